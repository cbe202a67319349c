/*
 * Declares a class with no members, so it holds no state.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser.ncs;

public class ParseException {
}
