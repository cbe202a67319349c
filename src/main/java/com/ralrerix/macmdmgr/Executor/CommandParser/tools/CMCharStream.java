package com.ralrerix.macmdmgr.Executor.CommandParser.tools;

import java.io.IOException;

/**
 * The script text as the character stream of both token managers (qra and ncs). Lines and columns
 * are 1-based; "\r\n", "\r" and "\n" each end a line, on the line they end; a tab is one column, so
 * a column is the character offset in its line plus one (CommandExtractor relies on this). At the
 * end of input readChar throws without advancing, so the EOF token begins and ends on the last
 * character.
 */
public class CMCharStream implements com.ralrerix.macmdmgr.Executor.CommandParser.qra.CharStream,
		com.ralrerix.macmdmgr.Executor.CommandParser.ncs.CharStream {

	private final String mText;
	private final int[] mLines;
	private final int[] mColumns;
	/** Index of the last character handed out, -1 before the first. */
	private int mPos = -1;
	private int mTokenBegin = -1;

	public CMCharStream(String script) {
		mText = script == null ? "" : script;
		int len = mText.length();
		mLines = new int[len];
		mColumns = new int[len];
		int line = 1;
		int column = 0;
		for (int i = 0; i < len; i++) {
			char c = mText.charAt(i);
			column++;
			mLines[i] = line;
			mColumns[i] = column;
			if (c == '\n' || (c == '\r' && (i + 1 >= len || mText.charAt(i + 1) != '\n'))) {
				line++;
				column = 0;
			}
		}
	}

	@Override
	public char readChar() throws IOException {
		if (mPos + 1 >= mText.length()) {
			if (mTokenBegin == -1) {
				mTokenBegin = mPos;
			}
			throw new IOException();
		}
		return mText.charAt(++mPos);
	}

	@Override
	public char BeginToken() throws IOException {
		mTokenBegin = -1;
		char c = readChar();
		mTokenBegin = mPos;
		return c;
	}

	@Override
	public void backup(int amount) {
		mPos -= amount;
	}

	@Override
	public String GetImage() {
		// Math.max covers a token begin of -1, so on empty input the image starts at offset 0.
		return mText.substring(Math.max(mTokenBegin, 0), mPos + 1);
	}

	@Override
	public char[] GetSuffix(int len) {
		return mText.substring(mPos + 1 - len, mPos + 1).toCharArray();
	}

	@Override
	public void Done() {}

	private int lineAt(int index) {
		return index < 0 ? 1 : mLines[index];
	}

	private int columnAt(int index) {
		return index < 0 ? 0 : mColumns[index];
	}

	@Override
	public int getBeginLine() {
		return lineAt(mTokenBegin);
	}

	@Override
	public int getBeginColumn() {
		return columnAt(mTokenBegin);
	}

	@Override
	public int getEndLine() {
		return lineAt(mPos);
	}

	@Override
	public int getEndColumn() {
		return columnAt(mPos);
	}

	@Override
	@Deprecated
	public int getLine() {
		return getEndLine();
	}

	@Override
	@Deprecated
	public int getColumn() {
		return getEndColumn();
	}

	@Override
	public void setTabSize(int i) {}

	@Override
	public int getTabSize() {
		// Always 1, to match the column count in the constructor; setTabSize is ignored so that
		// nothing can change it.
		return 1;
	}

	@Override
	public boolean getTrackLineColumn() {
		return true;
	}

	@Override
	public void setTrackLineColumn(boolean trackLineColumn) {}
}
