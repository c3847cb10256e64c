/*
 * Finds dictionary entries by scanning a UTF-8 file, one entry per line, for lines that begin with
 * the looked-up word, and turns at most ten of them into Result objects. initialize must run first
 * to set the file; after close the file is null, opening it fails, and lookup returns an empty
 * list.
 */
package org.obvemex.vocabulardictionary.onelinepdic;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.ArrayList;
import java.util.List;

import org.obvemex.vocabularconfig.Config;
import org.obvemex.vocabulardictionary.DictionaryWrapper;
import org.obvemex.vocabulardictionary.Result;

public class OnelinePDicWrapper implements DictionaryWrapper {
    private File pdicFile = null;
    
    public void initialize(Config config) {
        pdicFile = new File(config.getPathToPdic());
    }

    public void close() {
        pdicFile = null;
    }

    public List<Result> lookup(String word) {
        List<Result> resultList = new ArrayList<Result>();
        
        try {
            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(pdicFile));
            LineNumberReader lnr = new LineNumberReader(new InputStreamReader(bis, "UTF-8"));
            String text;
            List<String> hitLine = new ArrayList<String>();
            while ((text = lnr.readLine()) != null){
                // Case-sensitive prefix test: looking up 'run' also hits 'runner'.
                if (text.startsWith(word) == true) {
                    hitLine.add(text);
                }
                // Stops right after the tenth hit, so the rest of the file is not read.
                if (hitLine.size() == 10) break;
			}
            lnr.close();
            // Conversion runs only after the scan, so a read failure returns an empty list.
            for (String line : hitLine) {
                resultList.add(toResult(line));
            }
            return resultList;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return resultList;
    }
    
    private Result toResult(String line) {
        Result result = new Result();
		
		result.setWord(line.substring(0, line.indexOf(" /// ")));
		String meanings = null;
		if (line.indexOf(" / ") != -1) {
			meanings =
				line.substring(line.indexOf(" /// ") + " /// ".length(), line.indexOf(" / "));
		} else {
			meanings =
				line.substring(line.indexOf(" /// ") + " /// ".length());
		}
		// Example: 'apple /// a fruit \ note / more' gives word 'apple', meanings 'a fruit \ note'
		// and definition 'a fruit', the part before the first ' \ '.
		result.setDefinition(meanings.split(" \\\\ ")[0]);
		
		return result;
    }
}
