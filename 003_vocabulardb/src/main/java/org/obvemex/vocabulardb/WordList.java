/*
 * Data holder for a word list with id, name and creation date; toString returns the name, so
 * display components show the list by name, or null before setName.
 */
package org.obvemex.vocabulardb;

import java.util.Date;

/**
 * a record of 'binders' table
 */
public class WordList {

	private int id;
	private String name;
	private Date created;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Date getCreated() {
		return created;
	}

	public void setCreated(Date created) {
		this.created = created;
	}

	@Override
	public String toString() {
		return name;
	}
}
