// Stand-in for the maker's XML builder interface (elements opened and closed in order).
package com.ralrerix.tools.mautils.utilities.xml;

public interface MyXMLBuilder {
	void addChild(String name);

	void addText(String text);

	void closeElement();

	void closeAll() throws XMLBuilderException;

	void closeFile() throws XMLBuilderException;
}
