package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.BulkSaveCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.Statement;
import com.ralrerix.macmdmgr.Executor.Environment.BulkSaver;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.Environment.ProjectConnection;
import com.ralrerix.macmdmgr.Executor.Environment.SessionBase;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Implementation.ResultSetImpl;
import com.ralrerix.macmdmgr.Executor.Logger;
import com.ralrerix.macmdmgr.Executor.OutputProcessor;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyList;
import com.ralrerix.tools.mautils.web.WebObjectsUtilities;
import com.ralrerix.utils.localization.LocaleInfo;
import com.ralrerix.web.objects.SimpleList;
import com.ralrerix.web.objects.WebFolder;
import com.ralrerix.web.objects.WebLocaleObjectInfo;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebObjectsFactory;
import com.ralrerix.web.objects.WebProjectInstance;
import com.ralrerix.web.objects.localization.EnumLocalizationType;
import com.ralrerix.web.objects.localization.WebLocalizationFactory;
import com.ralrerix.web.objects.localization.WebLocalizationManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Set;

/**
 * The base class for all Web managers. This class provides common methods to all the Web managers such as pre-methods and checks. In addition, it defines
 * impleemntations for bulk save methods.
 */
public class WebManagerBase extends Statement implements BulkSaveCommand.BulkSaveAction {
	protected EnvironmentManager mEnvironmentManager;  // main environment manager owning this manager
	protected OutputProcessor mOutputProcessor; // output processor behind the scenes
	protected Logger mLogger; // logger
	protected BulkSaver mBulkSaver; // bulk saver
	protected boolean isBulkSave; // flag for bulk save; do not use directly; modify through EnvironmentManager set/get


	/**
	 * The number of items passed in one block.
	 */
	public static final int BLOCK_SIZE = 500; // block of items to pass at a time

    /** The view filter properties for an object or list of properties. */
	protected DisplayPropertyList mDisplayPropertyList;

	/**
	 * Constructor based on the parent environment manager.
	 */
	public WebManagerBase(EnvironmentManager environmentManager) {
		mEnvironmentManager = environmentManager;
		// The output processor, logger and bulk saver are read once here. Later replacements in
		// the environment manager are not seen by this manager.
		mOutputProcessor = mEnvironmentManager.getOutputProcessor();
		mLogger = mEnvironmentManager.getLogger();
		mBulkSaver = mEnvironmentManager.getBulkSaver();
	}

    /**
	 * Initialize a result set for properties by adding the specific property columns.
	 * @param rsb already-present result set builder
	 * @param dpes fields to add to the result set
	 */
	protected void preparePropertiesResultSet(ResultSetBuilder rsb, DisplayPropertyEnum... dpes) throws ExecutorException {
		// The selection is cached in mDisplayPropertyList, so later calls on this manager see the
		// latest lookup.
		mDisplayPropertyList = (DisplayPropertyList) mPropertyCollection.get(97);
		int i = 0;
		while (i < dpes.length) {
		    DisplayPropertyEnum dpe = dpes[i];
			if (!rsb.doesFieldExist(dpe)) {
				// With no property selection, every requested column is added. Otherwise only the
				// selected ones are added, and columns already in the builder are never added
				// twice.
				if (mDisplayPropertyList == null || mDisplayPropertyList.contains(dpe)) {
					rsb.addColumn(dpe);
				}
			}
			i++;
		}

	}

	/**
	 * Verify that the properties in the token exist in the param.
	 * @param dpes properties by command
	 * @throws ExecutorException if a selected property is not supported by the command
	 */
	protected void validatePropertiesResultSet(DisplayPropertyEnum[] dpes) throws ExecutorException {
		List<DisplayPropertyEnum> dpeList = new ArrayList<DisplayPropertyEnum>();
		Collections.addAll(dpeList, dpes);
		
		mDisplayPropertyList = (DisplayPropertyList)mPropertyCollection.get(97);
		// The check is reversed from preparePropertiesResultSet. Every property the user selected
		// must be among those the command supports, and no selection at all skips the check.
		if (mDisplayPropertyList != null && !dpeList.containsAll(mDisplayPropertyList.getProperties())) {
			throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_INVALID_PROPERTY");
		}
	}

	/**
	 * Get project DSSID when we do not have a specific project connection.
	 * @param iServerConnection IServerConnection
	 * @param projectName project name
	 */
	protected String getProjDSSIDWithoutProjConn(IServerConnection iServerConnection, String projectName) throws ExecutorException {
		String projectDssId = null;
		try {
			// A null instance leaves projectDssId null and falls through to the project-not-found error, so
			// callers never get null back.
			WebProjectInstance wpi = WebObjectsUtilities.getProjectInstanceFromName(projectName, iServerConnection.getServerSession());
			if (wpi != null) {
				projectDssId = wpi.getProjectDSSID();
			}
		} catch (WebObjectsException obj) {
			throw new ExecutorException(new ErrorHandler(8, obj));
		}
		if (projectDssId == null) {
			throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_PROJECT_NOT_FOUND", projectName);
		}
		return projectDssId;
	}

	/**
	 * Get the correct locale value according to locale string (support locale name and locale LCID).
	 * @param localeName the given locale name or locale LCID
	 * @param i bitwise OR of the following values: EnumLocalizationType.METADATA EnumLocalizationType.WAREHOUSE EnumLocalizationType.DATETIME
	 *            EnumLocalizationType.MESSAGES
	 * @param session connection session
	 */
	protected Locale retrieveLocale(String localeName, int i, SessionBase session) throws ExecutorException {
		Locale locale = null;
		Locale parsedLocale = null;
		boolean languageOnly = false;
		try {
			int j = Integer.parseInt(localeName);
			parsedLocale = LocaleInfo.convertLCIDToJavaLocale(j);
		} catch (NumberFormatException e) {
			if (localeName.length() == 2)
				languageOnly = true;
		}
		// A two-letter code, or any string containing an underscore after the first character, is
		// parsed as language or language_country. For example, "en_US" gives Locale("en", "US")
		// and "fr" gives Locale("fr"). A numeric string has already been turned into a locale from
		// its LCID and is then matched exactly.
		if (languageOnly || localeName.indexOf("_") > 0) {
			String[] aS = localeName.split("_");
			if (aS.length > 1)
				parsedLocale = new Locale(aS[0], aS[1]);
			else {
				parsedLocale = new Locale(aS[0]);
			}
			try {
				// The return value is ignored. The call only rejects a language with no ISO
				// three-letter code, which raises MissingResourceException and becomes a
				// locale-not-found error before the server is queried.
				parsedLocale.getISO3Language();
			} catch (MissingResourceException e) {
				throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_LOCALE_NOT_FOUND", localeName);
			}
		}
		WebLocalizationManager wlm = WebLocalizationFactory.getInstance().createManager(session.getServerSession());
		try {

			Map<EnumLocalizationType, Locale[]> map = null;
			// A project connection asks the server for the locales of that project. Any other
			// session falls back to every locale the object source exposes.
			if (session != null && session instanceof ProjectConnection) {
				map = wlm.getAvailableLocales(i, ((ProjectConnection) session).getWebProjectInstance());
			} else {
				map = retrieveAllAvailableLocales(i, session);
			}
			Set<EnumLocalizationType> set = map.keySet();
			Iterator<EnumLocalizationType> iterator = set.iterator();
		    search: while (iterator.hasNext()) {
				Locale alocale[] = map.get(iterator.next());
				int k = alocale.length;
				int x = 0;
				while (x < k) {
					Locale availableLocale = alocale[x];
					// No locale was parsed, so the input is compared with each locale's display
					// language, ignoring case. For example, "French" matches a locale whose
					// display language is French.
					if (parsedLocale == null) {
						if (availableLocale.getDisplayLanguage().equalsIgnoreCase(localeName)) {
							locale = availableLocale;
							// The first match in map iteration order wins. Because the map is
							// unordered, duplicates across localization types give the same locale
							// but not a fixed search order.
							break search;
						} 
					} else {
						// A bare two-letter code matches the first available locale with that
						// language, whatever its country. The result is the server's locale, not
						// the parsed one.
						if (languageOnly && availableLocale.getLanguage().equalsIgnoreCase(parsedLocale.getLanguage())) {
							locale = availableLocale;
							break search;
						}
						if (availableLocale.equals(parsedLocale)) {
							locale = availableLocale;
							break search;
						}
						
					}
					x++;
				}
			}

			// No input form matched any available locale, including when the map is empty, so the
			// lookup fails instead of returning null.
			if (locale == null) {
				throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_LOCALE_NOT_FOUND", localeName);
			}
		} catch (WebObjectsException obj) {
			throw new ExecutorException(new ErrorHandler(8, obj));
		}

		return locale;
	}
	/**
	 * Retrieve all available locales from the object source for each localization type selected in the flag.
	 * 
	 * @param i localization flag
	 * @param session session
	 * @throws WebObjectsException
	 * @throws ExecutorException
	 */
    protected Map<EnumLocalizationType, Locale[]> retrieveAllAvailableLocales(int i, SessionBase session)throws ExecutorException, WebObjectsException {
        Map<EnumLocalizationType, Locale[]> map = new HashMap<EnumLocalizationType, Locale[]>();
        WebFolder folder = session.getObjectSource().getAllAvailableLocales();

		 // An empty map, not null, is returned when there is no folder or no usable locale.
		 // Callers can then iterate without a null check.
		 if (folder == null) {
            return map;
        } else {
            List<Locale> list = new ArrayList<Locale>();
            int k = 0;
            WebLocaleObjectInfo webLocaleInfo = null;
            for (; k < folder.size(); k++) {
				webLocaleInfo = (WebLocaleObjectInfo) folder.get(k);
				// The flags are set before populate() so that the LCID and locale read next are
				// filled in.
				webLocaleInfo.setFlags(1);
				webLocaleInfo.populate();
				// Entries with an LCID of zero are skipped, so they never reach the returned
				// arrays.
				if (webLocaleInfo.getLCID() != 0) {
                    list.add(webLocaleInfo.getLocale());
		}
			}
            if (list.isEmpty()) {
                return map;
            } else {
			// One array is shared by every localization type selected in i. Each set bit in the
			// mask adds one key, and a mask with none of 1, 2, 8 or 32 set returns an empty map.
			Locale alocale[] = list.toArray(new Locale[0]);
                if ((i & 1) != 0) {
                    map.put(EnumLocalizationType.METADATA, alocale);
            }

                if ((i & 32) != 0) {
                    map.put(EnumLocalizationType.DATETIME, alocale);
            }

                if ((i & 2) != 0) {
                    map.put(EnumLocalizationType.WAREHOUSE, alocale);
            }

                if ((i & 8) != 0) {
                    map.put(EnumLocalizationType.MESSAGES, alocale);
            }

			return map;
		}
	}
    }
	

	/**
	 * Verify that there is a given parameter by command.
	 * @throws ExecutorException missing a parameter
	 */
	protected String retrieveMandatoryParameter(int i, String s) throws ExecutorException {
		if (!mPropertyCollection.containsKey(i)) {
			throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_MISSING_PARAMETERS_TO_COMMAND", s);
		}
		String s1 = mPropertyCollection.getString(i);
		// The key can be present with a null value. Both cases give the same missing-parameter
		// error.
		if (s1 == null) {
			throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_MISSING_PARAMETERS_TO_COMMAND", s);
		}
		return s1;
	}

	/**
	 * Verify that there is a given object by command.
	 * @throws ExecutorException missing a parameter
	 */	
	protected Object retrieveMandatoryObjectParameter(int i, String s) throws ExecutorException {
		if (!mPropertyCollection.containsKey(i)) {
			throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_MISSING_PARAMETERS_TO_COMMAND", s);
		}
		Object obj = mPropertyCollection.get(i);
		if (obj == null) {
			throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_MISSING_PARAMETERS_TO_COMMAND", s);
		}
		return obj;
	}

	/**
	 * Verify that the parameter is non-null and not empty.
	 * @param value value to check
	 * @param errorMsg token
	 */
	protected void checkNonNullEmpty(String value, String errorMsg) throws ExecutorException {
		// An all-blank string is not rejected here unless the caller trimmed it first, as
		// getMandatoryString does.
		if (value == null || value.length() <= 0) {
			throw new ExecutorException(6, errorMsg);
		}
	}


	/**
	 * Verify that the integer lies in a valid range. If not, throw an error.
	 * @param ival given integer
	 * @param min minimum value
	 * @param max maximum value
	 * @param s name of property
	 */
	protected void checkRange(int ival, int min, int max, String s) throws ExecutorException {
		if (ival < min || ival > max) {
			// The bounds are inclusive. For example, checkRange(5, 1, 5, "x") passes and
			// checkRange(6, 1, 5, "x") throws with arguments "x", "1" and "5".
			String[] aStr = new String[] { s, min + "", max + "" };
			throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_VALID_VALUE_BETWEEN", aStr);
		}
	}

	/**
	 * Verify that the integer lies in a valid range. If not, throw an error.
	 * @param ival given integer
	 * @param min minimum value
	 * @param s name of property
	 */
	protected void checkMin(int ival, int min, String s) throws ExecutorException {
		// Equal to min passes. Only values strictly below it throw.
		if (ival < min) {
			String[] aStr = new String[] { s, min + "" };
			throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PLEASE_SPECIFY_A_VALUE_GREATER_THAN", aStr);
		}
	}

	/**
	 * Verify that the integer lies in a valid range. If not, throw an error.
	 * @param ival given integer
	 * @param max maximum value
     * @param s name of property
	 */
    protected void checkMax(int ival, int max, String s) throws ExecutorException {
		// Equal to max passes. Only values strictly above it throw.
		if (ival > max) {
			String[] aStr = new String[] { s, max + "" };
			throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PLEASE_SPECIFY_A_VALUE_SMALLER_THAN", aStr);
		}
	}
    
	/**
	 * Verify that there is a server connection. If there is not one, then throw an error.
	 * @throws ExecutorException if there is no connection
	 */
	protected static void ensureConnection(IServerConnection iServerConnection) throws ExecutorException {
		// A null connection and a disconnected one give the same not-connected error.
		if (iServerConnection == null || !iServerConnection.isConnected()) {
			throw new ExecutorException(8, "IDS_CMDMGR_STATUS_NOT_CONNECTED", (String) null);
		}
	}

	/**
	 * Verify a given number of parameters are passed in for a given command.
	 */
	protected void checkAtLeastOneParamToAlter(int min, String cmd) throws ExecutorException {
		// The count includes every parameter still present, so calls made after getOptional* or
		// getMandatoryString have removed entries see a smaller size.
		if (mPropertyCollection.size() < min) {
			throw new ExecutorException(new ErrorHandler(6, "IDS_CMDMGR_BACKEND_MISSING_PARAMETERS_TO_COMMAND", new String[] { cmd }));
		}
	}
  
    /**
     * Gets the full path of the WebObjectInfo object.
     * 
     * @param info the WebObjectInfo object to get the full path for.
     * @return the full path of the WebObjectInfo object.
     */
	protected static String getFullPath(WebObjectInfo info) {
		String fullPath = "\\";
		SimpleList ancestors = info.getAncestors();
		if (ancestors == null) {
			// An object without ancestors yields its bare name, with no leading backslash.
			// Otherwise ancestors are joined from the first one, for example "\A\B\name".
			return info.getDisplayName();
		}
		
		for (int i = 0; i < ancestors.size(); i++) {
			fullPath += ((WebFolder) ancestors.item(i)).getDisplayName() + "\\";
		}
		fullPath += info.getDisplayName();
		
		return fullPath;
	}
    
    public static String getProjectFolderPath(WebObjectInfo info)
	{
		String path = "";
		SimpleList ancestors = info.getAncestors();
		
		// The first ancestor is always skipped, so a path is relative to it. For example,
		// ancestors [Root, Reports, Sales] give "\Reports\Sales". Zero or one ancestor gives "\".
		if (ancestors == null || ancestors.size() == 1) {
		    return "\\";
		} else {
    		for (int i = 1; i < ancestors.size(); i++) {
    			path += "\\" + ((WebFolder) ancestors.item(i)).getDisplayName();
    		}
		}
		
		return path;
	}
	
    /**
     * Returns an int value for the given String value.
     * 
     * @param returnValue string to parse
     * @return parsed int value
     */
    protected int getIntValue (String returnValue) throws ExecutorException
    {
    	int value;
    	try {
    		value = Integer.parseInt(returnValue);		
    	} catch (NumberFormatException e) {
    		// A non-numeric or null value becomes an internal-return-value error that carries the
    		// parser's message.
    		throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_INVALID_INTERNAL_RETURN_VALUE", "IDS_CMDMGR_RAW_MESSAGE", e.getLocalizedMessage());
    	}
    	return value;
    }

	/**
	 * Get ResultSetBuilder
	 * 
	 * @return initialized ResultSetBuilder
	 */
    protected ResultSetBuilder getResultSetBuilder() {
		// The environment's builder is reused when one exists. Otherwise a fresh ResultSetImpl is
		// created for each call.
		if (mEnvironmentManager.getResultSetBuilder() != null) {
	    	return mEnvironmentManager.getResultSetBuilder();
		}
		return new ResultSetImpl();
	}

	/**
	 * Helper to propagate the processResultSet call which have two forms
	 * 
	 * @param rsb ResultSetBuilder
	 */
	protected void outputProcessResultSet(ResultSetBuilder rsb) {
		// Builders that are not ResultSetImpl are passed as null, so the output processor gets no
		// rows from them.
		if (rsb instanceof ResultSetImpl) {
			mOutputProcessor.processResultSet(this, (ResultSetImpl) rsb);
		} else {
			mOutputProcessor.processResultSet(this, null);
		}
	}

	/**
	 * Given the ID of a String parameter, verify that it was non-null and non-empty.
	 * @param id ID of the parameter
	 * @param errorMsg error message token
	 * @return trimmed string
	 * @throws ExecutorException parameter not set, null or empty
	 */
	protected String getMandatoryString(int id, String errorMsg) throws ExecutorException {
		// Get the value from command properties.
		String value = mPropertyCollection.getTrimmedString(id);
		checkNonNullEmpty(value, errorMsg);

		// The value is removed only after validation passes. A failed check leaves the parameter
		// in the collection.
		mPropertyCollection.remove(id);

		return value;
	}

	/**
	 * Given the ID of an Integer parameter, verify that it was set.
	 * @param id ID of the parameter
	 * @param errorMsg error message token
	 * @return integer value
	 * @throws ExecutorException parameter not set
	 */
    protected Integer getMandatoryInteger(int id, String errorMsg) throws ExecutorException {
		// Unlike getMandatoryString, this uses code 7 and does not remove the parameter. It can
		// also return null if the stored value is not an integer.
		if (!mPropertyCollection.containsKey(id)) {
			throw new ExecutorException(7, errorMsg);
		}
		return mPropertyCollection.getInteger(id);
	}

	/**
	 * Get a optional string based on ID. If the parameter is set, then check if it is non-empty string.
	 * @param id ID of the optional property
	 * @param property error message token 
	 * @return string, or null if not set
	 */
	protected String getOptionalStringNotEmpty(int id, String property) throws ExecutorException {
		// getOptionalString has already removed the entry, so the remove here has no further
		// effect. An empty string is rejected, while an absent one returns null.
		String value = getOptionalString(id);
		if (value != null) {
			checkNonNullEmpty(value, property);
			mPropertyCollection.remove(id);
		}
		return value;
	}

	/**
	 * Get a optional string based on ID. If the parameter is set, then return it.
	 * @param id ID of the optional property
	 * @return string, or null if not set
	 */
	protected String getOptionalString(int id) {
		String value = null;
		// Every getOptional* method consumes its parameter. A second call for the same ID returns
		// null, and the entry no longer counts toward mPropertyCollection.size().
		if (mPropertyCollection.containsKey(id)) {
			value = mPropertyCollection.getString(id);
			mPropertyCollection.remove(id);
		}
		return value;
	}

	/**
	 * Get a optional integer based on ID. If the parameter is set, then return it.
	 * @param id ID of the optional property
	 * @return integer
	 */
	protected Integer getOptionalInteger(int id) {
		Integer value = null;
		if (mPropertyCollection.containsKey(id)) {
			value = mPropertyCollection.getInteger(id);
			mPropertyCollection.remove(id);
		}
		return value;
	}

	/**
	 * Get a optional Boolean based on ID. If the parameter is set, then return it.
	 * @param id ID of the optional property
	 * @return true/false
	 */
	protected Boolean getOptionalBoolean(int id) {
		Boolean value = null;
		if (mPropertyCollection.containsKey(id)) {
			value = mPropertyCollection.getBoolean(id);
			mPropertyCollection.remove(id);
		}
		return value;
	}

	/**
	 * Get the optional date associated with the given identifier.
	 * @param id property identifier
	 * @return Java Date, or null if not available
	 */
	protected Date getOptionalDate(int id) {
		Date value = null;
		if (mPropertyCollection.containsKey(id)) {
			value = mPropertyCollection.getDate(id);
			mPropertyCollection.remove(id);
		}
		return value;
	}

	/**
	 * Extract the optional map of string pairs and return it in a proper Java map. All keys are made lower case.
	 * @param id property identifier (must be string pair map type)
	 * @return proper Java map
	 */
    protected Map<String, String> getOptionalMap(int id) {
        Map<String, String> value = null;
        if (mPropertyCollection.containsKey(id)) {
            value = new HashMap<String, String>();
            Map<String, String> stringMap = mPropertyCollection.getStringPairMap(id);
            for (Map.Entry<String, String> entry : stringMap.entrySet()) {
                // Keys are lower-cased, so two keys that differ only in case collapse into one,
                // and the later entry in iteration order wins.
                value.put(entry.getKey().toLowerCase(), entry.getValue());
            }
            mPropertyCollection.remove(id);
        }
        return value;
	}

	/**
	 * Implementation for starting bulk mode.
	 */	
	@Override
	public void bulkSaveObject() throws ExecutorException {
		// Bulk mode is switched through the environment manager, not isBulkSave, so all managers
		// sharing it see the change.
		mEnvironmentManager.setBulkSave(true);
	}

	/**
	 * Implementation to commit the pending bulk save and leave bulk mode.
	 */	
	@Override
	public void commit() {
		// The pending saves are committed before bulk mode is cleared. If commit throws, the
		// environment stays in bulk mode.
		mBulkSaver.commit();
		mEnvironmentManager.setBulkSave(false);
	}

    /**
     * Check if current logged in user has the given privileges, if not, throw exception with the given error message.
     * 
     * @param serverConnection connection of the logged in user
     * @param errorMessage error message token
     * @param shallCheckAllPrivileges true to require all privileges, false to require any one of them
     * @param privilegeIDs privileges to check
     */
    public void doPrivilegeCheck(IServerConnection serverConnection, String errorMessage,
        boolean shallCheckAllPrivileges, int ... privilegeIDs)
        throws ExecutorException
    {
        try {
            // Both branches throw the same error, with the login as its argument. Server failures
            // are wrapped separately with code 8.
            if (shallCheckAllPrivileges) {
                //Check if the login user has the specified privileges.
                if (!hasAllPrivileges(serverConnection, privilegeIDs)) {
                    throw new ExecutorException(8, errorMessage, serverConnection.getLogin());
                }
            } else {
                //Check if the login user has one of these privileges. If not, throw a privilege exception.
                if (!hasPrivileges(serverConnection, privilegeIDs)) {
                    throw new ExecutorException(8, errorMessage, serverConnection.getLogin());
                }
            } 
        } catch(WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(8, e));
        }
    }
    
    /**
     * Check if the login user has all the given privileges.
     * 
     * @param serverConnection
     * @param privilegeIDs
     * @return Return true if login user has all the privileges, false otherwise or if any privilege is out of the defined range.
     * @throws WebObjectsException
     */
    private boolean hasAllPrivileges(IServerConnection serverConnection, int... privilegeIDs) throws WebObjectsException{
        WebObjectsFactory wof = serverConnection.getObjectsFactory();
        // The loop stops at the first missing privilege. An empty ID list returns true.
        for (int privilegeID : privilegeIDs){
            // Privilege IDs of 260 or more are treated as not held, and the server is never asked
            // about them. One such ID makes the all-privileges check fail.
            if (privilegeID >= 260) {
                return false;
            }

            boolean check = wof.checkUserPrivilege(privilegeID);
            if (!check) {
                return false;
            }
        }
        return true;
    }
    
    private boolean hasPrivileges(IServerConnection serverConnection, int... privilegeIDs) throws WebObjectsException {
        WebObjectsFactory wof = serverConnection.getObjectsFactory();
        for (int privilegeID : privilegeIDs) {
            // if anyone of the privilege is not out of the privilege definition scope and has this privilege in database
            // we pass
            // otherwise keep going util all the privileege are evaluated.
            if ((privilegeID < 260) && wof.checkUserPrivilege(privilegeID)) {
                return true;
            }
        }
        return false;
    }
}
