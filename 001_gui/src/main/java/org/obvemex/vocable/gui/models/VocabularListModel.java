/*
 * List model holding the word cards shown in a Swing list.
 */
package org.obvemex.vocable.gui.models;

import java.util.List;

import javax.swing.DefaultListModel;

import org.obvemex.vocabulardb.WordCard;

@SuppressWarnings("serial")
public class VocabularListModel extends DefaultListModel {
		
	/**
	 * Clears first, so each call replaces the contents; a null list throws after clearing.
	 */
	public void setData(List<WordCard> data) {
		this.clear();
		for (WordCard wc : data) {
			addElement(wc);
		}
	}
	
}
