/*
 * Carries out the security-role commands: alter, create, delete, grant, revoke, list, list
 * properties and list privileges. Each command runs in two steps: a validate method reads values
 * from mPropertyCollection by numeric key, checks them and stores them in fields (mElements, mName
 * and the descriptions), then the matching action method reads those fields. So each validate call
 * must come before its action. Actions call ensureConnection, look objects up through
 * mIServerConnection, change or read them, and report either as Message objects or as a
 * ResultSetBuilder. Grant and revoke change a user's or group's per-project role map and save it
 * through a ProjectConnection.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.EmbeddedResultSets;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.Annotations.ResultSet;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.CreateCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.GrantCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPrivilegesCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.RevokeCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.Environment.ProjectConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Implementation.IServerResultSetFiller;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyList;
import com.ralrerix.web.objects.WebFolder;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebProject;
import com.ralrerix.web.objects.admin.users.WebMDSecurityFilter;
import com.ralrerix.web.objects.admin.users.WebSecurityRole;
import com.ralrerix.web.objects.admin.users.WebSecurityRoleUsers;
import com.ralrerix.web.objects.admin.users.WebUser;
import com.ralrerix.web.objects.admin.users.WebUserEntity;
import com.ralrerix.web.objects.admin.users.WebUserSecurityRoles;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Manager(com.ralrerix.macmdmgr.Executor.Annotations.Manager.Kind.JAVA)
public class SecurityRoleManager extends WebManagerBase implements AlterCommand.AlterAction, CreateCommand.CreateAction, DeleteCommand.DeleteAction, GrantCommand.GrantAction, ListCommand.ListAction, ListPrivilegesCommand.ListPrivilegesAction, ListPropertiesCommand.ListPropertiesAction, RevokeCommand.RevokeAction {
	/**
	 * Taken once from the environment manager in the constructor; every action method looks
	 * objects up and saves them through this connection.
	 */
	private IServerConnection mIServerConnection;
	/**
	 * Folder fetched in createObject with type code 8; new roles are saved into it.
	 */
	private static final String SECURITY_FILTERS_FOLDER_ID = "73F7482411D3596C60001B8F67019608";
	/**
	 * Filled only by the validate methods and read by the matching action methods and by the inner
	 * filler class.
	 */
	private Elements mElements;
	/**
	 * Set by validateCreateObject and read by createObject; the two descriptions may be null, in
	 * which case createObject leaves them unset on the new role.
	 */
	private String mName;
	private String mDescription;
	private String mLongDescription;
	/**
	 * Reset at the start of grant before retrieveUserEntityList runs, because that helper and the
	 * save loop both set it; it then chooses between the warning and success messages.
	 */
	private boolean mIsAtLeastOneError;
	
	/**
	 * Plain holder for the names the validate methods parse; all fields start null.
	 */
	private static class Elements {
		String mSecurityRoleName;
		String mProjectName;
		String mUserName;
		String mGroupName;
	}
	
	/**
	 * The Elements holder is created empty here, so any name not set by a validate method stays
	 * null.
	 */
	public SecurityRoleManager(EnvironmentManager environmentManager) throws ExecutorException {
		super(environmentManager);
		this.mIServerConnection = environmentManager.getIServerConnection();
		this.mElements = new Elements();
	}

	@Override
	public ErrorHandler validateAlterObject() throws ExecutorException {
		// For ALTER the role to change comes from key 19, while key 87 holds the optional new
		// name.
		this.mElements.mSecurityRoleName = this.mPropertyCollection.getTrimmedString(19);
		checkNonNullEmpty(mElements.mSecurityRoleName,"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SECURITY_ROLE_NAME");
		// The new name is checked only when given; leaving out NAME keeps the current name.
		if(this.mPropertyCollection.containsKey(87)) {
			checkNonNullEmpty(this.mPropertyCollection.getTrimmedString(87),"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_NEW_SECURITY_ROLE_NAME");
		}		
		return ErrorHandler.SUCCESS;
	}

	@Override
	@CommandDocumentation(syntax={"ALTER SECURITY ROLE \"<sec_role_name>\" [NAME \"<new_sec_role_name>\"] [DESCRIPTION \"<sec_role_description>\"] [LONGDESCRIPTION \"<new_long_description>\"];"}, samples={"ALTER SECURITY ROLE \"customers\" DESCRIPTION \"new cusotmers security roles\";"})
	public void alterObject() throws ExecutorException {
		ensureConnection(mIServerConnection);
		// A null lookup result means no role of that name exists, so nothing is changed.
		WebSecurityRole role = (WebSecurityRole)mIServerConnection.retrieveObjectWithFullInfo(this.mElements.mSecurityRoleName, 44);
		if (role == null) {
			throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_SECURITY_ROLE_NOT_FOUND", mElements.mSecurityRoleName);
		}
		// Each optional value is applied only when its key is present. The description is read
		// untrimmed, the long description trimmed and stored as a one-element comments array.
		if (this.mPropertyCollection.containsKey(20)) {
			role.setDescription(this.mPropertyCollection.getString(20));
		}
		if (this.mPropertyCollection.containsKey(137)) {
			role.setComments(new String[]{this.mPropertyCollection.getTrimmedString(137)});
		}
		// A rename sets the display name and also passes the new name to saveObject; without one
		// the role is saved under its current name. The success message always names the old name.
		if (this.mPropertyCollection.containsKey(87)) {
			String newName = this.mPropertyCollection.getString(87);
			role.setDisplayName(newName);
			mIServerConnection.saveObject(role, newName);
		} else {
			mIServerConnection.saveObject(role);
		}
		mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_BACKEND_SECURITY_ROLE_HAS_BEEN_MODIFIED_SUCCESSFULLY", new String[]{this.mElements.mSecurityRoleName}, this));
	}

	@Override
	public ErrorHandler validateCreateObject() throws ExecutorException {
		// CREATE takes the role name from key 87; optional descriptions come back null when
		// absent.
		this.mName = getMandatoryString(87, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SECURITY_ROLE_NAME");
		this.mDescription = getOptionalString(20);
		this.mLongDescription = getOptionalString(137);
		return ErrorHandler.SUCCESS;
	}

	@Override
	@CommandDocumentation(syntax={"CREATE SECURITY ROLE \"<sec_role_name>\" [DESCRIPTION \"<sec_role_description>\"] [LONGDESCRIPTION \"<long_description>\"];"}, samples={"CREATE SECURITY ROLE \"Architect Users\" DESCRIPTION \"Sec Role for Architects\";"})
	public void createObject() throws ExecutorException {
		ensureConnection(mIServerConnection);
		// A new empty role is obtained from the connection and filled before it is saved.
		WebSecurityRole role = (WebSecurityRole)mIServerConnection.getNewObject(44);
		if (this.mDescription != null) {
			role.setDescription(this.mDescription);
		}
		if (this.mLongDescription != null) {
			role.setComments(new String[]{this.mLongDescription});
		}
		// The duplicate check runs before the save, so a clashing name throws and nothing is
		// written.
		WebFolder folder = (WebFolder)mIServerConnection.getObject(SECURITY_FILTERS_FOLDER_ID , 8);
		if (nameExist(folder, this.mName)) {
			throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_UNABLE_TO_SAVE_SECURITY_ROLE_DUPLICATE_NAME", this.mName);
		}
		mIServerConnection.saveObject(role, this.mName, folder);
		mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_BACKEND_SECURITY_ROLE_HAS_BEEN_CREATED_SUCCESSFULLY", new String[]{this.mName}, this));
	}
	
	/**
	 * Decides only by looking a role up by name through the connection with full info: true when
	 * one is found, false when the lookup returns null.
	 */
	private  boolean nameExist(WebFolder folder, String name) throws ExecutorException {
		WebSecurityRole role = (WebSecurityRole)this.mIServerConnection.retrieveObjectWithFullInfo(name, 44);
		if (role == null) {
			return false;
		}
		return true;
	}

	@Override
	public ErrorHandler validateDeleteObject() throws ExecutorException {
		// DELETE reads the role name from key 87, the same key CREATE uses.
		this.mElements.mSecurityRoleName = this.mPropertyCollection.getTrimmedString(87);
		checkNonNullEmpty(mElements.mSecurityRoleName,"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SECURITY_ROLE_NAME");
		return ErrorHandler.SUCCESS;
	}

	@Override
	@CommandDocumentation(syntax={"DELETE SECURITY ROLE \"<sec_role_name>\";"}, samples={"DELETE  SECURITY ROLE \"Architect Users\";"})
	public void deleteObject() throws ExecutorException {
		ensureConnection(mIServerConnection);
		WebSecurityRole role = (WebSecurityRole)this.mIServerConnection.retrieveObjectWithFullInfo(this.mElements.mSecurityRoleName, 44);
		if (role == null) {
			throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_SECURITY_ROLE_NOT_FOUND", mElements.mSecurityRoleName);
		}
		// The role is deleted only after the lookup above succeeds; the success message uses the
		// requested name.
		this.mIServerConnection.deleteObject(role);
		mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_BACKEND_SECURITY_ROLE_HAS_BEEN_DELETED_SUCCESSFULLY", new String[]{this.mElements.mSecurityRoleName}, this));
	}

	@Override
	public ErrorHandler validateGrant() throws ExecutorException {
		// The role name (key 87) and project name (key 35) are both required.
		this.mElements.mSecurityRoleName = mPropertyCollection.getTrimmedString(87);
		checkNonNullEmpty(mElements.mSecurityRoleName,"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SECURITY_ROLE_NAME");		
		this.mElements.mProjectName = mPropertyCollection.getTrimmedString(35);
		checkNonNullEmpty(mElements.mProjectName,"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
		List<String> names = null;
		String errorKey = "";
		// The user list (key 376) wins over the group list (key 319); if both are present the
		// groups are ignored. With neither, a code 6 error is thrown.
		if (mPropertyCollection.containsKey(376)) {
			names = mPropertyCollection.getStringList(376);
			errorKey = "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME";
		} else if (mPropertyCollection.containsKey(319)) {
			names = mPropertyCollection.getStringList(319);
			errorKey = "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GROUP_NAME";
		} else {
			throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_A_VALID_USER_GROUP",(String)null);
		}
		// Every name in the chosen list is checked with the message key of that list; for example
		// the users "a" and "" fail on the second name.
		for (String name : names) {
			checkNonNullEmpty(name,errorKey);
		}
		return ErrorHandler.SUCCESS;
	}

	@Override
	@CommandDocumentation(syntax={"GRANT [SECURITY ROLE] \"<sec_role_name>\" TO [USER] (\"<login_name>\" [, \"<login_name>\" ...] | GROUP \"<user_group_name>\" [, \"<user_group_name>\" ...]) FOR [PROJECT] \"<project_name>\";"}, samples={"GRANT SECURITY ROLE \"Normal Users\" TO USER \"Developer\" FOR PROJECT \"RalreRix Tutorial\";", "GRANT SECURITY ROLE \"Power Users\" TO USER \"Developer\" FOR PROJECT \"RalreRix Tutorial\";", "GRANT SECURITY ROLE \"Power Users\" TO GROUP \"Managers\" FOR PROJECT \"RalreRix Tutorial\";"})
	public void grant() throws ExecutorException {
		ensureConnection(mIServerConnection);
		WebSecurityRole role = (WebSecurityRole)mIServerConnection.retrieveObjectWithFullInfo(this.mElements.mSecurityRoleName, 44);
		if (role == null) {
			throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_SECURITY_ROLE_NOT_FOUND", this.mElements.mSecurityRoleName);
		}
		ProjectConnection projectConnection = mIServerConnection.getProjectConnection(mElements.mProjectName);
		// Cleared before retrieveUserEntityList, which may set it for names it cannot find.
		this.mIsAtLeastOneError = false;
		// Names that are not found are reported and skipped, so the list holds only resolved
		// entities; when all of them were missing it is empty and the command stops here.
		List<WebUserEntity> entities = retrieveUserEntityList(mIServerConnection);
		if (entities.isEmpty()) {
			throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");
		}
		// Each entity gets the role added for this project and is saved on its own. A
		// WebObjectsException for one entity becomes a warning and the loop moves on, so earlier
		// saves stay in place. Example: three users, one unknown and two saved, ends with the
		// "applied with errors" message.
		for (WebUserEntity entity : entities) {
			Object unused = null;
			try {
				entity.getSecurityRoles().addRole(projectConnection.getWebProject(), role);
				projectConnection.saveObject(entity);
			} catch (WebObjectsException e) {
				String[] args = {this.mElements.mSecurityRoleName, entity.getName()};
				mOutputProcessor.processMessage(new Message(2, "IDS_CMDMGR_MAEXEC_SEC_ROLE_APPLIED_ERROR_FOR_USER", args, this));
				this.mIsAtLeastOneError = true;
				continue;
			}
		}
		if (this.mIsAtLeastOneError) {
			mOutputProcessor.processMessage(new Message(2, "IDS_CMDMGR_MAEXEC_SEC_ROLE_APPLIED_WITH_ERRORS", new String[]{this.mElements.mSecurityRoleName}, this));
		} else {
			mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_SEC_ROLE_APPLIED_SUCCESSFULLY", new String[]{this.mElements.mSecurityRoleName}, this));
		}
	}
	
	/**
	 * Builds a three-column nested result set of the role's members in the given project. Callers
	 * are listObjectProperties and the inner filler class.
	 */
	private ResultSetBuilder getMembers(WebSecurityRole role, ResultSetBuilder builder, String projectName) throws ExecutorException {
		mLogger.logMessage(4, "Enter listMembers()");
		ProjectConnection projectConnection = this.mIServerConnection.getProjectConnection(projectName);		
		builder.addColumn(DisplayPropertyEnum.USER_OR_GROUP_NAME);
		builder.addColumn(DisplayPropertyEnum.FULL_NAME);
		builder.addColumn(DisplayPropertyEnum.IS_GROUP);
		try {
			WebSecurityRoleUsers roleUsers = role.getSecurityRoleUsers();
			// With no role users, or none in this project, the builder keeps its columns but gets
			// no rows.
			if (roleUsers != null) {
				WebUserEntity[] users = roleUsers.getUsers(projectConnection.getWebProject());
				if ((users != null) && (users.length > 0)) {
					for (int i = 0; i < users.length; i++) {
						WebUserEntity entity = users[i];
						builder.addRow();
						// Entities with subtype 8705 are listed by display name with an empty full
						// name and IS_GROUP true. All others are listed by abbreviation, with the
						// display name as full name and IS_GROUP false.
						if (entity.getSubType() == 8705) {
							builder.setValue(DisplayPropertyEnum.USER_OR_GROUP_NAME, entity.getDisplayName());
							builder.setValue(DisplayPropertyEnum.FULL_NAME, "");
							builder.setValue(DisplayPropertyEnum.IS_GROUP, new Boolean(true));
						} else {
							builder.setValue(DisplayPropertyEnum.USER_OR_GROUP_NAME, entity.getAbbreviation());
							builder.setValue(DisplayPropertyEnum.FULL_NAME, entity.getDisplayName());
							builder.setValue(DisplayPropertyEnum.IS_GROUP, new Boolean(false));
						}
					}
				}
			}
			return builder;
		} catch (WebObjectsException e) {
			throw new ExecutorException(new ErrorHandler(8, e));
		}
	}

	@Override
	public ErrorHandler validateListObjects() throws ExecutorException {
		// Nothing to check here: listObjects reads its keys directly.
		return ErrorHandler.SUCCESS;
	}

	@Override
	@CommandDocumentation(syntax={"LIST [ALL] SECURITY ROLES [FOR (USER | [USER] GROUP) \"<user_login_or_group_name>\" [IN PROJECT \"<project_name>\"]];"}, samples={"LIST ALL SECURITY ROLES;", "LIST SECURITY ROLES FOR USER \"sampleuser\" IN PROJECT \"RalreRix Tutorial\";", "LIST ALL SECURITY ROLES FOR GROUP \"Customers\";"})
	@ResultSet(names={"Name", "Description", "Schedule Type"}, types = {ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.STRING})	
	public void listObjects() throws ExecutorException {
		mLogger.logMessage(4, "Enter listSecurityRoles()");
		ensureConnection(mIServerConnection);
		ResultSetBuilder resultSetBuilder = getResultSetBuilder();
		// Works in one of three modes. With a user (key 39) or group (key 46) it lists that
		// entity's roles per project; the user wins when both keys are set. Otherwise, with no
		// project it lists every role, and with a project it lists each role's members there.
		WebUserEntity userEntity = null;
		if (this.mPropertyCollection.containsKey(39)) {
			String userName = this.mPropertyCollection.getTrimmedString(39);
            userEntity = this.mIServerConnection.retrieveUser(userName, 127);
            if (userEntity == null) {
            	throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_USER_NOT_FOUND", userName);
            }
		} else if (this.mPropertyCollection.containsKey(46)) {
			String groupName = this.mPropertyCollection.getTrimmedString(46);
			userEntity = (WebUserEntity)this.mIServerConnection.retrieveObjectWithFullInfo(groupName, 8705);
			if (userEntity == null) {
				throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_USER_GROUP_NOT_FOUND", groupName);
			}
		}
		// Only the entity mode uses the two columns PROJECT and SECURITY_ROLE_LIST.
		if (userEntity != null) {
			localResultSetBuilderColumns(resultSetBuilder);
			// Maps each project name to its "role [member]" entries, so entries from different
			// members under the same project merge into one list.
			Map<String, List<String>> rolesByProject = new HashMap<String, List<String>>();
			try {
				// roles are collected for the entity itself and for every group it belongs to
				Set<WebUserEntity> entities = new HashSet<WebUserEntity>();
				entities.add(userEntity);
				Enumeration<?> parents = userEntity.getParents().elements();
				while (parents.hasMoreElements()) {
					entities.add((WebUserEntity)parents.nextElement());
				}
				for (WebUserEntity member : entities) {
					WebUserSecurityRoles securityRoles = member.getSecurityRoles();
					if (securityRoles != null) {
						// With a project given (key 35), only that project is read. The map key is
						// then the trimmed name as typed, and a project connection is fetched for
						// each member.
						if (mPropertyCollection.containsKey(35)) {
							String projectName = this.mPropertyCollection.getTrimmedString(35);
							WebProject project = this.mIServerConnection.getProjectConnection(projectName).getWebProject();
							WebSecurityRole[] roles = securityRoles.getRoles(project);
							if ((roles != null) && (roles.length > 0)) {
								Object unused = null;
								List<String> roleNames;
								if (rolesByProject.containsKey(projectName)) {
									roleNames = (List)rolesByProject.get(projectName);
								} else {
									roleNames = new ArrayList<String>();
									rolesByProject.put(projectName, roleNames);
								}
								for (int i = 0; i < roles.length; i++) {
									// Each entry names the role and the member it came through;
									// for example "Power Users" granted to group "Managers"
									// becomes "Power Users [Managers]". A role reached through two
									// members gives two entries.
									roleNames.add(roles[i].getDisplayName() + " [" + member.getDisplayName() + "]");
								}
							}
						} else {
							// Without a project, every project that has a key in the member's role
							// map is read, and entries are filed under that project's display
							// name.
							WebProject[] projects = securityRoles.getKeys();
							if ((projects != null) && (projects.length > 0)) {
								for (int i = 0; i < projects.length; i++) {
									WebSecurityRole[] roles = securityRoles.getRoles(projects[i]);
									if ((roles != null) && (roles.length > 0)) {
										String projectName = projects[i].getDisplayName();
										Object unused = null;
										List<String> roleNames;
										if (rolesByProject.containsKey(projectName)) {
											roleNames = (List)rolesByProject.get(projectName);
										} else {
											roleNames = new ArrayList<String>();
											rolesByProject.put(projectName, roleNames);
										}
										for (int j = 0; j < roles.length; j++) {											
											roleNames.add(roles[j].getDisplayName() + " [" + member.getDisplayName() + "]");
										}
									}
								}
							}
						}
					}
				}
				// One output row per project with at least one entry, holding a nested one-column
				// set of entries. The row order follows HashMap iteration and is therefore
				// unspecified.
				Set<String> projectNames = rolesByProject.keySet();
				Iterator<String> projectIterator = projectNames.iterator();
				while (projectIterator.hasNext()) {
					String projectName = projectIterator.next();
					List<?> roleNames = (List<?>)rolesByProject.get(projectName);
					if (roleNames.size() > 0) {
						resultSetBuilder.addRow();
						resultSetBuilder.setValue(DisplayPropertyEnum.PROJECT, projectName);
						ResultSetBuilder roleListBuilder = resultSetBuilder.createNestResultSetBuilder();
						roleListBuilder.addColumn(DisplayPropertyEnum.NAME);
						Iterator<?> roleIterator = roleNames.iterator();
						while (roleIterator.hasNext()) {
							String roleName = (String)roleIterator.next();
							roleListBuilder.addRow();
							roleListBuilder.setValue(DisplayPropertyEnum.NAME, roleName);
						}
						resultSetBuilder.setValue(DisplayPropertyEnum.SECURITY_ROLE_LIST, roleListBuilder);
					}
				}
			} catch (WebObjectsException e) {
				throw new ExecutorException(new ErrorHandler(8, e));
			}
		} else {
			// Key 35 is read here as well: null or empty means list all roles, otherwise list the
			// members of each role in that project.
			String projectName = mPropertyCollection.getTrimmedString(35);
			if ((projectName == null) || (projectName.isEmpty())) {
				WebFolder folder = this.mIServerConnection.retrieveObjects(44);
				// With no role folder, the empty builder is output and the method returns,
				// bypassing the row-count check at the end.
				if (folder == null) {
					outputProcessResultSet(resultSetBuilder);
					return;
				}
				resultSetBuilder.addColumn(DisplayPropertyEnum.NAME);
				resultSetBuilder.addColumn(DisplayPropertyEnum.OWNER);
				resultSetBuilder.addColumn(DisplayPropertyEnum.MODIFICATION_TIME);
				resultSetBuilder.addColumn(DisplayPropertyEnum.DESCRIPTION);
				for (int i = 0; i < folder.size(); i++) {
					WebObjectInfo info = (WebObjectInfo)folder.get(i);
					// Flag value 4 is ORed in before populate() is called.
					info.setFlags(info.getFlags() | 4);
					try {
						// The row is added before populate(), so a WebObjectsException from
						// populate or the owner lookup leaves a row with only the cells set so
						// far, and the loop goes on to the next role.
						resultSetBuilder.addRow();
						info.populate();
						resultSetBuilder.setValue(DisplayPropertyEnum.NAME, info.getDisplayName());
						resultSetBuilder.setValue(DisplayPropertyEnum.OWNER, info.getOwner().getDisplayName());
						
						Date modificationDate = null;
						try {
							// The modification time string is parsed with the connection's display
							// date format; if it fails to parse, the cell is set to null.
							modificationDate = this.mIServerConnection.getDisplayDateFormat().parse(info.getModificationTime());
						} catch (ParseException e) {
						}
						resultSetBuilder.setValue(DisplayPropertyEnum.MODIFICATION_TIME, modificationDate);
						
						resultSetBuilder.setValue(DisplayPropertyEnum.DESCRIPTION, info.getDescription());
					} catch (WebObjectsException e) {
					}
				}
			} else {
				resultSetBuilder.addColumn(DisplayPropertyEnum.NAME);
				resultSetBuilder.addColumn(DisplayPropertyEnum.MEMBER_RESULTSET);			
				try {
					WebProject project = null;
					ProjectConnection projectConnection = this.mIServerConnection.getProjectConnection(projectName);
					project = projectConnection.getWebProject();
					// Roles with no members in the project get no row. Each member row adds the
					// member's security filter for this project, or an empty string, and names
					// users and groups the same way getMembers does.
					for (WebSecurityRole role : projectConnection.getObjectSource().getUserServicesSource().getSecurityRoles()) {
						WebUserEntity[] users = role.getSecurityRoleUsers().getUsers(project);
						if ((users != null) && (users.length != 0)) {
							resultSetBuilder.addRow();						
							// Uses getName() here, whereas the other modes use display names.
							resultSetBuilder.setValue(DisplayPropertyEnum.NAME, role.getName());
							ResultSetBuilder memberBuilder = resultSetBuilder.createNestResultSetBuilder();
							memberBuilder.addColumn(DisplayPropertyEnum.USER_OR_GROUP_NAME);
							memberBuilder.addColumn(DisplayPropertyEnum.FILTER);
							memberBuilder.addColumn(DisplayPropertyEnum.FULL_NAME);
							memberBuilder.addColumn(DisplayPropertyEnum.IS_GROUP);
							for (WebUserEntity user : users) {
								WebMDSecurityFilter filter = user.getSecurityFilters().get(project);
								String filterName = filter != null ? filter.getDisplayName() : "";
								boolean isGroup = user.getSubType() == 8705;
								String name = isGroup ? user.getDisplayName() : user.getAbbreviation();								
								String fullName = isGroup ? "" : user.getDisplayName();
								memberBuilder.addRow();
								memberBuilder.setValue(DisplayPropertyEnum.USER_OR_GROUP_NAME, name);
								memberBuilder.setValue(DisplayPropertyEnum.FILTER, filterName);								
								memberBuilder.setValue(DisplayPropertyEnum.FULL_NAME, fullName);
								memberBuilder.setValue(DisplayPropertyEnum.IS_GROUP,Boolean.valueOf(isGroup));
							}
							resultSetBuilder.setValue(DisplayPropertyEnum.MEMBER_RESULTSET, memberBuilder);
						}				
						
					}
				} catch (WebObjectsException e) {
					throw new ExecutorException(new ErrorHandler(8, e));
				}
			}
		}
		// Empty results produce no output at all.
		if (resultSetBuilder.getRowCount() > 0) {
			outputProcessResultSet(resultSetBuilder);
		}
	}

	/**
	 * Column order must match the setValue calls in listObjects' entity mode.
	 */
	private void localResultSetBuilderColumns(ResultSetBuilder resultSetBuilder) throws ExecutorException {
		resultSetBuilder.addColumn(DisplayPropertyEnum.PROJECT);
		resultSetBuilder.addColumn(DisplayPropertyEnum.SECURITY_ROLE_LIST);
	}

	@Override
	public ErrorHandler validateListObjectProperties() throws ExecutorException {
		// The role name comes from key 37.
		this.mElements.mSecurityRoleName = mPropertyCollection.getTrimmedString(37);
		checkNonNullEmpty(mElements.mSecurityRoleName,"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SECURITY_ROLE_NAME");
		// A project (key 35) is accepted only when no property list (key 97) is given or the list
		// includes MEMBER_RESULTSET. Asking for MEMBER_RESULTSET without a project is an error.
		// Example: project with list [NAME] throws "project not required", and no project with
		// list [MEMBER_RESULTSET] throws "provide project name".
		if (mPropertyCollection.containsKey(35)) {
			if ((mPropertyCollection.get(97) == null) || (((DisplayPropertyList) mPropertyCollection.get(97)).contains(DisplayPropertyEnum.MEMBER_RESULTSET))) {
				mElements.mProjectName = mPropertyCollection.getTrimmedString(35);
				checkNonNullEmpty(mElements.mProjectName,"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
			} else {
				throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PROJECT_NOT_REQUIRED", (String)null);				
			}
		} else {
			if ((mPropertyCollection.get(97) != null) && (((DisplayPropertyList)mPropertyCollection.get(97)).contains(DisplayPropertyEnum.MEMBER_RESULTSET))) {
				throw new ExecutorException(new ErrorHandler(8, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_PROJECT_NAME", new String[]{(String)null}));
			}
		}
		return ErrorHandler.SUCCESS;
	}
	
	/**
	 * Callback for IServerResultSetFiller. It handles only MEMBER_RESULTSET, building the nested
	 * member set for mElements.mProjectName, and returns false for any other property.
	 */
	private class SecurityRoleSpecificProperties implements IServerResultSetFiller.SpecificProperties {
		private SecurityRoleSpecificProperties() {}

		@Override
		public boolean fillSpecificProperties(DisplayPropertyEnum property, WebObjectInfo info, ResultSetBuilder builder) throws ExecutorException {		
			// The filler passes the role given to fillResultSet, so this cast holds for objects
			// fed from listObjectProperties.
			WebSecurityRole role = (WebSecurityRole) info;
			if (property == DisplayPropertyEnum.MEMBER_RESULTSET) {	
				builder.setValue(property, SecurityRoleManager.this.getMembers(role, builder.createNestResultSetBuilder(), SecurityRoleManager.this.mElements.mProjectName));
				return true;
			}
			return false;
		}
	}

	@Override
	@CommandDocumentation(syntax={"LIST [ALL] PROPERTIES FOR [SECURITY] ROLE \"<sec_role_name>\";","LIST ALL MEMBERS FOR SECURITY ROLE \"<sec_role_name>\" IN PROJECT \"<project_name>\";"}, samples={"LIST ALL PROPERTIES FOR SECURITY ROLE \"Normal Users\";","LIST ALL MEMBERS FOR SECURITY ROLE \"Normal Users\" IN PROJECT \"RalreRix Tutorial\";"})
	@ResultSet(names={"ID", "Name", "Description", "Long Description"}, types = {com.ralrerix.macmdmgr.Executor.Annotations.ResultSet.Type.STRING,
		com.ralrerix.macmdmgr.Executor.Annotations.ResultSet.Type.STRING,
		com.ralrerix.macmdmgr.Executor.Annotations.ResultSet.Type.STRING, com.ralrerix.macmdmgr.Executor.Annotations.ResultSet.Type.STRING})
	public void listObjectProperties() throws ExecutorException {
		mLogger.logMessage(4, "Enter listProperties()");
		ensureConnection(mIServerConnection);
		mLogger.logMessage(4, "listProperties for " + this.mElements.mSecurityRoleName);
		WebSecurityRole role = (WebSecurityRole)this.mIServerConnection.retrieveObjectWithFullInfo(this.mElements.mSecurityRoleName, 44);
		if (role == null) {
			throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_SECURITY_ROLE_NOT_FOUND", this.mElements.mSecurityRoleName);
		}
		ResultSetBuilder resultSetBuilder = getResultSetBuilder();
		DisplayPropertyEnum[] properties = null;
		// MEMBER_RESULTSET is offered only when validation stored a project name; otherwise only
		// ID, name and the two descriptions are allowed.
		if (mElements.mProjectName == null) {
			properties = new DisplayPropertyEnum[]{DisplayPropertyEnum.ID, DisplayPropertyEnum.NAME, DisplayPropertyEnum.DESCRIPTION, DisplayPropertyEnum.LONG_DESCRIPTION};
		} else {
			properties = new DisplayPropertyEnum[]{DisplayPropertyEnum.ID, DisplayPropertyEnum.NAME, DisplayPropertyEnum.DESCRIPTION, DisplayPropertyEnum.LONG_DESCRIPTION, DisplayPropertyEnum.MEMBER_RESULTSET};
		}
		validatePropertiesResultSet(properties);
		preparePropertiesResultSet(resultSetBuilder, properties);
		// When the member set is the only prepared column, as in LIST ALL MEMBERS, one row is
		// built directly with the nested members. Otherwise the filler fills every column and
		// calls back for MEMBER_RESULTSET.
		if ((resultSetBuilder.getColumnCount() == 1) && (resultSetBuilder.getFieldPropertyId(0).equals(DisplayPropertyEnum.MEMBER_RESULTSET))) {
			resultSetBuilder.addRow();
			resultSetBuilder.setValue(DisplayPropertyEnum.MEMBER_RESULTSET, getMembers(role, resultSetBuilder.createNestResultSetBuilder(), mElements.mProjectName));
			outputProcessResultSet(resultSetBuilder);
		} else {
			IServerResultSetFiller.SpecificProperties specificProperties = new SecurityRoleSpecificProperties();
			IServerResultSetFiller filler = new IServerResultSetFiller(resultSetBuilder, specificProperties, this.mIServerConnection);
			filler.fillResultSet(role);
			outputProcessResultSet(resultSetBuilder);
		}
	}
	
	@Override
	public ErrorHandler validateListObjectPrivileges() throws ExecutorException {
		// The role name comes from key 37, as in LIST PROPERTIES.
		this.mElements.mSecurityRoleName = mPropertyCollection.getTrimmedString(37);
		checkNonNullEmpty(mElements.mSecurityRoleName,"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SECURITY_ROLE_NAME");
		return ErrorHandler.SUCCESS;
	}

	@Override
	@CommandDocumentation(syntax={"LIST [ALL] PRIVILEGES FOR SECURITY ROLE \"<sec_role_name>\";"}, samples={"LIST PRIVILEGES FOR SECURITY ROLE \"Architect Users\";"})
	@ResultSet(names={"Category Name", "Privileges"}, types = {ResultSet.Type.STRING, ResultSet.Type.RESULTSET})
	@EmbeddedResultSets(names={"Privileges"}, resultSets={@ResultSet(names={"Privileges", "Token"}, types = {ResultSet.Type.STRING, ResultSet.Type.STRING})})
	public void listObjectPrivileges() throws ExecutorException {		
		mLogger.logMessage(4, "Enter listPrivileges(...)");
		ensureConnection(mIServerConnection);
		WebSecurityRole role = (WebSecurityRole)this.mIServerConnection.retrieveObjectWithFullInfo(this.mElements.mSecurityRoleName, 44);
		if (role == null) {
			throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_SECURITY_ROLE_NOT_FOUND", this.mElements.mSecurityRoleName);
		}
		ResultSetBuilder resultSetBuilder = getResultSetBuilder();
		// The role's privileges are written into the builder with the fixed arguments 11264 and
		// false.
		ProductPrivilegesImpl.extractPrivileges(role.getPrivileges(), 11264, false, resultSetBuilder);
		// The result set is output even when empty, and the "no privileges" message follows it.
		outputProcessResultSet(resultSetBuilder);
		if (resultSetBuilder.getRowCount() == 0) {
			mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_NO_PRIVILEGES_ASSOCIATED", new String[]{this.mElements.mSecurityRoleName}, this));
		}
	}

	@Override
	public ErrorHandler validateRevoke() throws ExecutorException {
		// Role (key 87) and project (key 35) are required. A user (key 45) wins over a group (key
		// 46); with neither, a code 6 error is thrown.
		this.mElements.mSecurityRoleName = mPropertyCollection.getTrimmedString(87);
		checkNonNullEmpty(mElements.mSecurityRoleName,"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SECURITY_ROLE_NAME");
		this.mElements.mProjectName = mPropertyCollection.getTrimmedString(35);
		checkNonNullEmpty(mElements.mProjectName,"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
		if (this.mPropertyCollection.containsKey(45)) {
			this.mElements.mUserName = mPropertyCollection.getTrimmedString(45);
			checkNonNullEmpty(mElements.mUserName,"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");
		} else if (this.mPropertyCollection.containsKey(46)){
			this.mElements.mGroupName = mPropertyCollection.getTrimmedString(46);
			checkNonNullEmpty(mElements.mGroupName,"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GROUP_NAME");
		} else {
			throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_A_VALID_USER_GROUP",(String)null);
		}
		return ErrorHandler.SUCCESS;
	}

	@Override
	@CommandDocumentation(syntax={"REVOKE [SECURITY ROLE] \"<sec_role_name>\" FROM [USER] (\"<login_name>\" | GROUP \"<user_group_name>\") FROM PROJECT \"<project_name>\";"}, samples={"REVOKE SECURITY ROLE \"Normal Users\" FROM USER \"Developer\" FROM PROJECT \"RalreRix Tutorial\";", "REVOKE SECURITY ROLE \"Power Users\" FROM GROUP \"Managers\" FROM PROJECT \"RalreRix Tutorial\";"})
	public void revoke() throws ExecutorException {
		ensureConnection(mIServerConnection);
		WebSecurityRole role = (WebSecurityRole)this.mIServerConnection.retrieveObjectWithFullInfo(this.mElements.mSecurityRoleName, 44);
		if (role == null) {
			throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_SECURITY_ROLE_NOT_FOUND", this.mElements.mSecurityRoleName);
		}
		ProjectConnection projectConnection = this.mIServerConnection.getProjectConnection(this.mElements.mProjectName);
		WebProject unusedProject = null;
		WebUserEntity entity = null;
		// The entity is looked up by the same key precedence that validateRevoke used to fill the
		// names.
		if (this.mPropertyCollection.containsKey(45)) {
			entity = (WebUserEntity)mIServerConnection.retrieveUserWithFullInfo(this.mElements.mUserName);
			if (entity == null) {
				throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_USER_NOT_FOUND", this.mElements.mUserName);
			}
		} else if (this.mPropertyCollection.containsKey(46)) {
			entity = (WebUserEntity)this.mIServerConnection.retrieveObjectWithFullInfo(this.mElements.mGroupName, 8705);
			if (entity == null) {
				throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_USER_GROUP_NOT_FOUND", this.mElements.mGroupName);
			}
		} else {
			throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_MISSING_PARAMETERS_TO_COMMAND", "REVOKE SECURITY ROLE");
		}
		try {
			WebUserSecurityRoles securityRoles = entity.getSecurityRoles();
			boolean removed = false;
			WebProject project = projectConnection.getWebProject();
			WebSecurityRole[] roles = securityRoles.getRoles(project);
			// A role map with no roles for this project gives the same "link item" error as an
			// unmatched role.
			if ((roles == null) || (roles.length <= 0)) {
				throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_THE_LINK_ITEM", (String)null);
			}
			// only the first role with a matching ID is removed
			for (int i = 0; i < roles.length; i++) {
				// Roles are matched by ID, not by name.
				if (roles[i].getID().equals(role.getID())) {
					securityRoles.removeRole(project, roles[i]);
					removed = true;
					break;
				}
			}
			if (!removed) {
				throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_THE_LINK_ITEM", (String)null);
			}
			// The entity is saved only after a removal. ExecutorExceptions thrown above pass
			// through the WebObjectsException catch unchanged.
			projectConnection.saveObject(entity);
		} catch (WebObjectsException e) {
			throw new ExecutorException(new ErrorHandler(8, e));
		}
		mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_SEC_ROLE_REMOVED_SUCCESSFULLY", new String[]{this.mElements.mSecurityRoleName}, this));
	}
	
	/**
	 * Resolves the user list (key 376), or else the group list (key 319), into entities, using the
	 * same precedence as validateGrant. Unknown names get a message with type 1, set
	 * mIsAtLeastOneError and are skipped. The list returned is never null but may be empty.
	 * Example: ["alice", "ghost"] returns alice alone and reports ghost.
	 */
	private List<WebUserEntity> retrieveUserEntityList(IServerConnection connection) throws ExecutorException {
		List<WebUserEntity> entities = new ArrayList<WebUserEntity>();
		if (this.mPropertyCollection.containsKey(376)) {
			List<?> userNames = mPropertyCollection.getStringList(376);
			for (Iterator<?> iterator = userNames.iterator(); iterator.hasNext();) {
				String userName = (String)iterator.next();
				WebUser user = connection.retrieveUserWithFullInfo(userName);
				if (user == null) {
					this.mIsAtLeastOneError = true;
					mOutputProcessor.processMessage(new Message(1, "IDS_CMDMGR_MAEXEC_USER_NOT_FOUND", new String[]{userName}, this));
				} else {
					entities.add(user);
				}
			}
		} else if (this.mPropertyCollection.containsKey(319)) {
			List<?> groupNames = mPropertyCollection.getStringList(319);
			for (Iterator<?> iterator = groupNames.iterator(); iterator.hasNext();) {
				String groupName = (String)iterator.next();
				WebUserEntity group = (WebUserEntity)connection.retrieveObjectWithFullInfo(groupName, 8705);
				if (group == null) {
					this.mIsAtLeastOneError = true;
					mOutputProcessor.processMessage(new Message(1, "IDS_CMDMGR_MAEXEC_USER_GROUP_NOT_FOUND", new String[]{groupName}, this));
				} else {
					entities.add(group);
				}
			}
		}
		return entities;
	}
}
