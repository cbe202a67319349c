/*
 * Subclass of XMLResultSetBuilder that writes every value as a col element, with the property's
 * name in the builder's language in the n attribute, instead of an element named by the property's
 * XML tag. Value formatting, row wrapping and the root element all follow the parent class.
 */
package com.ralrerix.macmdmgr.Executor.router;

import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.macmdmgr.Executor.common.ValueTypeEnum;

import java.util.Date;
import java.util.Locale;

public class LocalizedXMLResultSetBuilder  extends XMLResultSetBuilder {

	public LocalizedXMLResultSetBuilder() {
		// A null locale gives a null language and the GMT date pattern from the parent
		// constructor.
		this((Locale)null);
	}
	
	/**
	 * @param locale
	 */
	public LocalizedXMLResultSetBuilder(Locale locale) {
		super(locale);
	}
	

	@Override
	public void setValue(DisplayPropertyEnum p, Object value)
			throws ExecutorException 
	{
		String string = ValueTypeEnum.formatObject(p.getType(), value, mLanguage);
		switch(p.getType())
		{
		// date/time value types
		case 4:
		case 5:
		case 14:
			string = (value == null) ? "" : mDateTimeFormat.format((Date)value);
			break;
		case 15:
			break;
		// UTC date/time value type
		case 23:
			string = (value == null) ? "" : mUTCDateTimeFormat.format((Date)value);
			break;
		default:
			string = JsonXmlUtilities.escapeMarkup(string);
			break;
	}
		String tag = p.getName(mLanguage);
		// For example, a property whose localized name is Size and whose value formats as 10
		// produces <col n="Size">10</col>.
		string = "<col n=\"" + tag + "\">" + string + "</col>";
		mBuilder.append(string);
	}

	@Override
	public ResultSetBuilder createNestResultSetBuilder() {
		// Passes the locale on so that nested rows use the same naming, and marks the child as
		// non-root so it adds no wrapper elements.
		LocalizedXMLResultSetBuilder r = new LocalizedXMLResultSetBuilder(mLocale);
		r.mIsRoot = false;
		return r;
	}
}
