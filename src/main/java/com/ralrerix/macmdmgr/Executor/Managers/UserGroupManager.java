/*
 * Runs the user-group commands (create, alter, delete, list, list properties or members, list
 * privileges, add to groups, remove from a group) against the server connection taken from the
 * environment. Each command has two phases: a validate method reads trimmed values from
 * mPropertyCollection into the shared mElements holder, and the matching action method then reads
 * those fields, so the validate call must come first. Action methods fetch the group, change its
 * fields, parents or members in memory, then save it or pass it to the bulk saver, and report a
 * message or an output result set. The group whose ID equals EVERYONE_GROUP_ID is refused for
 * deletion, renaming, re-parenting and use as a parent. Member listings are read one block at a
 * time, populated and sorted by full name without regard to case.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.EmbeddedResultSets;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.Annotations.ResultSet;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AddCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.CreateCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPrivilegesCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.RemoveCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Implementation.IServerResultSetFiller;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.utils.MSTRCheckedException;
import com.ralrerix.web.objects.WebFolder;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectSource;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebSearch;
import com.ralrerix.web.objects.admin.users.WebUser;
import com.ralrerix.web.objects.admin.users.WebUserEntity;
import com.ralrerix.web.objects.admin.users.WebUserGroup;
import com.ralrerix.web.objects.admin.users.WebUserList;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * This class is responsible for user-groups.
 */
@Manager(Manager.Kind.JAVA)
public class UserGroupManager extends WebManagerBase implements
	AddCommand.AddAction,
	AlterCommand.AlterAction,
	CreateCommand.CreateAction,
	DeleteCommand.DeleteAction,
	ListCommand.ListAction,
	ListPrivilegesCommand.ListPrivilegesAction,
	ListPropertiesCommand.ListPropertiesAction,
	RemoveCommand.RemoveAction {

	/**
	 * Compared case-insensitively against the IDs of retrieved groups and parents. A match blocks
	 * deleting, renaming or re-parenting that group, and blocks using it as a parent.
	 */
	public static final String EVERYONE_GROUP_ID =
		"C82C6B1011D2894CC0009D9F29718E4F";
	
	/**
	 * Search root used by getUserGroupSearch for the search branch of listObjects.
	 */
	private static final String USER_GROUP_SYSTEM_FOLDER_ID = 
		"73F7482511D3596C60001B8F67019608"; 
	
	/**
	 * Taken once in the constructor and shared by every command. Action methods call
	 * ensureConnection on it before they use it.
	 */
	private IServerConnection mIServerConnection;

	/**
	 * Creates a fresh Elements holder, so every stored name, list and block index starts as null
	 * until a validate method fills it.
	 */
	public UserGroupManager(EnvironmentManager environmentManager) throws ExecutorException {
		super(environmentManager);
		mIServerConnection = environmentManager.getIServerConnection();
		mElements = new Elements();
	}
	
	/**
	 * Columns that LIST PROPERTIES may request. validatePropertiesResultSet checks the request
	 * against this array and preparePropertiesResultSet builds from it. PARENT_GROUPS, LDAP_LINK
	 * and MEMBER_RESULTSET are among the entries that UserGroupSpecificProperties fills itself.
	 */
	private static final DisplayPropertyEnum[] mValidDisplayProperties =
	{ 
		DisplayPropertyEnum.ID,
		DisplayPropertyEnum.NAME,
		DisplayPropertyEnum.PARENT_GROUPS,
		DisplayPropertyEnum.DESCRIPTION,
		DisplayPropertyEnum.LONG_DESCRIPTION,
		DisplayPropertyEnum.LDAP_LINK,
		DisplayPropertyEnum.MEMBER_RESULTSET,
		DisplayPropertyEnum.TOTAL_GROUP_MEMBER_COUNT
	};

	@Override
	public ErrorHandler validateCreateObject() throws ExecutorException {
		validateOptionalParameters();
		mElements.mGroupName = mPropertyCollection.
			getTrimmedString(87);
		
		checkNonNullEmpty(mElements.mGroupName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GROUP_NAME");
		
		return ErrorHandler.SUCCESS;
	}

	@Override
	@CommandDocumentation(
		syntax="CREATE USER GROUP \"<user_group_name>\" [DESCRIPTION \"<user_group_desc>\"] [LONGDESCRIPTION \"<long_description>\"] [LDAPLINK \"<ldap_user_id>\"] [MEMBERS \"<login_name1>\" [, \"<login_name2>\" ...]] [[IN] GROUP \"<parent_user_group_name>\"] [PARENTS \"<group_name1>\" [, \"<group_name2>\" ...]];",
		samples={"CREATE USER GROUP \"ManagersXYZ\" MEMBERS \"Developer\",\"User\";"})
	public void createObject() throws ExecutorException {
        ensureConnection (mIServerConnection);
        
        // Builds a new, unsaved group object. The cast relies on getNewObject returning a
        // WebUserGroup for these arguments.
        WebUserGroup userGroup = (WebUserGroup)mIServerConnection.getNewObject (
			34, 
			8705);
		
        // The flags are set before populate, which comes next.
        userGroup.setFlags (32639);
        
        try {
        	// If populate fails, the error is wrapped with ErrorHandler code 8. Nothing has been
        	// saved yet, so no cleanup is needed at this point.
        	userGroup.populate ();
        } catch (WebObjectsException e) {
			throw new ExecutorException (new ErrorHandler (8, e));
		}
        
        // Any ExecutorException while filling data or saving makes the code call deleteObject on
        // the new group before rethrowing, so a failed create does not remain as a partly set-up
        // object. An error from that delete is swallowed so that the first error is the one
        // reported.
        try {
			// Order: browse data first (name, description, comments, LDAP DN, and one parent from
			// key 48 or 55), then members from key 79, then the parent list from key 674.
			setUserGroupBrowseData (userGroup);
	
			if (mPropertyCollection.containsKey (79)) {
				setUserGroupMemberData (userGroup);
			}
	
			if (mPropertyCollection.containsKey (674)) {
				setUserGroupParentData (userGroup);
			}
	
			// In bulk mode the group is handed to mBulkSaver together with the folder returned by
			// getFolder(79), instead of being saved at once.
			if (mEnvironmentManager.isBulkSave ()) {				
				mBulkSaver.save (userGroup, mIServerConnection.getFolder (79));
			} else {
				mIServerConnection.saveObject (userGroup);
			}
		} catch (ExecutorException e) {
			try {
				mIServerConnection.deleteObject (userGroup);
			} catch (ExecutorException e1) {
				//we already have an exception. no need to throw again
			}
			
			throw e;
		}
		
		// Reached only when every step above succeeded. The message names the group by the value
		// stored during validation.
		mOutputProcessor.processMessage (
			new Message (
				3, 
				"IDS_CMDMGR_BACKEND_USER_GROUP_HAS_BEEN_CREATED_SUCCESSFULLY",
				new String[] {mElements.mGroupName},
				this));
	}

	@Override
	public ErrorHandler validateDeleteObject() throws ExecutorException {
		mElements.mGroupName = mPropertyCollection.
		getTrimmedString(87);
	
	checkNonNullEmpty(mElements.mGroupName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GROUP_NAME");
	return ErrorHandler.SUCCESS;
	}

	@Override
	@CommandDocumentation(
		syntax="DELETE USER GROUP \"<user_group>\";",
		samples={"DELETE USER GROUP \"ManagersXYZ\";"})
	public void deleteObject() throws ExecutorException {
		ensureConnection (mIServerConnection);
		// Basic info is enough here, because the code only needs the ID for the check below and
		// the object for deleteObject.
		WebUserGroup userGroup = (WebUserGroup)mIServerConnection.
			retrieveObjectWithBasicInfo (mElements.mGroupName, 8705);
		
		if (userGroup == null) {
			throw new ExecutorException (
				8, "IDS_CMDMGR_MAEXEC_USER_GROUP_NOT_FOUND", mElements.mGroupName);
		}

		//Special care on EVERYONE GROUP-C82C6B1011D2894CC0009D9F29718E4F
		if (userGroup.getID ().compareToIgnoreCase (EVERYONE_GROUP_ID) == 0)
			throw new ExecutorException (
			 8, "IDS_CMDMGR_UNIVERSAL_CANNOT_DELETE_USERGROUP_EVERYONE");

		// Reached only for an existing group whose ID differs from EVERYONE_GROUP_ID. That
		// comparison ignores case.
		mIServerConnection.deleteObject (userGroup);
		mOutputProcessor.processMessage (
				new Message (
					3, 
					"IDS_CMDMGR_BACKEND_USER_GROUP_HAS_BEEN_DELETED_SUCCESSFULLY",
					new String[] {mElements.mGroupName},
					this));
	}

	@Override
	public ErrorHandler validateAlterObject() throws ExecutorException {
		validateOptionalParameters();
		mElements.mGroupName = mPropertyCollection.getTrimmedString(19);
		
		checkNonNullEmpty(mElements.mGroupName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GROUP_NAME");
		
		
		return ErrorHandler.SUCCESS;
	}

	@Override
	@CommandDocumentation(
		syntax="ALTER USER GROUP \"<user_group_name>\" [NAME \"<new_user_group_name>\"] [DESCRIPTION \"<user_group_desc>\"] [LONGDESCRIPTION \"<new_long_description>\"] [LDAPLINK \"<ldap_user_id>\"] [MEMBERS \"<login_name1>\" [, \"<login_name2>\" ...]] [GROUP \"<parent_group>\"];",
		samples={"ALTER USER GROUP \"ManagersXYZ\" DESCRIPTION \"Managers of XYZ Company\";"})
	public void alterObject() throws ExecutorException {
        ensureConnection (mIServerConnection);
        // Full info is loaded because the existing parents and members are edited in place and
        // then saved back.
        WebUserGroup userGroup = (WebUserGroup)mIServerConnection.
        	retrieveObjectWithFullInfo (mElements.mGroupName, 8705);
        
        if (userGroup == null) {
        	throw new ExecutorException 
        	    (8, "IDS_CMDMGR_MAEXEC_USER_GROUP_NOT_FOUND", mElements.mGroupName);	
        }
        
		// The rename guard applies only when a new name (key 87) was given. Other changes to the
		// Everyone group go on to the checks inside setUserGroupBrowseData.
		if (mPropertyCollection.containsKey (87) 
			&& userGroup.getID ().compareToIgnoreCase (EVERYONE_GROUP_ID) == 0) {
			throw new ExecutorException (
				8, "IDS_CMDMGR_MAEXEC_CANNOT_RENAME_GROUP_EVERYONE",
					(String)null);
		}

		// Same fill sequence as createObject. Unlike createObject, a failure here just propagates,
		// and no delete is tried because the group already existed.
		setUserGroupBrowseData (userGroup);

		if (mPropertyCollection.containsKey (79)) {
			setUserGroupMemberData (userGroup);
		}

		if (mPropertyCollection.containsKey (674)) {
			setUserGroupParentData (userGroup);
		}

		if (mEnvironmentManager.isBulkSave ()) {	
			mBulkSaver.save (userGroup, mIServerConnection.getFolder (79));
		} else {
			mIServerConnection.saveObject (userGroup);
		}
		
		mOutputProcessor.processMessage (
			new Message (
				3, 
				"IDS_CMDMGR_BACKEND_USER_GROUP_HAS_BEEN_MODIFIED_SUCCESSFULLY",
				new String[] {mElements.mGroupName},
				this));
	}

	@Override
	public ErrorHandler validateListObjectProperties() throws ExecutorException {
		mElements.mGroupName = mPropertyCollection.
			getTrimmedString(87);
		
		checkNonNullEmpty(mElements.mGroupName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GROUP_NAME");
		
		if (mPropertyCollection.containsKey(655)) {
			mElements.mBlockIndex = mPropertyCollection.getInteger(655);
		}
	
		validatePropertiesResultSet (mValidDisplayProperties);
		return ErrorHandler.SUCCESS;
	}

	@Override
	@CommandDocumentation(
		syntax={"LIST [ALL] PROPERTIES FOR USER GROUP \"<user_group_name>\";",
				"LIST MEMBERS FOR USER GROUP \"<user_group_name>\";"},
		samples={ "LIST PROPERTIES FOR USER GROUP \"ManagersXYZ\";",
				 "LIST MEMBERS FOR USER GROUP \"Managers\";"})
	
	@ResultSet(
		names={"ID", "Name", "Parent Groups", "Description", "Long Description", "LDAPLink", "Members", "Total Group Member Count"},
		types={ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.RESULTSET, ResultSet.Type.INT})
	
	@EmbeddedResultSets(names="Members", resultSets=@ResultSet
		(names={"Login", "Full Name", "IsGroup","Owner", "Enabled", "Modification Time", "Description", "Parent Groups", "Members"},
			types={ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.BOOLEAN, ResultSet.Type.STRING, ResultSet.Type.BOOLEAN, ResultSet.Type.DATE, ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.RESULTSET}))
	public void listObjectProperties() throws ExecutorException {
		ensureConnection (mIServerConnection);
		ResultSetBuilder rsb = getResultSetBuilder ();
		// Columns are prepared before the group is fetched, and the branch below depends on how
		// many there are.
		preparePropertiesResultSet (rsb, mValidDisplayProperties);
		
		WebUserGroup userGroup = (WebUserGroup)mIServerConnection.
	    	retrieveObjectWithFullInfo (mElements.mGroupName, 8705);
		
		if (userGroup == null) {
	    	throw new ExecutorException 
	    	    (8, "IDS_CMDMGR_MAEXEC_USER_GROUP_NOT_FOUND", mElements.mGroupName);	
		}
		
		// With a block index, and when MEMBER_RESULTSET is the only prepared column, the code
		// returns one 20-member page and adds a total-count column so the caller can work out how
		// many pages exist. Any other column set ignores the index and uses the generic filler.
		if (mPropertyCollection.containsKey(655)) {
			if(rsb.getColumnCount() == 1 &&  rsb.getFieldPropertyId(0).equals(DisplayPropertyEnum.MEMBER_RESULTSET) ) {
				rsb.addColumn(DisplayPropertyEnum.TOTAL_GROUP_MEMBER_COUNT);
				rsb.addRow();
				// mBlockIndex cannot be null here, because validateListObjectProperties sets it
				// whenever key 655 is present.
				rsb.setValue(DisplayPropertyEnum.MEMBER_RESULTSET, getMembersByBlockIndex(userGroup, rsb.createNestResultSetBuilder(), mElements.mBlockIndex.intValue()));
				// getTotalChildCount is the full member count, not the size of this page. For
				// example, 45 members returned at 20 per page give this column the value 45.
				rsb.setValue(DisplayPropertyEnum.TOTAL_GROUP_MEMBER_COUNT, Integer.valueOf(userGroup.getTotalChildCount()));
			} else {
				UserGroupSpecificProperties usgsp = new UserGroupSpecificProperties();
				IServerResultSetFiller rsf = new IServerResultSetFiller(rsb,usgsp,mIServerConnection);	
				rsf.fillResultSet(userGroup);
			}			
		} else if(rsb.getColumnCount() == 1 &&  rsb.getFieldPropertyId(0).equals(DisplayPropertyEnum.MEMBER_RESULTSET) ) {
			rsb.addRow();
			rsb.setValue(DisplayPropertyEnum.MEMBER_RESULTSET, getMembers(userGroup, rsb.createNestResultSetBuilder()));
		} else {
			// General case: IServerResultSetFiller fills the columns it knows and calls
			// UserGroupSpecificProperties for the rest.
			UserGroupSpecificProperties usgsp = new UserGroupSpecificProperties();
			IServerResultSetFiller rsf = new IServerResultSetFiller(rsb,usgsp,mIServerConnection);	
			rsf.fillResultSet(userGroup);
		}

		outputProcessResultSet (rsb);
		
	}
		
	/**
	 * Callback for IServerResultSetFiller. It returns true when it has set the value for dpe
	 * itself, and false to leave that property to the filler.
	 */
	private class UserGroupSpecificProperties implements IServerResultSetFiller.SpecificProperties {
		
		@Override
		public boolean fillSpecificProperties(DisplayPropertyEnum dpe, WebObjectInfo wo, ResultSetBuilder rsb) throws ExecutorException {
			WebUserGroup userGroup = (WebUserGroup) wo;
			if(dpe == DisplayPropertyEnum.PARENT_GROUPS) {
				// Stays null when the group has no parents, so the cell gets null rather than an
				// empty list. The MEMBER_LIST branch below follows the same rule.
				Collection<String> parentNames = null;
				Enumeration parents = userGroup.getParents().elements();
				if(parents.hasMoreElements()) {	
					parentNames = new ArrayList<String>();
					while(parents.hasMoreElements()) {
						WebUserEntity tempWE = (WebUserEntity)parents.nextElement();
						parentNames.add(tempWE.getDisplayName());
					}
				}	
				rsb.setValue(dpe, parentNames);
				return true;
			} else if(dpe == DisplayPropertyEnum.LDAP_LINK) {
				rsb.setValue(dpe, userGroup.getLDAPLoginInfo().getLDAPDN());
				return true;	
			} else if(dpe == DisplayPropertyEnum.MEMBER_RESULTSET) {
				// The members cell gets a nested result set with every member, built by getMembers
				// in blocks of 500.
				rsb.setValue(dpe, getMembers(userGroup, rsb.createNestResultSetBuilder()));	
				return true;
			} else if(dpe == DisplayPropertyEnum.MEMBER_LIST) {
				Collection<String> memberNames = null;	
				Enumeration members = userGroup.getMembers().elements();
				if(members.hasMoreElements()) {	
					memberNames = new ArrayList<String>();
					while(members.hasMoreElements()) {
						WebUserEntity tempWE = (WebUserEntity)members.nextElement();
						memberNames.add(tempWE.getDisplayName());
					}
				}	
				rsb.setValue(dpe, memberNames);
				return true;
			}
					
			return false;
		}
	}
	
	/**
	 * Adds nine columns to the nested builder and writes one row for each member, walking every
	 * block. For example, 1200 members give 1200/500+1 = 3 blocks, indices 0 to 2. With 0 members
	 * there is still one block.
	 */
	private ResultSetBuilder getMembers(WebUserGroup userGroup, ResultSetBuilder rsb) throws ExecutorException {
		rsb.addColumn(DisplayPropertyEnum.LOGIN);
		rsb.addColumn(DisplayPropertyEnum.FULL_NAME);
		rsb.addColumn(DisplayPropertyEnum.IS_GROUP);
		rsb.addColumn(DisplayPropertyEnum.OWNER);
		rsb.addColumn(DisplayPropertyEnum.ENABLED);
		rsb.addColumn(DisplayPropertyEnum.MODIFICATION_TIME);
		rsb.addColumn(DisplayPropertyEnum.DESCRIPTION);
		rsb.addColumn(DisplayPropertyEnum.PARENT_GROUPS);
		rsb.addColumn(DisplayPropertyEnum.MEMBER_LIST);
		final int blockSize = 500;
		int blockCount = userGroup.getTotalChildCount() / blockSize + 1;
		try{
			// setBlockSize comes before the loop, so the page size is in effect each time
			// gotoBlock selects a block.
			userGroup.setBlockSize(blockSize);
			for (int blockIndex = 0; blockIndex < blockCount; blockIndex++) {
				userGroup.gotoBlock(blockIndex);
				// Copies the current block's members into a List so they can be populated and
				// sorted.
				List memberList = Collections.list(userGroup.getMembers().elements());
				// Every member in the block is flagged and populated before sorting. The
				// comparator reads getFullName, and the rows read owner, parents and modification
				// time. A populate failure ends the whole listing with error code 8.
				try {
					for (int j = 0; j < memberList.size(); j++) {
						((WebUserEntity) memberList.get(j)).setFlags(7);
						((WebUserEntity) memberList.get(j)).populate();					
					}
					
					// Sorting happens inside one block only. Output is ordered by full name within
					// each 500-member block, not across the whole group.
					Collections.sort(memberList, oUserGroupComp);						
					for (int j = 0; j < memberList.size(); j++) {
						
						WebUserEntity currentMember = (WebUserEntity) memberList.get(j);
						rsb.addRow();
						
						// A member whose subtype equals the group subtype used for retrieval is
						// written as a group: login and full name are both the display name, and
						// IS_GROUP is true. Users get their login from getAbbreviation.
						if (currentMember.getSubType() == 8705) {
							rsb.setValue(DisplayPropertyEnum.LOGIN, currentMember.getDisplayName());
							rsb.setValue(DisplayPropertyEnum.FULL_NAME, currentMember.getDisplayName());
							rsb.setValue(DisplayPropertyEnum.IS_GROUP, Boolean.valueOf(true));
						} else {
							rsb.setValue(DisplayPropertyEnum.LOGIN, currentMember.getAbbreviation());
							rsb.setValue(DisplayPropertyEnum.FULL_NAME, currentMember.getDisplayName());
							rsb.setValue(DisplayPropertyEnum.IS_GROUP, Boolean.valueOf(false));
						}
						
						if (currentMember.hasOwner()) {
							
							rsb.setValue(DisplayPropertyEnum.OWNER, currentMember.getOwner().getName() + "(" + currentMember.getOwner().getName() + ")");
						}
						else {
							rsb.setValue(DisplayPropertyEnum.OWNER, "");
						}
						
						// ENABLED is set only for users and stays unset on group rows.
						// MEMBER_LIST, further down, is set only for group rows, as null when the
						// group has no members.
						if (currentMember.getSubType() != 8705) { 
							
							rsb.setValue(DisplayPropertyEnum.ENABLED, new Boolean(((WebUser)currentMember).isEnabled ()));					
							
							Collection<String> parentNames = null;	
							
							
							Enumeration tempParents = ((WebUser)currentMember).getParents().elements();
							if(tempParents.hasMoreElements()) {	
								parentNames = new ArrayList<String>();
								while(tempParents.hasMoreElements()) {
									WebUserEntity tempWE = (WebUserEntity)tempParents.nextElement();
									parentNames.add(tempWE.getDisplayName());
								}
							}	
							
							rsb.setValue(DisplayPropertyEnum.PARENT_GROUPS, parentNames);
						} else {
							Collection<String> parentNames = null;	
							Enumeration parents = ((WebUserGroup)currentMember).getParents().elements();
							if(parents.hasMoreElements()) {	
								parentNames = new ArrayList<String>();
								while(parents.hasMoreElements()) {
									WebUserEntity tempWE = (WebUserEntity)parents.nextElement();
									parentNames.add(tempWE.getDisplayName());
								}
							}	
							rsb.setValue(DisplayPropertyEnum.PARENT_GROUPS, parentNames);
						}
						
						if (currentMember.getSubType() == 8705) {
							
							Collection<String> memberNames = null;	
							Enumeration members = ((WebUserGroup)currentMember).getMembers().elements();	
									
							if(members.hasMoreElements()) {
								memberNames = new ArrayList<String>();			
								while(members.hasMoreElements()) {
									WebUserEntity tempWE = (WebUserEntity)members.nextElement();
									memberNames.add(tempWE.getDisplayName());
								}				
							}				
							rsb.setValue(DisplayPropertyEnum.MEMBER_LIST, memberNames);	
						}	
						// An unparseable modification time throws from convertToDate and aborts
						// the whole member listing.
						rsb.setValue(DisplayPropertyEnum.MODIFICATION_TIME, convertToDate(currentMember.getModificationTime()));
						rsb.setValue(DisplayPropertyEnum.DESCRIPTION, currentMember.getDescription());
					}
				} catch (WebObjectsException e) {
					throw new ExecutorException(new ErrorHandler(8, e));
				}		
			}
		}catch(MSTRCheckedException e) {
			// Checked exceptions raised during block navigation are wrapped with the same error
			// code 8 as populate failures.
			throw new ExecutorException(new ErrorHandler(8, e));
		}
		
		return rsb;
	}
	
	/**
	 * Same columns and row layout as getMembers, but only one block of 20 at blockIndex is read.
	 * Block indices start at 0, as in getMembers, so blockIndex 2 selects the third block of 20.
	 */
	private ResultSetBuilder getMembersByBlockIndex(WebUserGroup userGroup, ResultSetBuilder rsb, int blockIndex) throws ExecutorException{
		rsb.addColumn(DisplayPropertyEnum.LOGIN);
		rsb.addColumn(DisplayPropertyEnum.FULL_NAME);
		rsb.addColumn(DisplayPropertyEnum.IS_GROUP);
		rsb.addColumn(DisplayPropertyEnum.OWNER);
		rsb.addColumn(DisplayPropertyEnum.ENABLED);
		rsb.addColumn(DisplayPropertyEnum.MODIFICATION_TIME);
		rsb.addColumn(DisplayPropertyEnum.DESCRIPTION);
		rsb.addColumn(DisplayPropertyEnum.PARENT_GROUPS);
		rsb.addColumn(DisplayPropertyEnum.MEMBER_LIST);
		final int blockSize = 20;
		int blockCount = userGroup.getTotalChildCount() / blockSize + 1;
		try{
			userGroup.setBlockSize(blockSize);
			userGroup.gotoBlock(blockIndex);
			List memberList = Collections.list(userGroup.getMembers().elements());
			try {
				for (int j = 0; j < memberList.size(); j++) {
					((WebUserEntity) memberList.get(j)).setFlags(7);
					((WebUserEntity) memberList.get(j)).populate();					
				}
				
				// As in getMembers, sorting covers only the members of this one page.
				Collections.sort(memberList, oUserGroupComp);						
				for (int j = 0; j < memberList.size(); j++) {
					
					WebUserEntity currentMember = (WebUserEntity) memberList.get(j);
					rsb.addRow();
					
					if (currentMember.getSubType() == 8705) {
						rsb.setValue(DisplayPropertyEnum.LOGIN, currentMember.getDisplayName());
						rsb.setValue(DisplayPropertyEnum.FULL_NAME, currentMember.getDisplayName());
						rsb.setValue(DisplayPropertyEnum.IS_GROUP, Boolean.valueOf(true));
					} else {
						rsb.setValue(DisplayPropertyEnum.LOGIN, currentMember.getAbbreviation());
						rsb.setValue(DisplayPropertyEnum.FULL_NAME, currentMember.getDisplayName());
						rsb.setValue(DisplayPropertyEnum.IS_GROUP, Boolean.valueOf(false));
					}
					
					if (currentMember.hasOwner()) {
						
						rsb.setValue(DisplayPropertyEnum.OWNER, currentMember.getOwner().getName() + "(" + currentMember.getOwner().getName() + ")");
					}
					else {
						rsb.setValue(DisplayPropertyEnum.OWNER, "");
					}
					
					// Users carry an enabled flag and a parent list read through WebUser. Groups
					// carry a parent list and, below, their own member names.
					if (currentMember.getSubType() != 8705) { 
						
						rsb.setValue(DisplayPropertyEnum.ENABLED, new Boolean(((WebUser)currentMember).isEnabled ()));					
						
						Collection<String> parentNames = null;	
						
						
						Enumeration tempParents = ((WebUser)currentMember).getParents().elements();
						if(tempParents.hasMoreElements()) {	
							parentNames = new ArrayList<String>();
							while(tempParents.hasMoreElements()) {
								WebUserEntity tempWE = (WebUserEntity)tempParents.nextElement();
								parentNames.add(tempWE.getDisplayName());
							}
						}	
						
						rsb.setValue(DisplayPropertyEnum.PARENT_GROUPS, parentNames);
					} else {
						Collection<String> parentNames = null;	
						WebUserGroup tempUserGroup = ((WebUserGroup)currentMember);
						Enumeration parents = tempUserGroup.getParents().elements();
						if(parents.hasMoreElements()) {	
							parentNames = new ArrayList<String>();
							while(parents.hasMoreElements()) {
								WebUserEntity tempWE = (WebUserEntity)parents.nextElement();
								parentNames.add(tempWE.getDisplayName());
							}
						}	
						rsb.setValue(DisplayPropertyEnum.PARENT_GROUPS, parentNames);
					}
					
					if (currentMember.getSubType() == 8705) {
						
						Collection<String> memberNames = null;
						WebUserGroup tempUserGroup = ((WebUserGroup)currentMember);
						Enumeration members = tempUserGroup.getMembers().elements();	
								
						if(members.hasMoreElements()) {
							memberNames = new ArrayList<String>();			
							while(members.hasMoreElements()) {
								WebUserEntity tempWE = (WebUserEntity)members.nextElement();
								memberNames.add(tempWE.getDisplayName());
							}				
						}				
						rsb.setValue(DisplayPropertyEnum.MEMBER_LIST, memberNames);	
					}	
					rsb.setValue(DisplayPropertyEnum.MODIFICATION_TIME, convertToDate(currentMember.getModificationTime()));
					rsb.setValue(DisplayPropertyEnum.DESCRIPTION, currentMember.getDescription());
				}
			} catch (WebObjectsException e) {
				throw new ExecutorException(new ErrorHandler(8, e));
			}					
		}catch(MSTRCheckedException e) {
			throw new ExecutorException(new ErrorHandler(8, e));
		}
		return rsb;
	}
	
	@Override
	public ErrorHandler validateListObjects() throws ExecutorException {
		return ErrorHandler.SUCCESS;
	}

	@Override
	@CommandDocumentation(
		syntax="LIST (ALL | USER | ALL USER) GROUPS;",
		samples={"LIST ALL USER GROUPS;"})
		
	@ResultSet(names={"Name","Owner", "Modification Time", "Description"},
			types={ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.DATE, ResultSet.Type.STRING})		
	public void listObjects() throws ExecutorException {
		ensureConnection (mIServerConnection);
		ResultSetBuilder rsb = getResultSetBuilder ();
		rsb.addColumn (DisplayPropertyEnum.NAME);
		// Key 667 selects the quick view: only the NAME column is used and group entries are not
		// populated before filling.
		boolean useQuickView = mPropertyCollection.containsKey(667);
		if(!useQuickView) {
			preparePropertiesResultSet (rsb, DisplayPropertyEnum.NAME, DisplayPropertyEnum.OWNER, DisplayPropertyEnum.MODIFICATION_TIME, DisplayPropertyEnum.DESCRIPTION);
		}
		
		// When no folder comes back, an empty result set with its header columns is still output,
		// so the command produces a result rather than an error.
		WebFolder webFolder = mIServerConnection.retrieveObjects(8705);
		if(webFolder==null) {
			outputProcessResultSet(rsb);
			return ;
		}

		try {
			// Without key 666, every group in the retrieved folder is filled. With it, the groups
			// come from a search instead.
			if(!mPropertyCollection.containsKey(666)) {
				for (int i = 0; i < webFolder.size(); i++) {
					if(!useQuickView) {
						// Populating with flags 7 happens only in the full view, where owner, time
						// and description are needed.
						webFolder.get(i).setFlags (7);
						webFolder.get(i).populate();
					}
					WebUserGroup userGroup = (WebUserGroup)webFolder.get(i);
					UserGroupSpecificProperties usgsp = new UserGroupSpecificProperties();
					IServerResultSetFiller rsf = new IServerResultSetFiller(rsb,usgsp,mIServerConnection);	
					rsf.fillResultSet(userGroup);
				}
			}else {
				// The search is set up by getUserGroupSearch and then given a block range and a
				// notUses restriction before submit. Its filler has no specific-properties
				// callback, so only the columns the generic filler knows are filled.
				WebSearch ustserach = getUserGroupSearch (mIServerConnection.getObjectSource ());
				ustserach.setBlockBegin(1);
				ustserach.setBlockCount(-1);
				ustserach.notUses(8705);
				ustserach.submit();
				WebFolder searchResult = ustserach.getResults();
				IServerResultSetFiller rsf = new IServerResultSetFiller(rsb,null,mIServerConnection);
				for (int i = 0; i < searchResult.size(); i++) {
					rsf.fillResultSet((WebUserGroup)searchResult.get(i));
				}
			}
		} catch (WebObjectsException e) {
			throw new ExecutorException (new ErrorHandler (8, e));
		}
		
		outputProcessResultSet (rsb);
	}

	@Override
	public ErrorHandler validateListObjectPrivileges()
			throws ExecutorException {
		mElements.mGroupName = mPropertyCollection.
				getTrimmedString(87);
			
			checkNonNullEmpty(mElements.mGroupName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GROUP_NAME");
			
			return ErrorHandler.SUCCESS;
	}

	@Override
	@CommandDocumentation(
		syntax="LIST [ALL] PRIVILEGES FOR USER GROUP \"<user_group_name>\";",
		samples={"LIST PRIVILEGES FOR USER GROUP \"ManagersXYZ\";"})
		
	@ResultSet(names={"Category Name", "Privileges"},
		types={ResultSet.Type.STRING, ResultSet.Type.RESULTSET})		
	@EmbeddedResultSets(names="Privileges",
			resultSets=@ResultSet(names={"Privilege", "Token", "Origins"},
			types={ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.STRING}))		
	public void listObjectPrivileges() throws ExecutorException {
		ensureConnection (mIServerConnection);
		WebUserGroup userGroup = (WebUserGroup)mIServerConnection.
     	retrieveObjectWithFullInfo (mElements.mGroupName, 8705);
		
		if (userGroup == null) {
	    	throw new ExecutorException 
	    	    (8, "IDS_CMDMGR_MAEXEC_USER_GROUP_NOT_FOUND", mElements.mGroupName);	
	    }	
		
		try {
			ResultSetBuilder rsb = getResultSetBuilder();
			// extractPrivileges fills rsb from every privilege the group has. If no rows result, a
			// message is sent instead of an empty result set.
			ProductPrivilegesImpl.extractPrivileges(userGroup.getAllPrivileges(), 
					8705, 
					false, rsb);
			
			if(rsb.getRowCount() == 0) {
				mOutputProcessor.processMessage (
			        new Message (
			            3,
			            "IDS_CMDMGR_MAEXEC_NO_PRIVILEGES_ASSOCIATED",
			            new String [] {mElements.mGroupName},
			            this));				
			} else {
				outputProcessResultSet(rsb);
			}			
		} catch (WebObjectsException e) {
			throw new ExecutorException(new ErrorHandler(8, e));
		}		
	}
	
	/**
	 * Parent names are checked from key 48, or from key 55 only if 48 is absent. Each member name
	 * in key 79 must be non-empty after trimming and unique ignoring case. For example, "Dev" and
	 * " dev " both become "dev", and the second fails with code 6. Failures are thrown, so the
	 * returned SUCCESS carries no information.
	 */
	private ErrorHandler validateOptionalParameters() throws ExecutorException
	{
		if (mPropertyCollection.containsKey (48)) {
			checkNonNullEmpty(mPropertyCollection.
							  getTrimmedString(48),
							  "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GROUP_NAME");
		} else if(mPropertyCollection.containsKey (55)) {
			checkNonNullEmpty(mPropertyCollection.
					  		getTrimmedString(55),
					  		"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GROUP_NAME");
		}
		
		if (mPropertyCollection.containsKey (79)) {
			// The value under key 79 is expected to be a List of Strings. The same list is read
			// later by setUserGroupMemberData.
			Iterator parms = ((List)mPropertyCollection.get 
					(79)).iterator ();
			Set<String> nameSet = new HashSet<String> ();
			while (parms.hasNext ()) {
				String parmValue = (String)parms.next ();		
				// A null entry stays null, so checkNonNullEmpty reports it with the members
				// message rather than trim throwing.
				parmValue = parmValue != null? parmValue.trim () : null;
				checkNonNullEmpty(parmValue, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_MEMBERS");
				if (! nameSet.add (parmValue.toLowerCase())) {
					throw new ExecutorException (
						6, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_MEMBERS", (String)null);
				}
			}
		}
		
		return ErrorHandler.SUCCESS;	    
	}
	
	/**
	 * Each field changes only when its key is present, and absent keys leave the current values
	 * alone. This is what lets ALTER update fields one at a time.
	 */
	private void setUserGroupBrowseData (WebUserGroup userGroup) throws ExecutorException
	{
		if (mPropertyCollection.containsKey (87)) {
			String name = mPropertyCollection.getTrimmedString(
				87);
			// An empty name is ignored rather than clearing the full name.
			if (name.length () > 0) userGroup.setFullName (name);
		}

		if (mPropertyCollection.containsKey (20)) {
			// Description and LDAP DN are taken with getString, untrimmed, while the name and long
			// description are trimmed.
			userGroup.setDescription (mPropertyCollection.
				getString (20));
	    }

		if (mPropertyCollection.containsKey (137)) {
			// The long description is stored as a one-element comments array, which replaces any
			// earlier comments.
			String [] comments = new String [] {
				mPropertyCollection.getTrimmedString(137)};
			userGroup.setComments (comments);
		}
		
		if (mPropertyCollection.containsKey (60)) {
			userGroup.getLDAPLoginInfo().setLDAPDN (mPropertyCollection.
				getString (60));
		}

		// Same precedence as in validateOptionalParameters: key 48 is used before key 55.
		String parentName = null;
		if (mPropertyCollection.containsKey (48)) {
			parentName = mPropertyCollection.getTrimmedString (
				48);			
		} else if (mPropertyCollection.containsKey (55)) {
			parentName = mPropertyCollection.getTrimmedString (
				55);
		}
		
		// The parent must exist, must not be the Everyone group, and the group being changed must
		// not be the Everyone group itself.
		if (parentName != null && parentName.length () > 0) {
			WebUserGroup parent = (WebUserGroup)mIServerConnection.
				retrieveObjectWithBasicInfo (parentName, 8705);
			
			if (parent == null) {
				throw new ExecutorException (
					8, "IDS_CMDMGR_MAEXEC_USER_GROUP_NOT_FOUND", parentName);
			}
			
			//Special care on EVERYONE GROUP-C82C6B1011D2894CC0009D9F29718E4F
			if (parent.getID ().compareToIgnoreCase (EVERYONE_GROUP_ID) == 0)
				throw new ExecutorException (
					8, "IDS_CMDMGR_MAEXEC_CANNOT_MOVE_USER_GROUP_TO_GROUP_EVERYONE",
						(String)null);
			
			if (userGroup.getID ().compareToIgnoreCase (EVERYONE_GROUP_ID) == 0)
				throw new ExecutorException (
			 		8, "IDS_CMDMGR_MAEXEC_CANNOT_MOVE_GROUP_EVERYONE_TO_USER_GROUP", 
			 		 	(String)null);
			
			// Get Parents of passed in userGroup
			WebUserList parents = userGroup.getParents();
			// Changes userGroup's own parent list in memory. The change is persisted only when the
			// caller saves or bulk-saves the group.
			if(!parents.contains(parent)) {
				parents.add(parent);
			}
		}
	}
	
	/**
	 * Resolves each name in the key 674 list and adds it as a parent, with the same Everyone
	 * checks as setUserGroupBrowseData. On the first failure, parents added earlier stay in the
	 * in-memory list. In createObject the exception then leads to deleting the new group.
	 */
	private void setUserGroupParentData (WebUserGroup userGroup) throws ExecutorException	{
		WebUserList parents = userGroup.getParents ();
		WebUserGroup parent = null;
		String parentName = null;
		
		Iterator parms = ((List)mPropertyCollection.get (
			674)).iterator ();
		
		while (parms.hasNext ()) {
			// Each name is passed to the lookup exactly as it appears in the list.
			parentName = (String)parms.next ();
			parent = (WebUserGroup)mIServerConnection
				.retrieveObjectWithBasicInfo (parentName, 8705);
			
			if (parent == null) {
				throw new ExecutorException (
					8, "IDS_CMDMGR_MAEXEC_USER_GROUP_NOT_FOUND", parentName);
			}
			
			//Special care on EVERYONE GROUP-C82C6B1011D2894CC0009D9F29718E4F
			if (parent.getID ().compareToIgnoreCase (EVERYONE_GROUP_ID) == 0)
				throw new ExecutorException (
					8, "IDS_CMDMGR_MAEXEC_CANNOT_MOVE_USER_GROUP_TO_GROUP_EVERYONE",
					(String)null);
			
			if (userGroup.getID ().compareToIgnoreCase (EVERYONE_GROUP_ID) == 0)
				throw new ExecutorException (
			 		8, "IDS_CMDMGR_MAEXEC_CANNOT_MOVE_GROUP_EVERYONE_TO_USER_GROUP", 
			 		 	(String)null);
			
			if (!parents.contains (parent)) {
				parents.add (parent);
			}
		}
	}
	
	/**
	 * Names in key 79 are looked up with retrieveUserWithBasicInfo, so each one must resolve to a
	 * user. A name that does not resolve throws the user-not-found error.
	 */
	private void setUserGroupMemberData (WebUserGroup userGroup) throws ExecutorException {
		WebUserList members = userGroup.getMembers ();
		WebUser member = null;
		String memberName = null;
		
		Iterator parms = ((List)mPropertyCollection.
			get (79)).iterator ();
		
		while (parms.hasNext ()) {
			memberName = (String)parms.next ();

			member = mIServerConnection.
				retrieveUserWithBasicInfo (memberName);
			
			if (member == null) {
				throw new ExecutorException (
					8, "IDS_CMDMGR_MAEXEC_USER_NOT_FOUND", memberName);
			}
			
			// A user who is already a member is skipped, so listing an existing member is
			// harmless.
			if (! members.contains (member)) {
				members.add (member);
			}
		}
	}
	
	@Override
	@CommandDocumentation(
		syntax="REMOVE USER GROUP \"<group_name>\" FROM GROUP \"<parent_group_name>\";",
		samples={"REMOVE USER GROUP \"New User Group\" FROM GROUP \"ManagersXYZ\";"})
	public void removeObject () throws ExecutorException {
		WebUserGroup userGroup = (WebUserGroup)mIServerConnection.retrieveObject (
			mElements.mGroupName, 
			null, 
			8705, 
			3, 
			268435583);

		if (userGroup == null) {
	    	throw new ExecutorException(
	    		8, "IDS_CMDMGR_MAEXEC_USER_GROUP_NOT_FOUND", mElements.mGroupName);	
		}
		WebUserList parents = userGroup.getParents();
		// getNonEveryoneGroup throws when the parent is missing or is the Everyone group, so
		// parentGroup is never null below.
		WebUserGroup parentGroup = getNonEveryoneGroup (mElements.mParentGroupName);
		if (parents.contains(parentGroup)) {
			parents.remove(parentGroup);
			
			// Save modification
			mIServerConnection.saveObject(userGroup);
			
			mOutputProcessor.processMessage (
	    			new Message (
	    				3,
	    				"IDS_CMDMGR_BACKEND_USER_GROUP_HAS_BEEN_MODIFIED_SUCCESSFULLY",
	    				new String [] {mElements.mGroupName},
	    				this));
	    	mOutputProcessor.processMessage (
            	new Message (
            		3,
            		"IDS_CMDMGR_BACKEND_REMOVE_USER_GROUP_FROM_GROUP_SUCCESSFULLY",
            		new String [] {mElements.mGroupName, parentGroup.getDisplayName ()},
            		this));	
		} else {
			mOutputProcessor.processMessage(new Message (
					4, 
					"IDS_CMDMGR_MAEXEC_USER_GROUP_NOT_MEMBER_OF_GROUP" ,
					new String[] {mElements.mGroupName, mElements.mParentGroupName},
					this));
		}
		
	}
	
	@Override
	public ErrorHandler validateRemoveObject() throws ExecutorException {
		mElements.mGroupName = mPropertyCollection.
		getTrimmedString(87);
	checkNonNullEmpty(mElements.mGroupName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GROUP_NAME");
	
	mElements.mParentGroupName = mPropertyCollection.
	getTrimmedString(48);
	checkNonNullEmpty(mElements.mParentGroupName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GROUP_NAME");
	
	return ErrorHandler.SUCCESS;
	}
	
	/**
	 * Looks up a group by name with basic info. It throws not-found for a missing group and a
	 * separate error, carrying the name, for the Everyone group.
	 */
	private WebUserGroup getNonEveryoneGroup (String groupName) throws ExecutorException {
		WebUserGroup parent = (WebUserGroup)mIServerConnection
			.retrieveObjectWithBasicInfo (groupName, 8705);
		
		if (parent == null) {
			throw new ExecutorException (
				8, "IDS_CMDMGR_MAEXEC_USER_GROUP_NOT_FOUND", groupName);
		}
		
		//Special care on EVERYONE GROUP C82C6B1011D2894CC0009D9F29718E4F
		if (parent.getID ().compareToIgnoreCase (EVERYONE_GROUP_ID) == 0)
			throw new ExecutorException (
				8, "IDS_CMDMGR_MAEXEC_CANNOT_ADD_REMOVE_USER_GROUP_FROM_EVERYONE",
					groupName);

		return parent;
	}
	
	/**
	 * Parses the server's time string with the connection's display date format. A ParseException
	 * becomes an ExecutorException that carries the raw string.
	 */
	private Date convertToDate (String stringTime) throws ExecutorException {
		Date date = null;

		try {
			date = mIServerConnection.getDisplayDateFormat().parse (stringTime);
		} catch (ParseException e) {
			throw new ExecutorException (
				8, "IDS_CMDMGR_MAEXEC_CANNOT_GET_FORMATTED_TIME", stringTime);
		}
		return date;
	}
	
	/**
	 * Builds a synchronous search for objects of type 8705 under USER_GROUP_SYSTEM_FOLDER_ID in
	 * domain 3.
	 */
	private WebSearch getUserGroupSearch(
		WebObjectSource objectSource) 
	{
		WebSearch search = objectSource.getNewSearchObject ();

		// Domain
		search.setDomain (3);

		// Root
		search.setSearchRoot (USER_GROUP_SYSTEM_FOLDER_ID);

		// Object type
		search.types ().add (8705);

		// Requested Item
		search.setAsync (false);
		int requestedItems = 0x400;
		// 0x400 is ORed into the existing flags, so any default flags are kept. For example, flags
		// 0x3 become 0x403.
		search.setFlags (search.getFlags () | requestedItems);
	
		return search;
	}	

	/**
	 * Orders members by full name, ignoring case. For example, "alice" sorts before "Bob", which
	 * plain compareTo would put after it.
	 */
	private static final Comparator<WebUserEntity> oUserGroupComp = new Comparator<WebUserEntity>() {

		@Override
		public int compare(WebUserEntity o1,
				WebUserEntity o2) {
			return String.CASE_INSENSITIVE_ORDER.compare(o1.getFullName(), o2.getFullName());
		}
		
	};
	
	@Override
	@CommandDocumentation(
		syntax={"ADD GROUP \"<login_name>\" [TO] GROUP \"<Group_name_1>\" [, \"<Group_name_2>\"  ...];",
				"ADD TO GROUP \"<login_name>\" CONTACTLINK \"<contact_name>\"; "},
		samples={"ADD GROUP \"palcazar\" TO GROUP \"Managers\";",
				"ADD TO GROUP \"palcazar\" CONTACTLINK \"First Contact\"; "})
	
	public void addObject() throws ExecutorException {
		ensureConnection (mIServerConnection);
		WebUserGroup userGroup = (WebUserGroup)mIServerConnection.
        	retrieveObjectWithFullInfo (mElements.mGroupName, 8705);
		
		if (userGroup == null) {
	    	throw new ExecutorException (
	    		8, "IDS_CMDMGR_MAEXEC_USER_GROUP_NOT_FOUND", mElements.mGroupName);	
		}	
		
		WebUserList existingGroups = userGroup.getParents();
		WebUserGroup newGroup = null;
		boolean needSave = false;		
		// Names are handled in order. If any name throws, saveObject is never reached, so this
		// call stores none of the new parents.
		for (String parent : mElements.mGroupList) {
			if (parent == null || parent.trim().length() <= 0) {
				throw new ExecutorException 
					(8, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GROUP_NAME", (String)null);				
			}
			
			newGroup = getNonEveryoneGroup(parent);			
			if (!existingGroups.contains (newGroup)) {
				existingGroups.add (newGroup);
				needSave = true;
			}
		}

		// Saves only when at least one new parent was added, which avoids a save call for no
		// change.
		if(needSave) {
			mIServerConnection.saveObject(userGroup);	
		}		
		
		mOutputProcessor.processMessage (
			new Message (
				3,
				"IDS_CMDMGR_MAEXEC_USER_GROUP_HAS_BEEN_ADDED_SUCCESS",
				new String [] {mElements.mGroupName},
				this));			
	}

	@Override
	public ErrorHandler validateAddObject() throws ExecutorException {
		if (mPropertyCollection.containsKey(113)) {	
			mElements.mGroupName = mPropertyCollection.
				getTrimmedString(113);
			
			checkNonNullEmpty(mElements.mGroupName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GROUP_NAME");
		}

		if (mPropertyCollection.containsKey(104)) {
			mElements.mGroupList = (List<String>)retrieveMandatoryObjectParameter(
				104, "ADD USER GROUP");
		}		
		
		return ErrorHandler.SUCCESS;
	}
	
	/**
	 * Filled by the validate methods and read by the action methods that run after them. It is
	 * created once in the constructor and reused across commands.
	 */
	private Elements mElements; 
	private static class Elements {
		Elements () {
		}
		String mGroupName;
		String mToGroupName;
		String mParentGroupName;
		/**
		 * Stays null unless key 655 was present during validateListObjectProperties.
		 */
		Integer mBlockIndex;
		String mContact;
		List<String> mGroupList;
	}
}
