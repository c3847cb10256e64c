/*
 * Swing tree model built on a single static root node, so every instance shares one tree, and it
 * exposes the lists node that the root creates.
 */
package org.obvemex.vocable.gui.models;

import javax.swing.tree.DefaultTreeModel;

import org.obvemex.vocable.gui.models.tree.VocablerListsNode;
import org.obvemex.vocable.gui.models.tree.VocablerRootNode;

@SuppressWarnings("serial")
public class VocablerTreeModel extends DefaultTreeModel {
	
	private static final VocablerRootNode rootnode = new VocablerRootNode();

	public VocablerTreeModel() {
	  super(rootnode);
  }

	
	/**
	 * The cast holds because the root's constructor adds the lists node first, at index 0.
	 */
	public VocablerListsNode getListsNode() {
		return (VocablerListsNode)rootnode.getChildAt(0);
	}



}
