/*
 * Declares an empty ParseException type with no members.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser.qra;

public class ParseException {}
