/*
 * Matches one or two digits, a slash, one or two digits, a slash and two to four digits, or the
 * terminal's own image, ignoring case.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete;

import java.util.regex.Pattern;

public class DateTerminal extends Terminal {

    static String mDatePatternStr = "^\\d{1,2}/\\d{1,2}/\\d{2,4}";

    public DateTerminal(String syntax) {
        super(syntax);
    }

    @Override
    SuggestionSet parse(StringTokenizer strToken) {
        return super.parse(strToken, Pattern.compile(mDatePatternStr + "|(" + this.mImage + ")", Pattern.CASE_INSENSITIVE));
    }
}
