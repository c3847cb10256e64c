/*
 * Fetches example sentences for a word with an HTTP GET to a sentence-matching endpoint and passes
 * the response stream to SmartFmSentencesParser. The base URL comes from the smartfm.url system
 * property, or a default. Initialize and close do nothing, and each lookup creates its own client.
 */
package org.obvemex.vocabulardictionary.smartfm.sentences;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.params.HttpMethodParams;
import org.obvemex.vocabularconfig.Config;
import org.obvemex.vocabulardictionary.DictionaryWrapper;
import org.obvemex.vocabulardictionary.Result;

public class SmartFmSentences implements DictionaryWrapper{

	public void initialize(Config config) {
	}

	public void close() {
	}

	public List<Result> lookup(String word) {
		// Only spaces are percent-encoded, so "look up" becomes "look%20up" and other characters
		// pass through unchanged.
		String wordEncoded = word.replaceAll(" ", "%20");
		List<Result> results = new ArrayList<Result>();
		String uri = System.getProperty("smartfm.url", "http://api.iknow.co.jp") + "/sentences/matching/"+ wordEncoded +".xml";
		try {
			HttpClient httpClient = new HttpClient();

			// Create a method instance.
			GetMethod method = new GetMethod(uri);

			HttpMethodParams params = new HttpMethodParams();
			params.setParameter("language", "en");
			params.setParameter("translation_language", "jp");
			params.setParameter("require_sound", "false");
			params.setParameter("require_image", "false");
			params.setParameter("difficulty", "3");
			method.setParams(params);
			
			// Execute the method.
			httpClient.executeMethod(method);

			results.addAll(SmartFmSentencesParser.parse(method.getResponseBodyAsStream()));
			// Released only after the parser has read the body stream, which belongs to this
			// connection.
			method.releaseConnection();

		} catch (Exception ex) {
			// Failures are printed rather than thrown, so the caller gets whatever results were
			// collected, often an empty list.
			ex.printStackTrace();
		}
		return results;
	}
}
