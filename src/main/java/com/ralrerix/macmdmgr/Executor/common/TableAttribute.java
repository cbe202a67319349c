package com.ralrerix.macmdmgr.Executor.common;

/**
 * An instance of this class represents a single attribute in an attribute list.
 */
public class TableAttribute {
}
