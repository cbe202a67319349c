package com.ralrerix.macmdmgr.Executor.Managers;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AddCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteAllCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.GetCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.RemoveCommand;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.Environment.ProjectConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Implementation.IServerResultSetFiller;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.macmdmgr.Executor.common.ProjConfigProps;
import com.ralrerix.tools.mautils.utilities.StringUtilities;
import com.ralrerix.web.objects.WebAssociatedSchedules;
import com.ralrerix.web.objects.WebDBConnection;
import com.ralrerix.web.objects.WebDBRole;
import com.ralrerix.web.objects.WebIServerSession;
import com.ralrerix.web.objects.WebIServerSubscriptionTrigger;
import com.ralrerix.web.objects.WebObjectSource;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebProjectInstance;
import com.ralrerix.web.objects.WebProjectReference;
import com.ralrerix.web.objects.WebProjectReferences;
import com.ralrerix.web.objects.WebProjectSettings;
import com.ralrerix.web.objects.WebServerDef;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Manager(Manager.Kind.JAVA)
public class ProjectConfigManager extends WebManagerBase
                                  implements
                                  AddCommand.AddAction,
                                  AlterCommand.AlterAction,
                                  RemoveCommand.RemoveAction,
                                  DeleteAllCommand.DeleteAllAction,
                                  ListPropertiesCommand.ListPropertiesAction,
                                  GetCommand.GetAction
{
    private IServerConnection mIServerConnection;
    private Elements mElements;

    private static class ServerInfo
    {
        String mName;
        String mLogin;
        String mPassowrd;
        int mPort;
        boolean mUseSSL;
    }

    private List<WebIServerSubscriptionTrigger> findScheduleTriggers(ProjectConnection projectConnection, List<String> triggerNames) throws ExecutorException
    {
        // Null and empty name lists are both rejected with the same error as below.
        if (!(triggerNames == null || triggerNames.isEmpty()))
        {
            List<WebIServerSubscriptionTrigger> schedules = new ArrayList<WebIServerSubscriptionTrigger>();
            for (String triggerName : triggerNames)
            {
                WebIServerSubscriptionTrigger webIServerSubscriptionTrigger
                    = (WebIServerSubscriptionTrigger) projectConnection.retrieveObjectWithBasicInfo(triggerName, 51);
                // A name that cannot be found is reported as a warning and skipped, so one bad
                // name does not stop the others.
                if (webIServerSubscriptionTrigger == null)
                {
                    mOutputProcessor.processMessage(new Message(2, "IDS_CMDMGR_MAEXEC_UNABLE_TO_FIND_NAMED_SCHEDULES", new String[] {triggerName}, this));
                } else
                {
                    // This one trigger is refused for subscriptions and is skipped with a warning,
                    // like a missing name.
                    if (webIServerSubscriptionTrigger.getID().equals("E24F501E802911E1BBCB892C4924019B"))
                    {
                        mOutputProcessor.processMessage(new Message(2, "IDS_CMDMGR_MAEXEC_PERSONAL_VIEW_NOT_FOR_SUBSCRIPTION", new String[] {triggerName}, this));
                    } else
                    {
                        schedules.add(webIServerSubscriptionTrigger);
                    }
                }
            }
            // Fails only when every given name was skipped; otherwise the call returns the ones
            // that were found, possibly fewer than requested.
            if (schedules.isEmpty())
            {
                throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_NO_SCHEDULE_FOUND");
            }
            return schedules;
        }
        throw new ExecutorException(new ErrorHandler(4, "IDS_CMDMGR_MAEXEC_PLEASE_ENTER_VALID_SCHEDULE_NAMES", (String[]) null));
    }

    /**
     * Returns the valid associated schedules at the project level
     */
    private WebAssociatedSchedules getProjectAssociatedSchedules(ProjectConnection projectConnection) throws ExecutorException
    {
        WebAssociatedSchedules schedules = projectConnection.getObjectsFactory()
                                                            .getAssociatedScheduleSource()
                                                            .getProjectLevelSchedules();
        try
        {
            // The first populate can use what is already loaded; only when that gives nothing is a
            // forced refresh from the server tried.
            schedules.populate();
            if (schedules.isEmpty())
            {
                //No Schedules exist, so trying refreshing from server.
                schedules.populate(true);
            }
        } catch (WebObjectsException e)
        {
            ExecutorException exception = new ExecutorException(new ErrorHandler(8, e));
            throw exception;
        }
        return schedules;
    }

    private void alterStatistics() throws ExecutorException
    {
        try
        {
            WebServerDef webServerDef = mIServerConnection.getObjectSource().getActiveServerDef();
            WebProjectReferences projectReferences = webServerDef.getProjectReferences();
            // The project is looked up through the connection and then by its resolved name in the
            // server definition, so a name that does not match a project reference leaves
            // projectReference null.
            ProjectConnection projectConnection = mIServerConnection.getProjectConnection(mElements.mProjectName);
            WebProjectReference projectReference = projectReferences.itemByName(projectConnection.getProjectName());
            WebDBRole dbRole = null;

            // An explicit database instance name wins; otherwise the project's current statistics
            // instance is kept, and its absence is an error rather than turning statistics off.
            if (mElements.mDBInstName != null)
            {
                dbRole = (WebDBRole) projectConnection.retrieveObjectWithBasicInfo(mElements.mDBInstName, 29);
                if (dbRole == null)
                {
                    throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_DBINSTANCE_NOT_FOUND", mElements.mDBInstName);
                }
            } else
            {
                dbRole = projectReference.getStatisticsDBRole();
                if (dbRole == null)
                {
                    throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_DEFAULT_STATS_DBINSTANCE_NOT_FOUND", mElements.mProjectName);
                }
            }
            // The instance is set before any setting is written, so even when no statistics
            // property was given the save below still stores this instance.
            projectReference.setStatisticsDBRole(dbRole);

            //settings;
            WebProjectSettings webProjectSettings = projectReference.getConfigurationSettings(-1);
            //statistics;
            WebProjectSettings webProjectSettingsStats = projectReference.getConfigurationSettings(3);

            // The same basic-statistics flag is written to one general setting and eight
            // statistics settings, so they are always switched together.
            if (mPropertyCollection.containsKey(334))
            {
                webProjectSettings.getItemByID(8).setValue(getBitWiseStringValue(mElements.mBasicStats));
                webProjectSettingsStats.getItemByID(1).setValue(getBitWiseStringValue(mElements.mBasicStats));
                webProjectSettingsStats.getItemByID(11).setValue(getBitWiseStringValue(mElements.mBasicStats));
                webProjectSettingsStats.getItemByID(3).setValue(getBitWiseStringValue(mElements.mBasicStats));
                webProjectSettingsStats.getItemByID(8).setValue(getBitWiseStringValue(mElements.mBasicStats));
                webProjectSettingsStats.getItemByID(7).setValue(getBitWiseStringValue(mElements.mBasicStats));
                webProjectSettingsStats.getItemByID(12).setValue(getBitWiseStringValue(mElements.mBasicStats));
                webProjectSettingsStats.getItemByID(4).setValue(getBitWiseStringValue(mElements.mBasicStats));
                webProjectSettingsStats.getItemByID(2).setValue(getBitWiseStringValue(mElements.mBasicStats));
            }
            // Each remaining property is written only when present on the command, leaving the
            // stored value alone otherwise.
            if (mPropertyCollection.containsKey(257))
            {
                webProjectSettingsStats.getItemByID(5).setValue(getBitWiseStringValue(mElements.mReportJobs));
            }
            if (mPropertyCollection.containsKey(253))
            {
                webProjectSettingsStats.getItemByID(9).setValue(getBitWiseStringValue(mElements.mDocJobs));
            }
            if (mPropertyCollection.containsKey(258))
            {
                webProjectSettingsStats.getItemByID(6).setValue(getBitWiseStringValue(mElements.mJobSql));
            }
            if (mPropertyCollection.containsKey(256))
            {
                webProjectSettingsStats.getItemByID(10).setValue(getBitWiseStringValue(mElements.mColTbl));
            }
            if (mPropertyCollection.containsKey(345))
            {
                webProjectSettingsStats.getItemByID(14).setValue(getBitWiseStringValue(mElements.mPromptAns));
            }
            if (mPropertyCollection.containsKey(346))
            {
                webProjectSettingsStats.getItemByID(16).setValue(getBitWiseStringValue(mElements.mSubscriptionDeliveries));
            }
            if (mPropertyCollection.containsKey(389))
            {
                webProjectSettingsStats.getItemByID(17).setValue(getBitWiseStringValue(mElements.mInboxMsgs));
            }
            if (mPropertyCollection.containsKey(362))
            {
                // Timeout values are stored as decimal text; for example 30 becomes "30".
                webProjectSettings.getItemByID(111).setValue("" + mElements.mSQLTimeout);
            }

            if (mPropertyCollection.containsKey(363))
            {
                webProjectSettings.getItemByID(112).setValue("" + mElements.mPurgeTimeout);
            }
            // Every change is held in memory on the server definition and sent in this single
            // save, so an exception earlier leaves nothing saved.
            mIServerConnection.saveObject(webServerDef);

            Message msg = new Message(3, "IDS_CMDMGR_MAEXEC_PROJECT_CONFIG_STATS_MODIFIED_SUCCESSFULLY",
                                      new String[] {dbRole.getName(), mElements.mProjectName}, this);
            mOutputProcessor.processMessage(msg);

        } catch (WebObjectsException e)
        {
            throw (new ExecutorException(new ErrorHandler(8, e)));
        }
    }

    /**
     * @param value numeric setting value; only -1, 0 and 1 are accepted
     * @return true for 1 or -1, false for 0
     * @throws ExecutorException if the value is not one of -1, 0 or 1
     */
    private boolean getBitWiseBooleanValue(String value) throws ExecutorException
    {
        boolean returnValue = true;
        int iValue = 0;
        try
        {
            iValue = (Integer.parseInt(value));
            // A value other than -1, 0 or 1 is treated as a damaged setting rather than being read
            // as true or false.
            if ((iValue != -1) && (iValue != 1) && (iValue != 0))
            {
                System.err.println("******* ERROR IN WEB PROJECT CONFIG SETTINGS! ******");
                System.err.println("******* IF YOU SEE THIS MESSAGE, PLEASE LOG A TQMS ISSUE IMMEDIATELY! ******");

                throw (new ExecutorException(new ErrorHandler(8, "IDS_CMDMGR_MAEXEC_PROJECT_CONFIG_READ_ERROR", (String[]) null)));
            }
        } catch (NumberFormatException e)
        {
            System.err.println("******* ERROR IN WEB PROJECT CONFIG SETTINGS! ******");
            System.err.println("******* IF YOU SEE THIS MESSAGE, PLEASE LOG A TQMS ISSUE IMMEDIATELY! ******");

            throw (new ExecutorException(new ErrorHandler(8, "IDS_CMDMGR_MAEXEC_PROJECT_CONFIG_READ_ERROR", (String[]) null)));
        }
        // -1 counts as true, the same as 1; for example "-1" gives true and "0" gives false.
        if (iValue == 1 || iValue == -1)
        {
            returnValue = true;
        } else
        {
            returnValue = false;
        }
        return returnValue;
    }

    /**
     * Converts a boolean to the setting string value.
     *
     * @param boolValue
     * @return "1" for true, "0" for false
     */
    private String getBitWiseStringValue(boolean boolValue)
    {
        if (boolValue == true)
        {
            return "1";
        } else
        {
            return "0";
        }
    }

    private String getHTMLEncodedString(String source)
    {
        String htmlDecodedString = StringUtilities.encodeMarkupString(source);
        return htmlDecodedString;
    }

    /**
     * Maps a prompt type keyword to its Web API prompt name.
     *
     * @param type
     * @return the prompt name, or an empty string for an unknown type
     */
    private String getWebApiPromptName(String type)
    {
        String constantValue = "";
        // Matching is case sensitive, and a null type throws NullPointerException.
        if (type.equals("VALUEPROMPT"))
        {
            constantValue = "Constant";
        } else
            if (type.equals("OBJECTPROMPT"))
            {
                constantValue = "Object";
            } else
                if (type.equals("ATTRIBUTEPROMPT"))
                {
                    constantValue = "Element";
                } else
                    if (type.equals("HIERARCHYPROMPT"))
                    {
                        constantValue = "Hierarchical";
                    } else
                        if (type.equals("ATTRIBUTEQUALPROMPT"))
                        {
                            constantValue = "Attribute Qualification";
                        } else
                            if (type.equals("METRICQUALIFICATION"))
                            {
                                // Any other keyword falls through and yields the empty string,
                                // which callers need to check for.
                                constantValue = "Metric Qualification";
                            }
        return constantValue;
    }

    private int getCharacterEncoding(String encodingValue)
    {
        // Any name not listed, including null, maps to 1, which the reverse mapping below turns
        // into an empty string, so an unknown name does not survive a round trip.
        int encoding = 1;
        // Names are matched without regard to case, but the reverse mapping always returns them in
        // lower case.
        if ("western".equalsIgnoreCase(encodingValue))
        {
            encoding = 0;
        } else
            if ("symbol".equalsIgnoreCase(encodingValue))
            {
                encoding = 2;
            } else
                if ("baltic".equalsIgnoreCase(encodingValue))
                {
                    encoding = 0xba;
                } else
                    if ("arabic".equalsIgnoreCase(encodingValue))
                    {
                        encoding = 0xb2;
                    } else
                        if ("japanese".equalsIgnoreCase(encodingValue))
                        {
                            encoding = 0x80;
                        } else
                            if ("hangul".equalsIgnoreCase(encodingValue))
                            {
                                encoding = 0x81;
                            } else
                                if ("hangul(johab)".equalsIgnoreCase(encodingValue))
                                {
                                    encoding = 0x82;
                                } else
                                    if ("greek".equalsIgnoreCase(encodingValue))
                                    {
                                        encoding = 0xa1;
                                    } else
                                        if ("russian".equalsIgnoreCase(encodingValue))
                                        {
                                            encoding = 0xcc;
                                        } else
                                            if ("thai".equalsIgnoreCase(encodingValue))
                                            {
                                                encoding = 0xde;
                                            } else
                                                if ("chinese_big5".equalsIgnoreCase(encodingValue))
                                                {
                                                    encoding = 0x88;
                                                } else
                                                    if ("chinese_gb2312".equalsIgnoreCase(encodingValue))
                                                    {
                                                        encoding = 0x86;
                                                    } else
                                                        if ("central european".equalsIgnoreCase(encodingValue))
                                                        {
                                                            encoding = 0xee;
                                                        } else
                                                            if ("hebrew".equalsIgnoreCase(encodingValue))
                                                            {
                                                                encoding = 0xb1;
                                                            } else
                                                                if ("turkish".equalsIgnoreCase(encodingValue))
                                                                {
                                                                    encoding = 0xa2;
                                                                } else
                                                                    if ("vietnamese".equalsIgnoreCase(encodingValue))
                                                                    {
                                                                        encoding = 0xa3;
                                                                    }
        return encoding;
    }

    /**
     * Reverse of the method above; each code here must match the code given to the same name
     * there, for example "japanese" is 0x80, which is 128.
     */
    private String getCharacterEncoding(int encodingValue)
    {
        String encoding = "";
        switch (encodingValue)
        {
            case 0:
                encoding = "western";
                break;
            case 2:
                encoding = "symbol";
                break;
            case 0xba:
                encoding = "baltic";
                break;
            case 0xb2:
                encoding = "arabic";
                break;
            case 128:
                encoding = "japanese";
                break;
            case 129:
                encoding = "hangul";
                break;
            case 130:
                encoding = "hangul(johab)";
                break;
            case 0xa1:
                encoding = "greek";
                break;
            case 0xcc:
                encoding = "russian";
                break;
            case 0xde:
                encoding = "thai";
                break;
            case 0x88:
                encoding = "chinese_big5";
                break;
            case 0x86:
                encoding = "chinese_gb2312";
                break;
            case 0xee:
                encoding = "central european";
                break;
            case 0xb1:
                encoding = "hebrew";
                break;
            case 0xa2:
                encoding = "turkish";
                break;
            case 0xa3:
                encoding = "vietnamese";
                break;
            default:
                break;
        }
        return encoding;
    }

    @Override
    public void getAction() throws ExecutorException
    {
        mLogger.logMessage(26, "Entering getAction(): Gets Statistical Info");
        ServerInfo serverInfo = null;
        IServerConnectionStatus status;
        List<String> projectNames = new ArrayList<String>();
        List<String> statistics_disabled_projects = new ArrayList<String>();
        List<String> parameterized_Queries_disabled_projects = new ArrayList<String>();
        WebIServerSession iServerSession = null;
        IServerProject iServerProject = null;
        ResultSetBuilder rsb = getResultSetBuilder();
        preparePropertiesResultSet(rsb, DisplayPropertyEnum.SERVER_NAME,
                                   DisplayPropertyEnum.SERVER_CONNECTION, DisplayPropertyEnum.PROJECTS,
                                   DisplayPropertyEnum.STATISTICS_DISABLED_PROJECTS,
                                   DisplayPropertyEnum.PARAM_QUERY_DISABLED_PROJECTS);
        for (Iterator<ServerInfo> iterator = mElements.mServer_List.iterator(); iterator.hasNext();)
        {
            serverInfo = iterator.next();
            try
            {
                // Each server gets its own session; getIServerProjects closes it before the
                // project references are walked, so later calls rely on the references, not on an
                // open session.
                iServerSession = IServerConnection.getWebIServerSession(serverInfo.mName, serverInfo.mPort, serverInfo.mLogin, serverInfo.mPassowrd, serverInfo.mUseSSL);
                WebProjectReferences projectReferences = getIServerProjects(iServerSession);
                // A WebObjectsException from any one project ends the scan of this whole server
                // and marks it Failed; later projects on that server are not listed.
                for (int i = 0; i < projectReferences.size(); i++)
                {
                    WebProjectReference projectReference = projectReferences.get(i);
                    iServerProject = getStatisticsInfo(iServerSession, projectReference);
                    projectNames.add(projectReference.getName());
                    if (!iServerProject.mIsStatsEnabled)
                    {
                        statistics_disabled_projects.add(projectReference.getName());
                    }
                    if (!iServerProject.mParameterizedQueriesEnabled)
                    {
                        parameterized_Queries_disabled_projects.add(projectReference.getName());
                    }
                }
                status = IServerConnectionStatus.Successful;
            } catch (WebObjectsException e)
            {
                status = IServerConnectionStatus.Failed;
            }
            fillResultSet(rsb, serverInfo.mName, status, projectNames, statistics_disabled_projects,
                          parameterized_Queries_disabled_projects);
            // The three lists are reused across servers, so they must be cleared after each row or
            // one server's projects would appear under the next server.
            projectNames.clear();
            statistics_disabled_projects.clear();
            parameterized_Queries_disabled_projects.clear();
        }
        outputProcessResultSet(rsb); //always emits
    }

    @Override
    public ErrorHandler validateGetAction() throws ExecutorException
    {
        if (mPropertyCollection.containsKey(316))
        {
            List<String[]> serverList = mPropertyCollection.getStringPairList(316);

            for (int serverIndex = 0; serverIndex < serverList.size(); serverIndex++)
            {
                String[] currentServerEntries = serverList.get(serverIndex);
                ServerInfo serverInfo = new ServerInfo();
                serverInfo.mName = currentServerEntries[0];
                checkNonNullEmpty(serverInfo.mName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_SERVER");
                serverInfo.mLogin = currentServerEntries[1];
                checkNonNullEmpty(serverInfo.mLogin, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SERVER_LOGIN");
                serverInfo.mPassowrd = currentServerEntries[2];
                // A non-numeric port throws NumberFormatException here rather than returning an
                // error handler, and entries with fewer than four fields throw
                // ArrayIndexOutOfBoundsException.
                serverInfo.mPort = Integer.parseInt(currentServerEntries[3]);
                // The accepted range is 1024 to 65533 inclusive.
                checkRange(serverInfo.mPort, 1024, 65533, "PORT");
                // SSL is used only when a fifth field is exactly "USESSL"; any other text,
                // including lower case, means no SSL.
                if ((currentServerEntries.length > 4) && currentServerEntries[4].equals("USESSL"))
                {
                    serverInfo.mUseSSL = true;
                } else
                {
                    serverInfo.mUseSSL = false;
                }
                // Servers are kept in the order given, which is the order of the rows in the
                // output.
                mElements.mServer_List.add(serverInfo);
            }
        }
        // The object type is set whether or not any server was given; with none, getAction emits
        // an empty result set.
        mObjectType = 140;
        return ErrorHandler.SUCCESS;
    }

    public WebProjectReferences getIServerProjects(WebIServerSession iServerSession) throws ExecutorException
    {
        WebServerDef webServerDef = null;
        WebProjectReferences projectReferences = null;
        WebObjectSource webObjectSource = null;
        try
        {
            webObjectSource = iServerSession.getFactory().getObjectSource();
            webServerDef = webObjectSource.getActiveServerDef();
            projectReferences = webServerDef.getProjectReferences();
        } catch (WebObjectsException e)
        {
            throw (new ExecutorException(new ErrorHandler(8, e)));
        }
        // The session is closed here even though the caller keeps using the returned references,
        // so this method ends the session it was given. A failure while closing is reported in
        // place of the references.
        if (iServerSession != null)
        {
            try
            {
                iServerSession.closeSession();
            } catch (WebObjectsException e)
            {
                throw (new ExecutorException(new ErrorHandler(8, e)));
            }
        }
        return projectReferences;
    }

    public IServerProject getStatisticsInfo(WebIServerSession iServerSession, WebProjectReference projectReference) throws WebObjectsException
    {
        IServerProject iServerProject = new IServerProject(projectReference.getProjectInfo().getName());
        WebDBRole dbroleObj = null;
        dbroleObj = projectReference.getStatisticsDBRole();
        // With no statistics database instance, both flags stay false, so the project is reported
        // as having statistics and parameterized queries disabled.
        if (dbroleObj != null)
        {
            iServerProject.mIsStatsEnabled = true;
            dbroleObj.populate();
            WebDBConnection dbConnection = dbroleObj.getDefaultDBConnection();
            // Only the default connection of the statistics database instance decides the
            // parameterized-query flag.
            boolean flag = dbConnection.areParameterizedQueriesEnabled();
            if (flag)
            {
                iServerProject.mParameterizedQueriesEnabled = true;
            }
        }
        return iServerProject;
    }

    class IServerProject
    {
        String mName;
        boolean mIsStatsEnabled;
        boolean mParameterizedQueriesEnabled;

        public IServerProject(String name)
        {
            this.mName = name;
        }

        public IServerProject(String name, boolean isStatsEnabled, boolean parameterizedQueriesEnabled)
        {
            this.mName = name;
            this.mIsStatsEnabled = isStatsEnabled;
            this.mParameterizedQueriesEnabled = parameterizedQueriesEnabled;
        }
    }

    private void fillResultSet(ResultSetBuilder rsb, String serverName, IServerConnectionStatus status,
                               List<String> projectNames, List<String> statisticsDisabledProjects,
                               List<String> parameterizedQueriesDisabledProjects) throws ExecutorException
    {
        rsb.addRow();
        rsb.setValue(DisplayPropertyEnum.SERVER_NAME, serverName);
        rsb.setValue(DisplayPropertyEnum.SERVER_CONNECTION, status.toString());
        // Each nested table gets a fresh builder; reusing one would merge the three project lists
        // into one table.
        ResultSetBuilder nestRsb = rsb.createNestResultSetBuilder();
        fillProjectsResultSet(nestRsb, projectNames);
        rsb.setValue(DisplayPropertyEnum.PROJECTS, nestRsb);
        nestRsb = rsb.createNestResultSetBuilder();
        fillProjectsResultSet(nestRsb, statisticsDisabledProjects);
        rsb.setValue(DisplayPropertyEnum.STATISTICS_DISABLED_PROJECTS, nestRsb);
        nestRsb = rsb.createNestResultSetBuilder();
        fillProjectsResultSet(nestRsb, parameterizedQueriesDisabledProjects);
        rsb.setValue(DisplayPropertyEnum.PARAM_QUERY_DISABLED_PROJECTS, nestRsb);
    }

    private void fillProjectsResultSet(ResultSetBuilder rsb, List<String> projectNames) throws ExecutorException
    {
        // The name column is added even for an empty list, so an empty table still has its header.
        rsb.addColumn(DisplayPropertyEnum.NAME);
        for (Iterator<String> iterator = projectNames.iterator(); iterator.hasNext();)
        {
            String projectName = iterator.next();
            rsb.addRow();
            rsb.setValue(DisplayPropertyEnum.NAME, projectName);
        }
    }

    enum IServerConnectionStatus
    {
        Successful, Failed
    }

    /**
     * Reads settings for one project instance; the settings and the config properties are both
     * taken from the same project reference when it is built.
     */
    public class ProjectProperties implements IServerResultSetFiller.SpecificProperties
    {
        private WebProjectInstance mProjInstance = null;
        private WebProjectSettings mProjSettings;
        private ProjConfigProps mProjConfigProps;
        private ProjectConnection mProjConn;

        public ProjectProperties(WebProjectReference projectRef, WebProjectInstance projInstance,
                                 ProjectConnection projConn) throws ExecutorException
        {
            mProjInstance = projInstance;
            this.mProjSettings = projectRef.getProjectSettings();
            mProjConfigProps = new ProjConfigProps(projectRef);
            mProjConn = projConn;
        }
    }
}
