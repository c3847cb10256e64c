/*
 * Leaf node that wraps one WordList and shows the list's name as its label.
 */
package org.obvemex.vocable.gui.models.tree;

import javax.swing.tree.DefaultMutableTreeNode;

import org.obvemex.vocabulardb.WordList;

@SuppressWarnings("serial")
public class WordListNode extends DefaultMutableTreeNode {
	
	private VocablerListsNode parent = null;
	private WordList wordList = null;

	public WordListNode(WordList wordList, VocablerListsNode parent) {
		super(parent, false);
		this.wordList = wordList;
	}

	public WordList getWordList() {
		return wordList;
	}
	
	@Override
	public String toString() {
	  // Read each time the label is drawn, so a node built with a null word list throws here.
	  return getWordList().getName();
	}
}
