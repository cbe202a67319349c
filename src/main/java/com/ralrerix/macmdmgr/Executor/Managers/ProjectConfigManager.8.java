package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AddCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteAllCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.GetCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.RemoveCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Implementation.IServerResultSetFiller;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.AccessRights;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.tools.mautils.web.WebObjectsUtilities;
import com.ralrerix.web.objects.WebAccessControlEntry;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebProjectInstance;
import com.ralrerix.web.objects.WebProjectReference;
import com.ralrerix.web.objects.WebProjectSetting;
import com.ralrerix.web.objects.WebProjectSettings;
import com.ralrerix.web.objects.admin.users.WebUserEntity;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

@Manager(Manager.Kind.JAVA)
public class ProjectConfigManager extends WebManagerBase implements AddCommand.AddAction, AlterCommand.AlterAction, RemoveCommand.RemoveAction, DeleteAllCommand.DeleteAllAction, ListPropertiesCommand.ListPropertiesAction, GetCommand.GetAction
{
	/**
	 * Fills statistics-related display properties for one project from its configuration settings
	 * and instance; both the reference and the instance must be non-null for the branches that use
	 * them.
	 */
	public class StatisticsProperties implements IServerResultSetFiller.SpecificProperties
	{
		private WebProjectReference mProjRef = null;
		private WebProjectInstance mProjInstance = null;

		public StatisticsProperties(WebProjectReference projectRef, WebProjectInstance projInstance)
		{
			mProjRef = projectRef;
			mProjInstance = projInstance;
		}

		/** {@inheritDoc} */
		@Override
		public boolean fillSpecificProperties(DisplayPropertyEnum prop, WebObjectInfo information, ResultSetBuilder resultSetBuilder) throws ExecutorException
		{
			// Both settings groups are fetched on every call, even for properties that read
			// neither.
			WebProjectSettings projSetGen = mProjRef.getConfigurationSettings(3);
			WebProjectSetting projSetting = null;
			WebProjectSettings projSetSys = mProjRef.getConfigurationSettings(-1);
			WebProjectSetting projSetSys_item = null;

			// Returns true when the property was filled here and false for any property this class
			// does not handle, so the caller can fill it another way.
			if (prop == DisplayPropertyEnum.PROJECT)
			{
				try
				{
					resultSetBuilder.setValue(DisplayPropertyEnum.PROJECT, WebObjectsUtilities
							.getProjectNameForInstance(mProjInstance));
				}
				catch (WebObjectsException ex)
				{
					// A failure to resolve the project name is rethrown as an ExecutorException
					// with error code 8, the same code used for populate failures below.
					throw new ExecutorException(new ErrorHandler(8, ex));
				}
				return true;
			}
			else if (prop == DisplayPropertyEnum.DB_INSTANCE)
			{
				// A project with no statistics database role reports a null instance name instead
				// of failing.
				String dbInstanceName = (mProjRef.getStatisticsDBRole() != null) ? mProjRef.getStatisticsDBRole()
						.getName() : null;
				resultSetBuilder.setValue(DisplayPropertyEnum.DB_INSTANCE, dbInstanceName);
				return true;
			}
			else if (prop == DisplayPropertyEnum.BASIC_STATS)
			{
				// Basic statistics count as on only when both the general setting and the system
				// setting are set.
				projSetting = projSetGen.getItemByID(11);
				boolean basicStats = getBitWiseBooleanValue(projSetting.getValue());
				projSetSys_item = projSetSys.getItemByID(8);
				basicStats &= getBitWiseBooleanValue(projSetSys_item.getValue());

				resultSetBuilder.setValue(DisplayPropertyEnum.BASIC_STATS, new Boolean(basicStats));
				return true;
			}
			else if (prop == DisplayPropertyEnum.DETAIL_REP_JOBS)
			{
				projSetting = projSetGen.getItemByID(5);
				boolean detailReportJobs = getBitWiseBooleanValue(projSetting.getValue());

				resultSetBuilder.setValue(DisplayPropertyEnum.DETAIL_REP_JOBS, new Boolean(detailReportJobs));
				return true;
			}
			else if (prop == DisplayPropertyEnum.DETAIL_DOC_JOBS)
			{
				projSetting = projSetGen.getItemByID(9);
				boolean detailDocJobs = getBitWiseBooleanValue(projSetting.getValue());

				resultSetBuilder.setValue(DisplayPropertyEnum.DETAIL_DOC_JOBS, new Boolean(detailDocJobs));
				return true;
			}
			else if (prop == DisplayPropertyEnum.JOB_SQL)
			{
				projSetting = projSetGen.getItemByID(6);
				boolean jobSql = getBitWiseBooleanValue(projSetting.getValue());

				resultSetBuilder.setValue(DisplayPropertyEnum.JOB_SQL, new Boolean(jobSql));
				return true;
			}
			else if (prop == DisplayPropertyEnum.COLUMNS_TABLES)
			{
				projSetting = projSetGen.getItemByID(10);
				boolean columnsTables = getBitWiseBooleanValue(projSetting.getValue());

				resultSetBuilder.setValue(DisplayPropertyEnum.COLUMNS_TABLES, new Boolean(columnsTables));
				return true;
			}
			else if (prop == DisplayPropertyEnum.PROMPT_ANSWERS)
			{
				projSetting = projSetGen.getItemByID(14);
				boolean promptAnswers = getBitWiseBooleanValue(projSetting.getValue());

				resultSetBuilder.setValue(DisplayPropertyEnum.PROMPT_ANSWERS, new Boolean(promptAnswers));
				return true;
			}
			else if (prop == DisplayPropertyEnum.SUBSCRIPTION_DELIVERIES)
			{
				projSetting = projSetGen.getItemByID(16);
				boolean messageDeliveries = getBitWiseBooleanValue(projSetting.getValue());

				resultSetBuilder.setValue(DisplayPropertyEnum.SUBSCRIPTION_DELIVERIES, new Boolean(messageDeliveries));
				return true;
			}
			else if (prop == DisplayPropertyEnum.INBOX_MESSAGES)
			{
				projSetting = projSetGen.getItemByID(17);
				boolean inboxMessages = getBitWiseBooleanValue(projSetting.getValue());

				resultSetBuilder.setValue(prop, new Boolean(inboxMessages));
				return true;
			}
			else if (prop == DisplayPropertyEnum.SQL_TIMEOUT)
			{
				projSetting = projSetSys.getItemByID(111);
				int concurrentProject = getIntValue(projSetting.getValue());

				resultSetBuilder.setValue(prop, Integer.valueOf(concurrentProject));
				return true;
			}
			else if (prop == DisplayPropertyEnum.PURGE_TIMEOUT)
			{
				projSetting = projSetSys.getItemByID(112);
				int purgeTimeout = getIntValue(projSetting.getValue());

				resultSetBuilder.setValue(prop, Integer.valueOf(purgeTimeout));
				return true;
			}

			return false;
		}
	}

	public class ProjectProperties implements IServerResultSetFiller.SpecificProperties
	{
		/**
		 * Adds trustee, type and rights columns to the builder, then one row per distinct trustee
		 * name, and returns the same builder.
		 */
		private ResultSetBuilder getProjectSecurityACL(WebObjectInfo source, int objectType, ResultSetBuilder rsBuilder)
				throws ExecutorException
		{
			rsBuilder.addColumn(DisplayPropertyEnum.TRUSTEE_NAME);
			rsBuilder.addColumn(DisplayPropertyEnum.TRUSTEE_TYPE);
			rsBuilder.addColumn(DisplayPropertyEnum.ACCESS_RIGHTS);
			// The extra column must be added before any row is written so that every row has the
			// same columns.
			if (objectType == 8)
			{
				rsBuilder.addColumn(DisplayPropertyEnum.CHILDREN_ACCESS_RIGHTS);
			}
			Enumeration securityACL = source.getSecurity().getACL().elements();
			// The ACL is grouped by display name; the sorted map makes rows come out in
			// alphabetical trustee order, and two trustees with the same display name merge into
			// one row.
			SortedMap<String, AccessRights[]> mapPermissionUser = new TreeMap<String, AccessRights[]>();
			Map<String, String> mapUser = new HashMap<String, String>();

			while (securityACL.hasMoreElements())
			{
				StringBuilder displayName;
				String type = "";
				String subtype = "";
				String trusteeName;
				WebAccessControlEntry userPermission = (WebAccessControlEntry) securityACL.nextElement();
				// Only entries of type 1 are collected; all other entry types are skipped and
				// produce no row.
				if (userPermission.getType() == 1)
				{
					// test for user or group subtype of the trustee
					WebUserEntity trustee = userPermission.getTrustee();
					trusteeName = trustee.getDisplayName();
					AccessRights[] permArray = null;
					try
					{
						// The trustee is populated with these flags before its subtype and
						// abbreviation are read; without the populate call those values may not be
						// loaded.
						trustee.setFlags(34);
						trustee.populate();
					}
					catch (WebObjectsException ex)
					{
						throw new ExecutorException(new ErrorHandler(8, ex));
					}
					// Users get their abbreviation appended, e.g. "Jane Doe" with abbreviation
					// "jdoe" becomes "Jane Doe (jdoe)", so the map key for a user includes it.
					if (trustee.getSubType() == 8704)
					{
						displayName = new StringBuilder();
						displayName.append(trusteeName);
						displayName.append(" (").append(trustee.getAbbreviation()).append(")");
						trusteeName = displayName.toString();
						type = DisplayPropertyEnum.USER.getName();
					}
					else
					{
						// any other trustee subtype is shown as a group
						type = DisplayPropertyEnum.USER_GROUP.getName();
					}
					// The first type recorded for a name is kept; later entries with the same name
					// do not overwrite it.
					if (!mapUser.containsKey(trusteeName))
					{
						mapUser.put(trusteeName, type);
					}

					if (mapPermissionUser.containsKey(trusteeName))
					{
						permArray = mapPermissionUser.get(trusteeName);
					}
					else
					{
						permArray = new AccessRights[2];
						mapPermissionUser.put(trusteeName, permArray);
					}

					// Slot 0 of the per-trustee array holds rights on the object itself and slot 1
					// holds inheritable rights; only slot 1 is shown, and only for folders (object
					// type 8).
					int index = 0;
					if (userPermission.isInheritable())
					{
						index = 1;
					}
					// A trustee can have several ACL entries, so a slot is created once and later
					// entries for the same name and slot add their granted or denied rights to it.
					if (permArray[index] == null)
					{
						permArray[index] = new AccessRights();
					}
					if (userPermission.isAccessDenied())
					{
						permArray[index].setDenied(userPermission.getRights());
					}
					else
					{
						permArray[index].setGranted(userPermission.getRights());
					}
				}
			}// end while do

			Iterator<String> nameIter = (mapPermissionUser.keySet()).iterator();

			while (nameIter.hasNext())
			{
				String strTrusteeName = nameIter.next();
				AccessRights[] permissionsArray = mapPermissionUser.get(strTrusteeName);
				// Create Row
				rsBuilder.addRow();
				rsBuilder.setValue(DisplayPropertyEnum.TRUSTEE_NAME, strTrusteeName);
				rsBuilder.setValue(DisplayPropertyEnum.TRUSTEE_TYPE, mapUser.get(strTrusteeName));
				// Either slot may still be null if the trustee had only inheritable or only
				// non-inheritable entries, so a null value can be set here.
				rsBuilder.setValue(DisplayPropertyEnum.ACCESS_RIGHTS, permissionsArray[0]);

				if (objectType == 8)
				{
					rsBuilder.setValue(DisplayPropertyEnum.CHILDREN_ACCESS_RIGHTS, permissionsArray[1]);
				}
			}
			return rsBuilder;
		}

	}

}
