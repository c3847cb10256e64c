/*
 * Holds one shared service, created when the class loads, that reads Config and sorts dictionary
 * backends into three lists: English-to-Japanese, English-to-English and example sentences. A
 * backend joins a list only when both its general use flag and its role flag are set, except PDIC,
 * which needs only its use flag. Calling init then runs initialize on every backend in all three
 * lists with the given config. The getters hand out the service's own lists rather than copies.
 */
package org.obvemex.vocabulardictionary;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.obvemex.vocabularconfig.Config;
import org.obvemex.vocabulardictionary.onelinepdic.OnelinePDicWrapper;
import org.obvemex.vocabulardictionary.smartfm.items.SmartFmItem;
import org.obvemex.vocabulardictionary.smartfm.sentences.SmartFmSentences;
import org.obvemex.vocabulardictionary.wordnet.WordNet;
import org.obvemex.vocabulardictionary.wordnet.WordNetExamples;

public class DictionaryService {
    /**
     * Built eagerly in the static initializer, so Config.getConfig() must already work the first
     * time this class is used.
     */
    private static DictionaryService instance = new DictionaryService();

    public static DictionaryService getDictionaryservice() {
        return instance;
    }
    
    private List<DictionaryWrapper> englishToJapanese = new ArrayList<DictionaryWrapper>();
    private List<DictionaryWrapper> englishToEnglish = new ArrayList<DictionaryWrapper>();
    private List<DictionaryWrapper> sentences = new ArrayList<DictionaryWrapper>();
    
    /**
     * The order of adds sets list order: with both enabled, SmartFmItem comes before
     * OnelinePDicWrapper in englishToJapanese. If no flags are set, all three lists stay empty.
     */
    private DictionaryService() {
        Config config = Config.getConfig();

        // TODO:よりよい条件分岐にしたい
        if (config.isUseSmartFm() == true) {
            if (config.isSmartFmAsEJ() == true) {
                englishToJapanese.add(new SmartFmItem());
            }
            if (config.isSmartFmAsEx() == true) {
                sentences.add(new SmartFmSentences());
            }
        }
        if (config.isUseWordNet() == true){
            if (config.isWordNetAsEE() == true) {
                englishToEnglish.add(new WordNet());
            }
            if (config.isWordNetAsEx() == true){
                sentences.add(new WordNetExamples());
            }
        }
        if (config.isUsePdic() == true) {
            englishToJapanese.add(new OnelinePDicWrapper());
        }
    }
    
    /**
     * Backends are built without setup, and this is where each one is initialized; the config
     * passed here need not be the one read in the constructor.
     */
    public void init(Config config) {
        Iterator<DictionaryWrapper> ite = englishToJapanese.iterator();
        while (ite.hasNext() == true) {
            DictionaryWrapper dictionary = ite.next();
            dictionary.initialize(config);
        }
        ite = englishToEnglish.iterator();
        while (ite.hasNext() == true) {
            DictionaryWrapper dictionary = ite.next();
            dictionary.initialize(config);
        }
        ite = sentences.iterator();
        while (ite.hasNext() == true) {
            DictionaryWrapper dictionary = ite.next();
            dictionary.initialize(config);
        }
    }
    
    /**
     * Returns the field itself, so a caller that adds or removes entries changes what the service
     * holds.
     */
    public List<DictionaryWrapper> getEnglishToJapanese(){
        return englishToJapanese;
    }
    public List<DictionaryWrapper> getEnglishToEnglish(){
        return englishToEnglish;
    }
    public List<DictionaryWrapper> getSentences(){
        return sentences;
    }
}
