/*
 * Gathers the values parsed from one command into a property map and several helper collections,
 * then turns them into a validated Statement. Parser actions call the add methods to store a
 * single value or to append to a list, and a dump method to move a finished list into the map
 * under a given id. putProperty rejects an id that is already present, so each property can be set
 * once per command. finalizeCommand builds the statement and its action by reflection, validates
 * them, appends the result to the shared statement list and calls reset so the next command starts
 * empty. Dates and times are checked by parsing, then comparing the typed numbers with the
 * resulting calendar fields.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser;

import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.GenericAction;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.VbCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.tools.CommandExtractor;
import com.ralrerix.macmdmgr.Executor.CommandParser.tools.ParseException;
import com.ralrerix.macmdmgr.Executor.CommandParser.tools.Token;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Managers.PropertyCollection;
import com.ralrerix.macmdmgr.Executor.Managers.VbManager;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.RangeLocation;
import com.ralrerix.macmdmgr.Executor.common.AccessRights;
import com.ralrerix.macmdmgr.Executor.common.DailyRepetition;
import com.ralrerix.macmdmgr.Executor.common.DayExpiration;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyList;
import com.ralrerix.macmdmgr.Executor.common.ExecutionTime;
import com.ralrerix.macmdmgr.Executor.common.HierarchyAttribute;
import com.ralrerix.macmdmgr.Executor.common.JobSelection;
import com.ralrerix.macmdmgr.Executor.common.MonthlyRepetition;
import com.ralrerix.macmdmgr.Executor.common.MstrPrivilege;
import com.ralrerix.macmdmgr.Executor.common.WeeklyRepetition;
import com.ralrerix.macmdmgr.Executor.common.YearlyRepetition;
import com.ralrerix.tools.mautils.utilities.SystemProperties;

import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * <p>
 * A helper class to take care of parsing tokens to build a statement.
 * This class is also responsible for property checks.
 * </p>
 */
public class StatementBuilder {
	/**
	 * Properties of the command being built, keyed by numeric id; handed to the statement in
	 * finalizeCommand and replaced by reset afterwards.
	 */
	private PropertyCollection mProperties;
	/**
	 * This field and the collections below accumulate items over several parser calls until the
	 * matching dump method stores the collection under an id and replaces it with a new empty one.
	 */
	private DisplayPropertyList mDisplayProps;
	private HashSet<MstrPrivilege> mPrivileges;
	/**
	 * Keys are unique; a repeated key raises an error that names the key.
	 */
	private Map<String, String> mPairsMap;
	/**
	 * Unlike mPairsMap, entries here are never checked for duplicates, and null slots are kept.
	 */
	private List<String[]> mRepeatablePairList;
	private List<Integer> mDaysOfWeekList;
	private List<String> mStringList;
	/**
	 * Filled by addStringToDuplicateList, which does no duplicate check, unlike mStringList.
	 */
	private List<String> mDuplicateValueList;
	private List<Object> mObjectsList;
	private List<String> mGuidList;
	
	/**
	 * Property ids that isUniversalProperties accepts; the constructor copies them into
	 * mSupportedProps.
	 */
	private int[] mValidUniversalProps = {87, 19, 49, 54, 35, 20, 137, 132};
	
	
	private EnvironmentManager mEnvironment;
	private List<HierarchyAttribute> mHierarchyAttributeList;
	/**
	 * The caller's list; finalizeCommand appends each statement that passes validation.
	 */
	private List<Statement> mStatements;
	/**
	 * Slices the full command text so each statement receives the source text for its own range.
	 */
	private CommandExtractor mCommandExtractor;
	/**
	 * Consulted only when the environment reports isOemMode.
	 */
	private StatementFilter mStatementFilter;
	
	/**
	 * 23 * 60 + 59 = 1439 minutes, i.e. 23:59, the default end of a cycle window when no end time
	 * is given.
	 */
	private static final int MIN_BEFORE_MIDNIGHT = 23 * 60 + 59;
	
	
	/**
	 * Non-lenient, so out-of-range fields such as month 13 make parse fail. The instance is static
	 * and shared by every builder.
	 */
	private static SimpleDateFormat mDateFormat = new SimpleDateFormat("MM/dd/yyyy");
	static {
		mDateFormat.setLenient(false);
	}
	/**
	 * These time formats stay lenient, so "25:00" parses as 01:00 of the next day; callers compare
	 * the typed hour and minute with the calendar fields to reject such rollovers.
	 */
	private static final SimpleDateFormat mTimeFormat1 = new SimpleDateFormat("H:m");
	private static final SimpleDateFormat mTimeFormat2 = new SimpleDateFormat("H:m:s");
	/**
	 * Same pattern as mTimeFormat2, but addTime4Property sets this instance to UTC, and that
	 * setting stays on the shared static object.
	 */
	private static final SimpleDateFormat mTimeFormat4 = new SimpleDateFormat("H:m:s");
	private static final SimpleDateFormat mTimeFormat3 = new SimpleDateFormat("h a");
	/**
	 * Twelve-hour timestamp with AM/PM, non-lenient; addTimeStampStringProperty both parses and
	 * formats with it.
	 */
	private static final SimpleDateFormat mTimestampFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a");
	static { mTimestampFormat.setLenient(false); }
	/**
	 * Twenty-four-hour timestamp with a numeric zone offset such as +0000, non-lenient.
	 */
	private static final SimpleDateFormat mTimestampTZFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss Z");
	static { mTimestampTZFormat.setLenient(false); }
	
	/**
	 * Set form of mValidUniversalProps so that containsAll can be used.
	 */
	private Set<Integer> mSupportedProps;
	
	
	/**
	 * A constructor
	 * 
	 * @param mo the environment manager
	 * @param sList the statementlist
	 * @param cText the command text
	 */
	public StatementBuilder(EnvironmentManager mo, List<Statement> sList, String cText) {
		mEnvironment = mo;
		mStatements = sList;
		// Keeps the whole command text so finalizeCommand can later extract each command's text by
		// location.
		mCommandExtractor = new CommandExtractor(cText);
		mSupportedProps = new HashSet<Integer>();
		for(int i : mValidUniversalProps) {
			mSupportedProps.add(i);
		}
		mStatementFilter = new StatementFilter();
		// Creates all the per-command collections; without this call they would be null.
		reset();
	}
	
	/**
	 * Creates new objects rather than clearing the old ones, so collections already given to a
	 * statement or stored in the property map are not emptied by later commands.
	 */
	private final void reset() {
		mProperties = new PropertyCollection();
		mDisplayProps = new DisplayPropertyList();
		mPrivileges = new HashSet<MstrPrivilege>();
		mStringList = new ArrayList<String>();
		mObjectsList = new ArrayList<Object>();
		mGuidList = new ArrayList<String>();
		mDaysOfWeekList = new ArrayList<Integer>();
		mHierarchyAttributeList = new ArrayList<HierarchyAttribute>();
		mPairsMap = new HashMap<String, String>();
		mRepeatablePairList = new ArrayList<String[]>();
		mDuplicateValueList = new ArrayList<String>();
	}
	
	
	/**
	 * A finalize function is called after each command to help push the statement
	 * into the command list
	 * 
	 * @param sClass the statement class
	 * @param aClass an action class
	 * @param objectType an integer representation of the object type
	 * @param actionType an integer representation of the action type
	 * @param loc the location of the command
	 * @throws ParseException a parse exception
	 */
	public void finalizeCommand(Class< ? extends Statement> sClass, Class< ? extends PatternCommand> aClass, int objectType, int actionType, RangeLocation  loc) throws ParseException  {
		try {
			// The statement class needs a public constructor that takes an EnvironmentManager.
			Statement s = sClass.getConstructor(EnvironmentManager.class).newInstance(mEnvironment);
			// The action's constructor takes a GenericAction and receives the statement itself, so
			// the statement class must be a GenericAction or reflection fails.
			PatternCommand ga = aClass.getConstructor(GenericAction.class).newInstance(s);
			String cText = mCommandExtractor.getText(loc);
			// The statement receives the same property map that the add methods have filled.
			s.initialize(actionType, objectType, loc, mProperties, ga, cText);
			try {
				ErrorHandler eh = ga.validate();
				// On failure, if a VbManager can be used and is not already the statement, the
				// command is rebuilt as a VbManager with a VbCommand from the same properties, and
				// that statement replaces s.
				if (eh!= ErrorHandler.SUCCESS) {
					if (mEnvironment.isVbAvailable() && !(s instanceof VbManager)) {
						s = new VbManager(mEnvironment);
						ga = new VbCommand((GenericAction) s);
						s.initialize(actionType, objectType, loc, mProperties, ga, cText);
						s.validate();
					} else {
						// Otherwise the validation error becomes the failure of this command.
						throw new ExecutorException(eh);
					}
				}
				if (mEnvironment.isOemMode()) {
					// The filter checks whichever statement came out of validation, including the
					// fallback.
					ErrorHandler eh2 = mStatementFilter.validate(s);
					if(eh2 != ErrorHandler.SUCCESS) {
						throw new ExecutorException(eh2);
					}
				}
			} catch (ExecutorException e) {
				// Converts the executor error into a parse error that points at the whole command
				// range.
				ParseException ex =  new ParseException(e);
				ex.setLocation(loc);
				throw ex;
			}

			// Reached only when every check passed; reset then clears the gathered values so they
			// do not carry into the next command.
			mStatements.add(s);
			reset();
		} catch (IllegalArgumentException e) {
			// should not happen
			e.printStackTrace();
		} catch (SecurityException e) {
			// should not happen
			e.printStackTrace();
		} catch (InstantiationException e) {
			// should not happen
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			// should not happen
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			// should not happen
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			// should not happen
			e.printStackTrace();
		}
	}
	
	
	
	/**
	 * Central store for every single-valued property and every dumped list. A second value for the
	 * same id is an error, reported at the token's location when a token is given. Null values are
	 * allowed and mark a property that takes no value.
	 */
	private void putProperty(int propertyId, Object propertyValue, Token t) throws ParseException {
		if (mProperties.containsKey(propertyId)) {
			if (t != null) {
				RangeLocation l = new RangeLocation(t);
				throw new ParseException("IDS_CMDMGR_BACKEND_DUPLICATE_PROPERTY_FOUND", l);
			} 
			throw new ParseException("IDS_CMDMGR_BACKEND_DUPLICATE_PROPERTY_FOUND");
		}
		mProperties.put(propertyId, propertyValue);
	}
	
	/**
	 * A helper function used to filter out universal properties.
	 *     Checks whether all collected properties are supported universal properties
	 * @return a boolean saying whether these are universal properties
	 */
	public boolean isUniversalProperties() {
		// Returns true when every collected id is in mSupportedProps. With no properties at all,
		// containsAll of an empty set gives true. Example: ids {19, 35} give true, {19, 29} give
		// false.
		Set<Integer> propKeys = mProperties.keySet();
		return mSupportedProps.containsAll(propKeys);
	}
	
	/**
	 * A helper function to store the display property to the list
	 * @param dce the display property
	 * @throws ParseException 
	 */
	public void addDisplayPropertyToList(DisplayPropertyEnum dce) throws ParseException {
		// Duplicates are reported without a location because no token is passed in.
		if (mDisplayProps.contains(dce)) {
			throw new ParseException("IDS_CMDMGR_BACKEND_DUPLICATE_PROPERTY_FOUND");
		}
		mDisplayProps.add(dce);
	}
	/**
	 * A helper function to store a privilege to the list
	 * @param mp the privilege. Shall be one of MstrPrivilege.xxx
	 * @throws ParseException
	 */
	public void addPrivilegeToList(MstrPrivilege mp) throws ParseException {
		// Same duplicate rule as display properties, but for a set of privileges.
		if (mPrivileges.contains(mp)) {
			throw new ParseException("IDS_CMDMGR_BACKEND_DUPLICATE_PROPERTY_FOUND");
		}
		mPrivileges.add(mp);
	}
	

	/**
	 * Key and value are both taken from the token text.
	 */
	public void addPairToMap(Token t1, Token t2) throws ParseException {
		addPairToMap(t1.toString(), t2.toString());
	}
	/**
	 * Only the key is lowercased, so keys that differ only in case collide as duplicates.
	 */
	public void addPairToMapIgnoreCase(Token t1, Token t2) throws ParseException {
		addPairToMap(t1.toString().toLowerCase(), t2.toString());
	}
	
	/**
	 * The key must be quoted, or removeEscapeCharWithoutTrim throws. The value is unquoted only
	 * when it starts with a double quote; other values are stored exactly as typed. Neither side
	 * is trimmed.
	 */
	private void addPairToMap(String t1,String t2) throws ParseException {
		String key = removeEscapeCharWithoutTrim(t1);
		String value = t2;
		if(t2.startsWith("\"")){
			value = removeEscapeCharWithoutTrim(t2);
		}
		if (mPairsMap.containsKey(key)) {
			throw new ParseException("IDS_CMDMGR_BACKEND_DUPLICATE_PROPERTY_FOUND_LIST", key);
		} else {
			mPairsMap.put(key, value);
		}
	}
	
	/**
	 * Stores one row of values per call. Null tokens stay as null entries so the positions in the
	 * row are kept, and every non-null token must be quoted.
	 */
	public void addRepeatablePairToList(Token... t) {
		if (t == null) {
			return;
		}
		String[] stringValues = new String[t.length];
		for (int i = 0; i < t.length; i++) {
			if (t[i] == null) {
				stringValues[i] = null;
			} else {

				stringValues[i] = removeEscapeChar(t[i].toString());
			}
		}
		mRepeatablePairList.add(stringValues);
	}
	

	
	/**
	 * Compares the raw token text, quotes included, so differently quoted forms of the same value
	 * are not treated as duplicates.
	 */
	public void addTokenToList(Token t) throws ParseException {
		String val = t.toString();
		if (mStringList.contains(val)) {
			RangeLocation l = new RangeLocation(t);
			throw new ParseException("IDS_CMDMGR_BACKEND_DUPLICATE_PROPERTY_VALUE_FOUND", l);
		} else {
			mStringList.add(val);
		}
	}
	

	/**
	 * Stores mStringList, the same list that dumpStringList stores.
	 */
	public void dumpTokenList(int opCode) throws ParseException {
		putProperty(opCode, mStringList, null);
		mStringList = new ArrayList<String>();
	}

	
	/**
	 * The value is unquoted and trimmed before the duplicate check, so "\" a\"" and "\"a\"" count
	 * as the same value.
	 */
	public void addStringToList(Token t1) throws ParseException {
		String val = removeEscapeChar(t1.toString());
		if (mStringList.contains(val)) {
			RangeLocation l = new RangeLocation(t1);
			throw new ParseException("IDS_CMDMGR_BACKEND_DUPLICATE_PROPERTY_VALUE_FOUND", l);
		} else {
			mStringList.add(val);
		}
	}
	
	/**
	 * Takes a plain string that must still be quoted; duplicates are allowed.
	 */
	public void addStringToDuplicateList(String t1) throws ParseException {
		String val = removeEscapeChar(t1.toString());
		mDuplicateValueList.add(val);
	}
	
	/**
	 * No duplicate check, and a null token adds a null entry, so items keep their positions.
	 */
	public void addRepeatableStringToList(Token t1) {
		String val = null;
		if (t1 != null) {
			val = removeEscapeChar(t1.toString());
		}
		mStringList.add(val);
	}
	
	/**
	 * Objects are added as given, with no check.
	 */
	public void addObjectToList(Object obj) {
		mObjectsList.add(obj);
	}
	
	/**
	 * Duplicates are detected on the raw token text.
	 */
	public void addGuidToList(Token t) throws ParseException {
		if (mGuidList.contains(t.toString())) {
			RangeLocation l = new RangeLocation(t);
			throw new ParseException("IDS_CMDMGR_BACKEND_DUPLICATE_PROPERTY_FOUND", l);
		} else {
			mGuidList.add(t.toString());
		}
	}
	
	/**
	 * Adds a day of week to a day-of-week-list
	 * @param day
	 * @throws ParseException
	 */
	public void addDayOfWeekToList(int day) throws ParseException {
		// The int is boxed, so contains compares Integer values by equality.
		if ( mDaysOfWeekList.contains(day) ) {
			throw new ParseException("IDS_CMDMGR_BACKEND_DUPLICATE_PROPERTY_FOUND");
		} else {
			mDaysOfWeekList.add(day);
		}
	}
	
	/**
	 * A helper function used to store a display property
	 * @throws ParseException
	 */
	public void dumpDisplayPropertyList() throws ParseException {
		// The display properties are always stored under id 97.
		putProperty(97, mDisplayProps, null);
		mDisplayProps = new DisplayPropertyList();
	}
	
	public void dumpStringList(int opCode) throws ParseException {
		putProperty(opCode, mStringList, null);
		mStringList = new ArrayList<String>();
	}
	
	public void dumpStringDuplicateList(int opCode) throws ParseException {
		putProperty(opCode, mDuplicateValueList, null);
		mDuplicateValueList = new ArrayList<String>();
	}
	
	public void dumpObjectsList(int opCode) throws ParseException {
		putProperty(opCode, mObjectsList, null);
		mObjectsList = new ArrayList<Object>();
	}
	
	public void dumpGuidList(int opCode) throws ParseException {
		putProperty(opCode, mGuidList, null);
		mGuidList = new ArrayList<String>();
	}
	
	public void dumpAttributeList(int opCode) throws ParseException {
		putProperty(opCode, mHierarchyAttributeList, null);
		mHierarchyAttributeList = new ArrayList<HierarchyAttribute>();
	}
	
	/**
	 * An empty privilege set is an error located at loc. The finally block gives a new empty set
	 * even when that error or a duplicate-id error is thrown.
	 */
	public void dumpPrivilegeList(RangeLocation loc) throws ParseException { 
		try {
			if(mPrivileges.isEmpty()) {
				ExecutorException e = new ExecutorException(6,"IDS_CMDMGR_MAEXEC_PRIV_NO_VALID_PRIV");
				e.setLocation(loc);
				throw new ParseException(e);
			}
			putProperty(94, mPrivileges, null);
		} finally {
			mPrivileges = new HashSet<MstrPrivilege>();
		}
	}
	
	public void dumpPairsMap(int opCode) throws ParseException {
		putProperty(opCode, mPairsMap, null);
		mPairsMap = new HashMap<String, String>();
	}
	
	public void dumpRepeatablePairList(int opCode) throws ParseException {
		putProperty(opCode, mRepeatablePairList, null);
		mRepeatablePairList = new ArrayList<String[]>();
	}
	
	/**
	 * A helper function used to dump a weekly repetition
	 * @param t
	 * @throws ParseException
	 */
	public void dumpWeeklyRepetition(Token t) throws ParseException {
		// to save some space, put the day of week list in an array of integers
		int[] dowList = new int[mDaysOfWeekList.size()];
		// Copies the boxed day numbers into a plain int array.
		int idx = 0;
		for ( Integer i : mDaysOfWeekList) {
			dowList[idx++] = i;
		}
		// The interval comes from the token. Id 100 is shared with the daily, monthly and yearly
		// repetitions, so a command accepts only one repetition.
		putProperty(100, new WeeklyRepetition(toInt(t.toString(), t), dowList), t);
		// Clearing is enough here because the day numbers were already copied into dowList.
		mDaysOfWeekList.clear();
	}
	

	
	/**
	 * A helper function used to add a property that does not take any value, like -HIDDEN
	 * @param opCode
	 * @throws ParseException
	 */
	public void addVoidProperty(int opCode) throws ParseException {
		// Stores null under the id; a second use of the same flag is still a duplicate.
		addVoidProperty(opCode, null);
	}
	
	public void addVoidProperty(int opCode, Token t) throws ParseException {
		putProperty(opCode, null, t);
	}

	/**
	 * A helper function used to add a property with an integer as value.
	 * @param opCode
	 * @param t
	 * @throws ParseException
	 */
	public void addIntegerProperty(int opCode, Token t) throws ParseException {
		// A non-numeric token raises a parse error at the token through toInt.
		int value = toInt(t.toString(), t);
		putProperty(opCode, value, t);
	}
	
	/**
	 * A helper function used to add a property with an integer as value.
	 * @param opCode
	 * @param value
	 * @throws ParseException
	 */
	public void addIntegerProperty(int opCode, int value) throws ParseException {
		putProperty(opCode, value, null);
	}
	
	/**
	 * A helper function used to store a long property some kind of ID
	 * @param opCode
	 * @param value
	 * @throws ParseException
	 */
	public void addLongProperty(int opCode, String value) throws ParseException {
		// The text is parsed as a decimal long.
		long v = Long.parseLong(value);
		putProperty(opCode, v, null);
	}
	
	/**
	 * A helper function used to add a boolean property
	 * @param opCode
	 * @param t
	 * @throws ParseException
	 */
	public void addBooleanProperty(int opCode, Token t) throws ParseException {
		// Boolean.valueOf gives true only for "true" in any case; for example "YES" becomes false.
		boolean val = Boolean.valueOf(t.toString().toLowerCase());
		putProperty(opCode, val, t);
	}
	
	/**
	 * An overloaded function for boolean property
	 * @param opCode
	 * @param flag
	 * @throws ParseException
	 */
	public void addBooleanProperty(int opCode, boolean flag) throws ParseException {
		putProperty(opCode, flag, null);
	}
	
	public void addWindowsOnlyStringProperty(int opCode, Token windowsToken, Token t) throws ParseException {
		// Off Windows the property is refused with an error placed at the token that introduced
		// it, with its line and column as message arguments; on Windows the value is stored as a
		// quoted string.
		if (!SystemProperties.isWindowsPlatform()) {
			
			ErrorHandler eh = new ErrorHandler(6,
					"IDS_CMDMGR_BACKEND_ENCOUNTERED_ERROR_TOKEN",
					new String[]{""+windowsToken.beginLine, ""+windowsToken.beginColumn});
			ExecutorException ee = new ExecutorException(eh);
			RangeLocation rl = new RangeLocation(windowsToken);
			ee.getErrorHandler().setLocation(rl);
			throw new ParseException(ee);						
		}
		addStringProperty(opCode, t);
	}
	
	/**
	 * A helper function used to add a string property.
	 * @param opCode
	 * @param t
	 * @throws ParseException
	 */
	public void addStringProperty(int opCode, Token t) throws ParseException {
		// The token is unquoted and trimmed before it is stored.
		putProperty(opCode, removeEscapeChar(t.toString()), t);
	}
	
	/**
	 * A helper function used to add a string property with given string.
	 * @param opCode
	 * @param value
	 * @throws ParseException
	 */
	public void addStringLiteralProperty(int opCode, String value) throws ParseException {
		// The string is stored exactly as given, without unquoting.
		putProperty(opCode, value, null);
	}
	
	public void addDateProperty(int opCode, Token t) throws ParseException {
		try {
			String s = t.toString();
			
			// an empty quoted string clears the date
			if (s.equals("\"\"")) {
				putProperty(opCode, null, t);
				return;
			}
			
			Calendar c = Calendar.getInstance();
			// The non-lenient parse rejects impossible fields, and the typed month, day and year
			// must then match the calendar exactly. A failed parse falls through to the date error
			// thrown at the end.
			Date d = mDateFormat.parse(s);
			c.setTime(d);
			String[] digits = s.split("/");
			if (toInt(digits[0], t) == c.get(Calendar.MONTH)+1 &&
				 toInt(digits[1], t) == c.get(Calendar.DAY_OF_MONTH) &&
				 toInt(digits[2], t) == c.get(Calendar.YEAR)) {
				putProperty(opCode, d, t);
				return;
			}
		} catch (java.text.ParseException e) {
			e.printStackTrace();
		}
		throw new ParseException("IDS_CMDMGR_MAEXEC_PROVIDE_VALID_DATE");
	}
	
	/**
	 * Example: "24:30" parses leniently as 00:30 of the next day; 24 does not equal 0, so the time
	 * is refused.
	 */
	public void addTime1Property(int opCode, Token t) throws ParseException {
		try {
			Calendar c = Calendar.getInstance();
			Date d = mTimeFormat1.parse(t.toString());
			c.setTime(d);
			String[] digits = t.toString().split(":");
			if (toInt(digits[0], t) == c.get(Calendar.HOUR_OF_DAY) &&
				 toInt(digits[1], t) == c.get(Calendar.MINUTE)) {
				putProperty(opCode, d, t);
				return;
			} else {
				throw new ParseException("IDS_CMDMGR_MAEXEC_PROVIDE_VALID_TIME");
			}
		} catch (java.text.ParseException e) {
			e.printStackTrace();
		}		
	}
	
	/**
	 * Like addTime1Property with seconds added, but it is stored without a token, so a duplicate
	 * error has no location.
	 */
	public void addTime2Property(int opCode, Token t) throws ParseException {
		try {
			Calendar c = Calendar.getInstance();
			Date d = mTimeFormat2.parse(t.toString());
			c.setTime(d);
			String[] digits = t.toString().split(":");
			if (toInt(digits[0], t) == c.get(Calendar.HOUR_OF_DAY) &&
				 toInt(digits[1], t) == c.get(Calendar.MINUTE) &&
				 toInt(digits[2], t) == c.get(Calendar.SECOND)) {
				putProperty(opCode, d, null);
				return;
			} else {
				throw new ParseException("IDS_CMDMGR_MAEXEC_PROVIDE_VALID_TIME");
			}
		} catch (java.text.ParseException e) {
		}		
	}
	
	public void addTime3Property(int opCode, Token t) throws ParseException {
		try {
			Calendar c = Calendar.getInstance();
			Date d = mTimeFormat3.parse(t.toString());
			c.setTime(d);
			// The "h a" format takes an hour from 1 to 12 plus AM or PM. Calendar.HOUR gives 0 for
			// 12, so a typed 12 is matched against 0.
			String[] digits = t.toString().split(" ");
			int typedHour = toInt(digits[0], t);
			// Example: "12 PM" gives Calendar.HOUR 0, which matches through the second test.
			if (typedHour == c.get(Calendar.HOUR) || (typedHour == 12 && c.get(Calendar.HOUR) == 0)) {
				// Parses the text a second time and stores that result.
				putProperty(opCode, mTimeFormat3.parse(t.toString()), null);
			} else {
				throw new ParseException("IDS_CMDMGR_MAEXEC_PROVIDE_VALID_TIME");

			}
		} catch (java.text.ParseException e) {
			System.out.println("Bugg!!!");
			e.printStackTrace();
		}
		
	}
	
	public void addTime4Property(int opCode, Token t) throws ParseException {
		try {
			// Parses in UTC so the result does not depend on the default time zone.
			mTimeFormat4.setTimeZone(TimeZone.getTimeZone("UTC"));
			Calendar c = Calendar.getInstance();
			Date d = mTimeFormat4.parse(t.toString());
			c.setTime(d);
			// The calendar reads its fields in UTC, the zone used for parsing, so the typed digits
			// compare against the same clock.
			c.setTimeZone(TimeZone.getTimeZone("UTC"));
			String[] digits = t.toString().split(":");
			if (toInt(digits[0], t) == c.get(Calendar.HOUR_OF_DAY) &&
				 toInt(digits[1], t) == c.get(Calendar.MINUTE) &&
				 toInt(digits[2], t) == c.get(Calendar.SECOND)) {
				putProperty(opCode, d, null);
				return;
			} else {
				throw new ParseException("IDS_CMDMGR_MAEXEC_PROVIDE_VALID_TIME");
			}
		} catch (java.text.ParseException e) {
		}		
	}
	
	/**
	 * Parsing then formatting again normalises the text; for example "1/2/2020 3:04:05 PM" is
	 * stored as "01/02/2020 03:04:05 PM". The error message includes the expected pattern.
	 */
	public void addTimeStampStringProperty(int opCode, Token t) throws ParseException {
		String ts = t.toString();
		try {
			Date d = mTimestampFormat.parse(removeEscapeChar(ts));
			putProperty(opCode, mTimestampFormat.format(d), t);
		} catch (java.text.ParseException e) {
			throw new ParseException("IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_TIMESTAMP_FORMAT", mTimestampFormat.toPattern());
		}
	}
	
	/**
	 * The parsed Date, including its zone offset, is stored rather than the text.
	 */
	public void addTimeStampDateProperty(int opCode, Token t) throws ParseException {
		String ts = t.toString();
		try {
			putProperty(opCode, mTimestampTZFormat.parse(removeEscapeChar(ts)), t);
		} catch (java.text.ParseException e) {
			throw new ParseException("IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_TIMESTAMP_FORMAT", mTimestampTZFormat.toPattern());
		}
	}
	
	/**
	 * Stores an AccessRights value built from the given numbers.
	 */
	public void addAccessRightsProperty(int opCode, int rights, int id, int denyRights) throws ParseException {
		putProperty(opCode, new AccessRights(rights, id, denyRights), null);
	}
	
	/**
	 * Every execution-time helper stores under id 29, so a command can hold only one schedule.
	 */
	public void addExecutionTimeOnce(Token t1) throws ParseException {
		try {
			putProperty(29, ExecutionTime.createOneTimeExecution(mTimeFormat1.parse(t1.toString())), t1);
		} catch (java.text.ParseException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * A cycle every given number of minutes, with no window.
	 */
	public void addExecutionTimeMinuteCycle(Token mins) throws ParseException {
		putProperty(29, ExecutionTime.createMinuteCycle(toInt(mins.toString(), mins)), mins);
	}
	
	/**
	 * A missing start becomes 0 (midnight) and a missing end becomes 1439. Example: from 08:00 to
	 * 17:30 gives a window of 480 to 1050.
	 */
	public void addExecutionTimeMinuteCycle(Token mins, Token from, Token to) throws ParseException {
		int fromValue = (from != null) ? toTimeInMins(mTimeFormat1, from) : 0;
		int toValue = (to != null) ? toTimeInMins(mTimeFormat1, to) : MIN_BEFORE_MIDNIGHT;
		putProperty(29, ExecutionTime.createMinuteCycle(toInt(mins.toString(), mins), fromValue, toValue), mins);
	}
	
	
	/**
	 * Hours are turned into minutes; for example 2 gives a cycle of 120.
	 */
	public void addExecutionTimeHourCycle(Token hours) throws ParseException {
		putProperty(29, ExecutionTime.createMinuteCycle(60 * toInt(hours.toString(), hours)), hours);
	}
	
	public void addExecutionTimeHourCycle(Token hours, Token from, Token to) throws ParseException {
		int fromValue = (from != null) ? toTimeInMins(mTimeFormat1, from) : 0;
		int toValue = (to != null) ? toTimeInMins(mTimeFormat1, to) : MIN_BEFORE_MIDNIGHT;
		putProperty(29, ExecutionTime.createMinuteCycle(60*toInt(hours.toString(), hours), fromValue, toValue), hours);
	}
	
	/**
	 * Example: 1 hour and 30 minutes give a cycle of 90.
	 */
	public void addExecutionTimeCycle(Token hours, Token mins) throws ParseException {
		int i = 60*toInt(hours.toString(), hours) + toInt(mins.toString(), mins);
		putProperty(29, ExecutionTime.createMinuteCycle(i), hours);
	}
	
	/**
	 * Same total as above, with the same window defaults as the other cycle methods.
	 */
	public void addExecutionTimeCycle(Token hours, Token mins, Token from, Token to) throws ParseException {
		int i = 60*toInt(hours.toString(), hours) + toInt(mins.toString(), mins);
		int fromValue = (from != null) ? toTimeInMins(mTimeFormat1, from) : 0;
		int toValue = (to != null) ? toTimeInMins(mTimeFormat1, to) : MIN_BEFORE_MIDNIGHT;
		putProperty(29, ExecutionTime.createMinuteCycle(i, fromValue, toValue), hours);
	}
	
	/**
	 * The second token is used as the start of the window, not added to the cycle; hours 2 with 30
	 * give a cycle of 120 and a window of 30 to 1439.
	 */
	public void addExecutionTimeHourCycle(Token hours, Token mins) throws ParseException {
		int i = 60*toInt(hours.toString(), hours);
		putProperty(29, ExecutionTime.createMinuteCycle(i, toInt(mins.toString(), mins), MIN_BEFORE_MIDNIGHT), hours);
	}
	
	/**
	 * Uses the shared repetition id 100.
	 */
	public void addDailyRepetitionWeekDays() throws ParseException {
		putProperty(100, new DailyRepetition(), null);
	}
	
	public void addDailyRepetition(Token t) throws ParseException {
		putProperty(100, new DailyRepetition(toInt(t.toString(), t)), null);
	}
	
	public void addMonthlyRepetition1(Token dayOfMonth, Token numberOfMonths) throws ParseException {
		// MonthlyRepetition receives the month count first and the day of the month second.
		putProperty(100, new MonthlyRepetition(toInt(numberOfMonths.toString(), numberOfMonths), toInt(dayOfMonth.toString(), dayOfMonth)), dayOfMonth);
	}
	
	/**
	 * The week and day numbers come in as ints already resolved by the caller.
	 */
	public void addMonthlyRepetition2(Token numberOfMonths, int weekNumber, int dayNumber) throws ParseException {
		putProperty(100, new MonthlyRepetition(toInt(numberOfMonths.toString(), numberOfMonths), weekNumber, dayNumber), numberOfMonths);
	}
	
	/**
	 * Only the day is parsed from a token; the month is already an int.
	 */
	public void addYearlyRepetition1(int month, Token day) throws ParseException {
		putProperty(100, new YearlyRepetition(month, toInt(day.toString(), day)), day);
	}
	
	public void addYearlyRepetition2(int month, int week, int day) throws ParseException {
		putProperty(100, new YearlyRepetition(month,week,day), null);
	}
	
	/**
	 * The constructor overloads select the kind of expiration: no arguments here, one count, a
	 * null date with a day count, or a date with 0.
	 */
	public void addExpirationPermanent(int opCode) throws ParseException {
		putProperty(opCode, new DayExpiration(), null);
	}
	
	public void addRepeatedExpiration(int opCode, Token t) throws ParseException {
		putProperty(opCode, new DayExpiration(toInt(t.toString(), t)), t);
	}
	
	public void addExpirationAfterDays(int opCode, Token t) throws ParseException {
		putProperty(opCode, new DayExpiration(null, toInt(t.toString(), t)), t);
	}
	
	/**
	 * Uses the non-lenient date format; a bad date raises an error at the token.
	 */
	public void addExpiringOnce(int opCode, Token date) throws ParseException {
		try {
			putProperty(opCode, new DayExpiration(mDateFormat.parse(date.toString()), 0), date);
		} catch (java.text.ParseException e) {
			throw new ParseException("IDS_CMDMGR_MAEXEC_INVALID_DATE",
					new RangeLocation(date));
		}
	}
	
	/**
	 * All job selections share id 59, so a command can select jobs only one way.
	 */
	public void addJobAll() throws ParseException {
		putProperty(59, JobSelection.createAllJobsSelection(), null);
	}
	
	public void addJobAllActive() throws ParseException {
		putProperty(59, JobSelection.createAllActiveJobsSelection(), null);
	}
	
	public void addJobId(Token t) throws ParseException {
		// The numeric job id is parsed with toInt but stored without a token location.
		putProperty(59, JobSelection.createOneJobSelection(toInt(t.toString(), t)), null);
	}
	
	/**
	 * Sends a level-2 message instead of building a statement; with no output processor the
	 * message is dropped.
	 */
	public void discardCommand(String versionId, String... parms) {

		Message msg = new Message(2, versionId, parms, null);
		if (mEnvironment.getOutputProcessor() != null) {
			mEnvironment.getOutputProcessor().processMessage(msg);
		}		
	}
	
	public void discardCommand(String command) {
		// Newlines are removed so the echoed command stays on one line.
		discardCommand("IDS_CMDMGR_MAEXEC_DEPRECATED_COMMAND", command.replaceAll("\\n", ""));
	}
	
	public void discardPrivilege(String command) {
		
		// Same reporting path as discardCommand, with a message for a privilege.
		Message msg = new Message(2, "IDS_CMDMGR_MAEXEC_DEPRECATED_PRIVILEGE",new String[] { command.replaceAll("\\n", "") }, null);
		if (mEnvironment.getOutputProcessor() != null) {
			mEnvironment.getOutputProcessor().processMessage(msg);
		}		
	}
	
	public void addPropertyToBeSupported(String command) {
		
		// Reports a property that is parsed but not acted on, through the same message path.
		Message msg = new Message(2, "IDS_CMDMGR_MAEXEC_PROPERTY_NOT_YET_SUPPORTED", new String[] { command.replaceAll("\\n", "") }, null);
		if (mEnvironment.getOutputProcessor() != null) {
			mEnvironment.getOutputProcessor().processMessage(msg);
		}		
	}
	
	/**
	 * Integer.parseInt also rejects values beyond the int range. The parse error points at the
	 * token when one is given.
	 */
	private int toInt(String str, Token token) throws ParseException {
		try {
			return Integer.parseInt(str);
		} catch (NumberFormatException e) {
			System.err.println("Bug!!!");
			System.err.println("PLEASE LOG A TQMS ISSUE IF THE VALUE IS NOT A NUMBER AT ALL!!!");
			e.printStackTrace();
			
			if (token != null) {
				RangeLocation l = new RangeLocation(token);
				throw new ParseException("IDS_CMDMGR_MAEXEC_PLEASE_SPECIFY_A_VALID_NUMBER", l);			
			} else {
				throw new ParseException("IDS_CMDMGR_MAEXEC_PLEASE_SPECIFY_A_VALID_NUMBER");
			}
		}
	}
	
	/**
	 * Converts "H:m" text to minutes after midnight; for example "8:05" gives 8 * 60 + 5 = 485.
	 * The same rollover check as addTime1Property applies.
	 */
	private int toTimeInMins(SimpleDateFormat format, Token s) throws ParseException {
		int ret = 0;
		try {
			Calendar c = Calendar.getInstance();
			Date d = format.parse(s.toString());
			c.setTime(d);
			String[] digits = s.toString().split(":");
			if (toInt(digits[0], s) == c.get(Calendar.HOUR_OF_DAY) &&
				 toInt(digits[1], s) == c.get(Calendar.MINUTE)) {
				ret = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
			} else {
				throw new ParseException("IDS_CMDMGR_MAEXEC_PROVIDE_VALID_TIME");
			}
		} catch (java.text.ParseException e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * Replaces ^" with a quote and each newline with CR LF, drops the first and last characters,
	 * then replaces ^' with an apostrophe. The text must start with a quote or apostrophe.
	 * Example: "say ^"hi^"" in quotes becomes say "hi".
	 */
	private String removeEscapeCharWithoutTrim(String raw) {
		String tmp = raw.replaceAll("\\^\\\"", "\"");
		tmp = tmp.replaceAll("\\n", "\r\n");
		if((tmp.charAt(0) != '"')&&(tmp.charAt(0) != '\'')){
			System.err.println("ERROR ERROR ERROR, String was expected to start with a double quote");
			throw new RuntimeException();
		}
		tmp = tmp.substring(1,tmp.length()-1);
		tmp = tmp.replaceAll("\\^'", "'");
		return tmp;
	}
	
	/**
	 * Same steps as removeEscapeCharWithoutTrim, plus a trim after the outer quotes are removed;
	 * for example " a " in quotes becomes a.
	 */
	private String removeEscapeChar(String raw) {
		String tmp = raw.replaceAll("\\^\\\"", "\"");
		tmp = tmp.replaceAll("\\n", "\r\n");
		if((tmp.charAt(0) != '"')&&(tmp.charAt(0) != '\'')){
			System.err.println("ERROR ERROR ERROR, String was expected to start with a double quote");
			throw new RuntimeException();
		}
		tmp = tmp.substring(1,tmp.length()-1);
		tmp = tmp.trim();
		tmp = tmp.replaceAll("\\^'", "'");
		return tmp;
	}

	/**
	 * The GUID is stored as raw token text, not unquoted.
	 */
	public void addGuidProperty(int opCode, Token t) throws ParseException {
		putProperty(opCode, t.toString(), t);
	}
	
	/**
	 * The relationship token becomes an int level, or 0 when it is absent. Duplicates are found
	 * through contains, which compares HierarchyAttribute values with equals.
	 */
	public void addAttributeList(Token attributeGuid, Token displayFormGuid, int formId, Token relationshipGuid) throws ParseException {
		HierarchyAttribute ha = null;
		if ( relationshipGuid != null ) {
			ha = new HierarchyAttribute(removeEscapeChar(attributeGuid.toString()),removeEscapeChar(displayFormGuid.toString()),formId,toInt(relationshipGuid.toString(),relationshipGuid));
		} else {
			ha = new HierarchyAttribute(removeEscapeChar(attributeGuid.toString()),removeEscapeChar(displayFormGuid.toString()),formId,0);
		}
		if (mHierarchyAttributeList.contains(ha)) {
			throw new ParseException("IDS_CMDMGR_BACKEND_DUPLICATE_PROPERTY_FOUND");
		}
		mHierarchyAttributeList.add(ha);
	}
	
	/**
	 * Same as the four-argument form, but also passes forceFlag to the attribute.
	 */
	public void addAttributeList(Token attributeGuid, Token displayFormGuid, int formId, Token relationshipGuid, boolean forceFlag) throws ParseException {
		HierarchyAttribute ha = null;
		int relationshipLevel = 0;
		if ( relationshipGuid != null ) {
			relationshipLevel = toInt(relationshipGuid.toString(),relationshipGuid);
		}
		ha = new HierarchyAttribute(removeEscapeChar(attributeGuid.toString()),removeEscapeChar(displayFormGuid.toString()),formId,relationshipLevel,forceFlag);
		if (mHierarchyAttributeList.contains(ha)) {
			throw new ParseException("IDS_CMDMGR_BACKEND_DUPLICATE_PROPERTY_FOUND");
		}
		mHierarchyAttributeList.add(ha);
	}
}
