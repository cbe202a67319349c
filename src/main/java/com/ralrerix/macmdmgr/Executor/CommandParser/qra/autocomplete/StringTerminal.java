/*
 * Accepts a leading single- or double-quoted string, where ^ before the quote character escapes
 * it.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete;

import java.util.regex.Pattern;

public class StringTerminal extends Terminal {

    static Pattern mStrPattern = Pattern.compile("^\"(\\^\"|[^\"])*\"|^\'(\\^\'|[^\'])*\'", Pattern.CASE_INSENSITIVE);

    public StringTerminal(String sytax) {
        super(sytax);
    }

    @Override
    SuggestionSet parse(StringTokenizer strToken) {
        return super.parse(strToken, mStrPattern);
    }
}
