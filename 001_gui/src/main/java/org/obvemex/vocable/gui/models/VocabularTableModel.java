/*
 * Presents word cards from the database service as a five-column Swing table and writes cell edits
 * back to them. Either update method reloads the cached card list, from all cards or from one word
 * list, then sets the inherited row count to match, so getRowCount, which defers to the
 * superclass, agrees with the cache. Cell reads and writes map the column index onto the matching
 * card field in header order.
 */
package org.obvemex.vocable.gui.models;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.DefaultTableModel;

import org.obvemex.vocabulardb.DBService;
import org.obvemex.vocabulardb.WordCard;
import org.obvemex.vocabulardb.WordList;

@SuppressWarnings("serial")
public class VocabularTableModel extends DefaultTableModel {

	private static final long serialVersionUID = -1L;

	private static final String[] header = { 
			"Word", "POS", "Japanese", "English", "Example" };

	private List<WordCard> data = new ArrayList<WordCard>();
	
	public VocabularTableModel() {
		updateTableData();
	}
	
	public void updateTableData() {
		data.clear();
		data.addAll(DBService.getDBService().getAllCards());
		// This must follow the reload, because a count larger than the cache would make getValueAt
		// index past the end of data.
		this.setRowCount(data.size());
		this.fireTableDataChanged();
	}

	public void updateTableData(WordList list) {
		data.clear();
		data.addAll(DBService.getDBService().getCards(list));
		this.setRowCount(data.size());
		this.fireTableDataChanged();
	}

	@Override
	public void setValueAt(Object aValue, int row, int column) {
		WordCard card = data.get(row);
		switch (column) {
		case 0:
			card.setWord(aValue.toString());
			break;
		case 1:
			card.setPos(aValue.toString());
			break;
		case 2:
			card.setJapanese(aValue.toString());
			break;
		case 3:
			card.setEnglish(aValue.toString());
			break;
		case 4:
			card.setExample(aValue.toString());
			break;
		}
		// Each edit is saved at once by passing the whole modified card to the service.
		DBService.getDBService().updateACard(card);
	}

	@Override
	public int getColumnCount() {
		return header.length;
	}

	@Override
	public String getColumnName(int column) {
		return header[column];
	}

	@Override
	public int getRowCount() {
	  return super.getRowCount();
	}

	@Override
	public Object getValueAt(int row, int column) {

		Object ret = null;
		switch (column) {
		case 0:
			ret = data.get(row).getWord();
			break;
		case 1:
			ret = data.get(row).getPos();
			break;
		case 2:
			ret = data.get(row).getJapanese();
			break;
		case 3:
			ret = data.get(row).getEnglish();
			break;
		case 4:
			ret = data.get(row).getExample();
			break;
		}

		return ret;
	}

	public WordCard getACard(int row) {
		return data.get(row);
	}



}
