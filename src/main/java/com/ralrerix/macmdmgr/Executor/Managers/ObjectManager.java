/*
 * Changes the GUID of an object, either inside a project or at server level, choosing the route
 * from the object's type. validateAlterObject reads the current GUID, the new GUID and the type
 * into Elements, and asks for a project name only when isProjectObject says the type belongs to a
 * project. For other types it rejects any project name that is supplied. alterObject then looks
 * the object up through the project session or the server connection and calls changeGUID on that
 * same connection. Validation must run first, because alterObject reads only the stored Elements.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.Environment.ProjectConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.common.ObjectTypeEnum;
import com.ralrerix.web.objects.WebObjectInfo;

public class ObjectManager extends WebManagerBase implements AlterCommand.AlterAction
{
    private IServerConnection mIServerConnection;
    private ProjectConnection mProjectSession;
    private static class Elements
    {
        String mObjectGUID;
        String mObjectNewGUID;
        String mProject;
        int mObjectType;
    }
    private static final String DEFAULT_VALUE = "defaultvalue";
    private Elements mElements;

    public ObjectManager(EnvironmentManager environmentManager) throws ExecutorException
    {
        super(environmentManager);
        mIServerConnection = environmentManager.getIServerConnection();
        mElements = new Elements();
    }
   
    @Override
    public void alterObject() throws ExecutorException
    {
        mLogger.logMessage(29, "Enter VLDBManager.alterObject()");

        ensureConnection(mIServerConnection);
        // The stored type is converted before the lookup, but isProjectObject still tests the
        // unconverted value, which is the one validation used to decide whether a project name was
        // required.
        int objectType = ObjectTypeEnum.getDSSXMLObjectType(mElements.mObjectType);
        WebObjectInfo objInfo = null;

        Object serverModelSession = null;
        // Uses the same test as validation, so mElements.mProject has been set exactly when this
        // branch needs it.
        boolean isProject = isProjectObject();
        if (isProject)
        {
            mProjectSession = mIServerConnection.getProjectConnection(mElements.mProject);
            objInfo = mProjectSession.getObject(mElements.mObjectGUID, objectType);

            mProjectSession.changeGUID(objInfo, mElements.mObjectNewGUID);
        }
        else
        {
            // it is a server-level object.
            objInfo = mIServerConnection.getObject(mElements.mObjectGUID, objectType);
            mIServerConnection.changeGUID(objInfo, mElements.mObjectNewGUID);
        }
    }
    /**
     * Unlike a plain read, this removes the tag from the property collection once it has been
     * checked, so the value is consumed. Both GUID parameters report the same error key when they
     * are empty.
     */
    @Override
    protected String getMandatoryString(int propertyTag, String errorKey) throws ExecutorException
    {
        String stringValue = mPropertyCollection.getTrimmedString(propertyTag);
        checkNonNullEmpty(stringValue, errorKey);
        mPropertyCollection.remove(propertyTag);
        return stringValue;
    }
    @Override
    public ErrorHandler validateAlterObject() throws ExecutorException
    {
        final String commandName = "ALTER OBJECT";
        mElements.mObjectGUID = getMandatoryString(299,"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_GUID");
        mElements.mObjectNewGUID = getMandatoryString(776,"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_GUID");
        // The returned object is cast to Integer and unboxed, so a value of any other type fails
        // with a ClassCastException.
        mElements.mObjectType = (Integer) retrieveMandatoryObjectParameter(132, commandName);
        
        if(isProjectObject())
        {
        	mElements.mProject = mPropertyCollection.getTrimmedString(35);
        	checkNonNullEmpty(mElements.mProject, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
        }
        else
        {
        	// For server-level types, the mere presence of the project key is an error (code 6),
        	// even if its value is empty.
        	if(mPropertyCollection.containsKey(35))
        	{
        		throw new ExecutorException(6,"IDS_CMDMGR_CONFIGURATION_NO_PROJECT");
        	}
        }
        
        return ErrorHandler.SUCCESS;
    }
    
    // object types that live inside a project
    private boolean isProjectObject()
    {
    	// Returns true only for the thirteen type values listed below; every other value,
    	// including unknown ones, is treated as a server-level object.
    	boolean result = false;
    	
    	if(mElements.mObjectType == 50
    			|| mElements.mObjectType == 47
    			|| mElements.mObjectType == 32
    			|| mElements.mObjectType == 43
    			|| mElements.mObjectType == 59
    			|| mElements.mObjectType == 41
    			|| mElements.mObjectType == 53
    			|| mElements.mObjectType == 15
    			|| mElements.mObjectType == 39
    			|| mElements.mObjectType == 44
    			|| mElements.mObjectType == 37
    			|| mElements.mObjectType == 46
    			|| mElements.mObjectType == 51
    		)
    	{
    		result = true;
    	}
    	
    	return result;
    }
}
