/*
 * Carries out the access-control commands on one named object: adding, altering, removing and
 * listing a trustee's entries, pushing a folder's ACL down its tree, and taking ownership. Each
 * command runs in two steps. First a validate method parses the command's properties into the
 * shared Elements record (object type, name, project, folder and trustee name). Then the matching
 * action method calls retrieveBaseInformation to load the target object and trustee through the
 * server connection or a project connection. The object's ACL is changed in memory and saved back
 * through whichever connection loaded it, with a trustee's own rights and its inheritable children
 * rights kept as separate denied and granted entries.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AddCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.RemoveCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.TakeOwnershipCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.Environment.ProjectConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.AccessRights;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.macmdmgr.Executor.common.DssObjectTypeEnum;
import com.ralrerix.macmdmgr.Executor.common.ObjectTypeEnum;
import com.ralrerix.web.objects.WebAccessControlEntry;
import com.ralrerix.web.objects.WebAccessControlList;
import com.ralrerix.web.objects.WebFolder;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectSecurity;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.admin.users.WebUserEntity;

import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.Vector;

/**
 * Holds state between calls, so the validate method must run before its action method: the action
 * methods read only what validation stored in mElements. retrieveBaseInformation overwrites
 * mWebObject, mTrustee and mProjectSession on every command, so these fields always reflect the
 * latest command only.
 */
@Manager(Manager.Kind.JAVA)
public class AclManager extends WebManagerBase implements AddCommand.AddAction, AlterCommand.AlterAction,
		ListPropertiesCommand.ListPropertiesAction, RemoveCommand.RemoveAction, TakeOwnershipCommand.TakeOwnershipAction
{
	/**
	 * Server connection taken from the environment in the constructor. It is used to look up
	 * configuration-layer objects, to open project connections, and to save when no project
	 * connection is open.
	 */
	private IServerConnection mIServerConnection;

	/**
	 * Project connection for the current command, or null for configuration-layer objects.
	 * retrieveBaseInformation resets it to null first, and the save, trustee-lookup and
	 * FOLDER-column code all branch on whether it is null.
	 */
	private ProjectConnection mProjectSession;

	/**
	 * Parsed command values: extractObjectDefinition and extractTrusteeDefinition write them
	 * during validation, and every action method reads them.
	 */
	private Elements mElements;

	/**
	 * Target object loaded by retrieveBaseInformation; its ACL is the list the action methods read
	 * and change in memory before the object is saved back.
	 */
	private WebObjectInfo mWebObject;

	/**
	 * User or group named in the command, looked up by retrieveBaseInformation; it stays null when
	 * the command names neither a user (113) nor a group (114).
	 */
	private WebUserEntity mTrustee;

	/**
	 * Keeps the environment's server connection and creates an empty Elements record; no
	 * connection check or lookup happens until an action method runs.
	 */
	public AclManager(EnvironmentManager inEnvironment) throws ExecutorException
	{
		super(inEnvironment);

		mIServerConnection = inEnvironment.getIServerConnection();
		mElements = new Elements();
	}

	/**
	 * Reads the object type and name that every command needs, then branches on the type. The
	 * seven configuration-layer types listed below take no project or location and fail with a
	 * syntax error if either is given; every other type must name a non-empty project and folder.
	 * Values are trimmed before the emptiness check, so a name made only of spaces is rejected.
	 * The DSS type is derived from the command-level type here so the later server lookups can use
	 * it.
	 */
	private void extractObjectDefinition(String inOperation) throws ExecutorException
	{
		//First extract all mandatory values... if all is well then proceed to optional parts

		mElements.mCmObjectType = (Integer) retrieveMandatoryObjectParameter(132, inOperation);
		mElements.mDssObjectType = ObjectTypeEnum.getDSSXMLObjectType(mElements.mCmObjectType);

		mElements.mObjectName = retrieveMandatoryParameter(133, inOperation).trim();
		checkNonNullEmpty(mElements.mObjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_OBJECT_NAME");

		//Objects that belong to configuration layer unlike those that belong to project layer donot need to specify the project name
		switch (mElements.mCmObjectType)
		{
			case 4:
			case 13:
			case 22:
			case 23:
			case 34:
			case 35:
			case 36:

				//Server only... are project parameters specified ...?
				if (mPropertyCollection.containsKey(35))
					throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_SYNTAX_ERROR_IN_SCRIPT",
							(String) null);

				//No locations are supported
				if (mPropertyCollection.containsKey(54))
					throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_SYNTAX_ERROR_IN_SCRIPT",
							(String) null);

				break;
			default:

				// Project and folder are required only outside the configuration layer;
				// retrieveBaseInformation later opens a project connection with this project name
				// and looks the object up in this folder.
				mElements.mProject = retrieveMandatoryParameter(35, inOperation).trim();
				checkNonNullEmpty(mElements.mProject, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");

				mElements.mObjectFolder = retrieveMandatoryParameter(54, inOperation).trim();
				checkNonNullEmpty(mElements.mObjectFolder, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");

				break;
		}
	}

	/**
	 * Stores the trustee name from the user property (113) or, when that is absent, from the group
	 * property (114), so the user wins when both are given. A blank name raises the matching user
	 * or group error. A command with neither raises a missing-parameters error that names the
	 * operation passed in. Only the name is kept here; retrieveBaseInformation looks up the
	 * trustee object later.
	 */
	private void extractTrusteeDefinition(String inOperation) throws ExecutorException
	{
		//Are users provided or groups?
		if (mPropertyCollection.containsKey(113))
		{
			mElements.mTrusteeName = mPropertyCollection.getTrimmedString(113);
			if (mElements.mTrusteeName == null || mElements.mTrusteeName.length() <= 0)
				throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME",
						(String) null);
		}
		else if (mPropertyCollection.containsKey(114))
		{
			mElements.mTrusteeName = mPropertyCollection.getTrimmedString(114);
			if (mElements.mTrusteeName == null || mElements.mTrusteeName.length() <= 0)
				throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GROUP_NAME",
						(String) null);
		}
		else
			throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_MISSING_PARAMETERS_TO_COMMAND",
					inOperation);
	}

	/**
	 * Parses both the object and the trustee, since adding an entry always needs a trustee; any
	 * missing or blank value throws here, before anything is fetched from the server.
	 */
	@Override
	public ErrorHandler validateAddObject() throws ExecutorException
	{
		String op = "ADD ACE";

		extractObjectDefinition(op);
		extractTrusteeDefinition(op);

		return ErrorHandler.SUCCESS;
	}

	/**
	 * Adds new entries for the trustee and refuses if the trustee already has rights on the
	 * object, so an existing trustee has to be changed through ALTER instead. Each rights value
	 * can yield two entries, one denied and one granted, and a zero part yields none. For example,
	 * a value whose denied and granted parts are both nonzero produces a denied entry and a
	 * granted entry, both non-inheritable. Folders, and groups that give children rights, get up
	 * to two more inheritable entries.
	 */
	@Override
	@CommandDocumentation(
			syntax =
				{"ADD ACE FOR (DBINSTANCE | DBCONNECTION | DBLOGIN | SCHEDULE | USER | EVENT) \"<object_name>\" (USER | GROUP) \"<user_login_or_group_name>\" ACCESSRIGHTS (VIEW | MODIFY | FULLCONTROL | DENIEDALL | DEFAULT | CUSTOM ([GRANT (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) [, (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) ...]] [DENY (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) [, (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) ...]]));",
					"ADD ACE FOR FOLDER \"<folder_name>\" IN FOLDER \"<location_path>\" (USER | GROUP) \"<user_logins_or_group_name>\" ACCESSRIGHTS (VIEW | MODIFY | FULLCONTROL | DENIEDALL | DEFAULT | CUSTOM ([GRANT (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) [, (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) ...]] [DENY (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) [, (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) ...]])) CHILDRENACCESSRIGHTS (VIEW | MODIFY | FULLCONTROL | DENIEDALL | DEFAULT | CUSTOM [GRANT (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) [, (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) ...]] [DENY (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) [, (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) ...]]) FOR PROJECT \"<project_name>\";",
					"ADD ACE FOR GROUP \"<group_name>\" (USER | GROUP) \"<user_logins_or_group_name>\" ACCESSRIGHTS (VIEW | MODIFY | FULLCONTROL | DENIEDALL | DEFAULT | CUSTOM ([GRANT (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) [, (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) ...]] [DENY (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) [, (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) ...]])) CHILDRENACCESSRIGHTS (VIEW | MODIFY | FULLCONTROL | DENIEDALL | DEFAULT | CUSTOM [GRANT (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) [, (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) ...]] [DENY (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) [, (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) ...]]);",
					"ADD ACE FOR (REPORT | DOCUMENT | PROMPT | SECFILTER | CONSOLIDATION | CUSTOMGROUP | DRILLMAP | FILTER | METRIC | SEARCH | TEMPLATE | FACT | HIERARCHY | ATTRIBUTE | FUNCTION | PARTITION | TABLE | TRANSFORMATION | SUBTOTAL | AUTOSTYLE | SHORTCUT) \"<object_name>\" IN FOLDER \"<location_path>\" (USER | GROUP) \"<user_login_or_group_name>\" ACCESSRIGHTS (VIEW | MODIFY | FULLCONTROL | DENIEDALL | DEFAULT | CUSTOM ([GRANT (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) [, (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) ...]] [DENY (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) [, (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) ...]])) FOR PROJECT \"<project_name>\";"},
			samples =
				{"ADD ACE FOR SCHEDULE \"All the time\" USER \"Developer\" ACCESSRIGHTS FULLCONTROL;",
					"ADD ACE FOR SCHEDULE \"All the time\" USER \"User\" ACCESSRIGHTS DENIEDALL;",
					"ADD ACE FOR GROUP \"Developers\" GROUP \"Web Users\" ACCESSRIGHTS DENIEDALL;",
					"ADD ACE FOR SCHEDULE \"All the time\" USER \"demo\" ACCESSRIGHTS CUSTOM GRANT BROWSE, READ, WRITE DENY DELETE, CONTROL, USE, EXECUTE;",
					"ADD ACE FOR FOLDER \"Subtotals\" IN FOLDER \"\\Project Objects\" USER \"Developer\" ACCESSRIGHTS FULLCONTROL CHILDRENACCESSRIGHTS MODIFY FOR PROJECT \"RalreRix Tutorial\";",
					"ADD ACE FOR FOLDER \"Subtotals\" IN FOLDER \"\\Project Objects\" USER \"User\" ACCESSRIGHTS CUSTOM GRANT BROWSE, READ, WRITE DENY DELETE, CONTROL, USE, EXECUTE CHILDRENACCESSRIGHTS FULLCONTROL FOR PROJECT \"RalreRix Tutorial\";",
					"ADD ACE FOR FOLDER \"Subtotals\" IN FOLDER \"\\Project Objects\" USER \"prose\" ACCESSRIGHTS CUSTOM GRANT BROWSE, READ, WRITE DENY DELETE, CONTROL, USE, EXECUTE CHILDRENACCESSRIGHTS CUSTOM GRANT DELETE, CONTROL, USE, EXECUTE DENY BROWSE, READ, WRITE FOR PROJECT \"RalreRix Tutorial\";",
					"ADD ACE FOR FOLDER \"Subtotals\" IN FOLDER \"\\Project Objects\" USER \"prose\" ACCESSRIGHTS CUSTOM GRANT BROWSE, READ, WRITE DENY DELETE, CONTROL, USE, EXECUTE CHILDRENACCESSRIGHTS CUSTOM GRANT DELETE, CONTROL, USE, EXECUTE DENY BROWSE, READ, WRITE FOR PROJECT \"RalreRix Tutorial\";"})
	public void addObject() throws ExecutorException
	{
		mLogger.logMessage(16, "Enter addObject(...)");

		retrieveBaseInformation();

		// ACCESSRIGHTS priviledges need to be specified
		if (!mPropertyCollection.containsKey(126))
			throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_SYNTAX_ERROR_IN_SCRIPT");

		// The property holds an AccessRights object whose denied and granted bit sets are read
		// separately below. Folders must also give CHILDRENACCESSRIGHTS, while for groups (23)
		// that property is optional and handled further down. The clash check fails whenever
		// retrieveTrusteeAccessRights finds any own or inheritable entry of this trustee with
		// nonzero rights.
		AccessRights priviledges = (AccessRights) mPropertyCollection.get(126);

		//For folders, CHILDRENACCESSRIGHTS needs to be specified
		if (mElements.mCmObjectType == 32
				&& !mPropertyCollection.containsKey(129))
			throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_SYNTAX_ERROR_IN_SCRIPT");

		//Check for clashes of ACEs!
		if (retrieveTrusteeAccessRights() != null)
			throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_ACE_ALREADY_EXISTS",
					ObjectTypeEnum.getObjectTypeName(mElements.mCmObjectType), mElements.mObjectName,
					mElements.mTrusteeName);

		// Records whether any entry was added. When every rights part is zero nothing is saved,
		// although the flag reset and the success message below still run.
		boolean bNeedsSaving = false;

		// ACE addition code

		// ACCESS RIGHTS...
		if (priviledges.getDenied() != 0)
		{
			// The denied part comes first: the entry is marked as a denial, carries only the
			// denied bits and is not inheritable, so it applies to this object alone.
			WebAccessControlList pACL = null;
			WebAccessControlEntry pWebAccessControlEntry = null;
			pACL = mWebObject.getSecurity().getACL();
			pWebAccessControlEntry = pACL.add(1);
			pWebAccessControlEntry.setAccessDenied(true);
			pWebAccessControlEntry.setRights(priviledges.getDenied());
			pWebAccessControlEntry.setTrustee(mTrustee);
			pWebAccessControlEntry.setInheritable(false);
			bNeedsSaving = true;

		}
		if (priviledges.getGranted() != 0)
		{
			// The granted part gets its own entry with access-denied set to false; both entries
			// name the same trustee object.
			WebAccessControlList pACL = null;
			WebAccessControlEntry pWebAccessControlEntry = null;
			pACL = mWebObject.getSecurity().getACL();
			pWebAccessControlEntry = pACL.add(1);
			pWebAccessControlEntry.setAccessDenied(false);
			pWebAccessControlEntry.setRights(priviledges.getGranted());
			pWebAccessControlEntry.setTrustee(mTrustee);
			pWebAccessControlEntry.setInheritable(false);
			bNeedsSaving = true;
		}

		// CHILDREN ACCESS RIGHTS... for folder objects
		if (mElements.mCmObjectType == 32)
		{
			// Children rights are written as inheritable entries. retrieveTrusteeAccessRights and
			// listObjectProperties use that same flag to tell these entries apart from the
			// object's own rights.
			AccessRights childPriviledges = (AccessRights) mPropertyCollection
					.get(129);

			if (childPriviledges.getDenied() != 0)
			{
				WebAccessControlList pACLsub = null;
				WebAccessControlEntry pWebAccessControlEntrysub = null;

				pACLsub = mWebObject.getSecurity().getACL();

				pWebAccessControlEntrysub = pACLsub.add(1);
				pWebAccessControlEntrysub.setAccessDenied(true);
				pWebAccessControlEntrysub.setRights(childPriviledges.getDenied());
				pWebAccessControlEntrysub.setTrustee(mTrustee);
				pWebAccessControlEntrysub.setInheritable(true);
				bNeedsSaving = true;

			}
			if (childPriviledges.getGranted() != 0)
			{
				WebAccessControlList pACLsub = null;
				WebAccessControlEntry pWebAccessControlEntrysub = null;

				pACLsub = mWebObject.getSecurity().getACL();
				pWebAccessControlEntrysub = pACLsub.add(1);
				pWebAccessControlEntrysub.setAccessDenied(false);
				pWebAccessControlEntrysub.setRights(childPriviledges.getGranted());
				pWebAccessControlEntrysub.setTrustee(mTrustee);
				pWebAccessControlEntrysub.setInheritable(true);
				bNeedsSaving = true;
			}
		}

		//For user groups, CHILDRENACCESSRIGHTS are optional
		if (mElements.mCmObjectType == 23 && mPropertyCollection.containsKey(129))
		{
			// Same pattern as for folders, but only when the group command actually supplied
			// children rights; without them a group receives own-rights entries only.
			AccessRights groupChildPriviledges = (AccessRights) mPropertyCollection.get(129);

			if (groupChildPriviledges.getDenied() != 0)
			{
				WebAccessControlList pACLsub = null;
				WebAccessControlEntry pWebAccessControlEntrysub = null;

				pACLsub = mWebObject.getSecurity().getACL();

				pWebAccessControlEntrysub = pACLsub.add(1);
				pWebAccessControlEntrysub.setAccessDenied(true);
				pWebAccessControlEntrysub.setRights(groupChildPriviledges.getDenied());
				pWebAccessControlEntrysub.setTrustee(mTrustee);
				pWebAccessControlEntrysub.setInheritable(true);
				bNeedsSaving = true;
			}
			if (groupChildPriviledges.getGranted() != 0)
			{
				WebAccessControlList pACLsub = null;
				WebAccessControlEntry pWebAccessControlEntrysub = null;

				pACLsub = mWebObject.getSecurity().getACL();
				pWebAccessControlEntrysub = pACLsub.add(1);
				pWebAccessControlEntrysub.setAccessDenied(false);
				pWebAccessControlEntrysub.setRights(groupChildPriviledges.getGranted());
				pWebAccessControlEntrysub.setTrustee(mTrustee);
				pWebAccessControlEntrysub.setInheritable(true);
				bNeedsSaving = true;
			}
		}

		// Persist changes to the iserver machine and the storage

		//Reset the tampered ACL state bits
		mWebObject.setFlags(mWebObject.getFlags() & 0xdffffffe);

		// The object is saved through the project connection when it came from a project,
		// otherwise through the server connection; the choice rests only on whether
		// mProjectSession is non-null.
		if (bNeedsSaving == true)
		{
			if (mProjectSession != null)
				mProjectSession.saveObject(mWebObject);
			else
				mIServerConnection.saveObject(mWebObject);
		}

		// The message names the object and the trustee as typed in the command, not as the server
		// displays them.
		mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_ACE_ADDED_SUCCESSFULLY",
				new String[] {	mElements.mObjectName, mElements.mTrusteeName }, this));
	}

	/**
	 * ALTER has an ACE form and an ACL form. Object type 56 is the ACE form and needs a trustee;
	 * the ACL form names only a folder, so trustee parsing is skipped.
	 */
	@Override
	public ErrorHandler validateAlterObject() throws ExecutorException
	{
		String op = "ALTER ACE/ACL";

		extractObjectDefinition(op);

		//Only ACE commands name a trustee
		if (mObjectType == 56)
			extractTrusteeDefinition(op);

		return ErrorHandler.SUCCESS;
	}

	/**
	 * Loads the object and the trustee, then dispatches: object type 57 runs the folder-wide
	 * propagation in alterAcl, and every other type edits one trustee's entries in alterAce.
	 */
	@Override
	@CommandDocumentation(
			description = "This sample illustrates the management of the ACL.\n" +
					"Note: If CUSTOM access rights option is to be used, detailed levels of access rights such as GRANT, DENY and/or DEFAULT need to be specified.\n" +
					"Note: To alter ACE gor Configuration Object GROUP, please use the following command:\n" +
					"ALTER ACE FOR GROUP \"<group_name>\" (USER | GROUP) \"<user_logins_or_group_name>\" ACCESSRIGHTS (VIEW | MODIFY | FULLCONTROL | DENIEDALL | DEFAULT | CUSTOM ([GRANT (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) [, (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) ...]] [DENY (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) [, (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) ...]])) CHILDRENACCESSRIGHTS (VIEW | MODIFY | FULLCONTROL | DENIEDALL | DEFAULT | CUSTOM [GRANT (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) [, (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) ...]] [DENY (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) [, (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) ...]]);",
			syntax =
				{"ALTER ACE FOR (DBINSTANCE | DBCONNECTION | DBLOGIN | SCHEDULE | USER | EVENT) \"<object_name>\" (USER | GROUP) \"<user_login_or_group_name>\" ACCESSRIGHTS (VIEW | MODIFY | FULLCONTROL | DENIEDALL | DEFAULT | CUSTOM ([GRANT (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) [, (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) ...]] [DENY (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) [, (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) ...]] [DEFAULT (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) [, (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) ...]]));",
					"ALTER ACE FOR FOLDER \"<folder_name>\" IN FOLDER \"<location_path>\" (USER | GROUP) \"<user_login_or_group_name>\" ACCESSRIGHTS (VIEW | MODIFY | FULLCONTROL | DENIEDALL | DEFAULT | CUSTOM ([GRANT (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) [, (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) ...]] [DENY (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) [, (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) ...]] [DEFAULT (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) [, (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) ...]])) [CHILDRENACCESSRIGHTS (VIEW | MODIFY | FULLCONTROL | DENIEDALL | DEFAULT | CUSTOM ([GRANT (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) [, (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) ...]] [DENY (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) [, (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) ...]] [DEFAULT (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) [, (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) ...]]))] FOR PROJECT \"<project_name>\";",
					"ALTER ACL FOR FOLDER \"<folder_name>\" IN FOLDER \"<location_path>\" [PROPAGATE (OVERWRITE RECURSIVELY | OVERWRITE | RECURSIVELY) ] FOR PROJECT \"<project_name>\";",
					"ALTER ACE FOR GROUP \"<group_name>\" (USER | GROUP) \"<user_login_or_group_name>\" ACCESSRIGHTS (VIEW | MODIFY | FULLCONTROL | DENIEDALL | DEFAULT | CUSTOM ([GRANT (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) [, (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) ...]] [DENY (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) [, (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) ...]] [DEFAULT (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) [, (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) ...]])) [CHILDRENACCESSRIGHTS (VIEW | MODIFY | FULLCONTROL | DENIEDALL | DEFAULT | CUSTOM ([GRANT (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) [, (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) ...]] [DENY (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) [, (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) ...]] [DEFAULT (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) [, (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) ...]]))];",
					"ALTER ACE FOR (REPORT | DOCUMENT | PROMPT | SECFILTER | CONSOLIDATION | CUSTOMGROUP | DRILLMAP | FILTER | METRIC | SEARCH | TEMPLATE | FACT | HIERARCHY | ATTRIBUTE | FUNCTION | PARTITION | TABLE | TRANSFORMATION | SUBTOTAL | AUTOSTYLE | SHORTCUT) \"<object_name>\" IN FOLDER \"<location_path>\" (USER | GROUP) \"<user_login_or_group_name>\" ACCESSRIGHTS (VIEW | MODIFY | FULLCONTROL | DENIEDALL | DEFAULT | CUSTOM ([GRANT (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) [, (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) ...]] [DENY (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) [, (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) ...]] [DEFAULT (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) [, (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) ...]])) FOR PROJECT \"<project_name>\";"},
			samples =
				{"ALTER ACE FOR FOLDER \"Subtotals\" IN FOLDER \"\\Project Objects\" USER \"Developer\" ACCESSRIGHTS CUSTOM DENY BROWSE, READ CHILDRENACCESSRIGHTS CUSTOM GRANT BROWSE, READ FOR PROJECT \"RalreRix Tutorial\";",
					"ALTER ACE FOR SCHEDULE \"All the time\" USER \"Developer\" ACCESSRIGHTS DENIEDALL;",
					"ALTER ACE FOR SCHEDULE \"All the time\" USER \"Developer\" ACCESSRIGHTS MODIFY;",
					"ALTER ACE FOR SCHEDULE \"All the time\" USER \"Developer\" ACCESSRIGHTS CUSTOM DENY BROWSE, READ;",
					"ALTER ACE FOR SCHEDULE \"All the time\" USER \"Developer\" ACCESSRIGHTS CUSTOM GRANT CONTROL;",
					"ALTER ACE FOR SCHEDULE \"All the time\" USER \"Developer\" ACCESSRIGHTS CUSTOM GRANT EXECUTE, USE, BROWSE, READ DENY WRITE, DELETE, CONTROL;",
					"ALTER ACL FOR FOLDER \"Subtotals\" IN FOLDER \"\\Project Objects\" PROPAGATE OVERWRITE RECURSIVELY FOR PROJECT \"RalreRix Tutorial\";"})
	public void alterObject() throws ExecutorException
	{
		mLogger.logMessage(16, "Enter alterObject(...)");

		retrieveBaseInformation();

		if (mObjectType == 57)
			alterAcl();
		else
			alterAce();
	}

	/**
	 * Rebuilds the trustee's entries rather than editing them in place. It reads the current own
	 * and children rights, combines the new values into them with mergeRights, deletes every entry
	 * of that trustee, and adds back up to four entries. If the trustee had only children rights,
	 * slot 0 is null and the new ACCESSRIGHTS value simply takes its place; slot 1 is taken over
	 * the same way when no children rights existed. A trustee with no existing rights raises
	 * ACE-not-found.
	 */
	private void alterAce() throws ExecutorException
	{
		// ACCESSRIGHTS priviledges need to be specified
		if (!mPropertyCollection.containsKey(126))
			throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_SYNTAX_ERROR_IN_SCRIPT");

		AccessRights priviledges = (AccessRights) mPropertyCollection.get(126);

		// Check for ACEs
		AccessRights[] ACERights = retrieveTrusteeAccessRights();

		if (ACERights == null)
		{
			String objTypeStr;
			// The subtype name is tried first; when that lookup throws, the general type name is
			// used instead, so the error still names the kind of object.
			try
			{
				objTypeStr = DssObjectTypeEnum.getObjectSubTypeName(mElements.mDssObjectType);
			}
			catch (ExecutorException e)
			{
				objTypeStr = DssObjectTypeEnum.getObjectTypeName(mElements.mDssObjectType);
			}

			throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_ACE_NOT_FOUND",
					objTypeStr, mElements.mObjectName, mElements.mTrusteeName);
		}

		if (ACERights[0] == null)
			ACERights[0] = priviledges;
		else
			ACERights[0].mergeRights(priviledges);

		//For folders, merge the optional CHILDRENACCESSRIGHTS
		if (mElements.mCmObjectType == 32
				&& mPropertyCollection.containsKey(129))
		{
			// Only supplied children rights are merged. When the command omits
			// CHILDRENACCESSRIGHTS, the folder's existing children rights in slot 1 are written
			// back unchanged.
			AccessRights inPrivs = (AccessRights) mPropertyCollection.get(129);

			if (ACERights[1] != null)
			{
				ACERights[1].mergeRights(inPrivs);
			}
			else
			{
				ACERights[1] = inPrivs;
			}
		}

		//For user groups, merge the optional CHILDRENACCESSRIGHTS as well
		if (mElements.mCmObjectType == 23 && mPropertyCollection.containsKey(129))
		{
			AccessRights groupChildPriviledges = (AccessRights) mPropertyCollection.get(129);

			if (ACERights[1] != null)
			{
				ACERights[1].mergeRights(groupChildPriviledges);
			}
			else
			{
				ACERights[1] = groupChildPriviledges;
			}
		}

		// Every old entry of the trustee is removed before the merged rights are added, so they
		// replace the old entries instead of sitting beside them. This has to follow
		// retrieveTrusteeAccessRights, which reads the very entries being deleted.
		deleteAces();

		WebAccessControlList pACL = mWebObject.getSecurity().getACL();

		WebAccessControlEntry pWebAccessControlEntry;

		//First entry is the normal ace
		if (ACERights[0].getDenied() != 0)
		{
			// Slot 0 is re-added as non-inheritable entries, the denied one and the granted one
			// each only when its bits are nonzero.
			pWebAccessControlEntry = pACL.add(1);
			pWebAccessControlEntry.setAccessDenied(true);
			pWebAccessControlEntry.setRights(ACERights[0].getDenied());
			pWebAccessControlEntry.setTrustee(mTrustee);
			pWebAccessControlEntry.setInheritable(false);
		}

		if (ACERights[0].getGranted() != 0)
		{
			pWebAccessControlEntry = pACL.add(1);
			pWebAccessControlEntry.setAccessDenied(false);
			pWebAccessControlEntry.setRights(ACERights[0].getGranted());
			pWebAccessControlEntry.setTrustee(mTrustee);
			pWebAccessControlEntry.setInheritable(false);
		}

		//Second entry is for children objects
		if (ACERights[1] != null)
		{
			// Slot 1 becomes inheritable entries, so children rights survive the rebuild whether
			// they were merged or only carried over.
			if (ACERights[1].getDenied() != 0)
			{
				pWebAccessControlEntry = pACL.add(1);
				pWebAccessControlEntry.setAccessDenied(true);
				pWebAccessControlEntry.setRights(ACERights[1].getDenied());
				pWebAccessControlEntry.setTrustee(mTrustee);
				pWebAccessControlEntry.setInheritable(true);
			}

			if (ACERights[1].getGranted() != 0)
			{
				pWebAccessControlEntry = pACL.add(1);
				pWebAccessControlEntry.setAccessDenied(false);
				pWebAccessControlEntry.setRights(ACERights[1].getGranted());
				pWebAccessControlEntry.setTrustee(mTrustee);
				pWebAccessControlEntry.setInheritable(true);
			}
		}

		// Persist changes to the iserver machine and the storage
		mWebObject.setFlags(64);

		// Before this save the flags are replaced outright by a fixed value rather than masked as
		// in addObject and removeObject.
		if (mProjectSession != null)
			mProjectSession.saveObject(mWebObject);
		else
			mIServerConnection.saveObject(mWebObject);

		mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_ACE_MODIFIED_SUCCESSFULLY",
				new String[]
				{
					mElements.mObjectName, mElements.mTrusteeName
				}, this));

	}

	/**
	 * Pushes the folder's ACL down its tree in two passes. The first pass copies the full list,
	 * inheritable and not, onto child folders. The in-memory list is then cut to the inheritable
	 * entries, each turned non-inheritable. The second pass copies that reduced list onto
	 * non-folder objects. For example, an ACL of A (not inheritable) and B (inheritable) gives
	 * each child folder A and B, and each other object only B as a plain entry. The target must be
	 * a folder, as the cast requires.
	 */
	private void alterAcl() throws ExecutorException
	{
		WebFolder f = (WebFolder) mWebObject;
		WebAccessControlList allACL = f.getSecurity().getACL();

		try
		{
			//135 = RECURSIVELY, 134 = OVERWRITE
			recursivelyPropagateAcl(f, allACL, mPropertyCollection.containsKey(135),
					mPropertyCollection.containsKey(134), true);

			// Removing entry i shifts the later entries down by one, so i is stepped back and
			// nCount reduced to check the same index against the shorter list. For example, with
			// three entries and the first removed, the old second entry is examined next at index
			// 0.
			for (int i = 0, nCount = allACL.size(); i < nCount; i++)
			{
				WebAccessControlEntry pWebAccessControlEntry = allACL.get(i);

				//Delete all ACEs that are not inheritable
				if (pWebAccessControlEntry.isInheritable() == false)
				{
					allACL.remove(i);
					i--;
					nCount--;
				}
				else
				{
					pWebAccessControlEntry.setInheritable(false);
				}
			}

			// The second pass runs only after the loop has trimmed the list, so non-folder objects
			// never receive the folder's non-inheritable entries.
			recursivelyPropagateAcl(f, allACL, mPropertyCollection.containsKey(135),
					mPropertyCollection.containsKey(134), false);
		}
		catch (WebObjectsException e)
		{
			// A server error from either pass, or from populating a subfolder on the way down, is
			// rethrown wrapped with code 4, and the success message is then not sent.
			throw new ExecutorException(new ErrorHandler(4, e));
		}

		mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_ACL_APPLIED_SUCCESSFULLY",
				new String[] {mElements.mObjectName }, this));
	}

	/**
	 * Needs only the object, not a trustee, since every trustee is listed. extractObjectDefinition
	 * must run first because the column set is picked from the object type it stores.
	 */
	@Override
	public ErrorHandler validateListObjectProperties() throws ExecutorException
	{
		String op = "LIST ACL PROPERTIES";

		extractObjectDefinition(op);

		validatePropertiesResultSet(getListDisplayProperties());

		return ErrorHandler.SUCCESS;
	}

	/**
	 * Picks the result columns from the command-level object type. Configuration-layer types get
	 * no FOLDER column, groups (23) and folders (32) get CHILDREN_ACCESS_RIGHTS, and folders and
	 * all other project types get FOLDER. Both the validate and list methods call it, so they
	 * agree on the columns.
	 */
	private DisplayPropertyEnum[] getListDisplayProperties()
	{
		switch (mElements.mCmObjectType)
		{
			case 4:
			case 13:
			case 22:
			case 34:
			case 35:
			case 36:
				return new DisplayPropertyEnum[] {
					DisplayPropertyEnum.NAME, DisplayPropertyEnum.ID, DisplayPropertyEnum.DSS_OBJECT_TYPE,
					DisplayPropertyEnum.OWNER, DisplayPropertyEnum.TRUSTEE_NAME, DisplayPropertyEnum.TRUSTEE_TYPE,
					DisplayPropertyEnum.ACCESS_RIGHTS};
			case 23:
				return new DisplayPropertyEnum[] {
					DisplayPropertyEnum.NAME, DisplayPropertyEnum.ID, DisplayPropertyEnum.DSS_OBJECT_TYPE,
					DisplayPropertyEnum.OWNER, DisplayPropertyEnum.TRUSTEE_NAME, DisplayPropertyEnum.TRUSTEE_TYPE,
					DisplayPropertyEnum.ACCESS_RIGHTS, DisplayPropertyEnum.CHILDREN_ACCESS_RIGHTS};
			case 32:
				return new DisplayPropertyEnum[] {
					DisplayPropertyEnum.NAME, DisplayPropertyEnum.ID, DisplayPropertyEnum.DSS_OBJECT_TYPE,
					DisplayPropertyEnum.FOLDER, DisplayPropertyEnum.OWNER, DisplayPropertyEnum.TRUSTEE_NAME,
					DisplayPropertyEnum.TRUSTEE_TYPE, DisplayPropertyEnum.ACCESS_RIGHTS, DisplayPropertyEnum.CHILDREN_ACCESS_RIGHTS};
			default:
				return new DisplayPropertyEnum[] {
					DisplayPropertyEnum.NAME, DisplayPropertyEnum.ID, DisplayPropertyEnum.DSS_OBJECT_TYPE,
					DisplayPropertyEnum.FOLDER, DisplayPropertyEnum.OWNER, DisplayPropertyEnum.TRUSTEE_NAME,
					DisplayPropertyEnum.TRUSTEE_TYPE, DisplayPropertyEnum.ACCESS_RIGHTS};
		}
	}

	/**
	 * Builds one row per trustee from the object's ACL. Entries are folded into a sorted map keyed
	 * by the trustee's display string; each value is a two-slot array with own rights in slot 0
	 * and inheritable rights in slot 1. Each map entry then becomes one row. An ACL with no
	 * entries still yields one row holding the object's details, with null trustee and rights
	 * cells.
	 */
	@Override
	public void listObjectProperties() throws ExecutorException
	{
		mLogger.logMessage(16, "Enter listObjectProperties(...)");

		retrieveBaseInformation();

		ResultSetBuilder resultSetBuilder = getResultSetBuilder();

		// The column set follows the object type, as validateListObjectProperties checks it: group
		// objects (23) and folders (32) get the extra children-rights column, project objects the
		// folder column.
		preparePropertiesResultSet(resultSetBuilder, getListDisplayProperties());

		String objectId = mWebObject.getID();

		// Stays N/A if the owner cannot be fetched. If only populate fails, the display name is
		// kept without the abbreviation. The error is printed rather than thrown, so the listing
		// goes on.
		String ownerStr = "N/A";
		try
		{
			WebObjectInfo owner;
			owner = mWebObject.getOwner();
			ownerStr = owner.getDisplayName();

			//Obtain more information
			owner.setFlags(34);
			owner.populate();

		//User name's abbreviation is appended to its display name in the parentheses
			if (owner.getSubType()==8704)			{
			ownerStr += " (" + owner.getAbbreviation() + ")";
			}

		}
		catch (WebObjectsException e)
		{
			e.printStackTrace();
		}

		Enumeration<? extends Object> aces = mWebObject.getSecurity().getACL().elements();

		// With no entries the loop further down would produce no rows, so this branch writes a
		// single placeholder row and returns early.
		if(!aces.hasMoreElements()) {
			resultSetBuilder.addRow();

			// Cells are filled by walking the builder's own columns, so only properties present in
			// the chosen column set are written.
			for (int columnIndex = 0, nEnd = resultSetBuilder.getColumnCount(); columnIndex < nEnd; ++columnIndex)
			{
				DisplayPropertyEnum property = resultSetBuilder.getFieldPropertyId(columnIndex);

				if (property == DisplayPropertyEnum.NAME)
				{
					resultSetBuilder.setValue(DisplayPropertyEnum.NAME, mElements.mObjectName);
				}
				else if (property == DisplayPropertyEnum.ID)
				{
					resultSetBuilder.setValue(DisplayPropertyEnum.ID, objectId);
				}
				else if (property == DisplayPropertyEnum.DSS_OBJECT_TYPE)
				{
					resultSetBuilder.setValue(DisplayPropertyEnum.DSS_OBJECT_TYPE, new Integer(mElements.mDssSubType));
				}
				else if (property == DisplayPropertyEnum.FOLDER)
				{
					// FOLDER is filled only for objects loaded through a project; otherwise the
					// cell is left unset.
					if (mProjectSession != null)
						resultSetBuilder.setValue(DisplayPropertyEnum.FOLDER, mElements.mObjectFolder);
				}
				else if (property == DisplayPropertyEnum.OWNER)
				{
					resultSetBuilder.setValue(DisplayPropertyEnum.OWNER,ownerStr);
				}
				else if (property == DisplayPropertyEnum.TRUSTEE_NAME)
				{
					resultSetBuilder.setValue(DisplayPropertyEnum.TRUSTEE_NAME, null);
				}
				else if (property == DisplayPropertyEnum.TRUSTEE_TYPE)
				{
					resultSetBuilder.setValue(DisplayPropertyEnum.TRUSTEE_TYPE, null);
				}
				else if (property == DisplayPropertyEnum.ACCESS_RIGHTS)
				{
					resultSetBuilder.setValue(DisplayPropertyEnum.ACCESS_RIGHTS, null);
				}
				else if (property == DisplayPropertyEnum.CHILDREN_ACCESS_RIGHTS)
				{
					if (mElements.mCmObjectType == 32) {
						resultSetBuilder.setValue(DisplayPropertyEnum.CHILDREN_ACCESS_RIGHTS, null);
					}
					if (mElements.mCmObjectType == 23) {
						resultSetBuilder.setValue(DisplayPropertyEnum.CHILDREN_ACCESS_RIGHTS, null);
					}
				}

			}

			outputProcessResultSet(resultSetBuilder);

			return;
		}

			// The TreeMap orders rows by trustee string, and trusteesType holds a user or
			// user-group label for each string.
			SortedMap<String, AccessRights[]> userAcls = new TreeMap<String, AccessRights[]>();
			Map<String, String> trusteesType = new HashMap<String, String>();

			while (aces.hasMoreElements())
			{
				WebAccessControlEntry pWebAccessControlEntry = (WebAccessControlEntry) aces.nextElement();

				//Interested in ACEs only
				if (pWebAccessControlEntry.getType() != 1)
					continue;

				//Inheritable ACEs are displayed for folders and user groups only
				if (pWebAccessControlEntry.isInheritable()
						&& (mElements.mCmObjectType != 32)
						&& (mElements.mCmObjectType != 23))
					continue;

				// Only entries of type 1 reach this point, and inheritable ones only for folders
				// and groups, the two types whose column sets include a children-rights column.
				String userType = "";

				WebUserEntity trustee = null;
				trustee = pWebAccessControlEntry.getTrustee();

				String trusteeName = trustee.getDisplayName();

				// populate fills in the trustee before its subtype and abbreviation are read. A
				// failure here aborts the whole listing, unlike the owner lookup above. Subtype
				// 8704 gets the abbreviation and the user label; any other subtype is labelled a
				// user group.
				try
				{
					trustee.setFlags(34);
					trustee.populate();
				}
				catch (WebObjectsException e)
				{
					throw new ExecutorException(new ErrorHandler(8, e));
				}

			//User name's abbreviation is appended to its display name in the parentheses
			if (trustee.getSubType()==8704)		{
				trusteeName += " (" + trustee.getAbbreviation() + ")";
				userType = DisplayPropertyEnum.USER.getName();
			}
			else
				userType = DisplayPropertyEnum.USER_GROUP.getName();


			// Only the first label seen for a trustee string is kept.
			if (!trusteesType.containsKey(trusteeName))
				trusteesType.put(trusteeName, userType);

			AccessRights[] trusteeRights = null;

			if (userAcls.containsKey(trusteeName))
				trusteeRights = userAcls.get(trusteeName);
			else
			{
				trusteeRights = new AccessRights[2];
				userAcls.put(trusteeName, trusteeRights);
			}

			// Inheritable entries go to slot 1 and the rest to slot 0. The slot's AccessRights is
			// created on first use, and the entry's bits set its denied or its granted side. A
			// trustee with one denied and one granted own entry therefore ends with both sides set
			// in slot 0.
			int indexItem = 0;
			if (pWebAccessControlEntry.isInheritable())
				indexItem = 1;

			if (trusteeRights[indexItem] == null)
				trusteeRights[indexItem] = new AccessRights();

			if (pWebAccessControlEntry.isAccessDenied())
				trusteeRights[indexItem].setDenied(pWebAccessControlEntry.getRights());
			else
				trusteeRights[indexItem].setGranted(pWebAccessControlEntry.getRights());
		}

		// One row is written per map key, in sorted order. If the filters above skipped every
		// entry, the map is empty and the result set is sent with no rows.
		for (String trusteeName : userAcls.keySet())
		{
			AccessRights[] trusteeRights = userAcls.get(trusteeName);

			resultSetBuilder.addRow();

			for (int columnIndex = 0, nEnd = resultSetBuilder.getColumnCount(); columnIndex < nEnd; ++columnIndex)
			{
				DisplayPropertyEnum property = resultSetBuilder.getFieldPropertyId(columnIndex);

				if (property == DisplayPropertyEnum.NAME)
				{
					resultSetBuilder.setValue(DisplayPropertyEnum.NAME, mElements.mObjectName);
				}
				else if (property == DisplayPropertyEnum.ID)
				{
					resultSetBuilder.setValue(DisplayPropertyEnum.ID, objectId);
				}
				else if (property == DisplayPropertyEnum.DSS_OBJECT_TYPE)
				{
					resultSetBuilder.setValue(DisplayPropertyEnum.DSS_OBJECT_TYPE, new Integer(mElements.mDssSubType));
				}
				else if (property == DisplayPropertyEnum.FOLDER)
				{
					if (mProjectSession != null)
						resultSetBuilder.setValue(DisplayPropertyEnum.FOLDER, mElements.mObjectFolder);
				}
				else if (property == DisplayPropertyEnum.OWNER)
				{
					resultSetBuilder.setValue(DisplayPropertyEnum.OWNER, ownerStr);
				}
				else if (property == DisplayPropertyEnum.TRUSTEE_NAME)
				{
					resultSetBuilder.setValue(DisplayPropertyEnum.TRUSTEE_NAME, trusteeName);
				}
				else if (property == DisplayPropertyEnum.TRUSTEE_TYPE)
				{
					resultSetBuilder.setValue(DisplayPropertyEnum.TRUSTEE_TYPE, trusteesType.get(trusteeName));
				}
				else if (property == DisplayPropertyEnum.ACCESS_RIGHTS)
				{
					// Slot 0 is null when the trustee has only inheritable entries, and slot 1 is
					// null when it has none, which leaves the matching cell null.
					resultSetBuilder.setValue(DisplayPropertyEnum.ACCESS_RIGHTS, trusteeRights[0]);
				}
				else if (property == DisplayPropertyEnum.CHILDREN_ACCESS_RIGHTS)
				{
					if (mElements.mCmObjectType == 32)
						resultSetBuilder.setValue(DisplayPropertyEnum.CHILDREN_ACCESS_RIGHTS, trusteeRights[1]);
					if (mElements.mCmObjectType == 23)
						resultSetBuilder.setValue(DisplayPropertyEnum.CHILDREN_ACCESS_RIGHTS, trusteeRights[1]);

				}
			}
		}

		outputProcessResultSet(resultSetBuilder);
	}

	/**
	 * Removal needs both the object and the trustee; REMOVE reads no rights properties.
	 */
	@Override
	public ErrorHandler validateRemoveObject() throws ExecutorException
	{
		String op = "REMOVE ACE";

		extractObjectDefinition(op);
		extractTrusteeDefinition(op);

		return ErrorHandler.SUCCESS;
	}

	/**
	 * Deletes every entry of the trustee on the object (own and inheritable, denied and granted),
	 * then saves. If the trustee exists but has no entry, ACE-not-found is raised, naming the
	 * object's subtype, or its type when the subtype lookup throws.
	 */
	@Override
	@CommandDocumentation(
			syntax =
				{"REMOVE ACE FROM (DBINSTANCE | DBCONNECTION | DBLOGIN | SCHEDULE | USER | GROUP | EVENT) \"<object_name>\" (USER | GROUP) \"<user_login_or_group_name>\";",
					"REMOVE ACE FROM FOLDER \"<folder_name>\" IN FOLDER \"<location_path>\" (USER | GROUP) \"<user_login_or_group_name>\" FROM PROJECT \"<project_name>\";",
					"REMOVE ACE FROM (REPORT | DOCUMENT | PROMPT | SECFILTER | CONSOLIDATION | CUSTOMGROUP | DRILLMAP | FILTER | METRIC | SEARCH | TEMPLATE | FACT | HIERARCHY | ATTRIBUTE | FUNCTION | PARTITION | TABLE | TRANSFORMATION | SUBTOTAL | AUTOSTYLE | SHORTCUT) \"<object_name>\" IN FOLDER \"<location_path>\" (USER | GROUP) \"<user_login_or_group_name>\" FROM PROJECT \"<project_name>\";"},
			samples =
				{"REMOVE ACE FROM SCHEDULE \"All the Time\" USER \"Developer\";",
					"REMOVE ACE FROM FOLDER \"Subtotals\" IN FOLDER \"\\Project Objects\" USER \"Developer\" FROM PROJECT \"RalreRix Tutorial\";"})
	public void removeObject() throws ExecutorException
	{
		mLogger.logMessage(16, "Enter removeObject(...)");

		retrieveBaseInformation();

		// Trustee need to be retrieved...
		if (mTrustee == null)
			throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");

		//Remove aces...
		if (deleteAces() == false)
		{
			String objTypeStr;
			try
			{
				objTypeStr = DssObjectTypeEnum.getObjectSubTypeName(mElements.mDssObjectType);
			}
			catch (ExecutorException e)
			{
				objTypeStr = DssObjectTypeEnum.getObjectTypeName(mElements.mDssObjectType);
			}

			throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_ACE_NOT_FOUND", objTypeStr, mElements.mObjectName, mElements.mTrusteeName);
		}

		//Reset acl tampered flag
		mWebObject.setFlags(mWebObject.getFlags() & 0xdfffffff);

		// As in addObject, the object goes back through the connection that loaded it.
		if (mProjectSession != null)
			mProjectSession.saveObject(mWebObject);
		else
			mIServerConnection.saveObject(mWebObject);

		mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_ACE_REMOVED_SUCCESSFULLY",
				new String[]
				{
					mElements.mObjectName, mElements.mTrusteeName
				}, this));
	}

	/**
	 * Ownership names no trustee, because the new owner is the logged-in user, so only the object
	 * is parsed.
	 */
	@Override
	public ErrorHandler validateTakeObjectOwnership() throws ExecutorException
	{
		extractObjectDefinition("TAKE OWNERSHIP");

		return ErrorHandler.SUCCESS;
	}

	/**
	 * Makes the connected login the owner of the object and, for a folder given RECURSIVELY (135),
	 * of everything beneath it. The owner's display name for the messages is looked up by login
	 * through the same kind of connection that holds the object. That name is stored in mElements
	 * so the recursive walk can reuse it without another lookup.
	 */
	@Override
	@CommandDocumentation(
			syntax = "TAKE OWNERSHIP FOR ((DBINSTANCE | DBCONNECTION | DBLOGIN | SCHEDULE | USER | GROUP | EVENT) \"<object_name>\" | ((REPORT | DOCUMENT | PROMPT | SECFILTER | CONSOLIDATION | CUSTOMGROUP | DRILLMAP | FILTER | METRIC | SEARCH | TEMPLATE | FACT | HIERARCHY | ATTRIBUTE | FUNCTION | PARTITION | TABLE | TRANSFORMATION | SUBTOTAL | AUTOSTYLE | SHORTCUT) \"<object_name>\" | FOLDER \"<folder_name>\" [RECURSIVELY]) IN FOLDER \"<location_path>\" FOR PROJECT \"<project_name>\");",
			samples = "TAKE OWNERSHIP FOR FOLDER \"Subtotals\" RECURSIVELY IN FOLDER \"\\Project Objects\" FOR PROJECT \"RalreRix Tutorial\";")
	public void takeObjectOwnership() throws ExecutorException
	{
		mLogger.logMessage(16, "Enter takeObjectOwnership(...)");

		retrieveBaseInformation();

		try
		{
			mWebObject.getSecurity().takeOwnership();

			WebUserEntity user;

			if (mProjectSession == null)
				user = mIServerConnection.retrieveUserWithBasicInfo(mIServerConnection.getLogin());
			else
				user = mProjectSession.retrieveUserWithBasicInfo(mIServerConnection.getLogin());

			mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_OWNERSHIP_GRANTED",
					new String[]
					{
						mElements.mObjectName, user.getDisplayName()
					}, this));

			// The recursive walk sends its own message for each item after this top-level message.
			if (mElements.mCmObjectType == 32 && mPropertyCollection.containsKey(135))
			{
				mElements.mConnectedUserName = user.getDisplayName();
				recursivelyTakeOwnership((WebFolder)mWebObject);
			}
		}
		catch (WebObjectsException e)
		{
			throw new ExecutorException(new ErrorHandler(4, e));
		}
	}

	/**
	 * Walks the folder depth-first. It populates the folder to load its contents, takes ownership
	 * of each item, reports it, and descends into each child folder before moving on to the next
	 * item. A server error at any depth stops the walk and surfaces through takeObjectOwnership.
	 */
	private void recursivelyTakeOwnership(WebFolder folder) throws WebObjectsException, ExecutorException
	{
		folder.setFlags(0);
		folder.populate();

		Enumeration<? extends Object> folderContents = folder.elements();

		while (folderContents.hasMoreElements()) {
			WebObjectInfo wInfo = (WebObjectInfo)folderContents.nextElement();

			wInfo.getSecurity().takeOwnership();

			mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_OWNERSHIP_GRANTED",
					new String[]
					{
						wInfo.getDisplayName(), mElements.mConnectedUserName
					}, this));

			//Type 8 is a folder
			if (wInfo.getType() == 8)
				recursivelyTakeOwnership((WebFolder)wInfo);
		}
	}

	/**
	 * Copies acl onto the children of theFolder that match the current pass: child folders when
	 * foldersOnly is true, other objects when it is false. newFolder decides whether subfolders
	 * are descended into. The descent happens in both passes whether or not the subfolder itself
	 * was updated, so the second pass still reaches objects in nested folders. overwrite is handed
	 * to populateACL and also decides whether an empty acl clears a child's list. Saves go through
	 * mProjectSession, which retrieveBaseInformation sets for folders.
	 */
	private void recursivelyPropagateAcl(WebFolder theFolder, WebAccessControlList acl, boolean newFolder,
			boolean overwrite, boolean foldersOnly) throws WebObjectsException, ExecutorException
	{
		Enumeration<? extends Object> e = theFolder.elements();

		while (e.hasMoreElements())
		{
			boolean propagate = false;

			WebObjectInfo wInfo = (WebObjectInfo) e.nextElement();

			//If folders are targeted - then push the changes to the child folder
			if (foldersOnly == true && wInfo.getType() == 8)
				propagate = true;

			//If not folders - then push the changes to the other objects
			else if (foldersOnly == false && wInfo.getType() != 8)
				propagate = true;

			if (propagate == true)
			{
				// needsSaving stays false when acl is empty and overwrite is off, so such a child
				// is neither saved nor reported.
				boolean needsSaving = false;

				WebObjectSecurity woSecurity = wInfo.getSecurity();

				//If there is an ACL that can be pushed then so be it
				if (acl.size() > 0)
				{
					woSecurity.populateACL(acl, overwrite);
					needsSaving = true;
				}
				//If overwrite specified then clear out the child objects ACL
				else if (overwrite == true)
				{
					woSecurity.getACL().clear();
					needsSaving = true;
				}

				//Save only if ACL needs to be saved
				if (needsSaving == true)
				{
					//Persist the changes...
					wInfo.setFlags(64);
					// Each changed child is saved at once, before the walk continues, and is
					// reported with the folder or the object message depending on its type.
					mProjectSession.saveObject(wInfo);

					String msgId = "";
					if (wInfo.getType() == 8)
						msgId = "IDS_CMDMGR_MAEXEC_ACL_MODIFIED_SUCCESSFULLY";
					else
						msgId = "IDS_CMDMGR_MAEXEC_ACL_OBJECT_MODIFIED_SUCCESSFULLY";

					mOutputProcessor.processMessage(new Message(3, msgId,
							new String[] {wInfo.getDisplayName() }, this));
				}
			}

			//Recursively go down the tree
			if (newFolder == true && wInfo.getType() == 8)
			{
				// The subfolder is populated before the recursive call so that its elements can be
				// enumerated; retrieveBaseInformation uses the same flag value when it loads a
				// top-level folder.
				wInfo.setFlags(536870977);
				wInfo.populate();

				recursivelyPropagateAcl((WebFolder) wInfo, acl, true, overwrite, foldersOnly);
			}
		}
	}

	// Common non public api

	private void retrieveBaseInformation() throws ExecutorException
	{
		// Loads the target object and the trustee from the values in mElements. mProjectSession is
		// cleared first so a value left by an earlier command cannot steer saves, and it is set
		// again only for project-layer types. Configuration objects come straight from the server
		// connection: users (22) through retrieveUser and groups (23) by subtype. Folders (32),
		// shortcuts (59) and every other type go through the project connection. A missing object
		// throws, and so does a named trustee that cannot be found.
		mProjectSession = null;

		ensureConnection(mIServerConnection);

		switch (mElements.mCmObjectType)
		{
			case 4:
			case 13:
			case 34:
			case 35:
			case 36:

				mWebObject = mIServerConnection.retrieveObject(mElements.mObjectName, null, mElements.mDssObjectType,
						3, 64);

				if (null == mWebObject)
					throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_CONF_OBJECT_NOT_FOUND",
							mElements.mObjectName);

				break;

			case 22:

				mWebObject = mIServerConnection.retrieveUser(mElements.mObjectName, 66);

				if (mWebObject == null)
					throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_CONF_OBJECT_NOT_FOUND",
							ObjectTypeEnum.getObjectTypeName(mElements.mCmObjectType));

				break;

			case 23:

				//User groups are looked up by their subtype
				mWebObject = mIServerConnection.retrieveObject(mElements.mObjectName, null, 8705, 3, 64);

				if (mWebObject == null)
					throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_CONF_OBJECT_NOT_FOUND",
							ObjectTypeEnum.getObjectTypeName(mElements.mCmObjectType));

				break;

			case 32:

				// Folders are fetched with a different flag value than other project objects;
				// alterAcl's walk reuses the same value when it populates subfolders.
				mProjectSession = mIServerConnection.getProjectConnection(mElements.mProject);

				mWebObject = mProjectSession.retrieveObject(mElements.mObjectName, mElements.mObjectFolder, mElements.mDssObjectType,
						536870977);

				if (mWebObject == null)
					throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_PROJECT_OBJECT_NOT_FOUND",
							mElements.mObjectName);

				break;

			case 50:

				mProjectSession = mIServerConnection.getProjectConnection(mElements.mProject);

				mWebObject = mProjectSession.retrieveObject(mElements.mObjectName, mElements.mObjectFolder, mElements.mDssObjectType,
						64);

				if (mWebObject == null)
					throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_PROJECT_OBJECT_NOT_FOUND",
							mElements.mObjectName);

				break;

			case 59:

				mProjectSession = mIServerConnection.getProjectConnection(mElements.mProject);

				// Shortcuts have their own lookup, which takes the folder before the name.
				mWebObject = mProjectSession.retrieveNamedShortcut(mElements.mObjectFolder, mElements.mObjectName, mElements.mDssObjectType);

				if (mWebObject == null)
					throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_PROJECT_OBJECT_NOT_FOUND",
							mElements.mObjectName);

				break;

			default:

				mProjectSession = mIServerConnection.getProjectConnection(mElements.mProject);

				mWebObject = mProjectSession.retrieveObject(mElements.mObjectName, mElements.mObjectFolder, mElements.mDssObjectType,
						64);

				if (mWebObject == null)
					throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_PROJECT_OBJECT_NOT_FOUND",
							mElements.mObjectName);

				break;
		}

		// Recorded for the DSS_OBJECT_TYPE column of the listing.
		mElements.mDssSubType = mWebObject.getSubType();

		//Trustee need to be retrieved...
		mTrustee = null;

		// mTrustee has just been cleared, so a command with no trustee property leaves it null.
		// The lookup goes through the project connection when one is open, otherwise through the
		// server connection.
		if (mPropertyCollection.containsKey(113))
		{
			if (mProjectSession == null)
				mTrustee = mIServerConnection.retrieveUserWithBasicInfo(mElements.mTrusteeName);
			else
				mTrustee = mProjectSession.retrieveUserWithBasicInfo(mElements.mTrusteeName);

			if (mTrustee == null)
				throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_USER_NOT_FOUND",
						mElements.mTrusteeName);
		}
		else if (mPropertyCollection.containsKey(114))
		{
			// Groups are found by the same subtype that retrieveBaseInformation uses to look up
			// group objects above.
			if (mProjectSession == null)
				mTrustee = (WebUserEntity)mIServerConnection.retrieveObjectWithBasicInfo(mElements.mTrusteeName,
					8705);
			else
				mTrustee = (WebUserEntity)mProjectSession.retrieveObjectWithBasicInfo(mElements.mTrusteeName, 8705);

			if (mTrustee == null)
				throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_USER_GROUP_NOT_FOUND",
						mElements.mTrusteeName);
		}
	}

	/**
	 * Scans the object's ACL for type-1 entries whose trustee ID equals mTrustee's, so mTrustee
	 * must be set. Their rights are sorted into four buckets: own denied, own granted, inheritable
	 * denied and inheritable granted. A later entry in the same bucket replaces an earlier one
	 * rather than adding to it. Returns null when all four are zero; otherwise a two-slot array
	 * with own rights first and children rights second, where a slot is null if both its parts are
	 * zero. For example, a single inheritable granted entry gives {null, rights}.
	 */
	private AccessRights[] retrieveTrusteeAccessRights()
	{
		int iACEDeniedRights = 0;
		int iACEGrantedRights = 0;
		int iACLDeniedSubRights = 0;
		int iACLGrantedSubRights = 0;
		String strTrustee = null;

		strTrustee = mTrustee.getID();

		Enumeration<? extends Object> aces = mWebObject.getSecurity().getACL().elements();

		while (aces.hasMoreElements())
		{
			Object item = aces.nextElement();
			WebAccessControlEntry pWebAccessControlEntry = (WebAccessControlEntry) item;

			//Interested in ACEs only
			if (pWebAccessControlEntry.getType() != 1)
				continue;

			WebUserEntity trustee = null;
			trustee = pWebAccessControlEntry.getTrustee();
			String trusteeId = trustee.getID();

			if (trusteeId.equals(strTrustee))
			{
				if (pWebAccessControlEntry.isInheritable())
				{
					if (pWebAccessControlEntry.isAccessDenied())
					{
						iACLDeniedSubRights = pWebAccessControlEntry.getRights();
					}
					else
					{
						iACLGrantedSubRights = pWebAccessControlEntry.getRights();
					}
				}
				else
				{
					if (pWebAccessControlEntry.isAccessDenied())
					{
						iACEDeniedRights = pWebAccessControlEntry.getRights();
					}
					else
					{
						iACEGrantedRights = pWebAccessControlEntry.getRights();
					}
				}

			}
		}

		//Setup the values as available...
		AccessRights priviledges = null;

		// A zero bucket counts as no entry, so a trustee whose only entries carry zero rights is
		// treated as having none.
		if (iACEGrantedRights != 0 || iACEDeniedRights != 0)
			priviledges = new AccessRights(0, iACEDeniedRights, iACEGrantedRights);

		// Setup objects children rights
		AccessRights childPriviledges = null;

		if (iACLDeniedSubRights != 0 || iACLGrantedSubRights != 0)
			childPriviledges = new AccessRights(0, iACLDeniedSubRights, iACLGrantedSubRights);

		if (priviledges == null && childPriviledges == null)
			return null;
		else
			return new AccessRights[]
			{
				priviledges, childPriviledges
			};
	}

	/**
	 * Removes every type-1 entry whose trustee ID matches mTrustee from the in-memory ACL and
	 * reports whether any was found; nothing is saved here. Matches are collected first and
	 * removed afterwards, so the list is not changed while its enumeration is still walking it.
	 */
	private boolean deleteAces()
	{
		Object item = null;
		String targetTrustee = null;
		String targetID = null;

		//Collect all the ACEs and save them to delete
		Collection<WebAccessControlEntry> oAces = new Vector<WebAccessControlEntry>();

		targetID = mTrustee.getID();

		WebAccessControlList acl = mWebObject.getSecurity().getACL();

		Enumeration<? extends Object> aces = acl.elements();

		//First collect all the acl entries for the said valid trustee
		while (aces.hasMoreElements())
		{
			item = aces.nextElement();
			WebAccessControlEntry pWebAccessControlEntry = (WebAccessControlEntry) item;

			//Interested in ACEs only
			if (pWebAccessControlEntry.getType() != 1)
				continue;

			WebUserEntity trustee = null;
			trustee = pWebAccessControlEntry.getTrustee();
			targetTrustee = trustee.getID();

			if (targetTrustee.equals(targetID))
			{
				oAces.add(pWebAccessControlEntry);
			}
		}

		//If acl's found then go back and delete them from the aclSecurity container
		if (oAces.size() <= 0)
			return false;

		for (WebAccessControlEntry pWebAccessControlEntry : oAces)
			acl.remove(pWebAccessControlEntry);

		return true;
	}

	/**
	 * Parsed values of one command, shared between the validate and action methods. The names and
	 * types come from extractObjectDefinition and mTrusteeName from extractTrusteeDefinition.
	 * mDssSubType comes from the loaded object, and mConnectedUserName is set only by a recursive
	 * ownership command.
	 */
	private static class Elements
	{
		String mObjectName;
		/**
		 * Type as given in the command; every type switch in the manager branches on this value.
		 */
		int mCmObjectType;
		/**
		 * Derived from mCmObjectType and passed to the server lookups and error messages.
		 */
		int mDssObjectType;
		int mDssSubType;

		/**
		 * Left null for configuration-layer types, which take neither a location nor a project.
		 */
		String mObjectFolder;
		String mProject;
		String mTrusteeName;

		String mConnectedUserName;
	}
}
