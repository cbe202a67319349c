package com.ralrerix.macmdmgr.Executor.CommandParser.qra;

/**
 * Lexical error of the IServer token manager; see the NCS error it extends.
 */
public class TokenMgrError extends com.ralrerix.macmdmgr.Executor.CommandParser.ncs.TokenMgrError {

	private static final long serialVersionUID = 1L;

	/**
	 * Passes everything to the NCS error, so line and column read the same for both grammars.
	 */
	public TokenMgrError(String message, int reason) {
		super(message, reason);
	}

	public TokenMgrError(boolean EOFSeen, int lexState, int errorLine, int errorColumn, String errorAfter, int curChar, int reason) {
		super(EOFSeen, lexState, errorLine, errorColumn, errorAfter, curChar, reason);
	}
}
