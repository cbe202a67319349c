package com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete;

public class ParserHelper {

    /**
     * Removes all comments from the given text.
     * @param text
     * @return
     */
    public static String removeComments(String text) {
    	// A "//" comment is removed only when a newline follows it. A comment at the very end of
    	// the text stays.
    	text = text.replaceAll("(?s)/\\*.*?\\*/|//[^\n]*\n", " ");
        return text;
    }

    /**
     * consumes any whitespaces in the buffer
     * @param buffer
     */
    public static void consumeWhiteSpaces(StringBuilder buffer) {
        // Only spaces, tabs and '\n' are removed. '\r' is kept.
        while ((buffer.length() >= 1)
            && (buffer.charAt(0) == ' ' || buffer.charAt(0) == '\t' || buffer.charAt(0) == '\n')) {
            buffer.deleteCharAt(0);
        }
    }

    public static void main(String[] arg) {
        String text = "LIST //coment\ns";
        removeComments(text);
    }

}
