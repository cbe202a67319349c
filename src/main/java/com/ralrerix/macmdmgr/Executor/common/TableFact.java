/*
 * Empty class with no fields or methods of its own.
 */
package com.ralrerix.macmdmgr.Executor.common;

public class TableFact
{
}
