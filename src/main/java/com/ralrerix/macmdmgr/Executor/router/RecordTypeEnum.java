/*
 * The three record forms; the XML execution builder tags its result and records with XML.
 */
package com.ralrerix.macmdmgr.Executor.router;

public enum RecordTypeEnum {
	JAVA,
	XML,
	JSON
}
