package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AddCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteAllCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.GetCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.RemoveCommand;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.tools.mautils.utilities.StringUtilities;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Handles add, alter, remove, delete-all, list-properties and get commands for project
 * configuration through the action interfaces it implements.
 */
@Manager(Manager.Kind.JAVA)
public class ProjectConfigManager extends WebManagerBase implements AddCommand.AddAction, AlterCommand.AlterAction,
        RemoveCommand.RemoveAction, DeleteAllCommand.DeleteAllAction, ListPropertiesCommand.ListPropertiesAction,
        GetCommand.GetAction
{

    // Enum needs to be instantiated in the following format :
    // key mType Property enum (display value)
    private enum FilterDetails
    {

        // Report Details

        ReportDescription("RDRD", 0, 499, DisplayPropertyEnum.REPORTDESCRIPTION), PromptDetails("RDPD", 0, 500,
                DisplayPropertyEnum.PROMPTDETAILS), FilterDetails("RDFD", 0, 501, DisplayPropertyEnum.FILTERDETAILS),
        TemplateDetails("RDTD", 0, 502, DisplayPropertyEnum.TEMPLATEDETAILS),

        // Prompts Details

        IncludePromptTitle("PDTI", 0, 503, DisplayPropertyEnum.INCLUDEPROMPTTITLE), ReplaceUnansweredprompt("PDUA", 3,
                504, DisplayPropertyEnum.REPLACEUNANSWEREDPROMPT), ShowAttributeNameInPrompt("sanep", 2, 505,
                DisplayPropertyEnum.SHOWATTRIBUTENAMEINPROMPT),
        IncludeUnusedPrompts("IUPD", 0, 506, DisplayPropertyEnum.INCLUDEUNUSEDPROMPTS),
        UseDelimitersInReportObjects("daon", 2, 507, DisplayPropertyEnum.USEDELIMITERSINREPORTOBJECTS),

        // Filter Details

        UseAliasesInFiltersDetails("FDOA", 0, 508, DisplayPropertyEnum.USEALIASESINFILTERSDETAILS), ReportFilter("FDRF",
                0, 509, DisplayPropertyEnum.REPORTFILTER), ReportFilterName("FDFN", 2, 510,
                DisplayPropertyEnum.REPORTFILTERNAME),
        ReportFilterDesc("FDFD", 0, 511, DisplayPropertyEnum.REPORTFILTERDESC), ReportLimits("FDRL", 0, 512,
                DisplayPropertyEnum.REPORTLIMITS),
        ViewFilter("FDVF", 0, 513, DisplayPropertyEnum.VIEWFILTER), MetricQualificationViewFilter("IMQVF", 0, 514,
                DisplayPropertyEnum.METRICQUALIFICATIONVIEWFILTER), DrillFilter("FDUF", 0, 515,
                DisplayPropertyEnum.DRILLFILTER), SecurityFilter("RDSF", 0, 516, DisplayPropertyEnum.SECURITYFILTER),
        IncludeFilterType("FDLS", 0, 517, DisplayPropertyEnum.INCLUDEFILTERTYPE),
        ShowEmptyExpression("FDSE", 0, 518, DisplayPropertyEnum.SHOWEMPTYEXPRESSION), NewLineAfterTypeName("FDCR", 0,
                519, DisplayPropertyEnum.NEWLINEAFTERTYPENAME), NewLineBetweenFilter("FDSP", 0, 520,
                DisplayPropertyEnum.NEWLINEBETWEENFILTER),
        ShowReportLimits("FDOR", 2, 521, DisplayPropertyEnum.SHOWREPORTLIMITS),
        ExpandShorcutFilters("escf", 2, 522, DisplayPropertyEnum.EXPANDSHORCUTFILTERS),

        // Conditions Details
        ShowAttributeInListConditions("san", 2, 523, DisplayPropertyEnum.SHOWATTRIBUTEINLISTCONDITIONS),
        SeparatorAfterAttrName("SAAN", 1, 524, DisplayPropertyEnum.SEPARATORAFTERATTRNAME),
        NewLineAfterAttrName("caan", 0, 525, DisplayPropertyEnum.NEWLINEAFTERATTRNAME),
        SeparatorBetweenLastTwoElements("SBLT", 2, 526, DisplayPropertyEnum.SEPARATORBETWEENLASTTWOELEMENTS),
        /**
         * This property id breaks the 499–545 run used by the other constants. Ids are fixed per
         * constant and are not derived from declaration order.
         */
        SeparatorBetweenLastTwoElementsCustom("CDLT", 1, 640, DisplayPropertyEnum.SEPARATORBETWEENLASTTWOELEMENTSCUSTOM),
        NewLineBetweenElements("cbe", 0, 527, DisplayPropertyEnum.NEWLINEBETWEENELEMENTS),
        TrimElements("te", 0, 528, DisplayPropertyEnum.TRIMELEMENTS), DisplayOperator("unso", 2, 529,
                DisplayPropertyEnum.DISPLAYOPERATORS),
        IncludeAttrFormInCondition("iafn", 0, 530, DisplayPropertyEnum.INCLUDEATTRFORMINCONDITION), DynamicDate("DTDD",
                3, 531, DisplayPropertyEnum.DYNAMICDATE), NewLineBetweenConditions("cbc", 2, 532,
                DisplayPropertyEnum.NEWLINEBETWEENCONDITIONS),

        // Line Spacing Details
        LineSpacing("EXCS", 3, 533, DisplayPropertyEnum.LINESPACING),

        // Condition Group

        ParenthesesAroundConditions("pacs", 2, 534, DisplayPropertyEnum.PARENTHESESAROUNDCONDITIONS),
        LogicalOpBetweenConditions("lobc", 2, 535, DisplayPropertyEnum.LOGICALOPBETWEENCONDITIONS),

        // Template Details

        UnitsFrom("TDVT", 2, 536, DisplayPropertyEnum.UNITSFROM), BaseTemplate("TDTN", 2, 537,
                DisplayPropertyEnum.BASETEMPLATE),
        TemplateDescription("TDTD", 0, 538, DisplayPropertyEnum.TEMPLATEDESCRIPTION), NonMetricTemplateUnits("TDNM", 0,
                539, DisplayPropertyEnum.NONMETRICTEMPLATEUNITS), Metrics("TDTM", 0, 540, DisplayPropertyEnum.METRICS),

        // Metric Details

        // Default is off
        OnlyConditional("MDCM", 0, 541, DisplayPropertyEnum.ONLYCONDITIONAL),
        // All the other options in metric details
        Formula("MDFM", 0, 542, DisplayPropertyEnum.FORMULAFILTERDETAILS), Dimensionality("MDDN", 0, 543,
                DisplayPropertyEnum.DIMENSIONALITYFILTERDETAILS), Conditionality("MDCD", 0, 544,
                DisplayPropertyEnum.CONDITIONALITYFILTERDETAILS),
        Transformation("MDTF", 0, 545, DisplayPropertyEnum.TRANSFORMATIONFILTERDETAILS);

        /**
         * Default settings string that readValues parses when it receives blank input. It uses the
         * same "key = value , key = value" layout that getValues produces. Type 1 entries here
         * (SAAN, CDLT) are double-quoted, and CDLT's quoted comma relies on partialToken to rejoin
         * it. PDUA and DTDD have no value, so they are read as empty strings.
         */
        private static final String mDefaultValue = "RDRD = 0 , RDPD = 0 , RDFD = 1 , RDTD = 0 ,"
                + " PDTI = 1 , PDUA =  , sanep = 0 , IUPD = 0 , daon = 2 ,"
                + " FDOA = 0 , FDRF = 1 , FDFN = 2 , FDFD = 1 , FDRL = 1 , FDVF = 1 ,"
                + " IMQVF = 1 , FDUF = 0 , RDSF = 0 , FDLS = 1 , FDSE = 0 , FDCR = 1 ,"
                + " FDSP = 1 , FDOR = 1 , escf = 1 , san = 1 , SAAN = \"=\" ," + " caan = 0 , SBLT = 3 , CDLT = \",\" , cbe = 0 , te = 0 , unso = 0 , iafn = 1 , DTDD =  , cbc = 0 , EXCS = \\n , "
                + "pacs = 2 , lobc = 1 , TDVT = 2 , TDTN = 2 , TDTD = 1 , TDNM = 1 , TDTM = 1 , MDCM = 0 , MDFM = 1 , MDDN = 0 , MDCD = 1 , MDTF = 0";
                private String mKey;
                private String mValue;
                private int mType;
                private int mPropertyEnum;
                private DisplayPropertyEnum mDisplayEnum;
                private FilterDetails(String key, int type, int propertyEnum, DisplayPropertyEnum displayEnum)
                {
                    mKey = key;
                    mValue = "";
                    mType = type;
                    mPropertyEnum = propertyEnum;
                    mDisplayEnum = displayEnum;
                }
                public int getPropertyEnum()
                {
                    return mPropertyEnum;
                }
                public DisplayPropertyEnum getDisplayPropertyEnum()
                {
                    return mDisplayEnum;
                }
                public int getType()
                {
                    return mType;
                }
                public String getValue()
                {
                    return mValue;
                }
                public void setValue(String value)
                {
                    mValue = value;
                }
                /**
                 * Parses a comma-separated "key = value" list and stores each value on the
                 * constant with the matching key. Values live in static enum state, so a call
                 * overwrites the previous values only for keys it contains; all other keys keep
                 * what they had. A token with no "=" is skipped, and an unknown key is ignored. If
                 * inValues is null, trim throws before any parsing happens.
                 */
                public static void readValues(String inValues)
                {
                    // Whitespace-only input counts as empty, so the full default settings are
                    // loaded instead of leaving every value as the empty string set in the
                    // constructor.
                    if (inValues.trim().isEmpty()){
                        inValues = mDefaultValue;
                    }
                    StringTokenizer tk = new StringTokenizer(inValues, ",");
                    while (tk.hasMoreTokens())
                    {
                        String tmp = tk.nextToken();
                        // a quoted value containing a comma was split by the tokenizer
                        if (partialToken(tmp))
                        {
                            // Only one further token is appended. A quoted value holding two or
                            // more commas stays split. If the quote is the last thing in the
                            // input, nextToken throws NoSuchElementException.
                            tmp = tmp + "," + tk.nextToken();
                        }
                        int i = tmp.indexOf("=");
                        if (i == -1)
                        {
                            continue;
                        }
                        // Splits on the first "=", so a value may itself contain "=". For example,
                        // SAAN = "=" gives key SAAN and value "=" including the quotes, which are
                        // stripped below for type 1.
                        String key = tmp.substring(0, i).trim();
                        String value = tmp.substring(i + 1).trim();
                        // Keys are compared case-sensitively, and the loop stops at the first
                        // match. Every key in the table must therefore be unique, or the later
                        // constant can never be set.
                        for (FilterDetails enumVal : FilterDetails.values())
                        {
                            if (key.equals(enumVal.mKey))
                            {
                                // type 1 values are quoted and kept markup-encoded
                                if (enumVal.mType == 1)
                                {
                                    // All double quotes are removed, not just the outer pair,
                                    // before the value is encoded. getValues later writes the
                                    // encoded value back between &quot; markers rather than raw
                                    // quotes.
                                    value = StringUtilities.encodeMarkupString(value.replace("\"", ""));
                                }
                               
                                enumVal.mValue = value;
                                break;
                            }
                        }
                    }
                }

                /**
                 * Returns true when the token holds an odd number of double quotes. That means a
                 * quoted value was opened but cut off by the tokenizer. For example, CDLT = "," is
                 * split into ` CDLT = "` (one quote, partial) and `" ` (the remainder).
                 */
                private static boolean partialToken(String token)
                {
                    boolean isPartial = false;
                    int newind = token.indexOf("\"");
                    while (newind != -1)
                    {
                        newind = token.indexOf("\"", newind + 1);
                        isPartial = !isPartial;
                    }
                    return isPartial;
                }
                /**
                 * Serializes every constant in declaration order as "key = value , ", so the
                 * output lists all keys, including those never set. Type 1 values are wrapped in
                 * &quot; rather than literal quotes.
                 */
                public static String getValues()
                {
                    StringBuilder b = new StringBuilder();
                    for (FilterDetails enumVal : FilterDetails.values())
                    {
                        b.append(enumVal.mKey);
                        b.append(" = ");
                        
                        if (enumVal.mType == 1)
                            b.append("&quot;" + enumVal.mValue + "&quot;");
                        else
                            b.append(enumVal.mValue);
                        b.append(" , ");
                    }
                    
                    // Removes the comma from the final " , " separator. The leftover spaces are
                    // dropped by the trim. This assumes at least one constant exists.
                    b.deleteCharAt(b.length() - 2); // delete last comma
                    return b.toString().trim();
                }
    }
    /**
     * Inclusive low/high bounds for governing settings. For most entries the low bound is -1
     * rather than 0. MaxFileSizeImport starts at 1, and a few entries start at 0.
     */
    private enum GoverningRanges
    {
        MaxReportExeTime(-1, 999999), MaxNoReportRows(-1, 999999999), MaxNoElemRows(-1, 999999999), MaxNoIntResultRows(-1,
                999999999), MaxJobsUserAcct(-1, 999999), MaxJobsUserSess(-1, 999999), MaxExeJobsUser(-1, 999999), MaxJobsProj(
                        -1, 999999), MaxInteractiveJobsProj(-1, 999999), MaxUserSessProj(-1, 999999), MaxNoAttrElem(-1,
                                99999), MaxHLSubscriptions(-1, 999999), MaxCacheUpdSubscriptions(-1, 999999), MaxEmailSubscriptions(
                                        -1, 999999), MaxFileSubscriptions(-1, 999999), MaxPrintSubscriptions(-1,
                                                999999), MaxMobileSubscriptions(-1, 999999), MaxInteractiveSessionsPerUser(
                                                        0, 500), MaxNoIntelligentCubeRows(-1, 999999999), MaxNoDatamartRows(
                                                                -1, 999999999), IntelligentCubeMaxRam(0, 9999999), IntelligentCubeMaxNo(
                                                                        0, 9999999), MaxFileSizeImport(1, 9999), MaxQuotaImport(
                                                                                0, 99999), WaitTimeForPromptAnswers(-1,
                                                                                        999999), WHExecutionTime(-1,
                                                                                                999999), SQLGenerationMem(
                                                                                                        -1, 999999999), DataFetchingMem(
                                                                                                                -1, 999999999), PurgeTimeout(
                                                                                                                        -1,
                                                                                                                        99999), CACHEAUTOUNLOADTHRESHOLD(-1, 999999);
        private int mLow;
        private int mHigh;
        private GoverningRanges(int low, int high)
        {
            mLow = low;
            mHigh = high;
        }
    }

    /**
     * Holds the project configuration values for one command. Booleans listed with explicit
     * initializers start false, and all other fields take Java defaults (null, 0 or false) until
     * they are assigned.
     */
    private class Elements
    {
        private String mDBInstName;
        private String mProjectName;
        private Date mStartDate;
        private Date mEndDate;
        private int mTimeOut;
        private int mSQLTimeout;
        private int mPurgeTimeout;
        private boolean mBasicStats = false;
        private boolean mReportJobs = false;
        private boolean mDocJobs = false;
        private boolean mJobSql = false;
        private boolean mColTbl = false;
        private boolean mPromptAns = false;
        private boolean mInboxMsgs = false;
        private boolean mSubscriptionDeliveries = false;
        private int mMaxReportExeTime;
        private int mMaxScheduleReportExecTime;
        private int mMaxNoReportRows;
        private int mMaxNoIntelligentCubeRows;
        private int mMaxNoDatamartRows;
        private int mMaxNoElemRows;
        private int mMaxNoIntResultRows;
        private int mMaxJobsUserAcct;
        private int mMaxJobsUserSess;
        private int mMaxExeJobsUser;
        private int mMaxJobsProj;
        private int mMaxUserSessProj;
        private int mMaxNoAttrElem;
        private int mMaxHLSubscriptions;
        private int mMaxCacheUpdSubscriptions;
        private int mMaxEmailSubscriptions;
        private int mMaxFileSubscriptions;
        private int mMaxPrintSubscriptions;
        private int mMaxMobileSubscriptions;
        private String mDesc;
        private String mWHName;
        private String mDefaultWHName;
        private String mStatusHTMLFile;
        private boolean mShowStatus;
        private boolean mStatusOnTop;
        private String mDocDir;
        private boolean mUseWHLogin;

        private boolean mEnableObjDel;
        private String mProjDrillMap;
        private String mDrillMapFolder;
        private String mReportTPL;
        private boolean mReportShowEmptyTPL;
        private String mTemplateTPL;
        private boolean mTemplateShowEmptyTPL;
        private String mMetricTPL;        
        private boolean mMetricShowEmptyTPL;
        private String mDocTPL;
        private boolean mDocShowEmptyTPL;
        private boolean mUseDocWIZ;

        private int mMaxInteractiveSessionsPerUser;
        private String mIntelligentCubeFileDir;
        private int mIntelligentCubeMaxRam;
        private int mIntelligentCubeMaxNo;
        private int mMaxFileSizeImport;
        private int mMaxQuotaImport;
        private int mWaitTimeForPromptAnswers;
        private int mWHExecTime;

        private int mSQLGenerationMem;
        private int mDataFetchingMem;
        private boolean mEnableFileUpload;
        private boolean mEnableFileUploadViaHttpHttps;
        private boolean mEnableFileUploadViaFtp;
        private boolean mEnableFileUploadViaFile;
        private int mInteractiveJobsPerProject;

        private int mCacheEncryption;
        private boolean mDisableAutoExpirationOnDynamicDates;
        private boolean mRerunMobileSubs;
        private boolean mRerunEmailSubs;
        private boolean mDisableCreatingMatchingCaches;
        private boolean mKeepDocumentForManipulation;
        private boolean mCreateCubesByDatabaseConnection;
        private boolean mLoadCubesOnStartup;
        private boolean mLoadCubesOnPublication;
        private boolean mAppendEmailFooter;
        private String mEmailFooter;
        private boolean mEnablePrintingRange;
        private boolean mDeliverSubscriptionWithNoData;
        private boolean mDeliverSubscriptionWithPartialResults;
        private int mCacheAutoUnloadThreshold;

        private List<ServerInfo> mServer_List;
    }
    private static class ServerInfo
    {
        String mName;
        String mLogin;
        String mPassowrd;
        int mPort;
        boolean mUseSSL;
    }

}
