/*
 * Abstract grammar node that parses from a tokenizer and returns suggestions.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete;

public abstract class Element {
    abstract SuggestionSet parse(StringTokenizer strToken);
}
