/*
 * Collects results during a parse: newResult appends a fresh result and makes it current, and
 * commands then fill it in. Before the first newResult, getCurrentResult returns null.
 */
package org.obvemex.vocabulardictionary.smartfm.items;

import java.util.ArrayList;
import java.util.List;

import org.obvemex.vocabulardictionary.Result;

public class SmartFmContext {
    private List<Result> results = null;
    private Result currentResult = null;

    public SmartFmContext() {
        results = new ArrayList<Result>();
    }

    public List<Result> getResults() {
        return this.results;
    }

    public void newResult() {
        currentResult = new Result();
        results.add(currentResult);
    }

    public Result getCurrentResult() {
        return this.currentResult;
    }
}
