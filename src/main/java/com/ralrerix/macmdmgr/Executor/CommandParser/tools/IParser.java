package com.ralrerix.macmdmgr.Executor.CommandParser.tools;

/**
 * The entry rules shared by the IServer and NCS parsers.
 */
public interface IParser {
	/** Parses a whole script, statement by statement, up to the end of input. */
	void whole_script() throws ParseException;

	/** Like whole_script, limited to statements that work on every platform. */
	void universal_script() throws ParseException;
}
