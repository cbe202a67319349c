package com.ralrerix.macmdmgr.Executor.Environment;

import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.RangeLocation;
import com.ralrerix.macmdmgr.Executor.common.ProjectConnectionMap;
import com.ralrerix.tools.mautils.web.WebObjectsUtilities;
import com.ralrerix.web.objects.WebIServerSession;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebProject;
import com.ralrerix.web.objects.WebProjectInstance;

import java.util.Enumeration;
import java.util.Locale;

public class ProjectConnection extends SessionBase
{
    /**
     * Retrieve information required to establish the database connection to the metadata
     * @param iServer         RalreRix Server object that will be managing the metadata connection 
     * @param iName           name of the project
     * @return WebProjectInstance project exchange object associated to the database connection
     * @throws WebObjectsException
     */
    public static WebProjectInstance getProjectInstance(String iName, WebIServerSession iServer)
            throws WebObjectsException
    {
        return WebObjectsUtilities.getProjectInstanceFromName(iName, iServer);
    }

    /**
     * Getter method used to return the project exchange object
     * @return the project instance this connection is bound to
     */
    public WebProjectInstance getWebProjectInstance()
    {
        return this.mProjectInstance;
    }

    /**
     * Disconnect from the metadata
     */
    public void closeSession()
    {
        closeBaseSession();
    }

    /**
     * A failure while closing is swallowed; the references are cleared either way, so later calls
     * on this connection need a new session.
     */
    protected void closeBaseSession()
    {
        try
        {
            if (this.mWebIServerSession != null)
                this.mWebIServerSession.closeSession();
        }
        catch (WebObjectsException e)
        {
            // ok we tried: Nothing else to do
        }

        this.mWebObjectSource = null;
        this.mWebIServerSession = null;
    }

    /**
     * Getter method used to return the project name
     * @return
     */
    public String getProjectName()
    {
        return this.mProjectName;
    }

    /**
     * Getter method used to return the project identifier
     * @return
     */
    public String getProjectID() throws ExecutorException
    {
        try
        {
            // Throws a NullPointerException if called after closeSession, because the session
            // reference is cleared.
            return this.mWebIServerSession.getProjectID();
        }
        catch (WebObjectsException e)
        {
            throw new ExecutorException(new ErrorHandler(8, e));
        }
    }

    /**
     * Getter method to return the project object
     * @return
     * @throws ExecutorException
     */
    public WebProject getWebProject() throws ExecutorException
    {
        try
        {
            return (WebProject)this.mWebObjectSource.getObject(
                    mWebIServerSession.getProjectID(),
                    /*EnumDSSXMLObjectTypes.DssXmlTypeProject*/ 32);
        }
        catch (WebObjectsException e)
        {
            throw new ExecutorException(new ErrorHandler(4, e));
        }
    }

    /**
     * Generate a path representing where a metadata object is
     * @param iObjectInfo
     * @return
     */
    public String getPath(WebObjectInfo iObjectInfo)
    {
        // iterate through all the object ancestor
        Enumeration allAncestors = iObjectInfo.getAncestors().elements();
        // path stays null until the first ancestor is seen; that first ancestor only switches it
        // to "" and is never appended.
        String path = null;
        while (allAncestors.hasMoreElements())
        {
            WebObjectInfo ancestor = (WebObjectInfo) allAncestors.nextElement();
            if (path == null)
            {
                // the first ancestor is the root and is not part of the path
                path = "";
            }
            else
            {
                // before appending it, add a slash
                path += "\\";
                // Segments are joined with backslashes, e.g. ancestors Root, A, B give "\A\B".
                path += ancestor.getName();
            }
        }

        // we always should have path
        if ((path == null) || (path.length() <= 0))
            path = "\\";

        return path;
    }

    /**
     * Getter method used to return the project metadata locale
     * @return
     */
    public Locale getProjectMDLocale()
    {
        return mProjectMDLocale;
    }

    /**
     * Retrieve a project using a project instance name
     * @param iName            name of the metadata connection
     * @param iSession         RalreRix Server session handling metadata connection
     * @return WebProjectInstance a pointer to the project instance that is connected
     * @return <b>null</b> if no project instance are found.
     * @throws IllegalArgumentException if one of the input is <b>null</b>
     */
    private static WebProjectInstance getProjectInstanceFromNameLightWeight(String iName, WebIServerSession iSession)
            throws WebObjectsException
    {
        // ensure input validity
        if ((iName == null) || (iSession == null))
            throw new IllegalArgumentException("iName nor iSession can be null");

        // get the entire list of project instances currently available on the server
        Enumeration instances = iSession.getFactory().getProjectSource().getProjects(true).elements();
        
        // loop until it will find a connected project or one of the name we are looking for
        while (instances.hasMoreElements())
        {
            WebProjectInstance curInstance = (WebProjectInstance)instances.nextElement();
            // Only loaded projects (status 0) are matched by display name; others are matched by
            // their project name so no extra server request is made.
            if (curInstance.getStatus() == /* EnumDSSXMLStatusFlags.DssXmlStatusFlagNormal */ 0)
            {
                if (getProjectNameForInstanceLightWeight(curInstance).equalsIgnoreCase(iName))
                    return curInstance;
            }
            else
            {
                // not loaded project are not interesting, doesn't even bother requesting additional information
                if (curInstance.getProjectName().equalsIgnoreCase(iName))
                    return curInstance;
            }
        }

        // null means no instance matched; the comparison ignores case.
        return null;
    }

    /**
     * Retrieve the name of a project instance 
     * @param iProjectInstance project instance for which we want to retrieve the name
     * @return connection name (should be unique)
     * @throws IllegalArgumentException if the input is null
     */
    private static String getProjectNameForInstanceLightWeight(WebProjectInstance iProjectInstance) throws WebObjectsException
    {
        if (iProjectInstance == null)
            throw new IllegalArgumentException("iProjectInstance can't be null");
    
        if (iProjectInstance.getStatus() == /* EnumDSSXMLStatusFlags.DssXmlStatusFlagNormal */ 0)
        {
            // this is not a lightweight project instance so we will retrieve additional information
            WebProject projectInfo = iProjectInstance.getProjectInfo();
            // The display name is cached by project name across sessions; only a cache miss
            // triggers populate() and a server request.
            String projectDescription = ProjectConnectionMap.getInstance().getProjectDisplayName(iProjectInstance.getProjectName());
            if (projectDescription == null)    
            {
                //we did not get the cache accross sessions. Get it from the server
                projectInfo.populate();
                projectDescription = projectInfo.getDisplayName();
                ProjectConnectionMap.getInstance().setProjectDisplayName(iProjectInstance.getProjectName(), projectDescription);
            }
            return projectDescription;
        }
        else
            return iProjectInstance.getProjectName();
    }

    @SuppressWarnings("unchecked")
    ProjectConnection(
            WebIServerSession serverSession, String iProjName, RangeLocation location) 
        throws ExecutorException
    {
        try
        {
            this.mLocation = location;
            // Works on a copy so the project name and timeout set below do not change the caller's
            // session.
            this.mWebIServerSession = serverSession.createCopy();
    
            // Look for the MSTR project instance using the passed project
            WebProjectInstance projectInstance =
                getProjectInstance(iProjName, serverSession);
            // Lookup uses the caller's session first; a missing project is reported before the
            // copy is configured.
            if (projectInstance != null)
            {
                this.mProjectName = WebObjectsUtilities.getProjectNameForInstance(projectInstance);
            }
            else
                this.mProjectName = null;
            
            if (this.mProjectName == null)
                throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_PROJECT_NOT_FOUND", iProjName);

            // projectInstance is not null here because a null instance makes mProjectName null and
            // throws above.
            this.mWebIServerSession.setProjectName(projectInstance.getProjectName());
            // Called only for its side effect; the returned id is discarded.
            this.mWebIServerSession.getSessionID();
            this.mProjectMDLocale = this.mWebIServerSession.getMetadataWebLocale().getLocale();
            this.mWebObjectSource = this.mWebIServerSession.getFactory().getObjectSource();
            // The object source flags are kept as they were on entry.
            mOrigFlag = this.mWebObjectSource.getFlags();
            // Server requests on this session time out after 1,200,000 ms, i.e. 20 minutes.
            this.mWebIServerSession.getFactory().getClusterAdmin().setRequestTimeOutMillis(REQUEST_TIME_OUT);
            // Looked up again through the copied session so the stored instance belongs to it; if
            // this lookup finds nothing the name from the first lookup stays.
            this.mProjectInstance = getProjectInstance(iProjName, this.mWebIServerSession);
            
            if (this.mProjectInstance != null)
                this.mProjectName = WebObjectsUtilities.getProjectNameForInstance(this.mProjectInstance);

        }
        catch (WebObjectsException e)
        {
            throw new ExecutorException(new ErrorHandler(4, e));
        }
    }

    @SuppressWarnings("unchecked")
    ProjectConnection(
            WebIServerSession serverSession, String iProjName, RangeLocation location, Boolean lightWeight) 
        throws ExecutorException
    {
        try
        {
            this.mLocation = location;
            this.mWebIServerSession = serverSession.createCopy();
    
            // Look for the MSTR project instance using the passed project
            WebProjectInstance projectInstance = null;
            // Unboxed directly, so a null lightWeight throws a NullPointerException.
            if (lightWeight)
            {
                projectInstance = getProjectInstanceFromNameLightWeight(iProjName, serverSession);
                if (projectInstance != null)
                    this.mProjectName = getProjectNameForInstanceLightWeight(projectInstance);
                else
                    this.mProjectName = null;
            }
            else
            {
                projectInstance = WebObjectsUtilities.getProjectInstanceFromName(iProjName, serverSession);
                if (projectInstance != null)
                    this.mProjectName = WebObjectsUtilities.getProjectNameForInstance(projectInstance);
                else
                    this.mProjectName = null;
            }
            
            if (this.mProjectName == null)
                throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_PROJECT_NOT_FOUND", iProjName);

            this.mWebIServerSession.setProjectName(projectInstance.getProjectName());
            this.mWebIServerSession.getSessionID();
            this.mProjectMDLocale = this.mWebIServerSession.getMetadataWebLocale().getLocale();
            this.mWebObjectSource = this.mWebIServerSession.getFactory().getObjectSource();
            
            mOrigFlag = this.mWebObjectSource.getFlags();
            
            this.mWebIServerSession.getFactory().getClusterAdmin().setRequestTimeOutMillis(REQUEST_TIME_OUT);
            
            // Repeats the lookup through the copied session with the same strategy used above.
            if (lightWeight)
            {
                this.mProjectInstance = getProjectInstanceFromNameLightWeight(iProjName, this.mWebIServerSession);
                if (this.mProjectInstance != null)
                    this.mProjectName = getProjectNameForInstanceLightWeight(this.mProjectInstance);
            }
            else
            {
                this.mProjectInstance = getProjectInstance(iProjName, this.mWebIServerSession);
                if (this.mProjectInstance != null)
                    this.mProjectName = WebObjectsUtilities.getProjectNameForInstance(this.mProjectInstance);
            }

        }
        catch (WebObjectsException e)
        {
            throw new ExecutorException(new ErrorHandler(4, e));
        }
    }

    private String mProjectName;
    private WebProjectInstance mProjectInstance;
    private Locale mProjectMDLocale;
}
