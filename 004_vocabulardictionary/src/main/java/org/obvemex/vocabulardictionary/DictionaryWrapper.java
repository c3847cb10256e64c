/*
 * Contract for a dictionary backend: set up from config, look up words, close.
 */
package org.obvemex.vocabulardictionary;

import java.util.List;

import org.obvemex.vocabularconfig.Config;

public interface DictionaryWrapper {
    public void initialize(Config config);
    public void close();
    public List<Result> lookup(String word);
}
