package com.ralrerix.macmdmgr.Executor.CommandParser.tools;

/**
 * A token of the command grammars (qra and ncs), made by their token managers. Lines and columns
 * are 1-based and inclusive; special tokens (comments) are chained backwards from the token that
 * follows them.
 */
public class Token {

	public int kind;
	public int beginLine;
	public int beginColumn;
	public int endLine;
	public int endColumn;
	/** The text as typed. */
	public String image;
	public Token next;
	/**
	 * This points to the comment right before the token; following specialToken again goes further
	 * back, so callers reverse the chain for source order.
	 */
	public Token specialToken;

	public Token() {}

	public Token(int kind, String image) {
		this.kind = kind;
		this.image = image;
	}

	/**
	 * The image, which StatementBuilder reads as the token's text.
	 */
	@Override
	public String toString() {
		return image;
	}

	/**
	 * Same as the constructor; positions stay 0 and next and specialToken stay null.
	 */
	public static Token newToken(int ofKind, String image) {
		return new Token(ofKind, image);
	}
}
