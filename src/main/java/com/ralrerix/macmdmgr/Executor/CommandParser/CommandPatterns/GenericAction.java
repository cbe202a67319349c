package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

/**
 * Helper interface representing a general action.
 */
public interface GenericAction  { }
