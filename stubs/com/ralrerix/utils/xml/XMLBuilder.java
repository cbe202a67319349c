// Stand-in for the maker's XML text builder: javax.xml stream writer into a string (no XML declaration).
package com.ralrerix.utils.xml;

import java.io.StringWriter;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class XMLBuilder {
	private final StringWriter mText = new StringWriter();
	private final XMLStreamWriter mOut;

	public XMLBuilder() {
		try {
			mOut = XMLOutputFactory.newInstance().createXMLStreamWriter(mText);
		} catch (XMLStreamException e) {
			throw new IllegalStateException(e);
		}
	}

	public void addChild(String name) {
		try {
			mOut.writeStartElement(name);
		} catch (XMLStreamException e) {
			throw new IllegalStateException(e);
		}
	}

	/** An element holding only the given text. */
	public void addValueTag(String name, String value) {
		try {
			mOut.writeStartElement(name);
			mOut.writeCharacters(value == null ? "" : value);
			mOut.writeEndElement();
		} catch (XMLStreamException e) {
			throw new IllegalStateException(e);
		}
	}

	public void closeElement() {
		try {
			mOut.writeEndElement();
		} catch (XMLStreamException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public String toString() {
		try {
			mOut.flush();
		} catch (XMLStreamException e) {
			throw new IllegalStateException(e);
		}
		return mText.toString();
	}
}
