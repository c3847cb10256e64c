/*
 * Looks up a word in WordNet through JWNL and returns the quoted example sentences from each
 * sense's gloss, one result per example, each holding the lemma and the part-of-speech label.
 * Initialization and shutdown use the same global JWNL state as the definition lookup.
 */
package org.obvemex.vocabulardictionary.wordnet;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import net.didion.jwnl.JWNL;
import net.didion.jwnl.data.IndexWord;
import net.didion.jwnl.data.IndexWordSet;
import net.didion.jwnl.data.Synset;
import net.didion.jwnl.dictionary.Dictionary;

import org.obvemex.vocabularconfig.Config;
import org.obvemex.vocabulardictionary.DictionaryWrapper;
import org.obvemex.vocabulardictionary.Result;

public class WordNetExamples implements DictionaryWrapper {
	
	public void initialize(Config config){
		try {
			if (!JWNL.isInitialized()){
				JWNL.initialize(new FileInputStream(config.getWordNetSettingPath()));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * JWNL state is global, so closing this wrapper also stops lookups made through WordNet.
	 */
	public void close() {
		if (JWNL.isInitialized()){
			JWNL.shutdown();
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
					// The gloss is split on semicolons, and each piece is trimmed before it is
					// tested.
					StringTokenizer tkn = new StringTokenizer(synset.getGloss(),";");
					while (tkn.hasMoreElements()) {
						String example = tkn.nextToken().trim();
						// keeps only tokens enclosed in double quotation marks
						if (example.matches("\".+\"")) {
							example = example.trim();
							Result r = new Result();
							r.setWord(lemma);
							r.setCategory(pos);
							// The quotes are stripped by dropping the first and last characters,
							// so '"the dog barked"' yields 'the dog barked'.
							r.setDefinition(example.substring(1,example.length()-1));
							results.add(r);
						}
					}
				}
			}
		}catch (Exception ex) {
			ex.printStackTrace();
		}
		// If the lookup fails, it is printed and the examples collected so far are still returned.
		return results;
	}
}
