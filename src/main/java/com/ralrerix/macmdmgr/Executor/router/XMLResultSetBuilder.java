/*
 * Builds one result set as an XML fragment in a StringBuilder. Columns are registered with
 * addColumn, each setValue appends one element holding the formatted value, and addRow separates
 * rows. A root builder wraps everything in CommandManagerResults, and once there are two or more
 * rows it also wraps each row in a Row element. Nested builders from createNestResultSetBuilder
 * are non-root and emit bare elements. clear resets columns, text and row count but keeps root
 * status.
 */
package com.ralrerix.macmdmgr.Executor.router;

import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.macmdmgr.Executor.common.ValueTypeEnum;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class XMLResultSetBuilder implements ResultSetBuilder
{
	private List<DisplayPropertyEnum> mProperties;
	private int mRowCount = 0;
	/**
	 * Set to true by init in every constructor; only createNestResultSetBuilder turns it off
	 * afterwards.
	 */
	protected boolean mIsRoot = false;
	protected StringBuilder mBuilder;
	protected final String mLanguage;
	protected Locale mLocale = null;
	protected final DateFormat mDateTimeFormat, mUTCDateTimeFormat;

	public XMLResultSetBuilder() {
		this((Locale)null);
	}

	/**
	 * @param language
	 */
	public XMLResultSetBuilder(String language) {
		mLanguage = language;
		mLocale = new Locale(language);
		// Without a locale, dates use a fixed 24-hour pattern with zone in GMT.
		mDateTimeFormat =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
		mDateTimeFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		// The UTC format uses a 12-hour clock with an AM/PM marker and zone.
		mUTCDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a z");
		mUTCDateTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		init(true);
	}

	/**
	 * @param locale
	 */
	public XMLResultSetBuilder(Locale locale) {
		mLocale = locale;
		mUTCDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a z");
		mUTCDateTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		if(locale == null)  {
			mLanguage = null;
			mDateTimeFormat =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
			mDateTimeFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		}
		else {
			mLanguage = locale.getLanguage();
			// With a locale, dates use that locale's medium date and full time style in the JVM
			// default time zone.
			mDateTimeFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.FULL, locale);
		}
		init(true);
	}


	@Override
	public int getColumnCount()
	{
		return mProperties.size();
	}

	@Override
	public DisplayPropertyEnum getFieldPropertyId(int index)
	{
		return mProperties.get(index);
	}

	@Override
	public boolean doesFieldExist(DisplayPropertyEnum p)
	{
		return mProperties.contains(p);
	}

	@Override
	public int getRowCount()
	{
		return mRowCount;
	}

	@Override
	public void addColumn(DisplayPropertyEnum p) throws ExecutorException
	{
		mProperties.add(p);
	}

	@Override
	public void addColumn(int id) throws ExecutorException
	{
		addColumn(DisplayPropertyEnum.getDisplayProperty(id));
	}

	@Override
	public void setValue(DisplayPropertyEnum p, Object value)
			throws ExecutorException 
	{
		// For date types this formatted text is replaced below. Type 15 keeps it without markup
		// escaping, and all other types are escaped.
		String string = ValueTypeEnum.formatObject(p.getType(), value, mLanguage);
		switch(p.getType())
		{
		// date/time value types
		case 4:
		case 5:
		case 14:
			// The value must be a Date; any other non-null object throws ClassCastException.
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
		String tag = p.getXMLTag();
		string = "<" + tag + ">" + string + "</" + tag + ">";
		mBuilder.append(string);
	}

	@Override
	public void setValue(int id, Object value) throws ExecutorException
	{
		setValue(DisplayPropertyEnum.getDisplayProperty(id), value);
	}

	@Override
	public void setInteger(DisplayPropertyEnum p, int value) throws ExecutorException
	{
		setValue(p, new Integer(value));
	}

	@Override
	public void addRow() throws ExecutorException
	{
		// Wrapping assumes addRow comes before each row's values. With rows r1 and r2, the second
		// call rewrites the text to <Row>r1</Row><Row>, and toString later closes r2. A single row
		// is never wrapped.
		++mRowCount;
		if(mIsRoot)
		{
			// rows are only wrapped once a second row appears
			if(mRowCount == 2)
			{
				String s = mBuilder.toString();
				s = "<Row>" + s + "</Row><Row>";
				mBuilder = new StringBuilder(s);
			}
			else if(mRowCount != 1)
			{
				mBuilder.append("</Row><Row>");
			}
		}
	}

	@Override
	public void clear()
	{
		// Keeps mIsRoot so that a nested builder stays nested after clearing.
		init(mIsRoot);
	}

	@Override
	public ResultSetBuilder createNestResultSetBuilder()
	{
		// Only the locale is passed on, so a child of a builder created from a language string
		// gets that locale's date style rather than the fixed GMT pattern.
		XMLResultSetBuilder r = new XMLResultSetBuilder(mLocale);
		r.mIsRoot = false;
		return r;
	}

	@Override
	public String toString()
	{
		String s = mBuilder.toString();
		if(mIsRoot)
		{
			// Closes the last Row opened by addRow; below two rows nothing was opened.
			if(mRowCount > 1)
				s = s + "</Row>";
			s = "<CommandManagerResults>" + s + "</CommandManagerResults>";
		}
		return s;
	}
	
	protected void init(boolean isRoot) 
	{
		mProperties = new ArrayList<DisplayPropertyEnum>();
		mBuilder = new StringBuilder();
		mIsRoot = isRoot;
		mRowCount = 0;
	}
}
