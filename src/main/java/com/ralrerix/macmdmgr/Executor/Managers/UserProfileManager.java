/*
 * Handles the CREATE, LIST and DELETE user profile commands through the server connection taken
 * from the environment. Each validate method reads the parsed options into the shared mElements
 * holder, and the matching action method then works from those values and the option collection.
 * Create and delete act on one user in one project session. List resolves a set of users (all
 * users, one user, or the members of named groups) and a set of projects, fills mProfileCache with
 * each user's profile folder path per project, and then builds nested result sets from that cache.
 * Server object errors are wrapped in ExecutorException.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.EmbeddedResultSets;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.Annotations.ResultSet;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.CreateCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.Environment.ProjectConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;
import com.ralrerix.web.objects.WebFolder;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.admin.users.WebUser;
import com.ralrerix.web.objects.admin.users.WebUserEntity;
import com.ralrerix.web.objects.admin.users.WebUserGroup;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;

/**
 * A manager to create / list / delete user profiles
 */
@Manager(Manager.Kind.JAVA)
public class UserProfileManager extends WebManagerBase implements
		CreateCommand.CreateAction, ListCommand.ListAction, DeleteCommand.DeleteAction {
	
	// Execution elements
	private static class Elements {
		String mLoginName;
		String mProject;
		String mFolder;
		/**
		 * Set by validateListObjects when neither a login name nor groups were given; listObjects
		 * then takes every user from the server.
		 */
		boolean mAllUsers;
		/**
		 * Set by validateListObjects when no project option was given; listObjects then uses every
		 * loaded project.
		 */
		boolean mAllProjects;
		/**
		 * Trimmed group names, filled only when the group option is present; listObjects reads
		 * them only when neither mAllUsers nor mLoginName applies.
		 */
		List<String> mGroups;
		/**
		 * Trimmed project names, a one-element list for the single project option; left null when
		 * mAllProjects is set.
		 */
		List<String> mProjects;
	}
	
	// Cache of profile folders for users and projects
	// Keys: 1. project name, 2. user full name; value: profile folder path
	private HashMap<String, HashMap<String, String>> mProfileCache = new HashMap<String, HashMap<String, String>>();
	
	/**
	 * One holder per manager instance; the validate methods set its fields before the action
	 * methods read them.
	 */
	private Elements mElements = new Elements();
	private IServerConnection mIServerConnection;
	
	/**
	 * Session for the project named in mElements.mProject, opened by createObject or deleteObject;
	 * deleteObject also reads the session's project name for its success message.
	 */
	private ProjectConnection mProjectSession;
	
	public UserProfileManager(EnvironmentManager environmentManager) throws ExecutorException {
		super(environmentManager);
		mIServerConnection = environmentManager.getIServerConnection();
	}

	@Override
	@CommandDocumentation(syntax = "CREATE [USER] PROFILE [FOR [USER]] \"<login_name>\" [IN FOLDER \"<location_path>\"] FOR [PROJECT] \"<project_name>\";",
			samples = {
					"CREATE USER PROFILE FOR USER \"proe\" FOR PROJECT \"RalreRix Tutorial\";",
					"CREATE PROFILE FOR \"sdkdesigner\" FOR PROJECT \"RalreRix Tutorial\";",
					"CREATE USER PROFILE FOR USER \"BusinessUser\" IN FOLDER \"\\Public Objects\" FOR PROJECT \"Ralrerix Tutorial\";",
			}
	)
	public void createObject() throws ExecutorException {
		ensureConnection(mIServerConnection);
		// Relies on validateCreateObject having set mProject and mLoginName.
		mProjectSession = mIServerConnection.getProjectConnection(mElements.mProject);
		
		WebUser user = mProjectSession.retrieveUserWithBasicInfo(mElements.mLoginName);
		// A missing login is reported before anything is changed on the server.
		if (user == null) { // Make sure the user exists		
			throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_USER_NOT_FOUND", mElements.mLoginName);
		}
		
		try {
			// Create the profile folder
			user.createProfile();
			// The user is saved before the move so that a failed move can be undone by deleting
			// the profile and saving again.
			mProjectSession.saveObject(user);
			// Move the profile folder if a location option has been specified
			if (mPropertyCollection.containsKey(54)) {
				try {
					WebObjectInfo profileFolderInfo = user.getProfile();
					WebFolder toFolder = mProjectSession.getFolder(mPropertyCollection.getTrimmedString(54));
					// Moves the profile folder only when the target folder is not the profile
					// folder itself.
					if (!(profileFolderInfo.getID().equals(toFolder.getID()))){
						mProjectSession.saveObject(profileFolderInfo, toFolder);
					}
				} catch (ExecutorException e) {
					// Either failure during the move rolls back by deleting the new profile and
					// saving the user, then rethrows; an ExecutorException passes through
					// unchanged, while a WebObjectsException is wrapped by the outer catch.
					user.deleteProfile();
					mProjectSession.saveObject(user);
					throw e;
				} catch (WebObjectsException e) {
					user.deleteProfile();
					mProjectSession.saveObject(user);
					throw e;
				}
			}
		} catch (WebObjectsException e) {
			throw new ExecutorException(new ErrorHandler(8, e));
		}
		// End of command run -- put up the message and return
		mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_USER_PROFILE_CREATED_SUCCESSFULLY",
				new String[] {mElements.mLoginName}, this));
	}

	@Override
	public ErrorHandler validateCreateObject() throws ExecutorException {
		// Used as the command name in the error raised when a mandatory option is missing.
		String commandSyntax = "CREATE USER PROFILE";
		// User name is mandatory
		mElements.mLoginName = retrieveMandatoryParameter(39, commandSyntax).trim();
		checkNonNullEmpty(mElements.mLoginName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");
		// Project name is mandatory
		mElements.mProject = retrieveMandatoryParameter(35, commandSyntax).trim();
		checkNonNullEmpty(mElements.mProject, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
		// Folder is optional;
		if (mPropertyCollection.containsKey(54)){
			mElements.mFolder = mPropertyCollection.getTrimmedString(54);
			checkNonNullEmpty(mElements.mFolder, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");
		}
		
		return ErrorHandler.SUCCESS;
	}

	@Override
	@CommandDocumentation(syntax = "LIST [ALL] PROFILES FOR (USER \"<login_name>\" | USERS [IN (GROUP | GROUPS) \"<group_name1>\" [, \"<group_name2>\" ...]]) [FOR (PROJECT | PROJECTS) \"<project_name1>\" [, \"<projectname2>\" ...]];",	
			samples = {
					"LIST PROFILES FOR USER \"Developer\" FOR PROJECT \"RalreRix tutorial\";",
					"LIST PROFILES FOR USER \"Developer\" FOR PROJECTS \"RalreRix Tutorial\", \"Customer Analysis Module\";",
					"LIST PROFILES FOR USER \"Developer\";",
					"LIST PROFILES FOR USERS;",
					"LIST PROFILES FOR USERS FOR PROJECTS \"RalreRix Tutorial\", \"Customer Analysis Module\";",
					"LIST PROFILES FOR USERS IN GROUP \"Customers\";",
					"LIST PROFILES FOR USERS IN GROUPS \"Customers\", \"Developers\" FOR PROJECTS \"RalreRix Tutorial\", \"Customer Analysis Module\";"
			}	
	)
	@ResultSet(names = { "User", "User Profiles" }, types = { ResultSet.Type.STRING, ResultSet.Type.RESULTSET })
	@EmbeddedResultSets(names = {"User Profiles"}, resultSets = {
			@ResultSet(names = {"Project", "Profile"}, types = { ResultSet.Type.STRING, ResultSet.Type.STRING }),
	})
	public void listObjects() throws ExecutorException {
		// users stays null in the group branch and groups stays null otherwise; that null test
		// picks how the result set is built.
		ArrayList<WebUser> users = null;
		ArrayList<WebUserGroup> groups = null;
		
		ensureConnection(mIServerConnection);
		
		ResultSetBuilder rsbProfileList = null;
		try {
			// Obtain the user ID list
			if (mElements.mAllUsers) { // All users
				WebFolder allUsers = mIServerConnection.retrieveObjects(8704);
				// With no users folder the command ends without any result set or message.
				if (allUsers == null) { // No users
					return;
				}
				users = new ArrayList<WebUser>();
				Enumeration<?> elements = allUsers.elements();
				// Retrieve the basic information for all the users 
				while (elements.hasMoreElements()) {
					Object webObject = elements.nextElement();
					if (webObject instanceof WebUser) {	
						WebUser webUser = (WebUser) webObject;
						// Each user is populated before populateCacheFromUsers reads its ID and
						// full name.
						webUser.setFlags(3);
						webUser.populate();
						users.add(webUser);
					}
				}				
			} else if (mElements.mLoginName != null) { // A single user
				WebUser webUser = mIServerConnection.retrieveUserWithFullInfo(mElements.mLoginName);
				if (webUser == null) {
					throw new  ExecutorException(8,"IDS_CMDMGR_MAEXEC_USER_NOT_FOUND",mElements.mLoginName);
				}
				users = new ArrayList<WebUser>();
				users.add(webUser);
			} else { // Groups listed
				groups = new ArrayList<WebUserGroup>();
				// Any group name that is not found stops the whole command before output is built.
				for (String groupName : mElements.mGroups) {
					WebUserGroup group = (WebUserGroup) mIServerConnection.retrieveObjectWithFullInfo(groupName, 8705);
					if (group == null) {
						throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_USER_GROUP_NOT_FOUND", groupName);
					}
					groups.add(group);
				}
			}
			
			// Get the project list
			List<String> projects;
			if (mElements.mAllProjects) { // All projects
				projects = mIServerConnection.getLoadedProjectNames();
			} else {
				// A fresh list, because populateCacheFromUsers rewrites its entries in place with
				// canonical project names; mElements.mProjects is left untouched.
				projects = new ArrayList<String>();
				for (String proj : mElements.mProjects) {
					projects.add(proj);
				}
			}
			
			ResultSetBuilder rsb = getResultSetBuilder();
			if (groups == null) {  // Users specified
				rsbProfileList = getProfilesForUserList(users, projects, rsb); 
			}
			else { // Groups specified
				rsbProfileList = getProfilesForGroupList(groups, projects, rsb);
			}
		} catch (WebObjectsException e) {
			throw new ExecutorException(new ErrorHandler(8, e));
		}
		
		// Output the result sets
		outputProcessResultSet(rsbProfileList);
	}

	/**
	 * Fills mProfileCache with one map per project, from user full name to profile folder path, or
	 * to null when the user has no profile in that project. Each entry of projects is replaced by
	 * the session's own project name and the map is stored under that name, so callers must use
	 * the rewritten list for later lookups. The cache lookup itself uses the name as given, before
	 * the rewrite.
	 */
	private void populateCacheFromUsers(ArrayList<WebUser> users, List<String> projects) throws ExecutorException, WebObjectsException {
		String projectName;
		for (int i=0; i < projects.size(); i++) {
			String proj = projects.get(i);
			HashMap<String, String> profileMap = mProfileCache.get(proj);
			ProjectConnection projSession = mIServerConnection.getProjectConnection(proj);
			projectName = projSession.getProjectName();
			projects.set(i, projectName);
			if (profileMap == null) {
				profileMap = new HashMap<String, String>();
				mProfileCache.put(projectName, profileMap);
			} 
		
			for (WebUser user : users) {
				// The user is fetched again through this project's session so that getProfile
				// returns the profile for this project.
				WebUser targetUser = (WebUser) projSession.getObject(user.getID(), 34);
				WebFolder profileObject = null;
				String profilePath = null;
				profileObject = targetUser.getProfile();
				if (profileObject != null) {
					profileObject.setFlags(2);
					profileObject.populate();
					// Path is the folder's project path, a backslash, then the folder's display
					// name; for example "\Profiles" and "alice" give "\Profiles\alice", and the root
					// "\" and "ann" give "\ann" (the root's own backslash is dropped first).
					profilePath = getProjectFolderPath(profileObject).replaceAll("\\\\$", "") + "\\" + profileObject.getDisplayName();
				}
				// Keyed by full name, the same key getProfilesForUser looks up.
				profileMap.put(user.getFullName(), profilePath);
			}
			
		}
		
	}

	/**
	 * Builds one row per group, each holding a nested result set of its member users, which in
	 * turn nest their per-project profiles, giving three levels in all.
	 */
	private ResultSetBuilder getProfilesForGroupList(
			ArrayList<WebUserGroup> groups, List<String> projects, ResultSetBuilder rsb) throws ExecutorException, WebObjectsException {
		ResultSetBuilder groupRSB;
		rsb.addColumn(DisplayPropertyEnum.USER_GROUP);
		rsb.addColumn(DisplayPropertyEnum.MEMBER_RESULTSET);
		for (WebUserGroup group : groups) {
			rsb.addRow();
			rsb.setValue(DisplayPropertyEnum.USER_GROUP, group.getDisplayName());
			// Create the user result set for the group
			groupRSB = rsb.createNestResultSetBuilder(); 
			groupRSB = getProfilesForGroup(group, projects, groupRSB);
			rsb.setValue(DisplayPropertyEnum.MEMBER_RESULTSET, groupRSB);
		}
		return rsb;
	}
	
	/**
	 * Collects only direct members that are users; members that are groups are populated but left
	 * out. Each call fills the cache again for these users.
	 */
	private ResultSetBuilder getProfilesForGroup(
			WebUserGroup group , List<String> projects, ResultSetBuilder rsb) throws ExecutorException, WebObjectsException {
		Enumeration<?> elements = group.getMembers().elements();
		ArrayList<WebUser> users = new ArrayList<WebUser>();
		while (elements.hasMoreElements()) {
			WebUserEntity entity = (WebUserEntity) elements.nextElement();
			entity.setFlags(2);
			entity.populate();
			if (entity instanceof WebUser) {
				users.add((WebUser) entity);
			}
		}
		rsb = getProfilesForUserList(users, projects, rsb);
		return rsb;
	}
	
	
	/**
	 * Fills the cache for every user and project before any row is written, so getProfilesForUser
	 * can read from the cache alone.
	 */
	private ResultSetBuilder getProfilesForUserList(
			ArrayList<WebUser> users, List<String> projects, ResultSetBuilder rsb) throws ExecutorException, WebObjectsException {
		String userName;
		rsb.addColumn(DisplayPropertyEnum.USER);
		rsb.addColumn(DisplayPropertyEnum.USER_PROFILES_RESULTSET);
		populateCacheFromUsers(users, projects);
		for (WebUser user : users) {
			userName = user.getFullName();
			rsb.addRow();
			rsb.setValue(DisplayPropertyEnum.USER, userName);
			ResultSetBuilder rsbProfiles = rsb.createNestResultSetBuilder();
			rsbProfiles = getProfilesForUser(userName, projects, rsbProfiles);
			rsb.setValue(DisplayPropertyEnum.USER_PROFILES_RESULTSET, rsbProfiles);
		}
		return rsb;
	}

	/**
	 * Writes one row per project; a null cache entry shows the localized no-profile text instead.
	 * For example, projects ["Tutorial"] and a user without a profile there give the single row
	 * ("Tutorial", no-profile text). The project map exists because populateCacheFromUsers has
	 * just built it from the same rewritten list.
	 */
	private ResultSetBuilder getProfilesForUser(String userName,
			List<String> projects, ResultSetBuilder rsb)
			throws ExecutorException {
		String profileName;
		String projectName;
		HashMap<String, String> profileMap;
		String noProfile = LocalizedStrings.getString(mEnvironmentManager.getLanguage(), 
				"IDS_CMDMGR_MAEXEC_USER_NO_PROFILE");
		rsb.addColumn(DisplayPropertyEnum.PROJECT);
		rsb.addColumn(DisplayPropertyEnum.PROFILE);
		for (String proj : projects) {
			projectName = proj;
			profileMap = mProfileCache.get(projectName);
			profileName = profileMap.get(userName);
			if (profileName == null) profileName = noProfile;
			rsb.addRow();
			rsb.setValue(DisplayPropertyEnum.PROJECT, projectName);
			rsb.setValue(DisplayPropertyEnum.PROFILE, profileName);
		}
		return rsb;
	}

	/**
	 * Option precedence: a login name beats a group list, which beats all users; a single project
	 * beats a project list, which beats all projects. Every name is trimmed, and a null or empty
	 * one raises an error.
	 */
	@Override
	public ErrorHandler validateListObjects() throws ExecutorException {

		// Get user selection
		if (mPropertyCollection.containsKey(39)) { // A single user
			mElements.mLoginName = mPropertyCollection.getTrimmedString(39);
			checkNonNullEmpty(mElements.mLoginName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");
		} else if (mPropertyCollection.containsKey(319)) { // User groups
			@SuppressWarnings("unchecked")
			List<String> groups = (List<String>)mPropertyCollection.get(319);
			mElements.mGroups = new ArrayList<String>();
			for (String group : groups) {
				String trimmedGroup = group != null ? group.trim() : null;
				checkNonNullEmpty(trimmedGroup, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_A_VALID_USER_GROUP");
				mElements.mGroups.add(trimmedGroup);
			}
		} else { // All users
			mElements.mAllUsers = true;
		}
		
		// Get project selection
		if (mPropertyCollection.containsKey(35)) { // A single project
			String project = mPropertyCollection.getTrimmedString(35);
			checkNonNullEmpty(project, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
			// Stored as a one-element list so listObjects treats one project and many projects the
			// same way.
			mElements.mProjects = new ArrayList<String>();
			mElements.mProjects.add(project);
		} else if (mPropertyCollection.containsKey(57)) { // Project list
			@SuppressWarnings("unchecked")
			List<String> projects = (List<String>)mPropertyCollection.get(57);
			mElements.mProjects = new ArrayList<String>();
			for (String project : projects) {
				String trimmedProject = project != null ? project.trim() : null;
				checkNonNullEmpty(trimmedProject, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
				mElements.mProjects.add(trimmedProject);
			}
		} else { // All projects
			mElements.mAllProjects = true;
		}
		return ErrorHandler.SUCCESS;
	}

	@Override
	@CommandDocumentation(syntax = "DELETE [USER] PROFILE \"<login_name>\" FROM [PROJECT] \"<project_name>\";",
			samples = {
					"DELETE USER PROFILE \"sdkdesigner\" FROM PROJECT \"RalreRix Tutorial\";",
					"DELETE PROFILE \"demo\" FROM \"RalreRix Tutorial\";",
				}
	)
	public void deleteObject() throws ExecutorException {
		ensureConnection(mIServerConnection);
		mProjectSession = mIServerConnection.getProjectConnection(mElements.mProject);
		
		WebUser user = mProjectSession.retrieveUserWithBasicInfo(mElements.mLoginName);
		if (user == null) {
			throw new ExecutorException(8,"IDS_CMDMGR_MAEXEC_USER_NOT_FOUND", mElements.mLoginName);
		}

		// Removes the profile from this project and saves the user; the success message then names
		// the project as the session reports it, not as it was typed.
		try {
			// Delete the profile folder
			user.deleteProfile();
			mProjectSession.saveObject(user);
		} catch (WebObjectsException e) {
			throw new ExecutorException(new ErrorHandler(8, e));
		}
		// End of command run -- put up the message and return
		mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_USER_PROFILE_DELETED_SUCCESSFULLY_PROJECT",
				new String[] {mElements.mLoginName, this.mProjectSession.getProjectName()}, this));
	}

	/**
	 * Same checks as validateCreateObject, without the folder option.
	 */
	@Override
	public ErrorHandler validateDeleteObject() throws ExecutorException {
		String commandSyntax = "DELETE USER PROFILE";

		// User name is mandatory
		mElements.mLoginName = retrieveMandatoryParameter(39, commandSyntax).trim();
		checkNonNullEmpty(mElements.mLoginName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");
		// Project name is mandatory
		mElements.mProject = retrieveMandatoryParameter(35, commandSyntax).trim();
		checkNonNullEmpty(mElements.mProject, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
		return ErrorHandler.SUCCESS;
	}
}
