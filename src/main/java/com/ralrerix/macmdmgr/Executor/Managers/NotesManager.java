/*
 * Reads, replaces, appends to and clears the annotation text of an object that is found by name,
 * folder and type inside a project. Each command runs in two phases. First, its validate method
 * calls populateCommonParams, which fills the shared Elements holder. Then the matching action
 * method connects, opens the project session from the stored project name, locates the object
 * through retrieveTargetObject and reads or writes its annotation. An action therefore relies on
 * its validate call having run earlier on the same instance. Output is either a one-row result set
 * holding the notes or a success message naming the object.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AddCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.GetCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.PurgeCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.Environment.ProjectConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.tools.mautils.utilities.locale.Languages;
import com.ralrerix.utils.FormatUtils;
import com.ralrerix.web.objects.WebAnnotatable;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;

import java.util.Date;
import java.util.Locale;

@Manager(Manager.Kind.JAVA)
public class NotesManager extends WebManagerBase implements GetCommand.GetAction, AlterCommand.AlterAction, AddCommand.AddAction, PurgeCommand.PurgeAction
{
    /**
     * Parameter holder filled during validation and read later by the action methods; one instance
     * lives for the life of the manager, so every validate call overwrites the values left by the
     * previous command.
     */
    private static class Elements
    {
        String mText;
        String mProject;
        String mObjectName;
        int mObjectType;
        String mFolder;
    }
    
    private Elements mElements;
    private IServerConnection mIServerConnection;
    /**
     * Reassigned at the start of each action from mElements.mProject; retrieveTargetObject reads
     * it, so it must be set before that lookup.
     */
    private ProjectConnection mProjectSession;
    /**
     * Built once when the class loads, from the registry language's language and country codes; it
     * is used only to format the timestamp written by addObject.
     */
    private static final Locale CURRENT_LOCALE = new Locale(Languages.getRegistryLanguage().getLocaleLanguage(),Languages.getRegistryLanguage().getLocaleCountry());
    
    /**
     * Only caches the server connection here; each action method calls ensureConnection itself
     * before using it.
     */
    public NotesManager(EnvironmentManager environmentManager) throws ExecutorException
	{
		super(environmentManager);
		mIServerConnection = environmentManager.getIServerConnection();
		mElements = new Elements();
	}
    
    /**
     * Each string parameter is trimmed before checkNonNullEmpty sees it, so a value of only spaces
     * reaches the check as an empty string and fails with its own message key. The object type is
     * read directly from the property collection without a mandatory check. commandName is passed
     * on so a missing-parameter error can name the command.
     */
    private void populateCommonParams(String commandName) throws ExecutorException
    {
        // ensure that it has project
        mElements.mProject = retrieveMandatoryParameter(35, commandName).trim();
        checkNonNullEmpty(mElements.mProject, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
        //find object name
        mElements.mObjectName = retrieveMandatoryParameter(87, commandName).trim();
        checkNonNullEmpty(mElements.mObjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_OBJECT_NAME");
        //find object type
        mElements.mObjectType = mPropertyCollection.getInteger(110);
        //find home folder
        mElements.mFolder = retrieveMandatoryParameter(54, commandName).trim();
        checkNonNullEmpty(mElements.mFolder, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PATH");        
        
    }
    
    /**
     * Needs mProjectSession already set. Both failures use error code 8 but different keys, so a
     * missing object is told apart from an object that was found but does not implement
     * WebAnnotatable.
     */
    private WebAnnotatable retrieveTargetObject() throws ExecutorException
    {
        WebObjectInfo objectInfo = mProjectSession.retrieveObjectWithBasicInfo(mElements.mObjectName,mElements.mFolder,mElements.mObjectType);
        if(objectInfo==null)
        {
        	throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_OBJECT_NOT_FOUND", mElements.mObjectName);
        }
        
        if (! (objectInfo instanceof WebAnnotatable))
        {
        	throw new ExecutorException(8, "IDS_CMDMGR_BACKEND_OBJECT_NOT_SUPPORTED_FOR_NOTES", mElements.mObjectName);
        
        }        
            
        return (WebAnnotatable) objectInfo;
    }
    
    @Override
    @CommandDocumentation(
    		syntax = "GET NOTES FOR (REPORT|DOCUMENT) \"<name>\" IN [FOLDER] \"<location>\" FOR PROJECT \"<project_name>\";",
			samples = {	"GET NOTES FOR REPORT \"Profit Forecast\" IN FOLDER \"\\Public Objects\\Reports\\Subject Areas\\Enterprise Performance Management\" FOR PROJECT \"RalreRix Tutorial\";",
    			"GET NOTES FOR REPORT \"Profit Forecast\" IN FOLDER \"\\Public Objects\\Reports\\Subject Areas\\Enterprise Performance Management\" FOR PROJECT \"RalreRix Tutorial\";",
    			"GET NOTES FOR REPORT \"Profit Forecast\" IN FOLDER \"\\Public Objects\\Reports\\Subject Areas\\Enterprise Performance Management\" FOR PROJECT \"RalreRix Tutorial\";",
    			"GET NOTES FOR REPORT \"Profit Forecast\" IN FOLDER \"\\Public Objects\\Reports\\Subject Areas\\Enterprise Performance Management\" FOR PROJECT \"RalreRix Tutorial\";",
    			"GET NOTES FOR DOCUMENT \"product performance\"  IN FOLDER \"\\Public Objects\\REPORTS\\Dashboards and Scorecards\"  FOR PROJECT \"ralrerix tutorial\";"}
	)
    public void getAction() throws ExecutorException
    {

        // The connection must be ensured before getProjectConnection, because the project session
        // is obtained from that server connection.
        ensureConnection(mIServerConnection);
        
        mProjectSession = mIServerConnection.getProjectConnection(mElements.mProject);
        
        WebAnnotatable webAnnotatable = retrieveTargetObject();
        
        ResultSetBuilder resultSetBuilder = getResultSetBuilder();
        
        // The result set has a single NOTES column, and exactly one row is added holding the
        // object's current annotation as returned by getAnnotation.
        preparePropertiesResultSet(resultSetBuilder, DisplayPropertyEnum.NOTES);
        
        resultSetBuilder.addRow();
        
        resultSetBuilder.setValue(DisplayPropertyEnum.NOTES, webAnnotatable.getAnnotation());
        
        outputProcessResultSet(resultSetBuilder);
     
    }

    @Override
    public ErrorHandler validateGetAction() throws ExecutorException
    {
        // Only gathers and checks parameters; any invalid value ends validation with an
        // ExecutorException instead of an error handler return.
        populateCommonParams("GET NOTES");
        
        return ErrorHandler.SUCCESS;
    }

    /**
     * Shared by the replace and clear commands; the given text overwrites the whole annotation
     * rather than being added to it. A WebObjectsException is wrapped with error code 8, and the
     * success message is sent only after the write has returned.
     */
    private void setNotes(String notes) throws ExecutorException
    {
        ensureConnection(mIServerConnection);
        
        mProjectSession = mIServerConnection.getProjectConnection(mElements.mProject);
        
        WebAnnotatable webAnnotatable = retrieveTargetObject();
        
        try
        {
            webAnnotatable.setAnnotation(notes);
        }
        catch (WebObjectsException e )
        {
            throw new ExecutorException(new ErrorHandler(8,e));
        }
        
        mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_OBJECT_HAS_BEEN_MODIFIED_SUCCESSFULLY", new String[] { mElements.mObjectName }, this));
    }
    @Override
    @CommandDocumentation(
    		syntax = "REPLACE NOTES FOR (REPORT|DOCUMENT) \"<name>\" WITH TEXT \"<replacement_text>\" IN [FOLDER] \"<location>\" FOR PROJECT \"<project_name>\";",
			samples = {	"REPLACE NOTES FOR  REPORT \"Profit Forecast\" WITH TEXT \"Replacement text\" IN FOLDER \"\\Public Objects\\REPORTS\\SUBJECT Areas\\Enterprise Performance Management\" FOR PROJECT \"RalreRix Tutorial\";",
    			"REPLACE NOTES FOR DOCUMENT \"product performance\" WITH TEXT \"here is my note\" IN FOLDER \"\\Public Objects\\REPORTS\\Dashboards and Scorecards\"  FOR PROJECT \"ralrerix tutorial\";"}
	)
    public void alterObject() throws ExecutorException
    {
       
    	// The replacement text is read here, at execution time, rather than during validation, and
    	// only its trimmed value is stored.
    	String notes = mPropertyCollection.getTrimmedString(357);
    	
    	setNotes(notes);     
  
    }

    @Override
    public ErrorHandler validateAlterObject() throws ExecutorException
    {
        populateCommonParams("REPLACE NOTES");
        
        return ErrorHandler.SUCCESS;
    }
    
    @Override
    @CommandDocumentation(
    		syntax = "APPEND NOTE TO (REPORT|DOCUMENT) \"<name>\" TEXT \"<note_to_append>\" IN [FOLDER] \"<location>\" FOR PROJECT \"<project_name>\";",
			samples = {	"APPEND NOTE TO  REPORT \"Profit Forecast\" TEXT \"this report is very important for my team, please notify us prior to modifying it\" IN FOLDER \"\\Public Objects\\REPORTS\\SUBJECT Areas\\Enterprise Performance Management\" FOR PROJECT \"RalreRix Tutorial\";"
    		}
	)
    public void addObject() throws ExecutorException
    {
    	// Builds the full new annotation: existing text plus CRLF, then author, timestamp, the new
    	// text and a separator line. For example, existing notes "Old" and text "Check totals"
    	// become "Old\r\n<user> <date-time>: Check totals\r\n---\r\n", where <user> and
    	// <date-time> come from the session and the clock.
    	StringBuilder notesStringBuilder = new StringBuilder();
    	
    	ensureConnection(mIServerConnection);
        
    	mProjectSession = mIServerConnection.getProjectConnection(mElements.mProject);
    	WebAnnotatable target = retrieveTargetObject();
    	
    	//Add existing notes
    	String notes = target.getAnnotation();
    	// A null or empty annotation adds nothing, so the first appended entry does not start with
    	// a blank line.
    	if (null != notes && notes.length() > 0)
    	{
    		notesStringBuilder.append(notes + "\r\n");
    	}
    	// The author is the name from the session's user info. If that lookup throws
    	// WebObjectsException, the session's login is used instead, so the append still goes
    	// ahead.
    	try
    	{
    		notesStringBuilder.append(mProjectSession.getServerSession().getUserInfo().getName() + " ");
    	}
    	catch (WebObjectsException e)
    	{
    		notesStringBuilder.append(mProjectSession.getServerSession().getLogin() + " ");
    	}
    	// The timestamp is taken at execution time and formatted with CURRENT_LOCALE, not with any
    	// per-session locale.
    	Date date = new Date();
    	notesStringBuilder.append(FormatUtils.displayDateTime(date, CURRENT_LOCALE) + ": ");

        notes = mPropertyCollection.getTrimmedString(357);
    	notesStringBuilder.append(notes);
    	// Each entry ends with a "---" line, so the next append, after its own CRLF, starts below
    	// a visible separator.
    	notesStringBuilder.append("\r\n---\r\n");
        
    	// The whole combined text is written in one call. If it fails, the error is wrapped with
    	// code 8 and no success message is sent.
    	try
        {
        	target.setAnnotation(notesStringBuilder.toString());
        }catch (WebObjectsException e)
        {
            throw new ExecutorException(new ErrorHandler(8,e));
        }
        
        mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_OBJECT_HAS_BEEN_MODIFIED_SUCCESSFULLY", new String[] { mElements.mObjectName }, this));
    }

    @Override
    public ErrorHandler validateAddObject() throws ExecutorException
    {
        populateCommonParams("APPEND NOTE");
        return ErrorHandler.SUCCESS;
    }
    
	@CommandDocumentation(
            syntax = "CLEAR NOTES FOR (REPORT|DOCUMENT) \"<name>\" IN [FOLDER] \"<location>\" FOR PROJECT \"<project_name>\";",
            samples = {   "CLEAR NOTES FOR  REPORT \"Profit Forecast\" IN FOLDER \"\\Public Objects\\REPORTS\\SUBJECT Areas\\Enterprise Performance Management\" FOR PROJECT \"RalreRix Tutorial\";",
                "CLEAR NOTES  FOR DOCUMENT \"product performance\"  IN FOLDER \"\\Public Objects\\REPORTS\\Dashboards and Scorecards\"  FOR PROJECT \"ralrerix tutorial\";"}
            )
    
	@Override
    public void purgeObject() throws ExecutorException
    {
        // Passes the trimmed value of the same text property that replace uses to setNotes, which
        // overwrites the entire annotation with it.
        String notes = mPropertyCollection.getTrimmedString(357);
        
        setNotes(notes);

    }

    @Override
    public ErrorHandler validatePurgeObject() throws ExecutorException
    {
        populateCommonParams("CLEAR NOTES");
        return ErrorHandler.SUCCESS;
    }
}
