// Stand-in for the maker's XML generator interface (the exporter calls it with its builder).
package com.ralrerix.tools.mautils.utilities.xml;

public interface IToXMLFactory {
	void generateXML(MyXMLBuilder builder) throws XMLBuilderException;
}
