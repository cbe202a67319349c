/*
 * Static helpers that escape a string for JSON text or for markup; null and empty input are
 * returned unchanged.
 */
package com.ralrerix.macmdmgr.Executor.router;

import com.ralrerix.tools.mautils.utilities.StringUtilities;
import com.ralrerix.utils.JsonEncoder;

/**
 * JSON XML utility
 * 
 * 
 */
public class JsonXmlUtilities {
    /**
     * One encoder instance serves every escapeQuote call.
     */
    private static final JsonEncoder mJsonEncoder = new JsonEncoder();

    public static String escapeQuote(String s) {
        if (s == null || s.isEmpty())
            return s;
        else
            return mJsonEncoder.encode(s).toString();
    }

    public static String escapeMarkup(String s) {
        if (s == null || s.isEmpty())
            return s;
        else
            return StringUtilities.encodeMarkupString(s);
    }
}
