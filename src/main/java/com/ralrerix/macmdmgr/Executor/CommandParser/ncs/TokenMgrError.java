package com.ralrerix.macmdmgr.Executor.CommandParser.ncs;

/**
 * Lexical error of the command token managers; the only one the grammars leave is the end of input
 * inside a comment. It keeps the place of the error: the line, and the column after the last
 * character read (column 0 of the next line when the input ends with a line break). The qra error
 * extends this one, so a catch of this type also catches it.
 */
public class TokenMgrError extends Error {

	private static final long serialVersionUID = 1L;

	public static final int LEXICAL_ERROR = 0;
	public static final int INVALID_LEXICAL_STATE = 2;

	private int mErrorLine = -1;
	private int mErrorColumn = -1;

	/**
	 * This form leaves line and column at -1, and the reason is not kept.
	 */
	public TokenMgrError(String message, int reason) {
		super(message);
	}

	/**
	 * Neither lexState nor reason is kept. The message shows the character and its code, for
	 * example 'x' (120), or <EOF> when the input ended.
	 */
	public TokenMgrError(boolean EOFSeen, int lexState, int errorLine, int errorColumn, String errorAfter, int curChar, int reason) {
		this("Lexical error at line " + errorLine + ", column " + errorColumn + ". Encountered: "
				+ (EOFSeen ? "<EOF>" : "'" + (char) curChar + "' (" + curChar + ")")
				+ (errorAfter == null || errorAfter.length() == 0 ? "" : " after \"" + errorAfter + "\""), reason);
		mErrorLine = errorLine;
		mErrorColumn = errorColumn;
	}

	public int getErrorLine() {
		return mErrorLine;
	}

	public int getErrorColumn() {
		return mErrorColumn;
	}
}
