/*
 * Fetches the items matching a word from a remote XML API and returns them as parsed by
 * SmartFmParser. The base address comes from the smartfm.url system property or a built-in
 * default. initialize and close do nothing, so lookup can be called at any time. A failure before
 * parsing completes is printed and yields an empty list.
 */
package org.obvemex.vocabulardictionary.smartfm.items;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.NameValuePair;
import org.apache.commons.httpclient.URI;
import org.apache.commons.httpclient.methods.GetMethod;
import org.obvemex.vocabularconfig.Config;
import org.obvemex.vocabulardictionary.DictionaryWrapper;
import org.obvemex.vocabulardictionary.Result;

public class SmartFmItem implements DictionaryWrapper {
    public void initialize(Config config) {
    }
    public void close() {
    }
    public List<Result> lookup(String word) {
        // Only spaces are escaped by hand because the URI below is built as already escaped.
        String wordEncoded = word.replaceAll(" ", "%20");
        List<Result> results = new ArrayList<Result>();
        
        try {
            URI uri = new URI(System.getProperty("smartfm.url", "http://api.iknow.co.jp") + "/items/matching/" + wordEncoded +
                              ".xml", true);

            HttpClient httpClient = new HttpClient();
            HttpMethod method = new GetMethod();
            method.setURI(uri);
            method.setQueryString(new NameValuePair[]{
                    new NameValuePair("contrext", word)
                });
            httpClient.executeMethod(method);
            results.addAll(SmartFmParser.parse(method.getResponseBodyAsStream())); 
            method.releaseConnection();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return results;
    }
}
