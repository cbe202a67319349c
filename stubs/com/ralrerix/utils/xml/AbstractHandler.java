// Stand-in for the maker's SAX handler base: element hooks, nesting depth and the current element's text.
package com.ralrerix.utils.xml;

import java.util.ArrayDeque;
import java.util.Deque;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public abstract class AbstractHandler extends DefaultHandler {
	/** Nesting depth of the element being handled: 1 for the root element, during both of its hooks. */
	protected int depth;
	private final Deque<StringBuilder> mTexts = new ArrayDeque<>();

	protected void doStartElement(String uri, String name, String fullName, AttributesXt attributes) throws SAXException {
	}

	protected void doEndElement(String uri, String name, String fullName) throws SAXException {
	}

	/** Text directly inside the current element so far. */
	protected String getText() {
		return mTexts.isEmpty() ? "" : mTexts.peek().toString();
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		depth++;
		mTexts.push(new StringBuilder());
		doStartElement(uri, localName.isEmpty() ? qName : localName, qName, new AttributesXt(attributes));
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		doEndElement(uri, localName.isEmpty() ? qName : localName, qName);
		mTexts.pop();
		depth--;
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		if (!mTexts.isEmpty())
			mTexts.peek().append(ch, start, length);
	}
}
