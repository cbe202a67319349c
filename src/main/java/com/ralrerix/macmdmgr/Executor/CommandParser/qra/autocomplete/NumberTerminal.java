/*
 * Accepts 32 leading letters or digits, an optionally negative integer or decimal such as -3.5, or
 * the terminal's own image, ignoring case.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete;

import java.util.regex.Pattern;

public class NumberTerminal extends Terminal {

    static String mNumPatternStr = "(^[0-9a-zA-Z]{32})|(^-?\\d+(\\.\\d+)?)";

    public NumberTerminal(String sytax) {
        super(sytax);
    }

    @Override
    SuggestionSet parse(StringTokenizer strToken) {
        return super.parse(strToken, Pattern.compile(mNumPatternStr + "|(" + this.mImage + ")", Pattern.CASE_INSENSITIVE));
    }
}
