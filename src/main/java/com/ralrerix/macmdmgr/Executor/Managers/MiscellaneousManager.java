/*
 * Implements the GET PROPERTIES, SET PROPERTY HIDDEN, ALTER OBJECT, LOG EVENT, RUN COMMAND, START
 * SERVICE and STOP SERVICE commands. Each command is a validate method that reads and checks
 * parameters, followed by an action method that carries it out. For the object commands, the
 * validate methods copy parameters from mPropertyCollection into the shared mElements record and
 * the action methods read them back, so validation must run first on the same instance. Object
 * lookups go through the Intelligence Server connection taken in the constructor, and shortcuts
 * are matched by their targets' display names. Event logging and service control are delegated to
 * native methods, while RUN COMMAND launches an external process and relays its output streams as
 * messages.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.GetCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.LogEventCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.RunCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.SetCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.StartCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.StopCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.Environment.ProjectConnection;
import com.ralrerix.macmdmgr.Executor.Environment.SessionBase;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Implementation.IServerResultSetFiller;
import com.ralrerix.macmdmgr.Executor.Implementation.OutputProcessorJniHelper;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.ConnectionTypeEnum;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.macmdmgr.Executor.common.ObjectTypeEnum;
import com.ralrerix.tools.mautils.utilities.SystemProperties;
import com.ralrerix.web.objects.WebFolder;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebShortcut;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

/** Manager class for miscellaneous tasks. */
@Manager(value = Manager.Kind.JAVA)
public class MiscellaneousManager
      extends WebManagerBase
      implements 
      GetCommand.GetAction,
      LogEventCommand.LogEventAction,
      RunCommand.RunCommandAction,
      SetCommand.SetAction,
      StartCommand.StartAction,
      StopCommand.StopAction,
      AlterCommand.AlterAction {

   // This is for a WebManager in the ConnectionTypeEnum Intelligence Server 
	private IServerConnection mIServerConnection;  
   /** Valid display properties for PROPERTIES action. */
   private static final DisplayPropertyEnum[] mValidDisplayProperties = {
      DisplayPropertyEnum.NAME,
      DisplayPropertyEnum.ID,
      DisplayPropertyEnum.DESCRIPTION,
      DisplayPropertyEnum.FOLDER,
      DisplayPropertyEnum.CREATION_TIME,
      DisplayPropertyEnum.MODIFICATION_TIME,
      DisplayPropertyEnum.OWNER,
      DisplayPropertyEnum.LONG_DESCRIPTION,
      DisplayPropertyEnum.HIDDEN,
   };
   
   /**
    * Holds the object parameters parsed by validateGetAction, validateSetAction and
    * validateAlterObject for their action methods. It is created only in the constructor for an
    * INTELLIGENCE_SERVER connection and otherwise stays null.
    */
   private Elements mElements;

   /** Native methods to start/stop windows services.
    * @param serviceName Name of service.
    * @throws ExecutorException on errors.
    */
   private static native void startServiceNative(
		   OutputProcessorJniHelper helper, String serviceName, String machineName)
      throws ExecutorException;
   /**
    * Counterpart of startServiceNative with the same arguments. machineName is null when STOP
    * SERVICE was given no machine, because stop passes its unset local through unchanged.
    */
   private static native void stopServiceNative(
		   OutputProcessorJniHelper helper, String serviceName, String machineName)
      throws ExecutorException;

   /**
    * Receives the trimmed, non-empty message and the integer event type that logEvent reads from
    * key 110.
    */
   private static native void logEventNative(
      String eventMessage, int eventType)
      throws ExecutorException;
   
   public static native void sendMessageNative(
         String address, String message)
         throws ExecutorException;  
   
   /** Constructor */
   public MiscellaneousManager(EnvironmentManager parentObj)
         throws ExecutorException {
      // The base class receives the environment first; the fields below depend on the parent's
      // connection type.
      super(parentObj);
      // Only an Intelligence Server environment gets a connection and an Elements record. For any
      // other connection type both fields stay null, and the object commands call ensureConnection
      // on mIServerConnection before using it.
      if (parentObj.getConnectionType() == ConnectionTypeEnum.INTELLIGENCE_SERVER) {
    	  this.mIServerConnection = parentObj.getIServerConnection();
    	  this.mElements = new Elements();
      }
   }


   // GET PROPERTIES

   public ErrorHandler validateGetAction() throws ExecutorException {
      // Used only as the command label in errors raised by retrieveMandatoryObjectParameter.
      final String commandName = "GET PROPERTIES";
      // Get DisplayProperties from CommandParser and validate they are appropriate for this command.
      validatePropertiesResultSet(mValidDisplayProperties);
      // validatePropertiesResultSet fills mDisplayPropertyList. When that list is empty, passing
      // null makes checkNonNullEmpty report the missing-property message.
      if (mDisplayPropertyList.size() == 0) {
         checkNonNullEmpty(null, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_AT_LEAST_ONE_PROPERTY");
      }

      // get object type
      mElements.mObjectType = (Integer) retrieveMandatoryObjectParameter(
                                                   132,
                                                   commandName);
      
      // get object name
      mElements.mObjectName = mPropertyCollection.getTrimmedString(133);
      // Object name, folder and project are all required for GET. Unlike ALTER, there is no case
      // here where a table or hierarchy may omit the folder.
      checkNonNullEmpty(mElements.mObjectName,
         "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_OBJECT_NAME");
      
      // get folder name
      mElements.mFolderName = mPropertyCollection.getTrimmedString(54);
      checkNonNullEmpty(mElements.mFolderName,
            "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");
      
      // get project name
      mElements.mProjectName = mPropertyCollection.getTrimmedString(35);
      checkNonNullEmpty(mElements.mProjectName,
            "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");

      return ErrorHandler.SUCCESS;
   } // validateGetAction

   /** GET PROPERTIES <properties> FROM <object_type> "<object_name>" IN FOLDER <folder_path>
    *                                          FOR PROJECT <project_name>   Supports tables also.
    * type = (FOLDER | CONSOLIDATION | DOCUMENT | FILTER | METRIC | PROMPT | REPORT
    *         | SEARCH | TEMPLATE | ATTRIBUTE | FACT | FUNCTION | HIERARCHY | TABLE | TRANSFORMATION | DRILLMAP | SECFILTER | AUTOSTYLE | BASEFORMULA | SHORTCUT)
    */
   @CommandDocumentation(
      description =
         "Note: This is the object hierarchy used in property management. To identify an" +
         " object at a lower hierarchy, just specify the name of the object at the top level.\n" +
         " TABLE:\n" +
         "\tLOGICAL TABLE\n" +
         "\tWAREHOUSE PARTITION TABLE\n" +
         "\tMETADATA PARTITION TABLE\n" +
         " METRIC:\n" +
         "\tSUBTOTAL\n" +
         "\tPREDICTIVE METRIC\n" +
         " FILTER:\n" +
         "\tCUSTOMGROUP\n" +
         " REPORT:\n" +
         "\tGRID\n" +
         "\tGRAPH\n" +
         "\tGRIDGRAPH\n" +
         "\tDATAMART\n" +
         "\tSQL\n" +
         " DOCUMENT:\n" +
         "\tREPORTSERVICE DOCUMENT\n" +
         "\tHTML DOCUMENT\n" +

         " Usage,\n" +

         "  Some information provided by this statement is similar to that of" +
         " \"LIST PROPERTIES...\" command, however, GET statement is much more flexible and customizable" +
         " than LIST ALL PROPERTIES statement. Using GET statement, you can get any" +
         " of the common properties, such as name, id, description, location, creation time, modification" +
         " time, owner, long description, hidden from any object (folder, consolidation, filter,...).\n" +

         "  Some information provided by this statement is similar to that of" +
         " \"LIST PROPERTIES...\" command, however, GET statement is much more flexible and customizable" +
         " than LIST ALL PROPERTIES statement. Using GET statement, you can get any" +
         " of the common properties, such as name, id, description, location, creation time, modification" +
         " time, owner, long description, hidden from any object (folder, consolidation, filter,...).\n" +
         " Note for SHORTCUT:\n" +
         "\tWhen two or more shortcuts in a folder have the same name, GET/SET" +
         " command will treat all of them equally. This means the SET" +
         " command will set all of them to either hidden or visible. The GET command will show" +
         " the specified property for all of them.",
      syntax =
         "GET PROPERTIES \"<property1>\" [, \"<property2>\" ...] FROM" +
         " (FOLDER | CONSOLIDATION | DOCUMENT | FILTER | METRIC | PROMPT | REPORT" +
         " | SEARCH | TEMPLATE | ATTRIBUTE | FACT | FUNCTION | HIERARCHY | TABLE | TRANSFORMATION |" +
         " DRILLMAP | SECFILTER | AUTOSTYLE | BASEFORMULA | SHORTCUT)" +
         " \"<object_name>\" IN FOLDER \"<location_path>\" FOR PROJECT \"<project_name>\";",
      samples =
         {
         "GET PROPERTIES NAME, ID, MODIFICATIONTIME, HIDDEN FROM CONSOLIDATION \"2009 & 2010\" IN FOLDER \"\\Public Objects\\Consolidations\" FOR PROJECT \"RalreRix Tutorial\";",
         "GET PROPERTIES HIDDEN FROM FILTER \"Age Groups\" IN FOLDER \"\\Public Objects\\Custom Groups\" FOR PROJECT \"RalreRix Tutorial\";",
         "GET PROPERTIES NAME FROM ATTRIBUTE \"Customer\" IN FOLDER \"\\Schema Objects\\Attributes\\Customers\" FOR PROJECT \"RalreRix Tutorial\";",
         "GET PROPERTIES ID FROM ATTRIBUTE \"Customer\" IN FOLDER \"\\Schema Objects\\Attributes\\Customers\" FOR PROJECT \"RalreRix Tutorial\";",
         "GET PROPERTIES DESCRIPTION FROM ATTRIBUTE \"Customer\" IN FOLDER \"\\Schema Objects\\Attributes\\Customers\" FOR PROJECT \"RalreRix Tutorial\";",
         "GET PROPERTIES LOCATION FROM ATTRIBUTE \"Customer\" IN FOLDER \"\\Schema Objects\\Attributes\\Customers\" FOR PROJECT \"RalreRix Tutorial\";",
         "GET PROPERTIES CREATIONTIME FROM ATTRIBUTE \"Customer\" IN FOLDER \"\\Schema Objects\\Attributes\\Customers\" FOR PROJECT \"RalreRix Tutorial\";",
         "GET PROPERTIES MODIFICATIONTIME FROM ATTRIBUTE \"Customer\" IN FOLDER \"\\Schema Objects\\Attributes\\Customers\" FOR PROJECT \"RalreRix Tutorial\";",
         "GET PROPERTIES OWNER FROM ATTRIBUTE \"Customer\" IN FOLDER \"\\Schema Objects\\Attributes\\Customers\" FOR PROJECT \"RalreRix Tutorial\";",
         "GET PROPERTIES LONGDESCRIPTION FROM ATTRIBUTE \"Customer\" IN FOLDER \"\\Schema Objects\\Attributes\\Customers\" FOR PROJECT \"RalreRix Tutorial\";",
         "GET PROPERTIES HIDDEN FROM ATTRIBUTE \"Customer\" IN FOLDER \"\\Schema Objects\\Attributes\\Customers\" FOR PROJECT \"RalreRix Tutorial\";"}
   )
   public void getAction() throws ExecutorException {
      
      mLogger.logMessage(12, "Enter getAction(...)");
      // Checks the connection before any call on mIServerConnection, which is null outside an
      // Intelligence Server environment.
      ensureConnection(mIServerConnection);
      // Opens the project named during validation; mElements must already hold the values from
      // validateGetAction.
      ProjectConnection pc = mIServerConnection.getProjectConnection(mElements.mProjectName);
      ResultSetBuilder myResultSetBuilder = getResultSetBuilder();
      // Result set columns are prepared from the same mValidDisplayProperties array that
      // validation checked the requested properties against.
      preparePropertiesResultSet(myResultSetBuilder, mValidDisplayProperties);

      WebShortcut shortcut = null;

      // retrieve the object by name inside the given folder
      if (mElements.mObjectType != 59)
      {
         // Any type other than 59 is fetched as a single object by name in the folder, with the
         // type code converted through ObjectTypeEnum.getDSSXMLObjectType. This fetch passes 9734,
         // while setAction passes 9730.
         WebObjectInfo object = pc.retrieveObject(mElements.mObjectName, mElements.mFolderName,
                                  ObjectTypeEnum.getDSSXMLObjectType(mElements.mObjectType), 9734);
         // A missing object ends the command with an error naming the object, folder and project
         // before any row is added.
         if(object == null) {
            throw new ExecutorException(4,
                                       "IDS_CMDMGR_MAEXEC_OBJECT_WAS_NOT_FOUND_IN_FOLDER",
                                       mElements.mObjectName,
                                       mElements.mFolderName,
                                       mElements.mProjectName);
         }

         // null is passed as the specific-properties handler here; the shortcut branch passes a
         // ShortcutResultSetFiller instead.
         IServerResultSetFiller filler = new IServerResultSetFiller(myResultSetBuilder,null,pc);
         filler.fillResultSet(object);
      } else { // the type is shortcut
         // find all shortcuts with the specified name
         List<WebShortcut> foundShortcuts = findNamedShortcuts(pc);

         // An empty list covers two cases, no matching shortcut and a folder that could not be
         // retrieved, because findNamedShortcuts returns an empty list in both.
         if (foundShortcuts.isEmpty())
         {
            throw new ExecutorException(4,
                                        "IDS_CMDMGR_MAEXEC_OBJECT_WAS_NOT_FOUND_IN_FOLDER",
                                        mElements.mObjectName,
                                        mElements.mFolderName,
                                        mElements.mProjectName);
         }
         
         // fill the result set with the target of each found shortcut
         Iterator<WebShortcut> itr = foundShortcuts.iterator();
         // Each matching shortcut adds one fill to the shared builder, so shortcuts with the same
         // name all appear. For example, two shortcuts to objects named Sales produce two rows.
         while (itr.hasNext()) {
             shortcut = itr.next();
             WebObjectInfo object = shortcut.getTarget();
             // For the ID property the filler reports the shortcut's own ID. Every other property
             // is filled from the target object passed to fillResultSet.
             ShortcutResultSetFiller sf = new ShortcutResultSetFiller(shortcut);
             IServerResultSetFiller filler = new IServerResultSetFiller(myResultSetBuilder,sf,pc);
             filler.fillResultSet(object);
         }
      }
      
      // Output is produced once, after all fills, so an exception thrown inside the shortcut loop
      // means this line is never reached.
      outputProcessResultSet(myResultSetBuilder);
   }

   
   //LOG EVENT

   public ErrorHandler validateLogEvent() throws ExecutorException {
      // LOG EVENT is refused on non-Windows platforms before any parameter is read.
      if (!SystemProperties.isWindowsPlatform()) {
         throw new ExecutorException(
            6,
            "IDS_CMDMGR_BACKEND_WRONG_ENVIRONMENT");
      }

      final String commandName = "LOG EVENT";

      // get message
      retrieveMandatoryParameter(82, commandName);

      // get event
      retrieveMandatoryObjectParameter(110, commandName);

      // Validation only checks that the message (key 82) and event type (key 110) are present.
      // logEvent reads both values again itself.
      return ErrorHandler.SUCCESS;
   } // validateLogEvent


   @CommandDocumentation(
      syntax =
          "LOG EVENT \"<event_message>\" TYPE (ERROR | INFORMATION | WARNING);;",
      samples =
      {
         "LOG EVENT \"Error Custom Message\" TYPE ERROR;",
         "LOG EVENT \"Info Custom Message\" TYPE INFORMATION;",
         "LOG EVENT \"Warning Custom Message\" TYPE WARNING;",
      }
    )
   
   public void logEvent() throws ExecutorException {
      mLogger.logMessage(12, "Enter logEvent(...)");

      String eventMessage = mPropertyCollection.getTrimmedString(82);

      // A blank trimmed message is reported as a level-1 message and the method returns without
      // logging. It does not throw, unlike a blank program in runCommand.
      if (eventMessage.length() <= 0) {
         mOutputProcessor.processMessage(
            new Message(
               1,
               "IDS_CMDMGR_BACKEND_ERROR_PROVIDE_VALID_MESSAGE", null, 
               this));
         return;
      }

      // The event type is passed to the native logger as the integer it was parsed to.
      int eventType = mPropertyCollection.getInteger(110);
      MiscellaneousManager.logEventNative(eventMessage, eventType);

      // This success message is reached only after logEventNative returns without throwing.
      mOutputProcessor.processMessage(
         new Message(
            3,
            "IDS_CMDMGR_MAEXEC_MSG_WRITTEN_SUCCESSFULLY_EVENT_LOG", null, 
            this));
   }

   //RUN COMMAND

   public ErrorHandler validateRunCommand() throws ExecutorException {
      final String commandName = "RUN COMMAND";

      // get executable program
      retrieveMandatoryParameter(14, commandName);

      // Only the presence of key 14 is checked here; an empty value is caught in runCommand.
      return ErrorHandler.SUCCESS;
   } // validateRunCommand


   @CommandDocumentation(
      syntax =
         "RUN COMMAND \"<executable_program>\" [WAIT];",
      samples =
      {
         "RUN COMMAND \"notepad.exe\";",
         "RUN COMMAND \"notepad.exe\" WAIT;",
         "RUN COMMAND \"explorer C:\\Program Files\";",
      }
    )
   
   public void runCommand() throws ExecutorException {
      mLogger.logMessage(12, "Enter runCommand(...)");

      String programName = mPropertyCollection.getTrimmedString(14);
      // A program string that is blank after trimming fails with an exception before any process
      // is started.
      if (programName.length() <= 0) {
         throw new ExecutorException(
            8,
            "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_CMD",
            (String[])null);
      }


      // Drains one of the child process's streams on its own thread and turns each line into a
      // message of the given type. Reading stdout and stderr at the same time keeps the child from
      // stalling on a full pipe buffer.
      class ExternalProcessMessenger extends Thread {
         InputStream is; //source input stream
         /**
          * Message type given to every relayed line: runCommand passes 1 for the error stream and
          * 4 for standard output.
          */
         int iType;
         ExternalProcessMessenger(InputStream is, int iType)
         {
            this.is = is;
            this.iType = iType;
         }

         /**
          * Runs on the messenger thread and writes to the enclosing manager's mOutputProcessor.
          * Lines from the two streams may therefore interleave.
          */
         @Override
         public void run() {
            // Declared outside the try so the finally block can close it. It stays null if the
            // reader was never built.
            BufferedReader reader = null;
            try {
               InputStreamReader isr = new InputStreamReader(is);
               reader = new BufferedReader(isr);

               String line = null;
               // readLine returns null at end of stream, which comes when the child closes that
               // stream, normally when it exits.
               while((line = reader.readLine()) != null) {
                  mOutputProcessor.processMessage(
                     new Message(
                        iType,
                        "IDS_CMDMGR_RAW_MESSAGE",
                        new String[] {line},
                  MiscellaneousManager.this));
               }
            } catch (IOException iox) {
               assert(false);
            } finally {
               // Errors from close are ignored so the thread ends quietly once the stream is
               // drained.
               if (reader != null) {
                  try {
                     reader.close();
                  }catch (Exception ignored) {
                     // do nothing
                  }
               }
            }
         } // run
      }; // ExternalProcessMessenger


      try {
         // Runtime.exec(String) splits the trimmed string on whitespace into program and
         // arguments. For example, "explorer C:\Program Files" becomes the three tokens explorer,
         // C:\Program and Files.
         Process p = Runtime.getRuntime().exec(programName.trim());
         ExternalProcessMessenger errMsg =
            new ExternalProcessMessenger(p.getErrorStream(), 1);
         ExternalProcessMessenger outMsg =
            new ExternalProcessMessenger(p.getInputStream(), 4);
         // Both relay threads start before any wait, so output keeps flowing while the process
         // runs.
         errMsg.start();
         outMsg.start();

         int exitVal = 0;
         // When key 350 is present the method blocks until the process ends. Otherwise it returns
         // right after launching, and the relay threads keep forwarding output afterward.
         if (mPropertyCollection.containsKey(350)) {
            // A positive exit code raises an error carrying that code as text; for example, exit
            // code 2 is passed as "2". Zero and negative codes do not throw.
            if ((exitVal = p.waitFor()) > 0) {
               throw new ExecutorException(
                  8,
                  "IDS_CMDMGR_BACKEND_RUNCOMM_EXITCODE",
                  "" + exitVal);
            }
            // Joining after waitFor makes sure every remaining output line has been relayed before
            // the command finishes.
            errMsg.join();
            outMsg.join();
        }
      } catch(IOException iox) {
            // An IOException from exec, such as a program that cannot be found, is reported as a
            // failure to execute the named command.
            throw new ExecutorException(
               8,
               "IDS_CMDMGR_MAEXEC_CANNOT_EXECUTE_COMMAND",
               programName);

      } catch (InterruptedException e) {
            // An interrupted wait or join is reported with the same error as a launch failure.
            throw new ExecutorException(
               8,
               "IDS_CMDMGR_MAEXEC_CANNOT_EXECUTE_COMMAND",
               programName);
      }
   } // runCommand


   
   /**
    * Validates the action of SET PROPERTY, which make the object hidden or visible.
    */
   public ErrorHandler validateSetAction() throws ExecutorException {
	 // SET reads the hidden flag (key 49) and the object type as mandatory parameters, then the
	 // name, folder and project, all of which are required.
	 final String commandName = "SET PROPERTY HIDDEN";

     // get hidden status
     mElements.mHidden = (Boolean) retrieveMandatoryObjectParameter(
     																49,
                                                                   	commandName);
     mElements.mObjectType = (Integer) retrieveMandatoryObjectParameter(
																		132,
																		commandName);
     
     // get object name
     mElements.mObjectName = mPropertyCollection.getTrimmedString(133);
     checkNonNullEmpty(mElements.mObjectName,"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_OBJECT_NAME");
     
     // get folder name
     mElements.mFolderName = mPropertyCollection.getTrimmedString(54);
     checkNonNullEmpty(mElements.mFolderName,"IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");
     
     // get project name
     mElements.mProjectName = mPropertyCollection.getTrimmedString(35);
     checkNonNullEmpty(mElements.mProjectName,"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");

     return ErrorHandler.SUCCESS;
   } // validateSetAction


   /**
    * Sets HIDDEN property of an object: folder, consolidation, document, filter, metrics, prompts, reports, search,
    * template, table, attribute, fact, hierarchy. 
    */
   @CommandDocumentation(
     syntax =
       "SET PROPERTY HIDDEN (TRUE | FALSE) FOR (FOLDER | CONSOLIDATION | DOCUMENT | FILTER | METRIC | PROMPT | REPORT" +
       " | SEARCH | TEMPLATE | ATTRIBUTE | FACT | FUNCTION | HIERARCHY | TABLE | TRANSFORMATION |" +
       " DRILLMAP | SECFILTER | AUTOSTYLE | BASEFORMULA | SHORTCUT)" +
       " \"<object_name>\" IN FOLDER \"<location_path>\" FOR PROJECT \"<project_name>\";",
     
     samples =
     {
       "SET PROPERTY HIDDEN TRUE FOR CONSOLIDATION \"2009 & 2010\" IN FOLDER \"\\Public Objects\\Consolidations\" FOR PROJECT \"RalreRix Tutorial\";",
       "SET PROPERTY HIDDEN TRUE FOR FILTER \"Age Groups\" IN FOLDER \"\\Public Objects\\Custom Groups\" FOR PROJECT \"RalreRix Tutorial\";",
     }
   )
   public void setAction() throws ExecutorException {

	  mLogger.logMessage(12, "Enter setAction(...)");
	  ensureConnection(mIServerConnection);

      // The hidden flag is read again from key 49 here rather than taken from mElements.mHidden.
      boolean isHidden = (Boolean) retrieveMandatoryObjectParameter(
    		                                                        49,
                                                                    "SET PROPERTY HIDDEN");
      
      ProjectConnection pc = mIServerConnection.getProjectConnection(mElements.mProjectName);

   	  WebObjectInfo webObjectInfo = null;

      // retrieve the object by name inside the given folder
      if (mElements.mObjectType != 59)
      {
    	 // Any type other than 59 is fetched as one object by name in the folder, passing 9730.
    	 webObjectInfo = pc.retrieveObject(mElements.mObjectName, mElements.mFolderName,
		                            ObjectTypeEnum.getDSSXMLObjectType(mElements.mObjectType), 9730);
    	 // A missing object raises the same not-found error as GET, naming object, folder and
    	 // project.
    	 if(webObjectInfo == null) {
			throw new ExecutorException(4,
			                            "IDS_CMDMGR_MAEXEC_OBJECT_WAS_NOT_FOUND_IN_FOLDER",
		                                mElements.mObjectName,
		                                mElements.mFolderName,
		                                mElements.mProjectName);
    	 }
    	 
         // The object is saved only when its hidden state actually changes, so setting an object
         // to its current state writes nothing.
         if (webObjectInfo.isHidden() != isHidden)
         {
            webObjectInfo.setHidden(isHidden);
            webObjectInfo.setFlags(webObjectInfo.getFlags()&(~1)); // clear flag bit 1
            // The flag change on the line above is saved together with the new hidden state in
            // this single save.
            pc.saveObject(webObjectInfo);
         }
      } else { // the type is shortcut
         // find all shortcuts with the specified name
         List<WebShortcut> foundShortcuts = findNamedShortcuts(pc);

         // Empty means either no matching shortcut or a folder that could not be retrieved; both
         // are reported as not found.
         if (foundShortcuts.isEmpty())
         {
            throw new ExecutorException(4,
                                        "IDS_CMDMGR_MAEXEC_OBJECT_WAS_NOT_FOUND_IN_FOLDER",
                                        mElements.mObjectName,
                                        mElements.mFolderName,
                                        mElements.mProjectName);
         }

         // set all found shortcuts to the specified hidden value
         Iterator<WebShortcut> itr = foundShortcuts.iterator();
         // Every shortcut whose target name matched gets the same hidden value. Shortcuts that
         // already have that value are not saved.
         while (itr.hasNext()) {
             WebShortcut shortcut = itr.next();
             if (shortcut.isHidden() != isHidden)
             {
                 shortcut.setHidden(isHidden);
                 pc.saveObject(shortcut);
             }
         }
      }
      // The success message is sent even when nothing needed saving, because matching states are
      // skipped without notice.
      mOutputProcessor.processMessage(
         new Message(
                 3,
                 "IDS_CMDMGR_MAEXEC_HIDDEN_PROPERTY_HAS_BEEN_MODIFIED_SUCCESSFULLY",
                 new String[] {
                		 	  mElements.mObjectName,
                		      mElements.mFolderName,
                		      mElements.mProjectName},this));
   }

   
   /**
    * Validates the action of starting a service.
    */
   public ErrorHandler validateStart() throws ExecutorException {
      // START SERVICE is refused outside Windows before the service name is read.
      if (!SystemProperties.isWindowsPlatform()) {    
    	 throw new ExecutorException(6,
    	      "IDS_CMDMGR_BACKEND_WRONG_ENVIRONMENT");
      }

      final String commandName = "START SERVICE";

      // get service name
      String serviceName = retrieveMandatoryParameter(
    		                                          87,
                                                      commandName);
      // Trimming first means a service name made only of spaces fails the non-empty check.
      checkNonNullEmpty(serviceName.trim(),"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SERVICE_NAME");

      return ErrorHandler.SUCCESS;
   } // validateStart


   /** Start \"<service_name>\" IN \"<machine_name>\" */
   @CommandDocumentation(
     syntax =
         "START SERVICE \"<service_name>\" IN \"<machine_name>\";",
     samples =
         { "START SERVICE \"MAEMETLS\" IN \"HOST_MSTR\";",
           "START SERVICE \"MAPING\" IN \"HOST_MSTR\";"
         }
   )
   public void start() throws ExecutorException {
      mLogger.logMessage(12, "Enter startService(...)");

      // get service name
      String serviceName = mPropertyCollection.getTrimmedString(87);

      String machine = null;
      // The machine (key 3) is optional. When it is absent, machine stays null and the native call
      // receives null.
      if (mPropertyCollection.containsKey(3)) { 
         machine = mPropertyCollection.getString(
            3).trim();

         // A machine value that is empty after trimming is rejected before the network lookup.
         checkNonNullEmpty(machine, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_MACHINE");

         try { 
            // The lookup only confirms that the name resolves. The returned address is discarded,
            // and the name string itself goes to the native call.
            InetAddress.getByName(machine);
         } catch (UnknownHostException uhx) {
            throw new ExecutorException(
               new ErrorHandler(
                  8,
                  "IDS_CMDMGR_MAEXEC_MACHINE_WAS_NOT_FOUND_ON_NETWORK", 
                  new String[] {machine}));
         }
      }
      
      // The helper is built from mOutputProcessor and this manager, giving the native code its
      // output processor and message source.
      startServiceNative(
         new OutputProcessorJniHelper(mOutputProcessor, this),
         serviceName, machine);
   } // start


   /**
    * Validates the action of stopping a service.
    */
   public ErrorHandler validateStop() throws ExecutorException {
      // STOP SERVICE has the same Windows-only restriction as START SERVICE.
      if (!SystemProperties.isWindowsPlatform()) {    
    	 throw new ExecutorException(6,
    	      "IDS_CMDMGR_BACKEND_WRONG_ENVIRONMENT");
      }

      final String commandName = "STOP SERVICE";

      // get service name
      String serviceName = retrieveMandatoryParameter(
    		                                         87,
                                                     commandName);
      // As in validateStart, a name of only spaces fails after trimming.
      checkNonNullEmpty(serviceName.trim(),"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SERVICE_NAME");

      return ErrorHandler.SUCCESS;
   } // validateStop


   /** Stop \"<service_name>\" IN \"<machine_name>\" */
   @CommandDocumentation(
     syntax =
         "STOP SERVICE \"<service_name>\" IN \"<machine_name>\";",
     samples =
         { "STOP SERVICE \"<service_name>\" IN \"<machine_name>\";",
           "STOP SERVICE \"MAEMETLS\" IN \"HOST_MSTR\";"
         }
   )
   public void stop() throws ExecutorException {
      mLogger.logMessage(12, "Enter stopService(...)");
      String serviceName = mPropertyCollection.getTrimmedString(87);

      String machine = null;
      // Same optional-machine handling as start: absent key 3 leaves machine null.
      if (mPropertyCollection.containsKey(3)) {    
         machine = mPropertyCollection.getString(
            3).trim();
         checkNonNullEmpty(machine, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_MACHINE");

         try { 
            // An unresolvable machine fails with error code 8 before the native stop is attempted.
            InetAddress.getByName(machine);
         } catch (UnknownHostException uhx) {
            throw new ExecutorException(
               new ErrorHandler(
                  8,
                  "IDS_CMDMGR_MAEXEC_MACHINE_WAS_NOT_FOUND_ON_NETWORK", 
                  new String[] {machine}));
         }
      }
      // The service name is passed trimmed, and the machine is either null or a trimmed name that
      // has resolved.
      stopServiceNative(
            new OutputProcessorJniHelper(mOutputProcessor, this), serviceName, machine);
   }
   
   /**
    * Retrieves the folder given by the current folder path and collects the shortcuts in it
    * whose target's display name matches the current object name (case-insensitive).
    * Each matching shortcut is populated before it is added.
    * @param pc ProjectConnection
    * @return the matching shortcuts, empty if none or if the folder is not found.
    */
   private List<WebShortcut> findNamedShortcuts(ProjectConnection pc) throws ExecutorException
   {
      // retrieve a folder with the objects info.
      WebFolder myFolder = pc.retrieveObjectsByPath(
            18,
            mElements.mFolderName);

      // Stays empty when the folder is not found or nothing matches; both callers treat empty as
      // not found.
      List<WebShortcut> foundShortcuts = new ArrayList<WebShortcut>();

      if (myFolder != null) {
         // Each element is cast to WebShortcut, so this loop requires every element of the
         // retrieved folder to be a shortcut.
         for (Enumeration<?> e = myFolder.elements(); e.hasMoreElements();) {
            WebShortcut shortcut = (WebShortcut) e.nextElement();
            WebObjectInfo webObjectInfo = shortcut.getTarget();
            try {
               // The match is on the target's display name, ignoring case, so an object name
               // "sales" matches a shortcut whose target is "Sales". The shortcut's own name is
               // not compared.
               if (webObjectInfo.getDisplayName().equalsIgnoreCase(mElements.mObjectName)) {
                  // populate the shortcut object
                  shortcut.setFlags(shortcut.getFlags()
                     |0x400
                     |2);
                  // Only matched shortcuts get the extra flags and are populated; non-matching
                  // elements are left unchanged.
                  shortcut.populate();
                  foundShortcuts.add(shortcut);
               }
                } catch (WebObjectsException e1) {
               // A WebObjectsException while checking or populating any shortcut stops the whole
               // search and is rethrown wrapped with error code 8.
               throw new ExecutorException(new ErrorHandler(8, e1));
                }
            } // end of for statement
      }
      
      return foundShortcuts;
   }

   /**
    * Alter an object: change the name, description, comment or hidden status of some Metadata objects
    */
   public void alterObject () throws ExecutorException{
		mLogger.logMessage(12, "Enter AlterAction(...)");
		ensureConnection(mIServerConnection);

		WebObjectInfo oTemp = null;
		SessionBase connection = null;
		// The type code is converted once and used by every lookup path below.
		int objType = ObjectTypeEnum.getDSSXMLObjectType(mElements.mObjectType);

		// With a project name, the lookup runs in that project: type 53 goes through getTable, 46
		// through getHierarchy, and every other type through a lookup by name and folder.
		if (mElements.mProjectName != null) {
			connection = mIServerConnection.getProjectConnection(
			                                                    mElements.mProjectName);
			switch (mElements.mObjectType) {
			case 53:
				oTemp = getTable((ProjectConnection)connection, mElements.mObjectName,
				                      mElements.mFolderName, objType);
				break;
			case 46:
				oTemp = getHierarchy((ProjectConnection) connection,
				                        mElements.mObjectName, mElements.mFolderName, objType);
				break;
			default: {
				oTemp = connection.retrieveObjectWithBasicInfo(
					mElements.mObjectName, mElements.mFolderName, objType);
			}
			}
		} else {
			// Without a project name, the lookup runs on the server connection by object name and
			// type only, and the folder is not used.
			connection = mIServerConnection;
			oTemp = mIServerConnection.retrieveObjectWithBasicInfo(
			                                                      mElements.mObjectName, objType);
			}

		// The not-found error names the folder when one was given, otherwise only the object name.
		if (oTemp == null) {
			if (mElements.mFolderName != null)
				throw new ExecutorException(
					4,
					"IDS_CMDMGR_MAEXEC_OBJECT_WAS_NOT_FOUND_IN_FOLDER",
					mElements.mObjectName, mElements.mFolderName,
					mElements.mProjectName);
			throw new ExecutorException(
				4,
				"IDS_CMDMGR_MAEXEC_CANNOT_FIND_OBJECT", mElements.mObjectName);
		}

		//Set the hidden status
		if(mPropertyCollection.containsKey(49)){
			// Hidden is applied only when key 49 was supplied, because mHidden defaults to false
			// and could not otherwise tell an absent option from FALSE.
			oTemp.setHidden(mElements.mHidden);
		}

		//Set the description
		if (mElements.mDesc != null) {
			// null means no description was supplied. An empty but present description is still
			// applied.
			oTemp.setDescription(mElements.mDesc);
		}

		//Set the comment
		if (mElements.mLongDesc != null) {
			// The long description is stored as a single-entry comments array.
			oTemp.setComments(new String[] {mElements.mLongDesc});
		}

		//Set the name
		if (mElements.mNewName != null
		        && !mElements.mNewName.equals(oTemp.getName())) {
			// A rename saves oTemp under the new name. If the new name equals the current one, for
			// example "Sales" on an object already named "Sales", control falls to the dirty check
			// instead.
			connection.saveObject(oTemp, mElements.mNewName);
		} else if (oTemp.isDirty()) {
			// Without a rename, the object is saved only if one of the setters above marked it
			// dirty.
			connection.saveObject(oTemp);
		}

		//Output the success message
		mOutputProcessor.processMessage(new Message(
		                                            3,
		                                            "IDS_CMDMGR_MAEXEC_OBJECT_HAS_BEEN_MODIFIED_SUCCESSFULLY",
		                                            new String[] { mElements.mObjectName }, this));
	}

	/**
	 * Find a table regardless the folder is specified or not
	 *
	 * @param conn The ProjectConnection
	 * @param name Name of the object
	 * @param folderPath Path of the folder
	 * @param objType Type of the object
	 * @return The table WebObjectInfo object
	 * @throws ExecutorException When exception happens
	 */
	private WebObjectInfo getTable(ProjectConnection conn, String name,
	                                   String folderPath, int objType) throws ExecutorException {
		WebObjectInfo table = null;
		if (folderPath == null) { // no folder given: search inside a predefined project folder
			// The folder is fetched with 35 and 268435458 and searched as a folder object rather
			// than by path.
			WebFolder folder = conn.getFolder(35,
			                                      268435458);
			String folderLoc = conn.getPath(folder)+"\\"+folder.getName();
			// Looks the table up by name directly inside the fetched folder, passing 2 for both
			// trailing arguments.
			table = conn.retrieveObject(name, folder, objType ,
			                              2,
			                              2);
		} else { // table will be searched under the specified folder
			// When a folder path was given, only that path is searched.
			table = conn.retrieveObjectWithBasicInfo(name,
			                                           folderPath, objType);
		}

		// if the table is not found, search again without a folder
		if (table == null) {
			// The fallback repeats the lookup with a null folder path and uses
			// mElements.mObjectName, the same value alterObject passes in as name.
			table = conn.retrieveObjectWithBasicInfo(mElements.mObjectName,
			                                           null, objType);
		}
		// The result may still be null; alterObject turns that into a not-found error.
		return table;
	}

	
    /**
     * Find a hierarchy regardless the folder is specified or not
     *
     * @param conn The ProjectConnection
     * @param name Name of the object
     * @param folderPath Path of the folder
     * @param objType Type of the object
     * @return The hierarchy WebObjectInfo object
     * @throws ExecutorException When exception happens
     */
    private WebObjectInfo getHierarchy(ProjectConnection conn, String name,
                                       String folderPath, int objType) throws ExecutorException {
        WebObjectInfo hierarchy = null;
        if (folderPath == null) { // no folder given: search recursively from a predefined project folder
            // With no folder, the hierarchy is found through the recursive retrieval, starting
            // from the folder fetched with 31 and 268435458.
            hierarchy = conn.retrieveObjectRecursively(name,
                                                            conn.getFolder(31,
                                                                               268435458),
                                                            objType,
                                                            2,
                                                            2);
        } else { // hierarchy will be searched under the specified folder
            hierarchy = conn.retrieveObjectWithBasicInfo(name,
                                                         folderPath, objType);
        }
        // Unlike getTable, there is no second lookup, so a miss under a given folder returns null
        // directly.
        return hierarchy;
    }
   
	/** 
	 * Verifies the parameters passed to ALTER (OBJECT) command. 
	 */
	public ErrorHandler validateAlterObject () throws ExecutorException {
		
		//Claim the command
		final String commandName = "ALTER (OBJECT)";

        //Get the object name
        mElements.mObjectName = mPropertyCollection.getTrimmedString(19);
        // ALTER reads the object name from key 19, where GET and SET use key 133.
        checkNonNullEmpty(mElements.mObjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_OBJECT_NAME");

        //Get the object type
		mElements.mObjectType = (Integer) retrieveMandatoryObjectParameter(
                                                    132,
		                                            commandName);

		//Get the new object name
		if (mPropertyCollection.containsKey(87)) {
			// A new name is optional, but when present it must be non-empty after trimming. It is
			// read from key 87, the same key the service commands use.
			mElements.mNewName = mPropertyCollection.getTrimmedString(87);
			checkNonNullEmpty(mElements.mNewName,
					"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_A_VALID_NEW_OBJECT_NAME");
		}

		//Get the description
		if (mPropertyCollection.containsKey(20)) {
			// The description and long description are kept as given, even when empty; a null
			// field tells alterObject the option was absent.
			mElements.mDesc = mPropertyCollection.getTrimmedString(20);
		}

		//Get the long description
		if (mPropertyCollection.containsKey(137)) {
			mElements.mLongDesc = mPropertyCollection.getTrimmedString(
				137);
		}

		//Get the hidden status
		if (mPropertyCollection.containsKey(49)) {
			// alterObject checks key 49 again before applying this value.
			mElements.mHidden = mPropertyCollection.getBoolean(49);
		}

        //Get the folder name
        if (mPropertyCollection.containsKey(54)) {
            mElements.mFolderName = mPropertyCollection.getTrimmedString(
            	54);
            // A folder that was supplied must be non-empty after trimming.
            checkNonNullEmpty(mElements.mFolderName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");
        } else if (mElements.mObjectType == 53 ||
                   mElements.mObjectType == 46) {
            // Folder is optional for table or hierarchy
        } else {
            // Without a folder, only types 53 and 46 pass. Any other type, such as 59, fails here.
            throw new ExecutorException(6,
                "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_FOLDER_NAME",
                (String) null);
        }

        //Get the project name
        mElements.mProjectName = mPropertyCollection.getTrimmedString(
                35);
        // The project name is required for ALTER in every case, including tables and hierarchies.
        checkNonNullEmpty(mElements.mProjectName,
                "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");

		return ErrorHandler.SUCCESS;
	}
	
	/**
	 * ResultSetFiller implementation for shortcut objects.
	 */
	private class ShortcutResultSetFiller implements 
		IServerResultSetFiller.SpecificProperties {

		/**
		 * One filler is created per shortcut in getAction's loop.
		 */
		public ShortcutResultSetFiller(WebShortcut shortcut)  {
			mShortcut = shortcut;
		}

		// IServerResultSetFiller.SpecificProperties implementation
		public boolean fillSpecificProperties(DisplayPropertyEnum displayProperty,
			WebObjectInfo objItem,ResultSetBuilder myResultSetBuilder)
			throws ExecutorException {
			// Only ID is handled here: it writes the shortcut's own ID and returns true. It
			// returns false for every other property, telling the caller it was not handled.
			if (displayProperty == DisplayPropertyEnum.ID) {
				myResultSetBuilder.setValue(displayProperty, mShortcut.getID());
				return true;
			}

			return false;
		}

		/**
		 * Set once, in the constructor.
		 */
		WebShortcut mShortcut = null;
	}
	
	/**
	 * Holds the parsed command parameters shared between a validate method and its action. Fields
	 * keep earlier values until overwritten, and unset ints and booleans read as 0 and false.
	 */
	private static class Elements {
		/** object type */
		int mObjectType;
		
		/** object name */
		String mObjectName;
		
		/** project name */
		String mProjectName;
		
		/** folder name/path */
		String mFolderName;
		
		/** new object name */
		String mNewName;
		
		/** object description */
		String mDesc;
		
		/** long description */
		String mLongDesc;
		
		/** object hidden setting */
		boolean mHidden;
		
	}
}
