package com.ralrerix.macmdmgr.Executor.common;

/** This class defines the option constants */
public interface OptionConstantsEnum {

	/**
	 * Option key, matched by its exact string value.
	 */
	public final static String OPT_SUPPRESS_HIDDEN_OBJ = "SuppressHiddenObjects";
}
