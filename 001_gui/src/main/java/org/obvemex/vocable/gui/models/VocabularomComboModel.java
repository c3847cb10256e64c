/*
 * Fills a Swing combo box with the word lists held by the database service, reloading them on
 * construction and whenever updateInformation is called.
 */
package org.obvemex.vocable.gui.models;

import java.util.List;

import javax.swing.DefaultComboBoxModel;

import org.obvemex.vocabulardb.DBService;
import org.obvemex.vocabulardb.WordList;

@SuppressWarnings("serial")
public class VocabularomComboModel extends DefaultComboBoxModel {

	public VocabularomComboModel() {
	  super();
	  updateInformation();
  }
	
	public void updateInformation() {
		// Clearing first keeps repeated refreshes from adding the same lists twice.
		this.removeAllElements();
		List<WordList> wordLists = DBService.getDBService().getWordLists();
		for (WordList wl : wordLists) {
			this.addElement(wl);
		}
		
	}

	@Override
	public Object getSelectedItem() {
		if (super.getSelectedItem() != null) {
			return super.getSelectedItem();
		}
	  return null;
	}

	@Override
	public Object getElementAt(int index) {
		if (super.getElementAt(index) != null) {
			return super.getElementAt(index);
		}
		return null;
	}

}
