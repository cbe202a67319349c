/*
 * Declares a class with no fields or methods.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser.ncs;

public class Token {
}
