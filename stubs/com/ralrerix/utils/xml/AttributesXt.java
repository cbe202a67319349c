// Stand-in for the maker's SAX attribute list handed to AbstractHandler's hooks.
package com.ralrerix.utils.xml;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;

public class AttributesXt extends AttributesImpl {
	AttributesXt(Attributes attributes) {
		super(attributes);
	}
}
