/*
 * Fills a Swing combo box model with definitions: update(word) asks each DictionaryWrapper, in
 * list order, to look up the word and appends the definition of every Result it returns.
 */
package org.obvemex.vocable.gui;

import java.util.List;

import javax.swing.DefaultComboBoxModel;

import org.obvemex.vocabulardictionary.DictionaryWrapper;
import org.obvemex.vocabulardictionary.Result;

/**
 * 辞書の検索結果（定義）を選択肢とするコンボボックスのモデル
 */
@SuppressWarnings("serial")
public class DictionaryComboBoxModel extends DefaultComboBoxModel {

    private List<DictionaryWrapper> dictionaries = null;

    public DictionaryComboBoxModel(List<DictionaryWrapper> dictionaries) {
        this.dictionaries = dictionaries;
    }

    /**
     * 単語を各辞書で検索し、その結果で選択肢を置き換える
     * @param word
     */
    public void update(String word) {
        // Clearing first means a word with no hits leaves the box empty rather than showing the
        // previous word's definitions.
        this.removeAllElements();
        for (DictionaryWrapper dictionary : dictionaries) {
            for (Result result : dictionary.lookup(word)) {
                this.addElement(result.getDefinition());
            }
        }
    }
}
