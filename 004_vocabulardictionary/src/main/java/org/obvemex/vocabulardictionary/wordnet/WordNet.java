/*
 * Looks up a word in WordNet through JWNL and turns each sense into a result holding the lemma,
 * the part-of-speech label and a shortened gloss. JWNL must be initialized from the configured
 * settings file before lookup; initialize and close check the library's global initialized flag,
 * so repeated calls do nothing.
 */
package org.obvemex.vocabulardictionary.wordnet;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import net.didion.jwnl.JWNL;
import net.didion.jwnl.data.IndexWord;
import net.didion.jwnl.data.IndexWordSet;
import net.didion.jwnl.data.Synset;
import net.didion.jwnl.dictionary.Dictionary;

import org.obvemex.vocabularconfig.Config;
import org.obvemex.vocabulardictionary.DictionaryWrapper;
import org.obvemex.vocabulardictionary.Result;

public class WordNet implements DictionaryWrapper {
	
	public void initialize(Config config){
		try {
			if (!JWNL.isInitialized()){
				JWNL.initialize(new FileInputStream(config.getWordNetSettingPath()));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	public List<Result> lookup(String word){

		List<Result> results = new ArrayList<Result>();
		try {
			Dictionary d = Dictionary.getInstance();
			IndexWordSet indexWordSet = d.lookupAllIndexWords(word);
			for (IndexWord indexWord : indexWordSet.getIndexWordArray()) {
				String lemma = indexWord.getLemma();
				String pos = indexWord.getPOS().getLabel();

				for (Synset synset : indexWord.getSenses()) {

					Result r = new Result();
					r.setWord(lemma);
					r.setCategory(pos);

					String gloss = synset.getGloss();
					// The definition is the gloss up to its first semicolon; e.g. 'a dog; "the dog
					// barked"' becomes 'a dog'.
					if (gloss.indexOf(";") >= 0) {
						r.setDefinition(synset.getGloss().substring(0, synset.getGloss().indexOf(";")));
					} else {
						r.setDefinition(gloss);
					}
					results.add(r);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// If the lookup fails, it is printed and the senses collected so far are returned.
		return results;
	}
	
	public void close(){
		if (JWNL.isInitialized()){
			JWNL.shutdown();
		}
	}
}
