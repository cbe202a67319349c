// Stand-in for the maker's SAX parsing helper: hands on to javax.xml.parsers.
package com.ralrerix.utils.xml;

import java.io.IOException;
import java.io.StringReader;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public final class SAXSupport {
	private static final SAXSupport INSTANCE = new SAXSupport();

	private SAXSupport() {
	}

	public static SAXSupport getInstance() {
		return INSTANCE;
	}

	/** Parses the XML text with the handler; null, malformed text or a parser failure throws SAXException. */
	public void parse(String xml, AbstractHandler handler) throws SAXException {
		if (xml == null)
			throw new SAXException("No XML text");
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(true);
			factory.newSAXParser().parse(new InputSource(new StringReader(xml)), handler);
		} catch (ParserConfigurationException | IOException e) {
			throw new SAXException(e);
		}
	}
}
