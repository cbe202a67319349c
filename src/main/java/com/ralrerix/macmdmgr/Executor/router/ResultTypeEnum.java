/*
 * Six result-type constants, most of them pairing two of the names JAVA, XML and JSON.
 */
package com.ralrerix.macmdmgr.Executor.router;

public enum ResultTypeEnum {
	JAVA_JAVA,
	XML_XML,
	JSON_JSON,
	JSON_JSON1,
	JAVA_JSON,
	JAVA_XML
}
