/*
 * Runs the SET, GET, PURGE and LIST change journaling commands against the server connection taken
 * from the environment manager. For SET, GET and PURGE, the matching validate method reads the
 * parsed command properties into instance fields, and the action method then reads those fields,
 * so validation has to run before its action. The actions pick either the server-level object
 * source or one project's object source, call its change journal method, and wrap any
 * WebObjectsException in an ExecutorException with error code 8. The list action runs a
 * synchronous journal search and writes each returned entry as one result set row.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.GetCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.PurgeCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.SetCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.Environment.ProjectConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.tools.mautils.utilities.StringUtilities;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;
import com.ralrerix.web.objects.WebChangeJournalEntries;
import com.ralrerix.web.objects.WebChangeJournalEntry;
import com.ralrerix.web.objects.WebChangeJournalSearch;
import com.ralrerix.web.objects.WebObjectSource;
import com.ralrerix.web.objects.WebObjectsException;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * This class helps ChangeJournaling related commands to be executed.
 */
@Manager(Manager.Kind.JAVA)
public class ChangeJournalingManager extends WebManagerBase implements PurgeCommand.PurgeAction, SetCommand.SetAction,
        GetCommand.GetAction, ListCommand.ListAction {
    /**
     * Cached once in the constructor; every action reads the object source and project connections
     * from it.
     */
    private IServerConnection mServerConnection;
    /**
     * Set only when the FOR clause names a project; setAction, getAction and purgeObject look it
     * up only when neither flag below is true.
     */
    private String mProjectName;
    private boolean mIsAllProject;
    private boolean mIsServerConfiguration;
    private String mComments;
    /**
     * Boxed so it can hold null; setAction warns about disabling only when this is non-null and
     * false.
     */
    private Boolean mEnabled;   
    /**
     * Holds the timestamp after validateTimestamp has reparsed and reformatted it with
     * mTimestampFormat, so purgeObject always sends the pattern's exact layout.
     */
    private String mTimeStamp;
    /**
     * A 12-hour clock with an AM/PM marker in the US locale; the same pattern is shown to the user
     * when parsing fails.
     */
    private static final SimpleDateFormat mTimestampFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
    static {
        // Strict parsing rejects out-of-range fields such as month 13 or hour 13 instead of
        // rolling them into the next unit.
        mTimestampFormat.setLenient(false);
    }
    
    /**
     * Constructs a new manager.
     *
     * @param environmentManager the Environment manager
     *
     * @throws ExecutorException if initialization error occurs
     */
    public ChangeJournalingManager(EnvironmentManager environmentManager) throws ExecutorException {
        super(environmentManager);
        // Kept in a field so the actions need not ask the environment manager again.
        mServerConnection = environmentManager.getIServerConnection();
    }

    /**
     * Implements the SET CHANGE JOURNALING FOR ... action.
     * 
     * @throws ExecutorException if any error occurs.
     */
    @Override
    @CommandDocumentation(syntax =
            "SET CHANGE JOURNALING (ENABLED|DISABLED) [COMMENTS \"<comments>\"]" + " FOR (PROJECT \"<project_name>\" | ALLPROJECTS | CONFIGURATION);",   
            samples = { "SET CHANGE JOURNALING ENABLED  COMMENTS \"enabling change journal\" FOR CONFIGURATION  ;",
                    "SET CHANGE JOURNALING ENABLED  COMMENTS \"enabling change journal\" FOR PROJECT \"Ralrerix tutorial\"  ;",
                    "SET CHANGE JOURNALING ENABLED  COMMENTS \"enabling change journal\" FOR ALLPROJECTS ;" })
    public void setAction() throws ExecutorException {
        // Fails early if there is no live server connection, before any object source is
        // requested.
        ensureConnection(mServerConnection);
        boolean allProject = false;
        // The server-level source serves both CONFIGURATION and ALLPROJECTS; only a named project
        // replaces it with that project's own source.
        WebObjectSource objectSource = mServerConnection.getObjectSource();
        if(!mIsAllProject && !mIsServerConfiguration) {
            objectSource = mServerConnection.getProjectConnection(mProjectName).getObjectSource();
        } else if(mIsAllProject) {
            allProject = true;
        }
        // Warns only when journaling is being disabled for projects. For example, DISABLED FOR
        // ALLPROJECTS emits the _ALL warning with a null argument, DISABLED FOR PROJECT passes the
        // project name, and DISABLED FOR CONFIGURATION emits nothing.
        if(mEnabled != null && !mEnabled){
            if(!mIsServerConfiguration){
                if(mIsAllProject){
                    mOutputProcessor.processMessage(new Message(2,
                    "IDS_CMDMGR_MAEXEC_WARNING_QUICK_SEARCH_DISABLED_ALL",
                    new String[] { null }, this));
                } else {
                    mOutputProcessor.processMessage(new Message(2,
                    "IDS_CMDMGR_MAEXEC_WARNING_QUICK_SEARCH_DISABLED_PROJECT",
                    new String[] { mProjectName }, this));
                }
            }
        }
        try {
            // The last argument is 1 only for ALLPROJECTS and 0 for a single project or the
            // configuration, and comments are markup-encoded first.
            objectSource.setChangeJournalStatus(mEnabled, getHTMLEncodedString(mComments), allProject ? 1 : 0);
        } catch (WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(8, e));
        }
    }

    /**
     * Implements the validateSetAction ... action.
     * 
     * @throws ExecutorException if any error occurs.
     */
    @Override
    public ErrorHandler validateSetAction() throws ExecutorException {
        validateCommonProperties();
        // Read here rather than in validateCommonProperties because only SET carries the enabled
        // or disabled property (26).
        mEnabled = mPropertyCollection.getBoolean(26);
        return ErrorHandler.SUCCESS;
    }

    /**
     * Implements the GET CHANGE JOURNALING ... action.
     * 
     * @throws ExecutorException if any error occurs.
     */
    @Override
    @CommandDocumentation(syntax =
            "GET CHANGE JOURNALING FOR" + " (PROJECT \"<project_name>\" | CONFIGURATION);",
            samples = { "  GET CHANGE JOURNALING FOR CONFIGURATION ;"
                      , "GET CHANGE JOURNALING FOR PROJECT \"Ralrerix tutorial\" ;" })
    public void getAction() throws ExecutorException {
        ensureConnection(mServerConnection);
        // Fixes the column order: project label first, then the enabled state.
        DisplayPropertyEnum[] propOrder = { DisplayPropertyEnum.PROJECT,
                DisplayPropertyEnum.ENABLED };

        ResultSetBuilder resultSetBuilder = getResultSetBuilder();
        preparePropertiesResultSet(resultSetBuilder, propOrder);
        // One row is added before the values are set, because GET always reports a single target.
        resultSetBuilder.addRow();
        WebObjectSource objectSource = mServerConnection.getObjectSource();
        // Default label for the CONFIGURATION case; the project branch below overwrites it with
        // the name the project connection reports.
        String projectName = LocalizedStrings.getString("IDS_CMDMGR_BACKEND_CHANGE_JOURNALING_CONFIGURATION");
        try {
            if (!mIsServerConfiguration) { 
                ProjectConnection projectConnection = mServerConnection.getProjectConnection(mProjectName);
                objectSource = projectConnection.getObjectSource();
                projectName = projectConnection.getProjectName();
            }
            resultSetBuilder.setValue(DisplayPropertyEnum.PROJECT, projectName);
            // The project lookup sits inside the try so that a WebObjectsException from either the
            // lookup or the status query becomes error 8.
            resultSetBuilder.setValue(DisplayPropertyEnum.ENABLED, objectSource.isChangeJournalEnabled());
        } catch (WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(8, e));
        }
        // Output happens only when the builder holds the row added above.
        if (resultSetBuilder.getRowCount() > 0) {
            outputProcessResultSet(resultSetBuilder);
        }
    }

    /**
     * Validates the GET action.
     * 
     * @throws ExecutorException if any error occurs.
     */
    @Override
    public ErrorHandler validateGetAction() throws ExecutorException {
        validateCommonProperties();
        return ErrorHandler.SUCCESS;
    }

    /**
     * Implements the PURGE CHANGE JOURNAL ... action.
     * 
     * @throws ExecutorException if any error occurs.
     */
    @Override
    @CommandDocumentation(syntax =
            "PURGE CHANGE JOURNALING BEFORE \"<timestamp>\""
                    + " [COMMENTS \"<comments>\"]"
                    + " FOR" 
                    + " (PROJECT \"<project_name>\" | ALLPROJECTS | CONFIGURATION);",
            samples = { "PURGE CHANGE JOURNALING BEFORE \"11/30/2012 11:22:23 AM\""
                            + " COMMENTS \"Purging project\" FOR PROJECT \"Ralrerix tutorial\" ;"
                      ,"PURGE CHANGE JOURNALING BEFORE \"11/30/2012 11:22:23 AM\""
                            + " COMMENTS \"purging configuration\" FOR CONFIGURATION ;"
                       , "PURGE CHANGE JOURNALING BEFORE \"11/30/2012 11:22:23 AM\""
                            + " COMMENTS \"Purging all projects and configuration both\" FOR ALLPROJECTS ;" })
    public void purgeObject() throws ExecutorException {
        boolean allProjects = false;        
        // Same target selection as setAction: the server source for CONFIGURATION or ALLPROJECTS,
        // the project source otherwise, with allProjects true only for ALLPROJECTS.
        WebObjectSource objectSource = mServerConnection.getObjectSource();
        if(!mIsAllProject && !mIsServerConfiguration) {
            objectSource = mServerConnection.getProjectConnection(mProjectName).getObjectSource();
        } else if(mIsAllProject) {
            allProjects = true;
        }

        try {
            // mTimeStamp is the normalized string from validateTimestamp, so entries before that
            // moment are purged on the chosen target.
            objectSource.purgeChangeJournal(mTimeStamp, getHTMLEncodedString(mComments),
                    allProjects ? 1 : 0);
        } catch (WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(8, e));
        }
    }

    /**
     * Implements the VALIDATE PURGE ACTION.
     * 
     * @throws ExecutorException if any error occurs.
     */
    @Override
    public ErrorHandler validatePurgeObject() throws ExecutorException {
        // The target and comments are checked first, then the timestamp, so a missing FOR clause
        // is reported before a bad timestamp.
        validateCommonProperties();
        validateTimestamp();
        return ErrorHandler.SUCCESS;
    }
    
    /**
     * Chooses exactly one target, with priority project (35), then all-projects (622), then
     * configuration (654), and reports error 6 when none is present. Comments (652) are optional,
     * but when present they must be non-empty.
     */
    private void validateCommonProperties() throws ExecutorException {
        if (mPropertyCollection.containsKey(35)) {
            mProjectName = mPropertyCollection.getString(35);
            checkNonNullEmpty(mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
        } else if (mPropertyCollection.containsKey(622)) {
            mIsAllProject = mPropertyCollection.getBoolean(622);
        } else if (mPropertyCollection.containsKey(654)) {
            mIsServerConfiguration = mPropertyCollection.getBoolean(654);
            
        } else {
            throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PLEASE_ENTER_FOR_PARAMETER");
        }
        // Runs for every command whatever target was chosen.
        if (mPropertyCollection.containsKey(652)) {
            mComments = mPropertyCollection.getString(652);
            checkNonNullEmpty(mComments, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_COMMENTS");
        }
    }
    
    private void validateTimestamp() throws ExecutorException{
        // Property 653 carries the BEFORE timestamp; missing or empty input is rejected before
        // parsing.
        String timeStamp = mPropertyCollection.getString(653);
        checkNonNullEmpty(timeStamp, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_TIMESTAMP");
            try {
                // Parsing and then formatting again puts the value into the exact pattern; for
                // example, a one-digit month or hour typed without a leading zero comes back
                // padded to two digits.
                Date date = mTimestampFormat.parse( timeStamp );
                mTimeStamp = mTimestampFormat.format( date );
            } catch (ParseException e) {
            // The error message includes the expected pattern so the user can correct the input.
            throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_TIMESTAMP_FORMAT", mTimestampFormat.toPattern());
        } 
    }
    
    /**
     * Null comments pass through unchanged, so the server calls receive null when the COMMENTS
     * clause was omitted.
     */
    private String getHTMLEncodedString(final String input) {
       String encodedString = input;
        if (input != null) {
            encodedString = StringUtilities.encodeMarkupString(input);
        }
        return encodedString;
    }
    
    @Override
    public ErrorHandler validateListObjects() throws ExecutorException {
        // Listing takes no target or filter parameters, so there is nothing to validate.
        return ErrorHandler.SUCCESS;
    }

    @Override
    public void listObjects() throws ExecutorException {
        ensureConnection(mServerConnection);
        
        try {           
            WebChangeJournalEntries changeJournalentries = null;
            WebChangeJournalSearch webChangeJournalSearch;
            // The search is always built from the server-level object source, so it is not limited
            // to any project.
            webChangeJournalSearch = mServerConnection.getObjectSource().getNewChangeJournalSearch();
            // The begin and end strings span a fixed, very wide window so that, in effect, the
            // time range filters nothing out.
            webChangeJournalSearch.setBeginTime("1/1/1970 10:58:06 PM");
            webChangeJournalSearch.setEndTime("12/31/2099 10:58:06 PM");
            List<String> machineList = new ArrayList<>();             
            // set the machine name as server address
            machineList.add(mServerConnection.getServerAddress());
            // Restricts results to entries recorded for the machine named by the connection's
            // server address.
            webChangeJournalSearch.setMachines(machineList);       
            // Synchronous mode with a maximum wait of 60000 and a polling frequency of 10, so
            // submit and the result fetch below happen in the same call.
            webChangeJournalSearch.setAsync(false); 
            webChangeJournalSearch.setMaxWait(60000);
            webChangeJournalSearch.setPollingFrequency(10);
            webChangeJournalSearch.submit();        
            changeJournalentries = webChangeJournalSearch.getChangeJournalResults();        

            ResultSetBuilder resultSetBuilder = getResultSetBuilder();
            // fillResultSet walks these columns by index, so this order decides both the column
            // layout and which entry fields get filled.
            preparePropertiesResultSet(resultSetBuilder, DisplayPropertyEnum.ID ,
                    DisplayPropertyEnum.USER, DisplayPropertyEnum.MACHINE_NAME ,
                    DisplayPropertyEnum.CREATION_TIME, DisplayPropertyEnum.PROJECT ,
                    DisplayPropertyEnum.TRANSACTION_TYPE);

            // An empty or missing result returns without sending any output, not even headers.
            if ((changeJournalentries == null) || (changeJournalentries.size() <= 0)) {// the changeJournalentries == null  or size() == 0
                return;
            }
            int count = changeJournalentries.size();
            if (count >= 1) {   
                // Writes the entry count to standard output, separate from the result set.
                System.out.println(count);
                    for (int i = 0; i < count; i++) {
                        WebChangeJournalEntry obj = changeJournalentries.get(i);
                        fillResultSet(obj, resultSetBuilder);
                    }
                    // Output is sent once, after every entry has its row.
                    outputProcessResultSet(resultSetBuilder);
            }
        }
        catch (WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(8, e));
        }
    }
    
    /**
     *this method fill the ResultSet
     *@param changejournalEntry the change journal entry
     *@param resultSetBuilder the ResultSetBuilder to be filled
     */
    private void fillResultSet(WebChangeJournalEntry changejournalEntry, 
            ResultSetBuilder resultSetBuilder)
        throws ExecutorException {      

        // Adds one row per entry, then matches each column's property id to the entry getter for
        // that column; a column whose property matches no branch stays unset.
        resultSetBuilder.addRow();
        for(int index = 0, colCount = resultSetBuilder.getColumnCount();
                index < colCount; index++) {

            DisplayPropertyEnum property = resultSetBuilder.getFieldPropertyId(index);                     
            if (property == DisplayPropertyEnum.ID) {
                resultSetBuilder.setValue(property,
                       changejournalEntry.getTransactionID());
            } else if(property == DisplayPropertyEnum.USER) {               
                resultSetBuilder.setValue(property,
                          changejournalEntry.getUserName());
            } else if(property == DisplayPropertyEnum.CREATION_TIME) {                
                // The journal timestamp string is parsed into a Date so the column holds a date
                // value rather than raw text.
                resultSetBuilder.setValue(property,
                        convertToDate(changejournalEntry.getTimestamp()));   
            } else if (property == DisplayPropertyEnum.MACHINE_NAME) {                
                resultSetBuilder.setValue(property,
                        changejournalEntry.getMachine());  
            } else if (property == DisplayPropertyEnum.PROJECT) {                
                    resultSetBuilder.setValue(property,
                        changejournalEntry.getProject());  
            } else if (property == DisplayPropertyEnum.TRANSACTION_TYPE) { 
                resultSetBuilder.setValue(property,
                        fetchTransactionTypeName(changejournalEntry.getTransactionType())); 
            }
        }
    }
    
    /**
     * Converts the specified string into a Date object.
     * 
     * @param dateString the string data to convert
     * 
     * @return the converted Date object
     * 
     * @throws ExecutorException if any error occurs.
     */
    private Date convertToDate(String dateString) throws ExecutorException {
        DateFormat formatter = null;
        Date date = null;
        try { 
          // Uses the connection's display date format, not mTimestampFormat; a parse failure
          // becomes error 8 that names the offending string.
          formatter = (mServerConnection.getDisplayDateFormat());
          date = formatter.parse(dateString);
        } catch (ParseException  e) {
            throw new ExecutorException(8 , "IDS_CMDMGR_MAEXEC_CANNOT_GET_FORMATTED_TIME", dateString);
        }
        return date;
    }
    
    protected String fetchTransactionTypeName(int transactionID) {
        // Codes 4 to 11 map to resource keys; any other code leaves the key empty.
        String transactionName = "";
        switch(transactionID) {
            case 4:
                transactionName="IDS_CMDMGR_BACKEND_TRANSACTION_SAVE_OBJECT";
                break;
            case 5:
                transactionName = "IDS_CMDMGR_BACKEND_TRANSACTION_SAVE_OBJECTS";
                break;
            case 6:
                transactionName = "IDS_CMDMGR_BACKEND_TRANSACTION_SAVE_LINK_ITEM";
                break;
            case 7:
                transactionName = "IDS_CMDMGR_BACKEND_TRANSACTION_DELETE_OBJECT";
                break;
            case 8:    
                transactionName = "IDS_CMDMGR_BACKEND_TRANSACTION_DELETE_OBJECTS";
                break;
            case 9:
                transactionName = "IDS_CMDMGR_BACKEND_TRANSACTION_DELETE_PROJECT";
                break;
            case 10:
                transactionName = "IDS_CMDMGR_BACKEND_TRANSACTION_COPY_OBJECT";
                break;
            case 11:
                transactionName = "IDS_CMDMGR_BACKEND_TRANSACTION_MERGE_USER";
                break;
        }
        // The key is resolved in the environment's current language, so type names follow the
        // session locale.
        return LocalizedStrings.getString(mEnvironmentManager.getLanguage(), transactionName);
    }

   
}
