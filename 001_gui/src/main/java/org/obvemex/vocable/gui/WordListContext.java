/*
 * Holds the state of building a new word list: setWords splits the input into words, the caller
 * walks them with hasMoreWords and nextWord, and addNewWordCard collects one WordCard per call for
 * getWordCards.
 */
package org.obvemex.vocable.gui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.obvemex.vocabulardb.WordCard;

/**
 * 新規リストの作成中の状態
 * リスト名、入力された単語、作成した単語カードを保持する
 */
public class WordListContext {

    private String name = null;
    private Iterator<String> words = null;
    private List<WordCard> wordCards = new ArrayList<WordCard>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 「;」で区切られた入力語を設定する（空の語は除く）
     * @param text
     */
    public void setWords(String text) {
        // For example, "run; ;go ;" splits into "run", " ", "go " and "", and only "run" and "go"
        // are kept, in that order.
        List<String> list = new ArrayList<String>();
        for (String word : text.split(";")) {
            if (word.trim().length() > 0) {
                list.add(word.trim());
            }
        }
        this.words = list.iterator();
    }

    public String nextWord() {
        // Throws NullPointerException before setWords is called, and NoSuchElementException once
        // the words are used up.
        return words.next();
    }

    public boolean hasMoreWords() {
        return words.hasNext();
    }

    public void addNewWordCard(String word, String pos, String japanese, String english, String example) {
        WordCard wordCard = new WordCard();
        wordCard.setWord(word);
        wordCard.setPos(pos);
        wordCard.setJapanese(japanese);
        wordCard.setEnglish(english);
        wordCard.setExample(example);
        wordCards.add(wordCard);
    }

    public List<WordCard> getWordCards() {
        // Returns the internal list itself, so callers see and can change the collected cards.
        return wordCards;
    }
}
