/*
 * Cuts out the part of a script that a RangeLocation covers, using the line start offsets recorded
 * by the constructor and turned into character offsets by offset.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser.tools;

import com.ralrerix.macmdmgr.Executor.RangeLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives the script text of a range: lines 1-based, columns 0-based with the end excluded, lines
 * ended as CMCharStream ends them.
 */
public class CommandExtractor {
	private final String mText;
	private final List<Integer> mLineStarts = new ArrayList<Integer>();

	public CommandExtractor(String script) {
		mText = script == null ? "" : script;
		mLineStarts.add(0);
		for (int i = 0; i < mText.length(); i++) {
			char c = mText.charAt(i);
			// "\r\n" breaks the line once, at the "\n", so "a\r\nb" gives line starts 0 and 3.
			if (c == '\n' || (c == '\r' && (i + 1 >= mText.length() || mText.charAt(i + 1) != '\n'))) {
				mLineStarts.add(i + 1);
			}
		}
	}

	public String getText(RangeLocation loc) {
		int begin = offset(loc.getBeginLine(), loc.getBeginColumn());
		int end = offset(loc.getEndLine(), loc.getEndColumn());
		return mText.substring(begin, Math.max(begin, end));
	}

	private int offset(int line, int column) {
		// Lines are clamped to the existing ones, and offsets to the text, so substring cannot
		// throw.
		int index = Math.min(Math.max(line, 1), mLineStarts.size()) - 1;
		return Math.min(Math.max(mLineStarts.get(index) + column, 0), mText.length());
	}
}
