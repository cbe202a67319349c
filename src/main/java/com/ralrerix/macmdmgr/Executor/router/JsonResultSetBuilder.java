/*
 * Builds a result set as JSON text, keeping the column list apart from a StringBuilder that holds
 * an array of row objects. Each setValue call appends one "tag":value pair and a comma, addRow
 * closes the open object and opens the next, and toString drops the last comma and closes the
 * array. init opens both the array and the first object, so the first row needs no opening step;
 * clear restarts the text, the columns and the row count.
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

/**
 * JSON result set builder
 * 
 * 
 */
public class JsonResultSetBuilder implements ResultSetBuilder {
    /**
     * Filled by addColumn; these entries write no text and serve only getColumnCount,
     * getFieldPropertyId and doesFieldExist.
     */
    private List<DisplayPropertyEnum> mProperties;
    protected StringBuilder mBuilder;
    /**
     * Counts addRow calls since the last init; the first call opens no new object.
     */
    private int mRowCount = 0;
    protected final String mLanguage;
    protected Locale mLocale = null;
    protected final DateFormat mDateTimeFormat;
    protected final DateFormat mUTCDateTimeFormat;

    public JsonResultSetBuilder() {
        this(null);
    }

    public JsonResultSetBuilder(Locale locale) {
        mLocale = locale;

        // UTC date time format
        mUTCDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a z");
        // This UTC pattern uses a 12-hour clock with an AM/PM marker, unlike the 24-hour GMT
        // fallback below.
        mUTCDateTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // Without a locale, dates use a fixed pattern in GMT; with one, they use the locale's
        // short date and medium time style in the JVM's default time zone.
        if (locale == null) {
            mLanguage = null;
            mDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
            mDateTimeFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        } else {
            mLanguage = locale.getLanguage();
            mDateTimeFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM, locale);
        }
        init();
    }

    @Override
    public void addColumn(DisplayPropertyEnum property) {
        mProperties.add(property);
    }

    @Override
    public void addColumn(int propertyID) throws ExecutorException {
        mProperties.add(DisplayPropertyEnum.getDisplayProperty(propertyID));

    }

    @Override
    public void setValue(DisplayPropertyEnum property, Object value) throws ExecutorException {
        mBuilder.append("\"" + property.getXMLTag() + "\":");

        String v = ValueTypeEnum.formatObject(property.getType(), value, mLanguage);

        // Types 2, 10 and 15 are written unquoted as formatted, and the date types go through the
        // date formats, with null written as an empty string. Every other type is quoted and
        // escaped.
        switch (property.getType()) {
            case 2:
            case 10:
            case 15:
                mBuilder.append(v + ",");
                break;
            case 4:
            case 5:
            case 14:
                String dt = value == null ? "" : this.mDateTimeFormat.format((Date) value);
                mBuilder.append("\"" + dt + "\",");
                break;
            case 23:
                String udt = value == null ? "" : this.mUTCDateTimeFormat.format((Date) value);
                mBuilder.append("\"" + udt + "\",");
                break;
            default:
                mBuilder.append("\"" + JsonXmlUtilities.escapeQuote(v) + "\",");
                break;
        }
    }

    @Override
    public void setValue(int propertyID, Object value) throws ExecutorException {
        setValue(DisplayPropertyEnum.getDisplayProperty(propertyID), value);
    }

    @Override
    public void setInteger(DisplayPropertyEnum property, int value) throws ExecutorException {
        mBuilder.append("\"" + property.getXMLTag() + "\":" + value + ",");
    }

    @Override
    public void addRow() throws ExecutorException {
        mRowCount++;

        // The first row fills the object that init opened; on later calls a text such as [{"a":1,
        // becomes [{"a":1},{ .
        if (mRowCount == 1)
            return;

        // remove last ","
        String result = mBuilder.toString();
        if (result.endsWith(","))
            mBuilder.deleteCharAt(mBuilder.length() - 1);

        mBuilder.append("},{");
    }

    @Override
    public void clear() {
        init();
    }

    @Override
    public int getColumnCount() {
        return mProperties.size();
    }

    @Override
    public DisplayPropertyEnum getFieldPropertyId(int columnIndex) {
        return mProperties.get(columnIndex);
    }

    @Override
    public boolean doesFieldExist(DisplayPropertyEnum property) {
        return mProperties.contains(property);
    }

    @Override
    public String toString() {
        String result = mBuilder.toString();
        if (result.endsWith(",")) {
            result = result.substring(0, result.length() - 1);
        }
        result = result + "}]";
        // When no value was set, [{ becomes [{}] here and is returned as [].
        if (result.trim().equals("[{}]"))
            result = "[]";
        return result;
    }

    @Override
    public ResultSetBuilder createNestResultSetBuilder() {
        // The nested builder starts empty with this builder's locale and shares none of its text
        // or columns.
        return new JsonResultSetBuilder(this.mLocale);
    }

    @Override
    public int getRowCount() {
        return mRowCount;
    }

    private void init() {
        mProperties = new ArrayList<DisplayPropertyEnum>();
        mBuilder = new StringBuilder(1024);
        mBuilder.append("[{");
        mRowCount = 0;
    }

}
