/*
 * Data holder for one word card: the word, its part of speech, Japanese and English text, an
 * example sentence, a creation date and the id of its list.
 */
package org.obvemex.vocabulardb;

import java.util.Date;

/**
 * a record of 'cards' table
 */
public class WordCard {

	/**
	 * The int ids stay 0 until set; WordListContext builds cards without setting id, created or
	 * listId.
	 */
	private int id;
	private String word;
	private String pos;
	private String japanese;
	private String english;
	private String example;
	private Date created;
	private int listId;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getWord() {
		return word;
	}

	public void setWord(String word) {
		this.word = word;
	}

	public String getPos() {
		return pos;
	}

	public void setPos(String pos) {
		this.pos = pos;
	}

	public String getJapanese() {
		return japanese;
	}

	public void setJapanese(String japanese) {
		this.japanese = japanese;
	}

	public String getEnglish() {
		return english;
	}

	public void setEnglish(String english) {
		this.english = english;
	}

	public String getExample() {
		return example;
	}

	public void setExample(String example) {
		this.example = example;
	}

	public Date getCreated() {
		return created;
	}

	public void setCreated(Date created) {
		this.created = created;
	}

	public int getListId() {
		return listId;
	}

	public void setListId(int listId) {
		this.listId = listId;
	}

	@Override
	public String toString() {
		// Returns only the word, so Swing lists and combo boxes show a card by its word; null if
		// no word was set.
		return word;
	}
}
