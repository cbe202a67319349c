/*
 * Lists the objects that depend on one named object and writes them out as a result set.
 * validateListObjects must run first: it copies the type, the name and, when key 35 is present,
 * the project and folder from the property collection into mElements, which listObjects then
 * reads. listObjects picks a search source and a column set depending on whether key 35 is
 * present, then branches on the raw type: type 13 gathers subscriptions from every project not in
 * a skipped status, type 59 builds one row per matching shortcut with a nested result set of its
 * dependents, and any other type runs one dependents search. searchResults pages the search in
 * blocks of 500, and fillResultset and fillSubscriptions map each result onto the columns the
 * builder was prepared with.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.Environment.ProjectConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.macmdmgr.Executor.common.DssObjectTypeEnum;
import com.ralrerix.macmdmgr.Executor.common.ObjectTypeEnum;
import com.ralrerix.web.objects.SimpleList;
import com.ralrerix.web.objects.WebFolder;
import com.ralrerix.web.objects.WebIServerSubscriptionTrigger;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebProjectInstance;
import com.ralrerix.web.objects.WebProjectSource;
import com.ralrerix.web.objects.WebSearch;
import com.ralrerix.web.objects.WebShortcut;
import com.ralrerix.web.objects.WebSubscription;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

public class DependentManager extends WebManagerBase implements ListCommand.ListAction
{
    /**
     * Carries the parsed arguments from validateListObjects to listObjects; mProject and
     * mObjectFolder are read from the command only when key 35 is present.
     */
    private static class Elements
    {

		/**
		 * Raw type from parameter 132; listObjects converts it through ObjectTypeEnum for lookups,
		 * but compares this unconverted value against 13 and 59.
		 */
		int mObjectType;
	    String mObjectName;
	    String mProject;
	    String mObjectFolder;
    }
    
	/**
	 * Taken from the environment manager at construction; used for the server-level search, the
	 * display date format and the project list.
	 */
	private IServerConnection mIServerConnection;
	
	/**
	 * Assigned only inside listObjects, either to the project from key 35 or, for type 13, to each
	 * project in turn; searchResults and fillResultset read it when key 35 is present or a PATH
	 * column exists, so it must be set before they run.
	 */
	private ProjectConnection mProjectSession;
	
	private Elements mElements;
	
	/**
	 * Creates an empty Elements that validateListObjects fills before listObjects reads it.
	 */
	public DependentManager(EnvironmentManager manager) throws ExecutorException
	{
		super(manager);
        mIServerConnection = manager.getIServerConnection();
        mElements = new Elements();
	}
	
    
	/**
     * Executes list all dependents command.
     * 
     * @throws ExecutorException
     *             Executor exception
     */
    @Override
    public void listObjects() throws ExecutorException
    {
		mLogger.logMessage(28, "Enter DependentManager.listObjects()");

		ensureConnection( mIServerConnection );
		
		// The converted value is what the retrieve calls expect; the branch tests below still use
		// mElements.mObjectType.
		int nObjectType = ObjectTypeEnum.getDSSXMLObjectType(mElements.mObjectType);
		
		WebObjectInfo projectObject = null;
		WebObjectInfo shortcut = null;
		
		// Filled only in the type-59 branch; every display-name match in the folder is kept, so
		// several shortcuts sharing a name give several rows.
		List<WebObjectInfo> shortcuts = new ArrayList<WebObjectInfo>();
		
		WebSearch search;
		DisplayPropertyEnum[] properties;
		// With key 35 the lookup and search run in the named project; without it they run on the
		// server connection and the columns include no PATH.
		if (mPropertyCollection.containsKey(35))
		{
			mProjectSession = mIServerConnection.getProjectConnection(mElements.mProject);
			search = mProjectSession.getObjectSource().getNewSearchObject();
			// shortcuts are looked up by display name inside the given folder
			if (mElements.mObjectType == 59)
			{
				// Retrieves the objects at the folder path with type 18 and casts each one to
				// WebShortcut; the name match ignores case.
				SimpleList list = mProjectSession.retrieveObjectsByPath(18,
						mElements.mObjectFolder);
				for (Enumeration en = list.elements(); en.hasMoreElements(); )
				{
					WebShortcut webShortcut = (WebShortcut) en.nextElement();
					if (webShortcut.getDisplayName().equalsIgnoreCase(mElements.mObjectName))
					{
						shortcuts.add(webShortcut);
					}
				}
				// No match ends the command before any result set is prepared.
				if (shortcuts.size() == 0)
					throw new ExecutorException(8,
							"IDS_CMDMGR_MAEXEC_CANNOT_FIND_OBJECT", mElements.mObjectName);
				
				// The outer set for shortcuts holds only each shortcut's ID and a column that
				// carries its nested result set.
				properties = new DisplayPropertyEnum[]
                {
						DisplayPropertyEnum.ID, 
                		DisplayPropertyEnum.SHORTCUT_DEPENDENTS,
                };
			}
			else
			{
				// Looks the object up by name inside the given folder; null means nothing matched.
				projectObject = mProjectSession.retrieveObjectWithFullInfo(mElements.mObjectName,
						mElements.mObjectFolder, nObjectType);
				if (projectObject == null)
				{
					throw new ExecutorException(8,
							"IDS_CMDMGR_MAEXEC_CANNOT_FIND_OBJECT", mElements.mObjectName);
				}
				
				properties = new DisplayPropertyEnum[]
                {
                    DisplayPropertyEnum.NAME,
                    DisplayPropertyEnum.DSS_OBJECT_TYPE,
                    DisplayPropertyEnum.ID,
                    DisplayPropertyEnum.MODIFICATION_TIME,
                    DisplayPropertyEnum.OWNER,
                    DisplayPropertyEnum.PATH,
                    DisplayPropertyEnum.HIDDEN
                };
			}
		}
		else
		{
			search = mIServerConnection.getObjectSource().getNewSearchObject();
			projectObject  = mIServerConnection.retrieveObjectWithFullInfo(mElements.mObjectName,
					nObjectType);
			if (projectObject == null)
			{
				throw new ExecutorException(8,
						"IDS_CMDMGR_MAEXEC_CANNOT_FIND_OBJECT", mElements.mObjectName);
			}
			
			// Only the server-level search sets a domain; the project-level search never calls
			// setDomain.
			search.setDomain(3);
			properties = new DisplayPropertyEnum[]
            {
                DisplayPropertyEnum.NAME,
                DisplayPropertyEnum.DSS_OBJECT_TYPE,
                DisplayPropertyEnum.ID,
                DisplayPropertyEnum.MODIFICATION_TIME,
                DisplayPropertyEnum.OWNER,
                DisplayPropertyEnum.HIDDEN,
            };
		}

		ResultSetBuilder rs = getResultSetBuilder();
		// Columns are declared before any row is added; the fill methods loop over these columns
		// to decide which values to set.
		preparePropertiesResultSet(rs, properties);
		
		try
		{
			// schedules: list their subscriptions across all loaded projects
			if (mElements.mObjectType == 13)
			{
				// Runs whether or not key 35 is present: the schedule is looked up by name in each
				// project from getAllProjects, and mProjectSession is reassigned on every pass.
				final List<String> projects = getAllProjects();
				for (String prj : projects)
				{
					mProjectSession = mIServerConnection.getProjectConnection(prj);
					// Rows from all projects go into the same result set, one per subscription.
					WebIServerSubscriptionTrigger schedule = (WebIServerSubscriptionTrigger) mProjectSession
					.retrieveObjectWithFullInfo(mElements.mObjectName,
					nObjectType);
					List<WebSubscription> subscriptions = getSubscriptionsBySchedule(schedule);
					for (WebSubscription subscription : subscriptions)
					{
						fillSubscriptions(subscription, rs);
					}
				}
			}
			else if (mElements.mObjectType == 59)
			{
				Iterator<WebObjectInfo> itShortcuts = shortcuts.iterator();
				while(itShortcuts.hasNext())
				{
					shortcut = itShortcuts.next();
					// Flags 127 and populate load the shortcut's details before it becomes the
					// search target.
					shortcut.setFlags(127);
					shortcut.populate();
					
					WebFolder result = searchResults(search, shortcut);
					if (result != null)
					{
						// Each shortcut with results gets its own nested builder with the full
						// column set, including PATH; a shortcut whose search returns null adds no
						// outer row.
						ResultSetBuilder nestedRS = rs.createNestResultSetBuilder();
						
						preparePropertiesResultSet(nestedRS,
						                           DisplayPropertyEnum.NAME,
						                           DisplayPropertyEnum.DSS_OBJECT_TYPE,
						                           DisplayPropertyEnum.ID,
						                           DisplayPropertyEnum.MODIFICATION_TIME,
						                           DisplayPropertyEnum.OWNER,
						                           DisplayPropertyEnum.PATH,
						                           DisplayPropertyEnum.HIDDEN);
						fillResultset(result, nestedRS);
						
						// The outer row is added only after the nested set is filled, so the
						// builder stored in SHORTCUT_DEPENDENTS is complete.
						rs.addRow();
						rs.setValue(DisplayPropertyEnum.ID, shortcut.getID());
						rs.setValue(DisplayPropertyEnum.SHORTCUT_DEPENDENTS, nestedRS);
					}
				}
			}
			else
			{
				// A null folder means the search found nothing; rs then keeps its columns with no
				// rows and is still output.
				WebFolder result = searchResults(search, projectObject);
				if (result != null)						
				{
					fillResultset(result, rs);
				}
			}
			// Reached by all three branches, including when no rows were added.
			outputProcessResultSet(rs);			
		}
		catch (WebObjectsException e)
		{
			// Only WebObjectsException raised in the search and fill steps is wrapped here, with
			// code 8.
			throw new ExecutorException(new ErrorHandler(8, e));
		}
    }

    /**
     * Verifies list all dependents command.
     * 
     * @return success status
     * @throws ExecutorException
     *             Executor exception
     */
    @Override
    public ErrorHandler validateListObjects() throws 
            ExecutorException
    {
        // Reads mandatory parameter 132 as the object type, cast to Integer and stored in the int
        // field.
        mElements.mObjectType = (Integer) retrieveMandatoryObjectParameter(132, "LIST ALL DEPENDENTS");
        
        // object name
        mElements.mObjectName = mPropertyCollection.getTrimmedString(133);
        // Name comes trimmed from key 133 and is checked against the valid-object-name message.
        checkNonNullEmpty(mElements.mObjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_OBJECT_NAME");
        // project
        if (mPropertyCollection.containsKey(35))
        {
            mElements.mProject = mPropertyCollection.getTrimmedString(35);
            checkNonNullEmpty(mElements.mProject, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
            
        	mElements.mObjectFolder = mPropertyCollection.getTrimmedString(54);
        	checkNonNullEmpty(mElements.mObjectFolder, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PATH"); 
        }

        // Returned whenever none of the checks above throws.
        return ErrorHandler.SUCCESS;
    }

    /**
     * Adds one row per folder entry, setting only the columns rs was prepared with, so it serves
     * both top-level and nested builders; a null or empty folder adds nothing.
     */
    private void fillResultset(WebFolder page, ResultSetBuilder rs) throws ExecutorException, WebObjectsException
    {
        if (page == null || page.size() == 0)
            return;
        
        for (Enumeration en = page.elements(); en.hasMoreElements(); )
        {
            // Because && stops at the first false operand, the path check below calls
            // mProjectSession only when the entry is hidden and key 35 is present.
            WebObjectInfo info = (WebObjectInfo) en.nextElement();
            
            // skip subtype 3074 and hidden objects under System Objects
			if (info.getSubType() == 3074 || (info.isHidden() && mPropertyCollection.containsKey(35) && mProjectSession.getPath(info).indexOf("System Objects") != -1))
				continue;

            // Loads each entry's details with flags 6 before its values are read.
            info.setFlags(6);
            info.populate();
            
            rs.addRow();
            int colcount = rs.getColumnCount();
            for (int i = 0; i < colcount; i++)
            {

                DisplayPropertyEnum propertyid = rs.getFieldPropertyId(i);

                if (propertyid == DisplayPropertyEnum.NAME)
                    rs.setValue(DisplayPropertyEnum.NAME, info.getDisplayName());
                else if (propertyid == DisplayPropertyEnum.ID)
                    rs.setValue(DisplayPropertyEnum.ID, info.getID());
                else if (propertyid == DisplayPropertyEnum.OWNER)
                {
                    // The owner column stays unset when the object has no owner.
                    if (info.hasOwner())
                        rs.setValue(DisplayPropertyEnum.OWNER, info.getOwner().getDisplayName());
                }
                else if (propertyid == DisplayPropertyEnum.DSS_OBJECT_TYPE)
                {
                    // The type column holds the subtype, the same value tested against 3074 above.
                    rs.setValue(DisplayPropertyEnum.DSS_OBJECT_TYPE, new Integer(info.getSubType()));
                }
                else if (propertyid == DisplayPropertyEnum.PATH)
                {
                    // Path comes from the project session, so this column only appears in sets
                    // built with key 35.
                    rs.setValue(DisplayPropertyEnum.PATH, mProjectSession.getPath(info));
                }
                else if (propertyid == DisplayPropertyEnum.MODIFICATION_TIME)
                {
                    // The time arrives as a string and is parsed back into a Date; a string the
                    // display format cannot parse fails the whole command.
                    rs.setValue(DisplayPropertyEnum.MODIFICATION_TIME, convertToDate(info.getModificationTime()));
                }
                else if (propertyid == DisplayPropertyEnum.HIDDEN)
                {
                    rs.setValue(DisplayPropertyEnum.HIDDEN, Boolean.valueOf(info.isHidden()));
                }
            }
        }
    }
    
    /**
     * Adds one row for a subscription; PATH and HIDDEN columns, if prepared, are left unset, and
     * the type column always gets the main subtype of type 9.
     */
    private void fillSubscriptions(WebSubscription subscription, ResultSetBuilder rs) throws ExecutorException, WebObjectsException
    {       
        rs.addRow();
        int colcount = rs.getColumnCount();
        for (int i = 0; i < colcount; i++)
        {
            DisplayPropertyEnum propertyid = rs.getFieldPropertyId(i);

            if (propertyid == DisplayPropertyEnum.NAME)
                rs.setValue(DisplayPropertyEnum.NAME, subscription.getName());
            else if (propertyid == DisplayPropertyEnum.ID)
                rs.setValue(DisplayPropertyEnum.ID, subscription.getID());
            else if (propertyid == DisplayPropertyEnum.OWNER)
            {
                rs.setValue(DisplayPropertyEnum.OWNER, subscription.getOwner().getDisplayName());
            }
            else if (propertyid == DisplayPropertyEnum.DSS_OBJECT_TYPE)
            {
                rs.setValue(DisplayPropertyEnum.DSS_OBJECT_TYPE, new Integer(DssObjectTypeEnum.getMainSubType(9)));
            }
            else if (propertyid == DisplayPropertyEnum.MODIFICATION_TIME)
            {
                rs.setValue(DisplayPropertyEnum.MODIFICATION_TIME, convertToDate(subscription.getModificationTime()));
            }
        }
    }
    
    private WebFolder searchResults(WebSearch search, WebObjectInfo object) throws WebObjectsException
    {
        // Block size: the loop continues only while a block comes back with at least this many
        // entries.
        final int maxCount = 500;
        
        // Registers the object as the search's uses target before the flags are set.
        search.uses().add(object);
        search.setFlags(search.getFlags() | 0x10 | 0x400 | 0x20000000);
        
        search.setSearchFlags(256);
        // Key 135 adds search flag 0x20 on top of 256.
        if (mPropertyCollection.containsKey(135))
        	search.setSearchFlags(search.getSearchFlags() | 0x20);
        
        WebFolder result = null;
        int blockCount = 0;
        int count = -1;
        // fetch the results block by block until a block comes back short
        do
        {
            // Blocks begin at 1, 501, 1001 and so on; with 1,200 results the blocks hold 500, 500
            // and 200, and the loop ends after the third because 200 is below 500.
            int startNum = blockCount * maxCount + 1;
            search.setBlockBegin(startNum);
            search.setBlockCount(maxCount);
            
            search.submit();
            search.setAsync(false);
            search.setMaxWait(60000);
            search.setPollingFrequency(10);
    
            WebFolder root = search.getResults();
    
            // Reset on each pass so a null or empty block ends the loop; with exactly 1,000
            // results the third block is empty and stops it.
            count = -1;
            if (root != null && root.size() > 0)
            {
                count = root.size();
                // The result folder is created only on the first non-empty block, from the same
                // source as the search, so a search with no results returns null.
                if (result == null)
                {
                	if (mPropertyCollection.containsKey(35) )
                		result = (WebFolder) mProjectSession.getObjectSource().getNewObject( 8 );
                	else
                		result = (WebFolder) mIServerConnection.getObjectSource().getNewObject( 8 );
                }
                	
                for(int i = 0; i < count; i++)
                {
                    WebObjectInfo info = root.get(i);
                    result.add(info);
                }    
            }
            
            blockCount++;
        } while (count >= maxCount);

        return result;
    }
    
    /**
     * Collects every subscription of the schedule with flags 28671 in blocks of 500; the next
     * offset is the count gathered so far, so offsets run 0, 500, 1000 until a block is empty.
     */
    private List<WebSubscription> getSubscriptionsBySchedule(WebIServerSubscriptionTrigger schedule)
            throws WebObjectsException, ExecutorException
    {
        final int blockSize = 500;
        
        List<WebSubscription> subscriptionList = new ArrayList<WebSubscription>();
        // page through the subscriptions until an empty block is returned
        SimpleList subscriptions = schedule.getSubscriptions(28671, 0, blockSize);
        while (subscriptions.size() > 0)
        {
            for (int i = 0; i < subscriptions.size(); i++)
            {
                subscriptionList.add((WebSubscription) subscriptions.item(i));
            }
            subscriptions = schedule.getSubscriptions(28671, subscriptionList.size(), blockSize);
        }
        return subscriptionList;
    }
    
    /**
     * Parses with the connection's display date format; a ParseException becomes an
     * ExecutorException with code 8 that carries the unparsed string.
     */
    private Date convertToDate(String timestamp) throws ExecutorException
    {
    	try
        {
        	return mIServerConnection.getDisplayDateFormat().parse(timestamp);
        }
        catch (ParseException e)
        {
        	throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_CANNOT_GET_FORMATTED_TIME", timestamp);
        }
    }
	
    /**
     * Returns project names from the factory's project source in enumeration order; a
     * WebObjectsException while reading the list is wrapped with code 8.
     */
    private List<String> getAllProjects() throws ExecutorException
    {
		// Obtain all the projects.
    	WebProjectSource projectSource = mIServerConnection.getObjectsFactory().getProjectSource();
    	Enumeration projects;
		try
        {
			projects = projectSource.getProjects().elements();
        }
        catch (WebObjectsException e)
        {
            throw new ExecutorException(new ErrorHandler(8, e));
        }
    	final List<String> projectsList = new ArrayList<String>();

		// Collect the names of the projects that are not in a skipped state.
		while (projects.hasMoreElements())
		{
			WebProjectInstance project = (WebProjectInstance) projects.nextElement();
        
	        // Skip projects with status -2, -1 or 7.
	        int status = project.getStatus();
	        if (status == -2 ||
	        	status == -1 ||
	        	status == 7 )
	        	continue;
	            
	        // These names are later passed to getProjectConnection for the type-13 search.
	        projectsList.add(project.getProjectName());
		}    	
		return projectsList;
    }
}
