/*
 * Tree node labelled Smart.fm that stores the given root as its user object and allows no
 * children.
 */
package org.obvemex.vocable.gui.models.tree;

import javax.swing.tree.DefaultMutableTreeNode;

@SuppressWarnings("serial")
public class SmartFmNode extends DefaultMutableTreeNode {

	private VocablerRootNode rootNode = null;

	public SmartFmNode(VocablerRootNode rn) {
		super(rn, false);
	}
	
	@Override
	public String toString() {
	  return "Smart.fm";
	}

}
