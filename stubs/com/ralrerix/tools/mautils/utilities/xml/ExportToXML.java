// Stand-in for the maker's XML exporter base: runs the generator into a javax.xml stream writer on standard output.
package com.ralrerix.tools.mautils.utilities.xml;

import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class ExportToXML {
	private final String mDtdFileName;
	private IToXMLFactory mGenerator;

	/** dtdFileName: system id of the DOCTYPE written before the root element, or null for none. */
	public ExportToXML(String dtdFileName) {
		mDtdFileName = dtdFileName;
	}

	public void setXMLGeneratorFormat(IToXMLFactory generator) {
		mGenerator = generator;
	}

	public void processExport() {
		if (mGenerator == null)
			return;
		try {
			XMLStreamWriter w = XMLOutputFactory.newInstance().createXMLStreamWriter(new OutputStreamWriter(System.out, StandardCharsets.UTF_8));
			w.writeStartDocument("UTF-8", "1.0");
			mGenerator.generateXML(new Builder(w));
		} catch (XMLStreamException | XMLBuilderException e) {
			throw new IllegalStateException(e);
		}
	}

	private class Builder implements MyXMLBuilder {
		private final XMLStreamWriter mOut;
		private int mOpen;
		private boolean mStarted;

		Builder(XMLStreamWriter out) {
			mOut = out;
		}

		public void addChild(String name) {
			try {
				if (!mStarted && mDtdFileName != null)
					mOut.writeDTD("<!DOCTYPE " + name + " SYSTEM \"" + mDtdFileName + "\">");
				mStarted = true;
				mOut.writeStartElement(name);
				mOpen++;
			} catch (XMLStreamException e) {
				throw new IllegalStateException(e);
			}
		}

		public void addText(String text) {
			try {
				mOut.writeCharacters(text == null ? "" : text);
			} catch (XMLStreamException e) {
				throw new IllegalStateException(e);
			}
		}

		public void closeElement() {
			try {
				if (mOpen > 0) {
					mOut.writeEndElement();
					mOpen--;
				}
			} catch (XMLStreamException e) {
				throw new IllegalStateException(e);
			}
		}

		public void closeAll() {
			while (mOpen > 0)
				closeElement();
		}

		public void closeFile() throws XMLBuilderException {
			try {
				mOut.writeEndDocument();
				mOut.flush();
			} catch (XMLStreamException e) {
				throw new XMLBuilderException(e);
			}
		}
	}
}
