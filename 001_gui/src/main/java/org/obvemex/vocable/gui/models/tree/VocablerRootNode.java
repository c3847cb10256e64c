/*
 * Root of the tree, labelled Vocabler, that builds its own first level when constructed.
 */
package org.obvemex.vocable.gui.models.tree;

import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

@SuppressWarnings("serial")
public class VocablerRootNode extends DefaultMutableTreeNode {
	
	private List<TreeNode> children = new ArrayList<TreeNode>();

	public VocablerRootNode() {
	  super(null, true);
	  // This must stay the first child: the tree model's getListsNode reads index 0 and casts it.
	  add(new VocablerListsNode(this));
  }
	
	@Override
	public String toString() {
	  return "Vocabler";
	}
}
