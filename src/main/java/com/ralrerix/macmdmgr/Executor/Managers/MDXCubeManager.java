/*
 * Lists the child units of every catalog found under a project's MDX source for a database
 * instance, and sends an alter request for one MDX cube. Each validate hook copies the command
 * values into the shared Elements holder, and the matching action method reads them from there, so
 * validation must run on the same instance before its action. listObjects walks two levels: the
 * catalogs returned for the DB role, then the units under each catalog, adding one GUID/NAME row
 * per unit. alterObject passes the stored cube ID, catalog name and cube name to the MDX cube
 * server together with the project session ID.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.Environment.ProjectConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.web.objects.WebDBRole;
import com.ralrerix.web.objects.WebDisplayUnit;
import com.ralrerix.web.objects.WebDisplayUnits;
import com.ralrerix.web.objects.WebMDXCatalog;
import com.ralrerix.web.objects.WebMDXCubeSource;
import com.ralrerix.web.objects.WebMDXSources;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.webapi.DSSXMLClassFactory;
import com.ralrerix.webapi.MSTRWebAPIException;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

public class MDXCubeManager extends WebManagerBase implements AlterCommand.AlterAction, ListCommand.ListAction  {
    
    /**
     * Taken from the EnvironmentManager in the constructor; both actions call ensureConnection on
     * it before opening a project connection.
     */
    private IServerConnection mIServerConnection;
    /**
     * Reassigned by each action from the project name stored in mElements.
     */
    private ProjectConnection mProjectSession;
    private Elements mElements;

    /**
     * The two properties listObjects fills for each unit row.
     */
    private static final DisplayPropertyEnum[] mMDXCubeProperties = new DisplayPropertyEnum[] { 
        DisplayPropertyEnum.GUID, 
        DisplayPropertyEnum.NAME 
        };

    private WebMDXSources mdxSources;

    /**
     * Carries the values parsed by the validate hooks to the action methods. A field whose key was
     * absent from the command is never assigned, so it stays null.
     */
    private class Elements {

        String mCubeMDXName, mCatalogMDXName, mProjectName, mDBInstanceName, mCubeID;
    }
    
    public MDXCubeManager(EnvironmentManager envMgr) throws ExecutorException {
        super(envMgr);
        mIServerConnection = envMgr.getIServerConnection();
        mElements = new Elements();
    }

    @Override
    public void listObjects() throws ExecutorException {
        ensureConnection(mIServerConnection);
        ResultSetBuilder resultSetBuilder = getResultSetBuilder(); 
        resultSetBuilder.addColumn(DisplayPropertyEnum.GUID);
        resultSetBuilder.addColumn(DisplayPropertyEnum.NAME);
        preparePropertiesResultSet(resultSetBuilder, mMDXCubeProperties);
        // The project name comes from validateListObjects; it is read without trimming.
        mProjectSession = mIServerConnection.getProjectConnection(mElements.mProjectName);
        // The DB instance is fetched by name as an object of type 29 and cast to WebDBRole; a null
        // result means the name was not found in the project.
        WebDBRole dbRole = (WebDBRole) mProjectSession.retrieveObjectWithFullInfo(mElements.mDBInstanceName,
                29);        
        if(dbRole == null)
            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_DBINSTANCE_NOT_FOUND", new String[] { mElements.mDBInstanceName });
        
        WebMDXCubeSource cubeSource = mProjectSession.getObjectSource().getMDXCubeSource();
        WebDisplayUnits displayUnits;
        // Any WebObjectsException here is reported with a fixed message key, and the exception's
        // own text is dropped.
        try {
            displayUnits = cubeSource.getMDXSource(dbRole).getChildUnits();
        } catch (WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(8, "IDS_CMDMGR_MAEXEC_CHECK_CUBE_FOR_MDXCUBE"));
        }
        // Null child units mean there is nothing under the DB instance in this project; the error
        // names both the instance and the project.
        if (displayUnits == null) {
            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_CUBE_NOT_IMPORTED", new String[]{mElements.mDBInstanceName, mElements.mProjectName});
        }
        

        Enumeration enumeration = displayUnits.elements();
        // The Enumeration is copied into a list for iteration, and each element is cast to
        // WebMDXCatalog.
        for(Iterator itr = Collections.list(enumeration).iterator(); itr.hasNext();) {
            WebMDXCatalog catalog = (WebMDXCatalog) itr.next();
            WebDisplayUnits units = null;
            try {
                units = catalog.getChildUnits();
            } catch (WebObjectsException e1) {
                throw new ExecutorException(new ErrorHandler(8, e1));
            }
            // Each catalog adds one row per child unit. For example, two catalogs with 3 and 1
            // units give 4 rows in total.
            for(int i = 0; i < units.getChildCount(); i++) {
                WebDisplayUnit unit = units.get(i);
                resultSetBuilder.addRow();
                resultSetBuilder.setValue(DisplayPropertyEnum.GUID, unit.getID());
                resultSetBuilder.setValue(DisplayPropertyEnum.NAME, unit.getDisplayName());
            }
        }
        // The result set is emitted once, after every catalog has been walked; an exception
        // partway through means nothing is output.
        outputProcessResultSet(resultSetBuilder);
    }

    @Override
    public ErrorHandler validateListObjects() throws ExecutorException {
        if (mPropertyCollection.containsKey(196)) {
            // The DB instance name is trimmed before the empty check.
            mElements.mDBInstanceName = mPropertyCollection.getTrimmedString(196);
            checkNonNullEmpty(mElements.mDBInstanceName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_DBINSTANCE_NAME");
        }

        if (mPropertyCollection.containsKey(35)) {
            // The project name is read with getString, not getTrimmedString, so surrounding spaces
            // are kept.
            mElements.mProjectName = mPropertyCollection.getString(35);
            checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
        }

        return ErrorHandler.SUCCESS;
    }

    @Override
    public void alterObject() throws ExecutorException  {
        
        mLogger.logMessage(34, "Enter alterMdxCube()");
        ensureConnection(mIServerConnection);
        // The project is resolved from the name stored by validateAlterObject.
        mProjectSession = mIServerConnection.getProjectConnection(mElements.mProjectName);
        try {
            // The arguments go in this order: the session ID of the project session, then the cube
            // ID, the catalog MDX name and the cube MDX name, all as set during validation.
            DSSXMLClassFactory.getServerSessionInstance().getMDXCubeServer().AlterMDXCube( mProjectSession.getServerSession().getSessionID(), mElements.mCubeID, mElements.mCatalogMDXName,
                    mElements.mCubeMDXName); 
        }
        catch(WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(8, e));
        } 
        catch (MSTRWebAPIException e) {
            // Both exception types are wrapped the same way, as code 8 around the original
            // exception.
            throw new ExecutorException(new ErrorHandler(8, e));
        }
        // The success message names the cube ID, not either MDX name.
        mOutputProcessor.processMessage((new Message(3, "IDS_CMDMGR_MAEXEC_MDXCUBE_MODIFIED_SUCCESSFULLY", new String[]{ mElements.mCubeID }, this)));
    }

    @Override
    public ErrorHandler validateAlterObject() throws ExecutorException {
        if (mPropertyCollection.containsKey(779)) {
            // The value is trimmed before the check, so a value of only spaces reaches
            // checkNonNullEmpty as an empty string.
            mElements.mCubeMDXName = mPropertyCollection.getString(779).trim();
            checkNonNullEmpty(mElements.mCubeMDXName, "IDS_CMDMGR_MAEXEC_CUBE_MDX_NAME_INVALID");
        }
        if (mPropertyCollection.containsKey(780)) {
            mElements.mCatalogMDXName = mPropertyCollection.getString(780).trim();
            checkNonNullEmpty(mElements.mCatalogMDXName, "IDS_CMDMGR_MAEXEC_CATALOG_MDX_NAME_INVALID");
        }
        if (mPropertyCollection.containsKey(781)) {
            mElements.mCubeID = mPropertyCollection.getString(781).trim();
            checkNonNullEmpty(mElements.mCubeID, "IDS_CMDMGR_MAEXEC_CUBE_ID_INVALID");
        }
        if (mPropertyCollection.containsKey(35)) {
            // As in validateListObjects, the project name is stored untrimmed.
            mElements.mProjectName = mPropertyCollection.getString(35);
            checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
        }

        return ErrorHandler.SUCCESS;
    }
}
