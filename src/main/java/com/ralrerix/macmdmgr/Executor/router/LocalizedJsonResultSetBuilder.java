/*
 * Writes the same JSON array as its parent, but each value becomes an object holding the
 * property's localized name under _N and the value under _V, e.g. "tag":{"_N":"Name","_V":"x"},.
 * Rows, clearing and closing stay in the parent.
 */
package com.ralrerix.macmdmgr.Executor.router;

import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.macmdmgr.Executor.common.ValueTypeEnum;

import java.util.Date;
import java.util.Locale;

/**
 * JSON result set builder with name and value
 * 
 * 
 */
public class LocalizedJsonResultSetBuilder extends JsonResultSetBuilder {

    public LocalizedJsonResultSetBuilder() {
        super();
    }

    public LocalizedJsonResultSetBuilder(Locale locale) {
        super(locale);
    }

    @Override
    public void setValue(DisplayPropertyEnum property, Object value) throws ExecutorException {

        // add name
        String name = property.getName(this.mLanguage);
        this.mBuilder.append("\"").append(property.getXMLTag()).append("\":").append("{\"_N\":\"").append(name).append("\",\"_V\":");

        // add value
        String v = ValueTypeEnum.formatObject(property.getType(), value, this.mLanguage);

        switch (property.getType()) {
        case 2:
        case 10:
        case 15:
            // Each branch closes the inner object before the comma, so the parent's comma
            // stripping in addRow and toString still applies.
            mBuilder.append(v).append("},");
            break;
        case 4:
        case 5:
        case 14:
            String dt = value == null ? "" : this.mDateTimeFormat.format((Date) value);
            mBuilder.append("\"" + dt + "\"},");
            break;
        case 23:
            String udt = value == null ? "" : this.mUTCDateTimeFormat.format((Date) value);
            mBuilder.append("\"" + udt + "\"},");
            break;
        default:
            mBuilder.append("\"" + JsonXmlUtilities.escapeQuote(v) + "\"},");
            break;
        }
    }

    @Override
    public ResultSetBuilder createNestResultSetBuilder() {
        // Returns this subclass so nested result sets keep the name and value shape and the same
        // locale.
        return new LocalizedJsonResultSetBuilder(this.mLocale);
    }
}
