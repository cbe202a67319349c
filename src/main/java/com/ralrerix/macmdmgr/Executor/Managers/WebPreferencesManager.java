/*
 * Runs the LIST and APPLY web preference commands against a preferences object fetched for a
 * session that matches the requested level. One of the validate methods must run first:
 * loadAndValidateProperties fills mElements with the project, the user and one of four preference
 * levels, and every later step reads that level. getSession turns the level into a server, project
 * or proxy session. listObjects reads values either by preference name or by group into nested
 * result sets. apply either clears a whole level or writes name/value pairs, and it loops over
 * each loaded project when the level is SERVER. isInScope and the group filter skip preferences
 * whose scope does not fit the level.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.EmbeddedResultSets;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.Annotations.ResultSet;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ApplyCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.macmdmgr.Executor.common.NameWrapper;
import com.ralrerix.macmdmgr.Executor.common.WebPreferenceDefinition;
import com.ralrerix.macmdmgr.Executor.common.WebPreferenceGroup;
import com.ralrerix.macmdmgr.Executor.common.WebPreferenceGroupSet;
import com.ralrerix.macmdmgr.Executor.common.WebPreferencesMap;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;
import com.ralrerix.web.objects.WebIServerSession;
import com.ralrerix.web.objects.WebIServerSessionProxyFactory;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.admin.users.WebUser;
import com.ralrerix.web.preferences.EnumPreferenceLevels;
import com.ralrerix.web.preferences.PreferenceDefinition;
import com.ralrerix.web.preferences.PreferenceLevel;
import com.ralrerix.web.preferences.PreferenceLevels;
import com.ralrerix.web.preferences.Preferences;
import com.ralrerix.web.preferences.PreferencesException;
import com.ralrerix.web.preferences.PreferencesMgr;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class is used to handle LIST/APPLY WEBPREFERENCES commands.
 */
@Manager(Manager.Kind.JAVA)
public class WebPreferencesManager extends WebManagerBase implements ListCommand.ListAction, ApplyCommand.ApplyAction {
    /**
     * A class used to store parameters of list/apply WebPreferences command
     */
    private static class Elements {
        /**
         * Set only when property 622 is absent, and then required to be non-empty.
         */
        String mProject;
        /**
         * Set only when property 39 is present; getSession compares it case-insensitively with the
         * session login.
         */
        String mUser;
        /**
         * One of USER, SERVER, USER_PROJECT or PROJECT, chosen by loadAndValidateProperties; it
         * stays null until a validate method has run.
         */
        PreferenceLevel mLevel;
    }

    private IServerConnection mIServerConnection;
    /**
     * A single instance created in the constructor carries the parsed command from the validate
     * call to the action call.
     */
    private Elements mElements;

    /**
     * Constructor
     *
     * @param environmentManager EnvironmentManager
     * @throws ExecutorException
     */
    public WebPreferencesManager(EnvironmentManager environmentManager) throws ExecutorException {
        super(environmentManager);
        mIServerConnection = environmentManager.getIServerConnection();
        // The shared preference map is prepared here, before any description or group lookup below
        // uses it.
        WebPreferencesMap.init();
        mElements = new Elements();
    }

    /**
     * List objects is overridden here to handle List WebPreferences commands.
     *
     * @throws com.ralrerix.macmdmgr.Executor.ExecutorException
     */
    @Override
    @CommandDocumentation(syntax = { "LIST [ALL] WEBPREFERENCES [(GROUPS \"<groupname1>\" [, \"<groupname2>\" ...] | NAMES \"<name1>\" [, \"<name2>\" ...])] IN PROJECT \"<project>\";",
    "LIST [ALL] WEBPREFERENCES [(GROUPS \"<groupname1>\" [, \"<groupname2>\" ...] | NAMES \"<name1>\" [, \"<name2>\" ...])] FOR (USER \"<user_name>\" | CURRENTUSER) IN (ALLPROJECTS | PROJECT \"<project>\");"},
			samples = { "LIST WEBPREFERENCES GROUPS \"general\" FOR USER\"sampleuser\" IN PROJECT \"ralrerix tutorial\";",
			"LIST ALL  WEBPREFERENCES NAMES \"Graph size:[Width:]\",\"Save and Copy Options:[Display advanced options]\", \"Font style:[Font size used throughout the application]\",   \"Language:[Metadata]\" FOR CURRENTUSER IN ALLPROJECTS;",
			"LIST WEBPREFERENCES GROUPS \"General\" IN PROJECT \"ralrerix tutorial\";",
			"LIST ALL WEBPREFERENCES IN PROJECT \"ralrerix tutorial\";" })
    @ResultSet(names = {
            "Group Name",
            "Web Preferences" },
            types = {
            ResultSet.Type.STRING,
            ResultSet.Type.RESULTSET })
    @EmbeddedResultSets(names = "Privileges",
            resultSets = {
            @ResultSet(names = {
                    "Preference Name",
                    "Preference Value",
                    "Use default value" },
                    types = {
                    ResultSet.Type.STRING,
                    ResultSet.Type.STRING,
                    ResultSet.Type.STRING })
    })
    public void listObjects() throws ExecutorException {
        mLogger.logMessage(33, "Enter WebPreferencesManager.listObjects()");
        ensureConnection(mIServerConnection);
        ResultSetBuilder resultSet = getResultSetBuilder();
        try {
            // The preferences are bound to the session that getSession picks for mElements.mLevel,
            // so every value read below belongs to that user/project combination.
            Preferences pf = PreferencesMgr.getInstance().getUserPreferences(getSession());
            PreferenceLevels levels = pf.getEnumPreferenceLevels();
            // Property 426 is checked before 425, so a name list wins if both are present; names
            // produce flat rows with no group column.
            if (mPropertyCollection.containsKey(426)) {
                preparePropertiesResultSet(resultSet, DisplayPropertyEnum.WEBPREFERENCE_NAME,
                        DisplayPropertyEnum.WEBPREFERENCE_VALUE, DisplayPropertyEnum.USE_DEFAULT_VALUE);
                List<String> nameList = mPropertyCollection.getStringList(426);
                for (String name : nameList) {
                    WebPreferenceDefinition wpd = WebPreferencesMap.getPreferenceByDesc(name);
                    if (wpd == null) {
                        // One unknown name aborts the whole command, and nothing is printed,
                        // because outputProcessResultSet runs only after all loops finish.
                        throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_NOT_FOUND_PREFERENCE", name);
                    }
                    // A name out of scope for the level emits a warning and is left out, rather
                    // than failing the command.
                    if (isInScope(name, wpd, mElements.mLevel, levels)) {
                        fillResultByPreference(wpd, pf, resultSet);
                    }
                }
            }
            else if (mPropertyCollection.containsKey(425)) {
                List<String> groupList = mPropertyCollection.getStringList(425);
                preparePropertiesResultSet(resultSet, DisplayPropertyEnum.WEBPREFERENCES_GROUP_NAME,
                        DisplayPropertyEnum.WEBPREFERENCES_GROUP);
                // SERVER and PROJECT read the project group set, while USER and USER_PROJECT read
                // the user group set; the else branch below writes the same mapping the other way
                // round.
                WebPreferenceGroupSet groupSet = (mElements.mLevel.equals(EnumPreferenceLevels.SERVER)
                        || mElements.mLevel.equals(EnumPreferenceLevels.PROJECT))
						? WebPreferencesMap.getProjectGroupSet() : WebPreferencesMap.getUserGroupSet();
                for (String groupName : groupList) {
                    WebPreferenceGroup group = groupSet.getGroup(groupName);
                    if (group == null) {
                        throw new ExecutorException(8, "IDS_CMDMGR_GUI_NOT_FOUND_WEB_PREFERENCE_GROUP",
								groupName);
                    }
                    fillResultByGroup(group, resultSet, levels, pf);
                }
            }
            else {
                preparePropertiesResultSet(resultSet, DisplayPropertyEnum.WEBPREFERENCES_GROUP_NAME,
                        DisplayPropertyEnum.WEBPREFERENCES_GROUP);
                WebPreferenceGroupSet groupSet = (mElements.mLevel.equals(EnumPreferenceLevels.USER)
                        || mElements.mLevel
								.equals(EnumPreferenceLevels.USER_PROJECT))
						? WebPreferencesMap.getUserGroupSet()
								: WebPreferencesMap.getProjectGroupSet();
                // Every group is visited; empty groups are dropped inside fillResultByGroup.
                WebPreferenceGroup[] groups = groupSet.getGroups();
                for (WebPreferenceGroup group : groups) {
                    fillResultByGroup(group, resultSet, levels, pf);
                }
            }
            outputProcessResultSet(resultSet);
        }
        catch (PreferencesException pe) {
            throw new ExecutorException(new ErrorHandler(8, pe));
        }
    }

    @Override
    public ErrorHandler validateListObjects() throws ExecutorException {
        // Only parses and checks properties into mElements; any session or preference lookup is
        // deferred to listObjects.
        loadAndValidateProperties();
        return ErrorHandler.SUCCESS;
    }

    @Override
    @CommandDocumentation(syntax = { "APPLY WEBPREFERENCES (NAME \"<name1>\" (VALUE \"<value1>\" | DEFAULTVALUE)[,NAME \"<name2>\" (VALUE \"<value2>\" | DEFAULTVALUE)...]"
            + " | DEFAULTVALUES) [FOR (USER \"<user_name>\" | CURRENTUSER)] TO (ALLPROJECTS | PROJECT \"<project_name>\") ;" },
    samples = { "APPLY WEBPREFERENCES NAME \"Graph size:[Width:]\" VALUE \"555\", NAME "
            + " \"Save and Copy Options:[Display advanced options]\"  VALUE \"1\","
            + "  NAME  \"Font style:[Font size used throughout the application]\" VALUE \"7\" , "
            + " NAME  \"Language:[Metadata]\"  DEFAULTVALUE FOR USER\"sampleuser\" TO PROJECT   \"ralrerix tutorial\";",
            "APPLY WEBPREFERENCES NAME \"Graph size:[Width:]\" VALUE \"666\", NAME "
            + " \"Save and Copy Options:[Display advanced options]\"  VALUE \"1\","
            + " NAME  \"Font style:[Font size used throughout the application]\" VALUE \"6\" , "
            + " NAME \"Language:[Metadata]\"  DEFAULTVALUE FOR CURRENTUSER TO ALLPROJECTS;",
            "APPLY WEBPREFERENCES DEFAULTVALUES FOR USER \"sampleuser\" TO PROJECT \"ralrerix tutorial\";" })
    public void apply() throws ExecutorException {
        mLogger.logMessage(33, "Enter WebPreferenceManager.Apply()");
        ensureConnection(mIServerConnection);
        try {
            // Property 359 resets the whole level through pf.clear and ignores any per-name pairs,
            // then saves.
            if (mPropertyCollection.containsKey(359)) {
                WebIServerSession session = getSession();
                Preferences pf = PreferencesMgr.getInstance().getUserPreferences(session);
                pf.clear(mElements.mLevel);
                pf.save();
            }
            else if (mElements.mLevel.equals(EnumPreferenceLevels.SERVER)) {
                // if apply to all projects, need to request a session on every project.
                for (String projectName : mIServerConnection.getLoadedProjectNames()) {
                    // Each project gets its own project session at PROJECT level and is saved
                    // separately. A failure in one project stops the loop, but the projects before
                    // it stay saved.
                    applyPreferences(mIServerConnection.getProjectConnection(projectName).getServerSession(),
                            EnumPreferenceLevels.PROJECT);
                }
            }
            else {
                // USER, USER_PROJECT and PROJECT write once, through the session getSession builds
                // for that level.
                applyPreferences(getSession(), mElements.mLevel);
            }
        }
        catch (PreferencesException e) {
            throw new ExecutorException(new ErrorHandler(8, e));
        }
    }

    @Override
    public ErrorHandler validateApply() throws ExecutorException {
        loadAndValidateProperties();
        return ErrorHandler.SUCCESS;
    }

    /**
     * Check all properties in the command, and assign them to Elements object
     *
     * @throws ExecutorException
     */
    private void loadAndValidateProperties() throws ExecutorException {
        // A user name, when given, must be non-empty; it is used later for proxy sessions.
        if (mPropertyCollection.containsKey(39)) {
            mElements.mUser = mPropertyCollection.getString(39);
            checkNonNullEmpty(mElements.mUser, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");
        }

        // Level table: 622 with 39 or 305 gives USER, 622 alone gives SERVER, and without 622 a
        // project from 35 is required, giving USER_PROJECT with 39 or 305 and PROJECT otherwise.
        if (mPropertyCollection.containsKey(622)) {
            if (mPropertyCollection.containsKey(39)
                    || mPropertyCollection.containsKey(305)) {
                mElements.mLevel = EnumPreferenceLevels.USER;
            }
            else {
                mElements.mLevel = EnumPreferenceLevels.SERVER;
            }
        }
        else {
            mElements.mProject = mPropertyCollection.getString(35);
            checkNonNullEmpty(mElements.mProject, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");

            if (mPropertyCollection.containsKey(39)
                    || mPropertyCollection.containsKey(305)) {
                mElements.mLevel = EnumPreferenceLevels.USER_PROJECT;
            }
            else {
                mElements.mLevel = EnumPreferenceLevels.PROJECT;
            }
        }
    }

    /**
     * This function applies preferences according to specified level. When apply to all projects, this function will be
     * called multiple times. In this case, passed in session is project session.
     *
     * @param session WebIServerSession
     * @param level PreferenceLevel
     * @throws ExecutorException
     * @throws PreferencesException
     */
    private void applyPreferences(WebIServerSession session, PreferenceLevel level) throws ExecutorException, PreferencesException {
        // Uses the passed session rather than getSession, so that the all-projects loop in apply
        // writes to each project in turn.
        Preferences pf = PreferencesMgr.getInstance().getUserPreferences(session);
        PreferenceLevels levels = pf.getEnumPreferenceLevels();

        // Keys are the descriptions typed in the command; values are the raw values, or the
        // DEFAULTVALUE marker.
        Map<String, String> prefNames = mPropertyCollection.getStringPairMap(424);
        // Keys are the internal definition names that setValues expects, not the descriptions.
        Map<String, String> nameValue = new HashMap<String, String>();
        for (String name : prefNames.keySet()) {
            WebPreferenceDefinition wpd = WebPreferencesMap.getPreferenceByDesc(name);
            if (wpd == null) {
                // An unknown name throws before setValues, so nothing is saved for this session.
                throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_NOT_FOUND_PREFERENCE", name);
            }

            if (isInScope(name, wpd, level, levels)) {
                PreferenceDefinition def = wpd.getDefinition();
                String nValue = def.getName();
                String value = prefNames.get(name);
                // The literal "defaultvalue", compared case-insensitively, is replaced by the
                // definition's default value before the range check.
                if (value.equalsIgnoreCase("defaultvalue")) {
                    value = def.getValue();
                }
                else if (wpd.getValueMapping().size() > 0) {
                    // value is the index
                    String mValue = (String) wpd.getValueMapping().getByKey(value);
                    // A value with no mapping entry is passed through unchanged.
                    if (mValue != null) {
                        value = mValue;
                    }
                }

                // check value is in range if it's float.
                if (isFloat(value) && isFloat(wpd.getMin()) && isFloat(wpd.getMax())) {
                    // With min "1" and max "10", the value "555" throws NOT_IN_RANGE, and "7"
                    // passes. If the value or either bound is not numeric, the check is skipped.
                    if ((Float.parseFloat(value) < Float.parseFloat(wpd.getMin()))
                            || Float.parseFloat(value) > Float.parseFloat(wpd.getMax())) {
                        throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_PREFERENCE_NOT_IN_RANGE",
                                name, wpd.getMin(), wpd.getMax());
                    }
                }
                // Only in-scope preferences reach the map; out-of-scope ones have already produced
                // a warning in isInScope.
                nameValue.put(nValue, value);
            }
        }

        // All accepted values are written in one call and then saved. If every name was out of
        // scope, an empty map is passed.
        pf.setValues(level, nameValue);
        pf.save();
    }

    /**
     * Returns true if given string is float
     *
     * @param str string to check
     * @return true if the string parses as a float
     */
    private boolean isFloat(String str) {
        // Any parse exception counts as not a float, including null input, for which
        // Float.parseFloat throws.
        try {
            Float.parseFloat(str);
            return true;
        }
        catch (Exception e) {
            return false;
        }
    }

    /**
     * Check if a given preference pair is in operation level
     *
     * @param prefName name of the preference
     * @param wpd WebPreferenceDefinition
     * @param level operation level
     * @param levels PreferenceLevels
     * @return true if the preference is in scope; otherwise a message is output and false is returned
     * @throws ExecutorException
     */
    private boolean isInScope(String prefName, WebPreferenceDefinition wpd, PreferenceLevel level,
            PreferenceLevels levels) throws ExecutorException {
        PreferenceDefinition def = wpd.getDefinition();
        PreferenceLevel scope = def.getScope();
        // The definition's own scope is compared with the requested level; the warning carries
        // both labels and the name.
        if (levels.isOutOfScope(scope, level)) {
            Message msg = new Message(
                    2,
                    "IDS_CMDMGR_MAEXEC_PREFERENCE_OUT_OF_SCOPE",
                    new String[] {
                            level.getLabel(),
                            scope.getLabel(),
                            prefName },
                            this);
            mOutputProcessor.processMessage(msg);
            // Callers treat false as "skip this preference", not as an error.
            return false;
        }
        return true;
    }

    /**
     * For each preference group, fill result group group name and preferences list. Group preferences are also checked by
     * their scope.
     *
     * @param group Group
     * @param resultSet ResultSetBuilder
     * @param levels PreferenceLevels
     * @param pf Preferences
     * @throws ExecutorException
     */
    private void fillResultByGroup(WebPreferenceGroup group, ResultSetBuilder resultSet, PreferenceLevels levels,
            Preferences pf) throws ExecutorException {
        List<WebPreferenceDefinition> list = group.getPreferences();
        // Groups with no preferences add no row at all.
        if (list.size() == 0) {
            return;
        }

        // The group name is localized into the environment's language before it is placed in the
        // row.
        resultSet.addRow();
        resultSet.setValue(DisplayPropertyEnum.WEBPREFERENCES_GROUP_NAME, new NameWrapper(LocalizedStrings.getString(
				mEnvironmentManager.getLanguage(),
                group.getDescriptionId()), 105524));

        // fill in preferences lists
        ResultSetBuilder nestedRS = resultSet.createNestResultSetBuilder();
        preparePropertiesResultSet(nestedRS, DisplayPropertyEnum.WEBPREFERENCE_NAME,
                DisplayPropertyEnum.WEBPREFERENCE_VALUE, DisplayPropertyEnum.USE_DEFAULT_VALUE);
        // The nested builder is attached before it is filled; the rows added below go into that
        // same builder object.
        resultSet.setValue(DisplayPropertyEnum.WEBPREFERENCES_GROUP, nestedRS);
        for (WebPreferenceDefinition wpd : list) {
            // check the scope, shall not fill the preference
            if (levels.isOutOfScope(wpd.getDefinition().getScope(), mElements.mLevel)) {
                continue;
            }

            fillResultByPreference(wpd, pf, nestedRS);
        }
    }

    /**
     * Fill result for preference definitions
     *
     * @param wpd WebPreferenceDefinition
     * @param pf Preferences
     * @param resultSet ResultSetBuilder
     * @throws ExecutorException
     */
    private void fillResultByPreference(WebPreferenceDefinition wpd, Preferences pf, ResultSetBuilder resultSet)
            throws ExecutorException {
        resultSet.addRow();

        resultSet.setValue(DisplayPropertyEnum.WEBPREFERENCE_NAME, new NameWrapper(wpd.getDescription(), 105522));

        // get value and display
        String nValue = wpd.getDefinition().getName();
        // Reads the value stored at exactly mElements.mLevel. Null means nothing is set there, so
        // the default is shown and USE_DEFAULT_VALUE is set to true.
        String value = pf.getValueFrom(nValue, mElements.mLevel);

        if (value == null) {
            value = pf.getDefinition(nValue).getValue();
            resultSet.setValue(DisplayPropertyEnum.USE_DEFAULT_VALUE, true);
        }
        else {
            resultSet.setValue(DisplayPropertyEnum.USE_DEFAULT_VALUE, false);
        }

        if (wpd.getValueMapping().size() > 0) {
            // This reverses the mapping that apply uses: the stored value is turned back into its
            // display key, and is kept as stored if no key matches.
            String mValue = (String) wpd.getValueMapping().getByValue(value);
            if (mValue != null) {
                value = mValue;
            }

        }
        
        resultSet.setValue(DisplayPropertyEnum.WEBPREFERENCE_VALUE, value);
    }

    /**
     * Get project session if project name is specified, a proxy session for another user if a user is specified,
     * otherwise get server session
     *
     * @return session for the operation level
     * @throws ExecutorException
     */
    private WebIServerSession getSession() throws ExecutorException {
        // The server session is the starting point, and the SERVER level returns it unchanged.
        WebIServerSession si = mIServerConnection.getServerSession();
        if (mElements.mLevel.equals(EnumPreferenceLevels.PROJECT)) {
            si = mIServerConnection.getProjectConnection(mElements.mProject).getServerSession();
        }
        else if (mElements.mLevel.equals(EnumPreferenceLevels.USER)) {
            // a named user other than the logged-in one needs a proxy session
            if (mPropertyCollection.containsKey(39)
                    && !si.getLogin().equalsIgnoreCase(mElements.mUser)) {
                // A user name that matches the login, or the CURRENTUSER form, keeps the plain
                // server session and needs no lookup.
                WebUser wu = mIServerConnection.retrieveUserWithBasicInfo(mElements.mUser);
                if (wu == null) {
                    throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_USER_NOT_FOUND", mElements.mUser);
                }

                // The proxy session acts as the named user, with no project attached.
                si = WebIServerSessionProxyFactory.getInstance().newInstance(si, wu, null);
            }
        }
        else if (mElements.mLevel.equals(EnumPreferenceLevels.USER_PROJECT)) {
            WebObjectInfo wp = mIServerConnection.retrieveObjectWithBasicInfo(mElements.mProject, 32);
            if (wp == null) {
                throw new ExecutorException(new ErrorHandler(8, "IDS_CMDMGR_MAEXEC_PROJECT_NOT_FOUND",
                        new String[] { mElements.mProject }));
            }

            // CURRENTUSER names the logged-in user.
            String user = mPropertyCollection.containsKey(39) ? mElements.mUser : si.getLogin();
            WebUser wu = mIServerConnection.retrieveUserWithBasicInfo(user);
            if (wu == null) {
                throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_USER_NOT_FOUND", user);
            }

            // For USER_PROJECT a proxy is always built, even for the logged-in user, so that it
            // carries the project ID.
            si = WebIServerSessionProxyFactory.getInstance().newInstance(si, wu, wp.getID());
        }
        return si;
    }

}
