/*
 * Tree node labelled Word Lists that the root creates as its first child; unlike the leaf nodes,
 * it accepts children.
 */
package org.obvemex.vocable.gui.models.tree;

import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

@SuppressWarnings("serial")
public class VocablerListsNode extends DefaultMutableTreeNode {
	
	private VocablerRootNode rootNode = null;
	private List<WordListNode> lists = new ArrayList<WordListNode>();

	public VocablerListsNode(VocablerRootNode rn) {
		// rn becomes the user object; the tree parent is set when the root calls add.
		super(rn, true);
	}
	
	@Override
	public String toString() {
	  return "Word Lists";
	}

}
