/*
 * Holder for one dictionary hit with its word, category and definition, all null until set;
 * DictionaryComboBoxModel reads only the definition when it fills its choices.
 */
package org.obvemex.vocabulardictionary;

/**
 * one entry found by a dictionary
 */
public class Result {
    private String word;
    private String category;
    private String definition;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDefinition() {
        return definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }
}
