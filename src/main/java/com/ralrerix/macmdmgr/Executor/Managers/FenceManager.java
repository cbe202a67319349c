/*
 * Handles the create, alter, delete, list and list-properties commands for fences stored on the
 * active server definition, reached through the environment's server connection. The validate
 * methods read command parameters into instance fields, and the matching action methods use those
 * fields, so the validate call must run first on the same instance. Every action reloads the
 * fences through loadWebFencesFromWebSDK, which caches the object source, server definition and
 * fence collection in fields. Create, alter and delete then edit that collection in memory and
 * persist it by saving the cached server definition. Listing builds result sets, and the
 * properties view nests users, nodes and projects inside the matching fence's row.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.CreateCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.web.objects.WebFence;
import com.ralrerix.web.objects.WebFenceClusterNode;
import com.ralrerix.web.objects.WebFences;
import com.ralrerix.web.objects.WebObjectSource;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebProjectInstance;
import com.ralrerix.web.objects.WebProjectInstances;
import com.ralrerix.web.objects.WebServerDef;
import com.ralrerix.web.objects.admin.users.WebUser;
import com.ralrerix.web.objects.admin.users.WebUserEntity;
import com.ralrerix.web.objects.admin.users.WebUserGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The instance fields carry parsed parameters from a validate call to the matching action call,
 * and they also cache the loaded server objects between loading and saving.
 */
public class FenceManager extends WebManagerBase implements CreateCommand.CreateAction,AlterCommand.AlterAction,DeleteCommand.DeleteAction,ListCommand.ListAction,ListPropertiesCommand.ListPropertiesAction 
{
	
	/**
	 * Labels used in listings: fence type 1 is shown with the user label and type 2 with the
	 * workload label, and any other type is shown as null.
	 */
	private static final String WORKLOAD_FENCE = "workload fence";
	private static final String USER_FENCE = "user fence";
	private IServerConnection mIServerConnection;
	/**
	 * Set by validateFenceNameForCommand and matched against existing fence names ignoring case.
	 */
	private String mFenceName;
	/**
	 * Read from parameter 110; the value 1 triggers create's user-entity check and is treated as a
	 * user fence by alter's type check.
	 */
	private Integer mFenceType;
	/**
	 * User and group lists stay null when the parameter was not given, and create and alter treat
	 * null differently from a supplied list.
	 */
	private List<String> mUsersList;
	private List<String> mGroupsList;
	/**
	 * Required on create; on alter, null leaves the fence's nodes unchanged.
	 */
	private List<String> mNodes;
	/**
	 * On create, null attaches every project instance on the server; on alter, null leaves
	 * projects unchanged.
	 */
	private List<String> mProjects;
	/**
	 * Null when parameter 795 is absent: create then stores 0, while alter keeps the existing
	 * precedence.
	 */
	private Integer mPrecedence;
	
	//below variable is for save web API
	private WebObjectSource lObjectSource;
	/**
	 * Filled by the last loadWebFencesFromWebSDK call; saveModificationToWebSDK persists this
	 * object, so edits must be made to the fences taken from it.
	 */
	private WebServerDef webServerDef;
	private WebFences webFences;
	

	public FenceManager(EnvironmentManager env) throws ExecutorException 
	{
		super(env);
		// Every action calls ensureConnection on this connection before loading fences.
		mIServerConnection = env.getIServerConnection();
	}


	@Override
	public void listObjectProperties() throws ExecutorException 
	{
		ensureConnection(mIServerConnection);
		mLogger.logMessage(35, "[FenceManager] Enter listObjectProperties()");
		mLogger.logMessage(35, "[FenceManager] Check  param=" + mFenceName);
		try 
		{
			 // Reloads the fences on each call so the output reflects the server's current state.
			 loadWebFencesFromWebSDK();
			 // The false argument selects the detailed view for the fence named by mFenceName,
			 // which throws not-found when no name matches.
			 displayListFence(false);
		} 
		catch (WebObjectsException e1) 
		{
			throw new ExecutorException(new ErrorHandler(8,e1));
		}
		
		// Reached only when a fence matched, since displayListFence throws otherwise.
		mOutputProcessor.processMessage(new Message(3,
				"IDS_CMDMGR_MAEXEC_FENCE_LIST_PROPERTIES_SUCCESSFULLY", new String[] { mFenceName }, this));

	}

	@Override
	public ErrorHandler validateListObjectProperties() throws ExecutorException 
	{
		mLogger.logMessage(35, "[FenceManager] Enter validateListObjectProperties()");
		// Stores the name in mFenceName, which listObjectProperties later reads.
		validateFenceNameForCommand("list fence properties");
		return ErrorHandler.SUCCESS;
	}	

	@Override
	public void listObjects() throws ExecutorException
	{
		mLogger.logMessage(35, "[FenceManager] Enter listObjects()");
		ensureConnection(mIServerConnection);
		try 
		{
			
			 loadWebFencesFromWebSDK();
			 // The true argument lists the name and type of every fence without reading
			 // mFenceName.
			 displayListFence(true);
		} 
		catch (WebObjectsException e1) 
		{
			throw new ExecutorException(new ErrorHandler(8,e1));
		}		

	}


	@Override
	public ErrorHandler validateListObjects() throws ExecutorException 
	{
		// Listing all fences takes no parameters, so there is nothing to check.
		return ErrorHandler.SUCCESS;
	}


	@Override
	public void createObject() throws ExecutorException 
	{
		mLogger.logMessage(35, "Enter FenceManager.craeteObject()");
		ensureConnection(mIServerConnection);
		// This local points at the same collection just loaded into the field of the same name.
		WebFences webFences;
		try 
		{
			loadWebFencesFromWebSDK();
			webFences = this.webFences;
			
		} 
		catch (WebObjectsException e1) 
		{
			throw new ExecutorException(new ErrorHandler(8,e1));
		}
       
		
		WebFence currentFence = null;
		
		// Throws if any existing fence has this name ignoring case; for example, creating "Sales"
		// fails when "SALES" exists, before the new fence is built.
		nameIsExistedOrNot(mFenceName,webFences);
		currentFence = webFences.newFence(mFenceName);
		currentFence.setFenceType(mFenceType);
		
		// Each lookup throws on the first name that has no matching user or group, so an unknown
		// name ends the create before anything is saved; a null list contributes nothing.
		List<WebUserEntity> currentUser = retrieveUserByNames(mUsersList);
		List<WebUserEntity> fenceUsers = retrieveGroupsByNames(mGroupsList);
		// Users and groups share the single fence-user list.
		currentUser.addAll(fenceUsers);
		for(WebUserEntity tempWebUserEntity:currentUser)
		{
			currentFence.getFenceUsers().add(tempWebUserEntity);
		}

		// With no project parameter this returns every project instance from the server, so the
		// fence covers all projects by default.
		List<WebProjectInstance> fenceProjects = retrieveProjectInstanceByNames(mProjects);
		for(WebProjectInstance tempProject:fenceProjects)
		{
			currentFence.getFenceProjects().add(tempProject);
		}
		
		// mNodes is non-null here because validateCreateObject rejects a missing node list; each
		// name becomes a cluster node created from this fence.
		for(String clusterNode:mNodes)
		{
			WebFenceClusterNode currentFenceClusterNode = currentFence.newClusterNode();
			currentFenceClusterNode.setNodeName(clusterNode);
			currentFence.getFenceNodes().add(currentFenceClusterNode);
			
		}
		
		// Without a precedence parameter the fence gets 0.
		if(mPrecedence!=null)
		{
			currentFence.setFencePrecedence(mPrecedence.intValue());
		}
		else
		{
			currentFence.setFencePrecedence(0);
		}
		

		// The fence is added to the collection after it is fully populated, and the save below
		// persists the whole server definition.
		webFences.add(currentFence);
		try
		{
			saveModificationToWebSDK();
		}
		catch ( WebObjectsException e1 )
		{
			throw new ExecutorException(new ErrorHandler(8,e1));
		}		
		
		mOutputProcessor.processMessage(new Message(3,
				"IDS_CMDMGR_MAEXEC_FENCE_CREATED_SUCCESSFULLY", new String[] { mFenceName }, this));
  
	}

	@Override
	public ErrorHandler validateCreateObject() throws ExecutorException 
	{
		validateFenceNameForCommand("CREATE FENCE");
		getCommonParamsAndValidateStringNotEmpty();
		// Only the node list is mandatory; users, groups, projects and precedence may be absent.
		if(mNodes==null)
		{
			throw new ExecutorException(6,  "IDS_CMDMGR_MAEXEC_ERROR_PLEASE_PROVIDE_VALID_NODE_LIST");
		}
		// A type 1 fence needs at least one of the user or group lists, and either one alone
		// passes; other types have no such check.
		if(mFenceType.intValue()==1&&mUsersList==null&&mGroupsList==null)
		{
			throw new ExecutorException(6,"IDS_CMDMGR_MAEXEC_ERROR_PLEASE_PROVIDE_VALID_USERENTITIES");
		}
		return ErrorHandler.SUCCESS;
	}
	
	
	@Override
	public void alterObject() throws ExecutorException 
	{
		mLogger.logMessage(35, "Enter alterFence()");
		ensureConnection(mIServerConnection);
		try
		{
			loadWebFencesFromWebSDK();
			//get by existing name
			WebFence currentFence = getFenceByName();
			// Rejects the alter when the stored type differs from the requested one; the message
			// names the command that matches the stored type, so a stored type 1 fence points to
			// ALTER USERFENCE.
			if (currentFence.getFenceType()!=mFenceType.intValue())
			{
				if(currentFence.getFenceType()==1)
				{
					throw new ExecutorException(new ErrorHandler(6, ErrorHandler.ERROR_CODE_CMDMGR_GENERIC,"The fence '" + mFenceName +"' is a user fence; you must use command 'ALTER USERFENCE...' to alter the object."));
				}
				else
				{
					throw new ExecutorException(new ErrorHandler(6, ErrorHandler.ERROR_CODE_CMDMGR_GENERIC,"The fence '" + mFenceName +"' is workload fence; you must use command 'ALTER WORKLOADFENCE...' to alter the object."));
				}
			}
			
			// alterFence changes only the in-memory fence, so nothing reaches the server until the
			// save that follows.
			alterFence(currentFence);
			saveModificationToWebSDK();
		}
		catch ( WebObjectsException e1 )
		{
			throw new ExecutorException(new ErrorHandler( 8,e1));
		}
	
		mOutputProcessor.processMessage(new Message(3,
				"IDS_CMDMGR_MAEXEC_FENCE_ALTER_SUCCESSFULLY", new String[] { mFenceName }, this));   
	
	}

	@Override
	public ErrorHandler validateAlterObject() throws ExecutorException 
	{
		validateFenceNameForCommand("ALTER FENCE");
		// Unlike create, no list is required here, so an alter may change only the precedence, or
		// nothing at all when every parameter is absent.
		getCommonParamsAndValidateStringNotEmpty();
		return ErrorHandler.SUCCESS;
	}
	

	@Override
	public void deleteObject() throws ExecutorException 
	{
		ensureConnection(mIServerConnection);
		mLogger.logMessage(35, "Enter deleteFence()");
		mLogger.logMessage(35, "[FenceManager] Check  param=" + mFenceName);
		try
		{
			loadWebFencesFromWebSDK();
			// A missing fence throws here, before the collection is changed or saved.
			WebFence currentFence = getFenceByName();
			this.webFences.remove(currentFence);
			saveModificationToWebSDK();
		}
		catch ( WebObjectsException e1 )
		{
			throw new ExecutorException(new ErrorHandler(8,e1));
		}
	
		mOutputProcessor.processMessage(new Message(3,
				"IDS_CMDMGR_MAEXEC_FENCE_DELETED_SUCCESSFULLY", new String[] { mFenceName }, this));   

	}

	@Override
	public ErrorHandler validateDeleteObject() throws ExecutorException 
	{
		mLogger.logMessage(35, "[FenceManager] Enter validateDeleteObject()");
		// Deleting needs only the fence name.
		validateFenceNameForCommand("delete fence");
		return ErrorHandler.SUCCESS;
	}
    

	/**
	 * Searches the loaded collection in order, ignoring case, and returns the first match, so
	 * loadWebFencesFromWebSDK must have run first.
	 */
	private WebFence getFenceByName() throws ExecutorException
	{
		for(int i=0;i<this.webFences.size();i++)
		{
			WebFence currentFence = this.webFences.get(i);
			if(currentFence.getFenceName().equalsIgnoreCase(mFenceName))
				return currentFence;
		}
		
		throw new ExecutorException(new ErrorHandler(8,  "IDS_CMDMGR_MAEXEC_ERROR_FENCE_NOT_FOUND",new String[]{mFenceName}));
	}
	
	
	/**
	 * Must run before any method that reads webFences or saves, since it fills the three fields
	 * they use.
	 */
	private void loadWebFencesFromWebSDK() throws WebObjectsException
	{
		lObjectSource = mIServerConnection.getObjectSource();
		webServerDef = lObjectSource.getActiveServerDef();
		webFences = webServerDef.getFences();
	}
	
	/**
	 * In list mode every fence becomes a row with its name and type. Otherwise only the first
	 * fence whose name matches gets a row, with nested result sets for its users (with a group
	 * flag), its cluster node names and its project names, and the loop stops there.
	 */
	private void displayListFence(boolean list) throws ExecutorException 
	{
		boolean find = false;
		ResultSetBuilder builder = getResultSetBuilder();

		builder.addColumn(DisplayPropertyEnum.NAME);
		builder.addColumn(DisplayPropertyEnum.TYPE);
		if (!list) 
		{
			builder.addColumn(DisplayPropertyEnum.USER_RESULTSET);
			builder.addColumn(DisplayPropertyEnum.FENCE_NODE_RESULTSET);
			builder.addColumn(DisplayPropertyEnum.PROJECTS);
			builder.addColumn(DisplayPropertyEnum.FENCE_PRECEDENCE);
		}

		for (int i = 0; i < this.webFences.size(); i++) 
		{
			WebFence currentFence = this.webFences.get(i);
			// In list mode the short-circuit skips the name check, so mFenceName is never read and
			// may be null.
			if (list || mFenceName.equalsIgnoreCase(currentFence.getFenceName())) 
			{
				builder.addRow();
				builder.setValue(DisplayPropertyEnum.NAME, currentFence.getFenceName());
				String type = null;
				if (currentFence.getFenceType() == 1) 
				{
					type = USER_FENCE;
				} else if (currentFence.getFenceType() == 2) 
				{
					type = WORKLOAD_FENCE;
				}
				builder.setValue(DisplayPropertyEnum.TYPE, type);
				if (!list) 
				{
					// userResultSet
					ResultSetBuilder userResultSetBuilder = getResultSetBuilder();
					userResultSetBuilder.addColumn(DisplayPropertyEnum.NAME);
					userResultSetBuilder.addColumn(DisplayPropertyEnum.IS_GROUP);
					for (WebUserEntity tempWebUserEntity : (List<WebUserEntity>) (List) currentFence.getFenceUsers())
					{
						userResultSetBuilder.addRow();
						userResultSetBuilder.setValue(DisplayPropertyEnum.NAME, tempWebUserEntity.getName());
						userResultSetBuilder.setValue(DisplayPropertyEnum.IS_GROUP, tempWebUserEntity.isGroup());
					}
					builder.setValue(DisplayPropertyEnum.USER_RESULTSET, userResultSetBuilder);

					// node resultset
					ResultSetBuilder nodeResultSetBuilder = getResultSetBuilder();
					nodeResultSetBuilder.addColumn(DisplayPropertyEnum.NAME);
					for (WebFenceClusterNode tempWebFenceClusterNode : (List<WebFenceClusterNode>) (List) currentFence.getFenceNodes()) 
					{
						nodeResultSetBuilder.addRow();
						nodeResultSetBuilder.setValue(DisplayPropertyEnum.NAME,
								tempWebFenceClusterNode.getNodeName());
					}
					builder.setValue(DisplayPropertyEnum.FENCE_NODE_RESULTSET, nodeResultSetBuilder);

					// project resultSet
					ResultSetBuilder projectResultSetBuilder = getResultSetBuilder();
					projectResultSetBuilder.addColumn(DisplayPropertyEnum.NAME);
					for (WebProjectInstance tempWebProjectInstance : (List<WebProjectInstance>) (List) currentFence.getFenceProjects()) 
					{
						projectResultSetBuilder.addRow();
						projectResultSetBuilder.setValue(DisplayPropertyEnum.NAME, tempWebProjectInstance.getProjectName());
					}
					builder.setValue(DisplayPropertyEnum.PROJECTS, projectResultSetBuilder);
					// precedence shown is the fence's 1-based position in the list
					builder.setValue(DisplayPropertyEnum.FENCE_PRECEDENCE, i + 1);
					find = true;
					break;
				}
			}
		}
		// Only the properties view fails when nothing matched; a list with no fences still outputs
		// a result with no rows.
		if (!list && !find) 
		{
			throw new ExecutorException(new ErrorHandler(8,
					"IDS_CMDMGR_MAEXEC_ERROR_FENCE_NOT_FOUND", new String[] { mFenceName }));
		}

		this.outputProcessResultSet(builder);
	
	}	
	

	
	private void validateFenceNameForCommand(String requestor) throws ExecutorException {
		mLogger.logMessage(35, "[FenceManager] Enter validateFenceName()");
		mFenceName = retrieveMandatoryParameter(87, requestor);
		// Rejects a missing or empty name with the fence-name error.
		checkNonNullEmpty(mFenceName, "IDS_CMDMGR_MAEXEC_ERROR_PLEASE_PROVIDE_VALID_FENCE_NAME");
		mLogger.logMessage(35, "[FenceManager] validateFenceName Check Param Ok");
	}

	private void getCommonParamsAndValidateStringNotEmpty() throws ExecutorException
	{	
		// Each list is checked only for empty entries; a list left null passes and means the
		// parameter was not given.
		mFenceType = mPropertyCollection.getInteger(110);
		mNodes = mPropertyCollection.getStringList(796);
		validateStringList(mNodes,"IDS_CMDMGR_MAEXEC_ERROR_PLEASE_PROVIDE_VALID_NODE_NAME");
		mUsersList = mPropertyCollection.getStringList(376);
		validateStringList(mUsersList,"IDS_CMDMGR_MAEXEC_ERROR_PLEASE_PROVIDE_VALID_USER_NAME");
		mGroupsList = mPropertyCollection.getStringList(319);
		validateStringList(mGroupsList,"IDS_CMDMGR_MAEXEC_ERROR_PLEASE_PROVIDE_VALID_GROUP_NAME");
		mProjects = mPropertyCollection.getStringList(57);
		validateStringList(mProjects,"IDS_CMDMGR_MAEXEC_ERROR_PLEASE_PROVIDE_VALID_PROJECT_NAME");

		// containsKey separates an absent precedence, kept as null, from a supplied one.
		if(mPropertyCollection.containsKey(795))
		{
			mPrecedence = mPropertyCollection.getInteger(795);
		}
		else
		{
			mPrecedence = null;
		}
		
	}
	
	/**
	 * Removes only WebUser entries and leaves groups in place; removing through the iterator keeps
	 * the iteration valid.
	 */
	private void clearUserEntityUser(WebFence currentFence)
	{
		Iterator<WebUserEntity> iterator = currentFence.getFenceUsers().iterator();
		while(iterator.hasNext())
		{
			WebUserEntity tempEntity = iterator.next();
			if(tempEntity instanceof WebUser)
			{
				iterator.remove();
			}
		}
	}

	
	/**
	 * The group counterpart: removes WebUserGroup entries and keeps individual users.
	 */
	private void clearUserEntityUserGroup(WebFence currentFence)
	{
		Iterator<WebUserEntity> iterator = currentFence.getFenceUsers().iterator();
		while(iterator.hasNext())
		{
			WebUserEntity tempEntity = iterator.next();
			if(tempEntity instanceof WebUserGroup)
			{
				iterator.remove();
			}
		}
	}
	
	/**
	 * Each supplied list replaces only its own part of the fence. For example, with users [u1] and
	 * no groups, the fence's existing WebUser entries are swapped for u1 and its groups stay.
	 * Lookups run before clearing, so an unknown name throws while the fence still holds its old
	 * members.
	 */
	private void alterFence(WebFence currentFence) throws ExecutorException
	{
		if(mUsersList!=null)
		{
			List<WebUserEntity> currentUser = retrieveUserByNames(mUsersList);
			clearUserEntityUser(currentFence);
			for(WebUserEntity tempWebUserEntity:currentUser)
			{
				currentFence.getFenceUsers().add(tempWebUserEntity);
			}
		}
		if(mGroupsList!=null)
		{
			List<WebUserEntity> currentGroup;
			currentGroup = retrieveGroupsByNames(mGroupsList);
			clearUserEntityUserGroup(currentFence);
			for(WebUserEntity tempWebUserEntity:currentGroup)
			{
				currentFence.getFenceUsers().add(tempWebUserEntity);
			}
		}
		if(mProjects!=null)
		{
			List<WebProjectInstance> fenceProjects = retrieveProjectInstanceByNames(mProjects);
			currentFence.getFenceProjects().clear();
			for(WebProjectInstance tempProject:fenceProjects)
			{
				currentFence.getFenceProjects().add(tempProject);
			}
		}
		if(mNodes!=null)
		{
			// The new nodes are built in a separate list first and are swapped in only after the
			// old ones are cleared.
			List<WebFenceClusterNode> nodes = new ArrayList<WebFenceClusterNode>();
			for(String clusterNode:mNodes)
			{
				WebFenceClusterNode currentFenceClusterNode = currentFence.newClusterNode();
				currentFenceClusterNode.setNodeName(clusterNode);
				nodes.add(currentFenceClusterNode);				
			}
			currentFence.getFenceNodes().clear();
			for(WebFenceClusterNode node:nodes)
			{
				currentFence.getFenceNodes().add(node);
			}			
		}
		// An absent precedence keeps the stored value, rather than resetting it to 0 as create
		// does.
		if(mPrecedence!=null)
		{
			currentFence.setFencePrecedence(mPrecedence.intValue());
		}

	}
	
	/**
	 * A null list passes, but a list with any empty string, such as ["n1", ""], throws with the
	 * given message.
	 */
	private void validateStringList(List<String> items,String message) throws ExecutorException
	{
		if(items!=null)
		{
			for(String node:items)
			{
				if(node.isEmpty())
				{
					throw new ExecutorException( 6,message);
				}
			}	
		}
	}
		
	/**
	 * Resolves each name to a project instance and throws on the first unknown name. A null list
	 * instead yields every project instance from the connection, in its order.
	 */
	private List<WebProjectInstance> retrieveProjectInstanceByNames(List<String> items ) throws ExecutorException
	{
		List<WebProjectInstance> result = new ArrayList<>();
		
		if(items!=null)
		{
			for(String projectName:items)
			{
				WebProjectInstance instance = mIServerConnection.getProjectInstance(projectName);
				if(instance!=null)
				{
					result.add(instance);
				}
				else
				{
					throw new ExecutorException(6,"IDS_CMDMGR_MAEXEC_ERROR_PLEASE_PROVIDE_VALID_PROJECTS");
				}
			}
		}
		else
		{
			WebProjectInstances projects = this.mIServerConnection.getAllProjectInstances();
			for(int i=0;i<projects.size();i++)
			{		
				 result.add(projects.get(i));
			}
		}
		return result;
	}

	/**
	 * Resolves names to users in list order; a null list yields an empty list, and any unresolved
	 * name throws.
	 */
	private List<WebUserEntity> retrieveUserByNames(List<String> userList) throws ExecutorException
	{
		List<WebUserEntity> result = new ArrayList<>();
		if(userList!=null)
		{
			for(String userName:userList)
			{
				WebUser currentUser  = mIServerConnection.retrieveUserWithFullInfo(userName);
				if(currentUser!=null)
				{
					result.add(currentUser);
				}
				else
				{
					throw new ExecutorException(6,"IDS_CMDMGR_MAEXEC_ERROR_PLEASE_PROVIDE_EXISTED_USERS");
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Resolves names to groups the same way: a null list gives an empty list, and an unresolved
	 * name throws.
	 */
	private List<WebUserEntity> retrieveGroupsByNames(List<String> groupList) throws ExecutorException 
	{
		List<WebUserEntity> result = new ArrayList<>();
		if(groupList!=null)
		{
			for(String groupName:groupList)
			{
				WebUserGroup currentGroup = mIServerConnection.retrieveUserGroupWithFullInfo(groupName);
			    if(currentGroup!=null)
			    {
			    	result.add(currentGroup);
			    }
			    else
			    {
			    	throw new ExecutorException(6,"IDS_CMDMGR_MAEXEC_ERROR_PLEASE_PROVIDE_EXISTED_USERGROUPS");
			    }
			}
		}
		return result;
	}
	
	
	/**
	 * Throws already-exists on the first match ignoring case, and returns normally otherwise.
	 */
	private void nameIsExistedOrNot(String name,WebFences fences) throws ExecutorException
	{
		for(int i=0;i<fences.size();i++)
		{
			WebFence currentFence = fences.get(i);
			if(currentFence.getFenceName().equalsIgnoreCase(name))
			{
				throw new ExecutorException(new ErrorHandler(8,
						"IDS_CMDMGR_MAEXEC_ERROR_FENCE_NAME_ALREADY_EXISTS", new String[] { name }));
			}
		}
		
	}
	
	/**
	 * Saves the server definition cached by the last load, which carries all the in-memory fence
	 * edits.
	 */
	private void saveModificationToWebSDK() throws WebObjectsException
	{
		lObjectSource.save(this.webServerDef);
	}
	
}
