/*
 * Integer codes for value kinds, each mapped to the Java class expected for it and to a rule that
 * turns a value into display text. getReferenceClass answers which class a code stands for.
 * formatObject turns a value into a string, using shared date formatters, localized strings or
 * toString. Formatting never throws: a null value or any failure yields an empty string.
 */
package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.macmdmgr.Executor.ResultSet;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;
import com.ralrerix.web.objects.admin.users.WebPrivilegeEntry;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public final class ValueTypeEnum
{
    /**
     * The shared DateFormat instances are not thread-safe, so formatObject synchronizes on each
     * formatter while it is used.
     */
    private static DateFormat mDateFormat = DateFormat.getDateInstance(DateFormat.LONG);
    /**
     * 24-hour hours and minutes; for example, 14:05.
     */
    private static DateFormat mTimeFormat = new SimpleDateFormat("HH:mm");
    /**
     * Long date and long time in the default locale and time zone, used for both full-time codes.
     */
    private static DateFormat mDateTimeFormat = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG);
    /**
     * Its zone is set to UTC inside the lock before each use; output looks like "14:05:09"
     * followed by a zone abbreviation.
     */
    private static DateFormat mGmtTimeFormat = new SimpleDateFormat("HH:mm:ss zzz");
    /**
     * String value
     */
    public static final int T_STRING = 1;
    /**
     * Integer value
     */
    public static final int T_INTEGER = 2;
    /**
     * Boolean value
     */
    public static final int T_BOOLEAN = 3;
    /**
     * Date value
     */
    public static final int T_DATE = 4;
    /**
     * Time value
     */
    public static final int T_TIME = 5;
    /**
     * Schedule repetition
     */
    public static final int T_SCHEDULE_REPETITION = 6;
    /**
     * Day expiration
     */
    public static final int T_PASSWORD_EXPIRATION = 7;
    /**
     * Vector of Strings
     */
    public static final int T_VECTOR_STRING = 8;
    /**
     * RW and RWPI
     */
    public static final int T_WEB_PRIVILEGE_ENTRY = 9;
    /**
     * Internal double value
     */
    public static final int T_DOUBLE = 10;
    /**
     * Services product
     */
    public static final int T_PRIVILEGED_PRODUCT_ID = 11;
    /**
     * Access Rights
     */
    public static final int T_ACCESS_RIGHTS = 12;
    /**
     * Null value
     */
    public static final int T_NONE = 13;
    /**
     * DateTime value
     */
    public static final int T_FULL_TIME = 14;
    /**
     * ResultSet
     */
    public static final int T_RESULTSET = 15;
    /**
     * Table View
     */
    public static final int T_TABLE_LOGICAL_VIEW = 16;
    /**
     * Table physical view; maps to TablePhysicalView.
     */
    public static final int T_TABLE_PHYSICAL_VIEW = 17;

    /**
     * Metadata database connection status
     */
    public static final int T_DB_CONNECTION_STATUS = 18;
    
    /**
     * Application server status
     */
    public static final int T_SERVER_STATE = 19;
    
    /**
     * Privilege list
     */
    public static final int T_PRIVILEGE_LIST = 20;
    
    /**
     * Cluster server status
     */
    public static final int T_CLUSTERED_SERVER_STATUS = 21;

    /**
     * Maps to NameWrapper and is formatted with toString.
     */
    public static final int T_NAMEWRAPPER = 22;
    
    /**
     * Maps to Date and is formatted the same way as T_FULL_TIME.
     */
    public static final int T_FULL_UTC_TIME=23;
    
    /**
     * Maps to Date and is formatted as UTC time of day with seconds.
     */
    public static final int T_UTC_TIME = 24;
    
    /**
     * Several codes share a class: five date and time codes map to Date, and the status codes map
     * to Integer alongside T_INTEGER. Every code from 1 to 24 has a class, and any other value
     * returns null.
     */
    public static Class getReferenceClass(int valueType)
    {
        Class ret = null;
        switch(valueType)
        {
        case T_STRING:
        case T_NONE:
            ret = String.class;
            break;
        case T_INTEGER:
        case T_DB_CONNECTION_STATUS:
        case T_SERVER_STATE:
        case T_CLUSTERED_SERVER_STATUS:
            ret = Integer.class;
            break;
        case T_BOOLEAN:
            ret = Boolean.class;
            break;
        case T_DATE:
        case T_TIME:
        case T_FULL_TIME:
        case T_FULL_UTC_TIME:
        case T_UTC_TIME:
            ret = Date.class;
            break;
        case T_SCHEDULE_REPETITION:
            ret = ScheduleRepetition.class;
            break;
        case T_PASSWORD_EXPIRATION:
            ret = DayExpiration.class;
            break;
        case T_VECTOR_STRING:
            ret = List.class;
            break;
        case T_WEB_PRIVILEGE_ENTRY:
            ret = WebPrivilegeEntry.class;
            break;
        case T_DOUBLE:
            ret = Double.class;
            break;
        case T_PRIVILEGED_PRODUCT_ID:
            ret = MstrCategory.class;
            break;
        case T_ACCESS_RIGHTS:
            ret = AccessRights.class;
            break;
        case T_RESULTSET:
            ret = ResultSet.class;
            break;
        case T_TABLE_LOGICAL_VIEW:
            ret = TableLogicalView.class;
            break;
        case T_TABLE_PHYSICAL_VIEW:
        	ret = TablePhysicalView.class;
        	break;
        case T_PRIVILEGE_LIST:
        	ret = PrivilegeList.class;
        	break;
        case T_NAMEWRAPPER:
        	ret = NameWrapper.class;
        	break;
        default:
            ret = null;
        }
        return ret;
    }

    public static String formatObject(int valueType, Object obj)
    {
        // Passes a null language on to LocalizedStrings for the localized cases.
        return formatObject(valueType, obj, null);
    }
    @SuppressWarnings("nls")
	public static String formatObject(int valueType, Object obj, String language)
    {
        // Null is shown as empty text whatever the code.
        if(obj == null)
            return "";

        String ret = null;
        try
        {
            switch(valueType)
            {
            case T_TIME:
            	// Each shared formatter is locked while it formats, since DateFormat keeps
            	// per-call state.
            	synchronized (mTimeFormat) { ret = mTimeFormat.format((Date)obj); }
            	break;
            case T_DATE:
                synchronized (mDateFormat) { ret = mDateFormat.format((Date)obj); }
                break;
            case T_BOOLEAN:
                // The boolean becomes a localized true or false word chosen by language.
                boolean value1 = ((Boolean)obj).booleanValue();

                ret = value1 ? LocalizedStrings.getString(language, "IDS_CMDMGR_MAEXEC_TRUE_VALUE") : LocalizedStrings.getString(language, "IDS_CMDMGR_MAEXEC_FALSE_VALUE");
                break;

            case T_PRIVILEGED_PRODUCT_ID:
                ret = ((MstrCategory)obj).getName(language);
                break;

            case T_SCHEDULE_REPETITION:
                ret = ((ScheduleRepetition)obj).getDescription(language);
                break;

            case T_PASSWORD_EXPIRATION:
                ret = ((DayExpiration)obj).getDescription(language);
                break;
            
            case T_WEB_PRIVILEGE_ENTRY:
            	ret = ((WebPrivilegeEntry)obj).getName();
            	break;
            
            case T_NONE:
            	ret = "";
            	break;
                
                    
            case T_FULL_TIME:
                synchronized (mDateTimeFormat) { ret = mDateTimeFormat.format((Date)obj); }
                break;
            case T_FULL_UTC_TIME:
            	synchronized (mDateTimeFormat) { ret = mDateTimeFormat.format((Date)obj); }
            	break;
            case T_UTC_TIME:
            	synchronized (mGmtTimeFormat) {
            	// The zone is set under the same lock as format, so another thread cannot see the
            	// formatter between the two steps.
            	mGmtTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            	ret = mGmtTimeFormat.format((Date)obj);
            	}
            	break;
                
            default:
                // Used for codes without their own case, such as strings, integers, doubles and
                // lists.
                ret = obj.toString();
                break;
            }
        }
        catch(Exception exc)
        {
            // A value whose type does not match its code, such as a String given with T_DATE,
            // fails the cast and lands here.
            ret = "";
        }
        return ret;
    }
}
