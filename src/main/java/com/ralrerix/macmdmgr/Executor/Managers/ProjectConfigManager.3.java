package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AddCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteAllCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.GetCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.RemoveCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import java.util.List;

/**
 * Handles project configuration for the add, alter, remove, delete-all, list-properties and get
 * commands. The alter validation shown reads options from mPropertyCollection into mElements and
 * checks them.
 */
@Manager(Manager.Kind.JAVA)
public class ProjectConfigManager extends WebManagerBase
        implements AddCommand.AddAction, AlterCommand.AlterAction,
                   RemoveCommand.RemoveAction, DeleteAllCommand.DeleteAllAction,
                   ListPropertiesCommand.ListPropertiesAction,
                   GetCommand.GetAction
{
    /**
     * Holds the values parsed here and is filled in place. A property that is not present leaves
     * its field untouched, so only the keys that were sent change a field.
     */
    private Elements mElements;
    /**
     * Set only when the schedule property is present. Otherwise it keeps whatever list it held
     * before.
     */
    private List<String> mScheduleList;

    /**
     * Validates an alter request and copies each supplied option into mElements. Most options are
     * optional and are read only when their key is present. Strings are trimmed and must be
     * non-empty, and numbers must fall within their GoverningRanges bounds.
     */
    @Override
    public ErrorHandler validateAlterObject()
            throws ExecutorException
    {
        // The project name is read and checked before the object type is looked at, so a missing
        // or blank name fails for both branches before any other property is read.
        mElements.mProjectName = mPropertyCollection.getTrimmedString(35);
        checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");

        // Object type 96 takes only the statistics settings plus the database instance, SQL
        // timeout and purge timeout. Every other type takes the governing, template, cube,
        // subscription and schedule settings. Keys from the other branch are never read.
        if(getObjectType() == 96) {
            if (mPropertyCollection.containsKey(196)) {
                // The database instance is optional, but if it is sent it must be non-empty after
                // trimming.
                mElements.mDBInstName = mPropertyCollection.getTrimmedString(
                196);
                checkNonNullEmpty(mElements.mDBInstName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_DBINSTANCE_NAME");
            }
            // Unlike the flags below it, basic statistics is read without a containsKey guard. Its
            // value is always taken from the collection and feeds the consistency check that
            // follows.
            mElements.mBasicStats = mPropertyCollection.getBoolean(334);
            if (mPropertyCollection.containsKey(257))
                mElements.mReportJobs = mPropertyCollection.getBoolean(257);
            if (mPropertyCollection.containsKey(253))
                mElements.mDocJobs = mPropertyCollection.getBoolean(253);
            if (mPropertyCollection.containsKey(258))
                mElements.mJobSql = mPropertyCollection.getBoolean(258);
            if (mPropertyCollection.containsKey(256))
                mElements.mColTbl = mPropertyCollection.getBoolean(256);
            if (mPropertyCollection.containsKey(345))
                mElements.mPromptAns = mPropertyCollection.getBoolean(345);
            if (mPropertyCollection.containsKey(346))
                mElements.mSubscriptionDeliveries = mPropertyCollection.getBoolean(346);
            if (mPropertyCollection.containsKey(389))
                mElements.mInboxMsgs = mPropertyCollection.getBoolean(389);
            // detailed statistics options require basic statistics to be enabled
            if (!mElements.mBasicStats && (mElements.mReportJobs || mElements.mDocJobs || mElements.mJobSql || mElements.mColTbl || mElements.mPromptAns ||mElements.mSubscriptionDeliveries || mElements.mInboxMsgs))
                throw new ExecutorException(new ErrorHandler(8, "IDS_CMDMGR_MAEXEC_PROJECT_CONFIG_STATS_INVALID_SETTINGS", (String[]) null));

            // The SQL timeout is stored without any range check, unlike the purge timeout below
            // it.
            if (mPropertyCollection.containsKey(362))
                mElements.mSQLTimeout = mPropertyCollection.getInteger(362);
            if (mPropertyCollection.containsKey(363))
            {
                mElements.mPurgeTimeout = mPropertyCollection.getInteger(363);
                // The purge timeout uses literal bounds of -1 and 99999, not a GoverningRanges
                // entry. Changing its limits means editing this line.
                checkRange(mElements.mPurgeTimeout, -1, 99999, "PURGETIMEOUT");
            }
        } else {
            if (mPropertyCollection.containsKey(20))
                mElements.mDesc = mPropertyCollection.getTrimmedString(20);
            if (mPropertyCollection.containsKey(228))
            {
                mElements.mWHName = mPropertyCollection.getTrimmedString(228);
                // The default warehouse name below reports the same message as this one when it is
                // blank.
                checkNonNullEmpty(mElements.mWHName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_WAREHOUSE_TABLE_NAME");
            }
            if (mPropertyCollection.containsKey(564))
            {
                mElements.mDefaultWHName = mPropertyCollection.getTrimmedString(564);
                checkNonNullEmpty(mElements.mDefaultWHName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_WAREHOUSE_TABLE_NAME");
            }
            if (mPropertyCollection.containsKey(229))
            {
                mElements.mStatusHTMLFile = mPropertyCollection.getTrimmedString(229);
                checkNonNullEmpty(mElements.mStatusHTMLFile, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_STATUS_FILE_NAME");
            }
            if (mPropertyCollection.containsKey(230))
                mElements.mShowStatus = mPropertyCollection.getBoolean(230);
            if (mPropertyCollection.containsKey(231))
                mElements.mStatusOnTop = mPropertyCollection.getBoolean(231);
            if (mPropertyCollection.containsKey(233))
            {
                mElements.mDocDir = mPropertyCollection.getTrimmedString(233);
                checkNonNullEmpty(mElements.mDocDir, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_DOC_DIR_NAME");
            }
            if (mPropertyCollection.containsKey(232))
            {
                mElements.mMaxNoAttrElem = mPropertyCollection.getInteger(232);
                // The bounds come from GoverningRanges, so a limit is adjusted there rather than
                // here. The same pattern applies to every checkRange call below.
                checkRange(mElements.mMaxNoAttrElem, GoverningRanges.MaxNoAttrElem.mLow, GoverningRanges.MaxNoAttrElem.mHigh, "MAXNOATTRELEMS");
            }
            if (mPropertyCollection.containsKey(234))
                mElements.mUseWHLogin = mPropertyCollection.getBoolean(234);
            if (mPropertyCollection.containsKey(235))
                mElements.mEnableObjDel = mPropertyCollection.getBoolean(235);
            if (mPropertyCollection.containsKey(262))
            {
                mElements.mMaxReportExeTime = mPropertyCollection.getInteger(262);
                checkRange(mElements.mMaxReportExeTime, GoverningRanges.MaxReportExeTime.mLow, GoverningRanges.MaxReportExeTime.mHigh, "MAXREPORTEXECTIME");
            }
            if (mPropertyCollection.containsKey(415))
            {
                mElements.mMaxScheduleReportExecTime = mPropertyCollection.getInteger(415);
                // The scheduled report time reuses the MaxReportExeTime bounds, so both limits
                // always share one range. Changing that entry changes both.
                checkRange(mElements.mMaxScheduleReportExecTime, GoverningRanges.MaxReportExeTime.mLow, GoverningRanges.MaxReportExeTime.mHigh, "MAXSCHEDULEREPORTEXECTIME");
            }
            if (mPropertyCollection.containsKey(236))
            {
                mElements.mMaxNoReportRows = mPropertyCollection.getInteger(236);
                checkRange(mElements.mMaxNoReportRows, GoverningRanges.MaxNoReportRows.mLow, GoverningRanges.MaxNoReportRows.mHigh, "MAXNOREPORTRESULTROWS");
            }
            if (mPropertyCollection.containsKey(404))
            {
                mElements.mMaxNoIntelligentCubeRows = mPropertyCollection.getInteger(404);
                checkRange(mElements.mMaxNoIntelligentCubeRows, GoverningRanges.MaxNoIntelligentCubeRows.mLow, GoverningRanges.MaxNoIntelligentCubeRows.mHigh, "MAXNOINTELLIGENTCUBERESULTROWS");
            }
            if (mPropertyCollection.containsKey(405))
            {
                mElements.mMaxNoDatamartRows = mPropertyCollection.getInteger(405);
                checkRange(mElements.mMaxNoDatamartRows, GoverningRanges.MaxNoDatamartRows.mLow, GoverningRanges.MaxNoDatamartRows.mHigh, "MAXNODATAMARTRESULTROWS");
            }
            if (mPropertyCollection.containsKey(237))
            {
                mElements.mMaxNoElemRows = mPropertyCollection.getInteger(237);
                checkRange(mElements.mMaxNoElemRows,GoverningRanges.MaxNoElemRows.mLow, GoverningRanges.MaxNoElemRows.mHigh, "MAXNOELEMROWS");
            }
            if (mPropertyCollection.containsKey(12))
            {
                mElements.mMaxNoIntResultRows = mPropertyCollection.getInteger(12);
                checkRange(mElements.mMaxNoIntResultRows, GoverningRanges.MaxNoIntResultRows.mLow, GoverningRanges.MaxNoIntResultRows.mHigh, "MAXNOINTRESULTROWS");
            }
            if (mPropertyCollection.containsKey(238))
            {
                mElements.mMaxJobsUserAcct = mPropertyCollection.getInteger(238);
                checkRange(mElements.mMaxJobsUserAcct, GoverningRanges.MaxJobsUserAcct.mLow, GoverningRanges.MaxJobsUserAcct.mHigh, "MAXJOBSUSERACCT");
            }
            if (mPropertyCollection.containsKey(239))
            {
                mElements.mMaxJobsUserSess = mPropertyCollection.getInteger(239);
                checkRange(mElements.mMaxJobsUserSess, GoverningRanges.MaxJobsUserSess.mLow, GoverningRanges.MaxJobsUserSess.mHigh, "MAXJOBSUSERSESSION");
            }
            if (mPropertyCollection.containsKey(240))
            {
                mElements.mMaxExeJobsUser = mPropertyCollection.getInteger(240);
                checkRange(mElements.mMaxExeJobsUser, GoverningRanges.MaxExeJobsUser.mLow, GoverningRanges.MaxExeJobsUser.mHigh, "MAXEXECJOBSUSER");
            }
            if (mPropertyCollection.containsKey(241))
            {
                mElements.mMaxJobsProj = mPropertyCollection.getInteger(241);
                checkRange(mElements.mMaxJobsProj, GoverningRanges.MaxJobsProj.mLow, GoverningRanges.MaxJobsProj.mHigh, "MAXJOBSPROJECT");
            }
            if (mPropertyCollection.containsKey(242))
            {
                mElements.mMaxUserSessProj = mPropertyCollection.getInteger(242);
                checkRange(mElements.mMaxUserSessProj, GoverningRanges.MaxUserSessProj.mLow, GoverningRanges.MaxUserSessProj.mHigh, "MAXUSERSESSIONSPROJECT");
            }
            if (mPropertyCollection.containsKey(395))
            {
                mElements.mMaxHLSubscriptions = mPropertyCollection.getInteger(395);
                checkRange(mElements.mMaxHLSubscriptions,GoverningRanges.MaxHLSubscriptions.mLow, GoverningRanges.MaxHLSubscriptions.mHigh, "MAXHISTLISTSUBSCRIPTIONS");
            }
            if (mPropertyCollection.containsKey(396))
            {
                mElements.mMaxCacheUpdSubscriptions = mPropertyCollection.getInteger(396);
                checkRange(mElements.mMaxCacheUpdSubscriptions, GoverningRanges.MaxCacheUpdSubscriptions.mLow, GoverningRanges.MaxCacheUpdSubscriptions.mHigh, "MAXCACHEUPDATESUBSCRIPTIONS");
            }
            if (mPropertyCollection.containsKey(397))
            {
                mElements.mMaxEmailSubscriptions = mPropertyCollection.getInteger(397);
                checkRange(mElements.mMaxEmailSubscriptions, GoverningRanges.MaxEmailSubscriptions.mLow, GoverningRanges.MaxEmailSubscriptions.mHigh, "MAXEMAILSUBSCRIPTIONS");
            }
            if (mPropertyCollection.containsKey(398))
            {
                mElements.mMaxFileSubscriptions = mPropertyCollection.getInteger(398);
                checkRange(mElements.mMaxFileSubscriptions, GoverningRanges.MaxFileSubscriptions.mLow, GoverningRanges.MaxFileSubscriptions.mHigh, "MAXFILESUBSCRIPTIONS");
            }
            if (mPropertyCollection.containsKey(399))
            {
                mElements.mMaxPrintSubscriptions = mPropertyCollection.getInteger(399);
                checkRange(mElements.mMaxPrintSubscriptions, GoverningRanges.MaxPrintSubscriptions.mLow, GoverningRanges.MaxPrintSubscriptions.mHigh, "MAXPRINTSUBSCRIPTIONS");
            }
            if (mPropertyCollection.containsKey(401))
            {
                mElements.mMaxMobileSubscriptions = mPropertyCollection.getInteger(401);
                checkRange(mElements.mMaxMobileSubscriptions, GoverningRanges.MaxMobileSubscriptions.mLow, GoverningRanges.MaxMobileSubscriptions.mHigh, "MAXMOBILESUBSCRIPTIONS");
            }
            if (mPropertyCollection.containsKey(403))
            {
                mElements.mMaxInteractiveSessionsPerUser = mPropertyCollection.getInteger(403);
                checkRange(mElements.mMaxInteractiveSessionsPerUser, GoverningRanges.MaxInteractiveSessionsPerUser.mLow, GoverningRanges.MaxInteractiveSessionsPerUser.mHigh, "MAXINTERACTIVESESSIONSPERUSER");
            }
            if (mPropertyCollection.containsKey(413))
            {
                mElements.mMaxFileSizeImport = mPropertyCollection.getInteger(413);
                checkRange(mElements.mMaxFileSizeImport, GoverningRanges.MaxFileSizeImport.mLow, GoverningRanges.MaxFileSizeImport.mHigh, "MAXFILESIZEIMPORT");
            }
            if (mPropertyCollection.containsKey(414))
            {
                mElements.mMaxQuotaImport = mPropertyCollection.getInteger(414);
                checkRange(mElements.mMaxQuotaImport, GoverningRanges.MaxQuotaImport.mLow, GoverningRanges.MaxQuotaImport.mHigh, "MAXQUOTAIMPORT");
            }
            if (mPropertyCollection.containsKey(243))
            {
                mElements.mProjDrillMap = mPropertyCollection.getTrimmedString(243);
                checkNonNullEmpty(mElements.mProjDrillMap, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_DRILL_MAP");
                // The drill map folder is read only when a drill map is also given. A folder sent
                // on its own is ignored.
                if (mPropertyCollection.containsKey(54))
                {
                    mElements.mDrillMapFolder = mPropertyCollection.getTrimmedString(54);
                    checkNonNullEmpty(mElements.mDrillMapFolder, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_FOLDER_NAME");
                }
            }

            if (mPropertyCollection.containsKey(410))
            {
                // The cube file directory is trimmed but not checked for emptiness, so an empty
                // value is stored as given.
                mElements.mIntelligentCubeFileDir = mPropertyCollection.getTrimmedString(410);
            }

            if (mPropertyCollection.containsKey(411))
            {
                mElements.mIntelligentCubeMaxRam = mPropertyCollection.getInteger(411);
                checkRange(mElements.mIntelligentCubeMaxRam, GoverningRanges.IntelligentCubeMaxRam.mLow, GoverningRanges.IntelligentCubeMaxRam.mHigh, "INTELLIGENTCUBEMAXRAM");
            }

            if (mPropertyCollection.containsKey(412))
            {
                mElements.mIntelligentCubeMaxNo = mPropertyCollection.getInteger(412);
                checkRange(mElements.mIntelligentCubeMaxNo, GoverningRanges.IntelligentCubeMaxNo.mLow, GoverningRanges.IntelligentCubeMaxNo.mHigh, "INTELLIGENTCUBEMAXNO");
            }

            // Each template's show-empty flag is read independently of its template name. Either
            // one can be sent without the other.
            if (mPropertyCollection.containsKey(245))
                mElements.mReportShowEmptyTPL = mPropertyCollection.getBoolean(245);
            if (mPropertyCollection.containsKey(244))
            {
                mElements.mReportTPL = mPropertyCollection.getTrimmedString(244);
                checkNonNullEmpty(mElements.mReportTPL, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_REPORT_TEMPLATE");
            }
            if (mPropertyCollection.containsKey(247))
                mElements.mTemplateShowEmptyTPL = mPropertyCollection.getBoolean(247);
            if (mPropertyCollection.containsKey(246))
            {
                mElements.mTemplateTPL = mPropertyCollection.getTrimmedString(246);
                checkNonNullEmpty(mElements.mTemplateTPL, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_TEMPLATE_TEMPLATE");
            }
            if (mPropertyCollection.containsKey(249))
                mElements.mMetricShowEmptyTPL = mPropertyCollection.getBoolean(249);
            if (mPropertyCollection.containsKey(248))
            {
                mElements.mMetricTPL = mPropertyCollection.getTrimmedString(248);
                checkNonNullEmpty(mElements.mMetricTPL, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_METRIC_TEMPLATE");
            }
            if (mPropertyCollection.containsKey(379))
                mElements.mDocShowEmptyTPL = mPropertyCollection.getBoolean(379);
            if (mPropertyCollection.containsKey(377))
            {
                mElements.mDocTPL = mPropertyCollection.getTrimmedString(377);
                checkNonNullEmpty(mElements.mDocTPL, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_METRIC_TEMPLATE");
            }
            if (mPropertyCollection.containsKey(380))
                mElements.mUseDocWIZ = mPropertyCollection.getBoolean(380);

            if (mPropertyCollection.containsKey(565))
            {
                mElements.mWaitTimeForPromptAnswers = mPropertyCollection.getInteger(565);
                checkRange(mElements.mWaitTimeForPromptAnswers, GoverningRanges.WaitTimeForPromptAnswers.mLow, GoverningRanges.WaitTimeForPromptAnswers.mHigh, "WAITTIMEFORPROMPTANSWERS");
            }

            if (mPropertyCollection.containsKey(566))
            {
                mElements.mWHExecTime = mPropertyCollection.getInteger(566);
                checkRange(mElements.mWHExecTime, GoverningRanges.WHExecutionTime.mLow, GoverningRanges.WHExecutionTime.mHigh, "WAREHOUSEEXECUTIONTIME");
            }

            if (mPropertyCollection.containsKey(567))
            {
                mElements.mSQLGenerationMem = mPropertyCollection.getInteger(567);
                checkRange(mElements.mSQLGenerationMem, GoverningRanges.SQLGenerationMem.mLow, GoverningRanges.SQLGenerationMem.mHigh, "SQLGENERATIONMEMORY");
            }

            // time to get mDataFetchingMem
            if (mPropertyCollection.containsKey(786))
            {
                mElements.mDataFetchingMem = mPropertyCollection.getInteger(786);
                // The data fetching memory has its own GoverningRanges entry, separate from the
                // SQL generation memory.
                checkRange(mElements.mDataFetchingMem, GoverningRanges.DataFetchingMem.mLow, GoverningRanges.DataFetchingMem.mHigh, "DATAFETCHINGMEMORY");
            }

            // The master file upload flag and the three per-channel flags are read independently.
            // No rule here ties the channels to the master flag.
            if (mPropertyCollection.containsKey(787))
            {
                mElements.mEnableFileUpload = mPropertyCollection.getBoolean(787);
            }

            if (mPropertyCollection.containsKey(788))
            {
                mElements.mEnableFileUploadViaHttpHttps = mPropertyCollection.getBoolean(788);
            }

            if (mPropertyCollection.containsKey(789))
            {
                mElements.mEnableFileUploadViaFtp = mPropertyCollection.getBoolean(789);
            }

            if (mPropertyCollection.containsKey(790))
            {
                mElements.mEnableFileUploadViaFile = mPropertyCollection.getBoolean(790);
            }

            if (mPropertyCollection.containsKey(568))
            {
                mElements.mInteractiveJobsPerProject = mPropertyCollection.getInteger(568);
                checkRange(mElements.mInteractiveJobsPerProject, GoverningRanges.MaxInteractiveJobsProj.mLow, GoverningRanges.MaxInteractiveJobsProj.mHigh, "INTERACTIVEJOBPERPROJECT");
            }

            if (mPropertyCollection.containsKey(569))
            {
                // The cache encryption value is stored without a range check.
                mElements.mCacheEncryption = mPropertyCollection.getInteger(569);
            }

            if (mPropertyCollection.containsKey(570))
            {
                mElements.mDisableAutoExpirationOnDynamicDates= mPropertyCollection.getBoolean(570);
            }

            if (mPropertyCollection.containsKey(571))
            {
                mElements.mRerunMobileSubs = mPropertyCollection.getBoolean(571);
            }
            if (mPropertyCollection.containsKey(572))
            {
                mElements.mRerunEmailSubs = mPropertyCollection.getBoolean(572);
            }
            if (mPropertyCollection.containsKey(573))
            {
                mElements.mDisableCreatingMatchingCaches = mPropertyCollection.getBoolean(573);
            }
            if (mPropertyCollection.containsKey(574))
            {
                mElements.mKeepDocumentForManipulation = mPropertyCollection.getBoolean(574);
            }

            if (mPropertyCollection.containsKey(767))
            {
                mElements.mCacheAutoUnloadThreshold = mPropertyCollection.getInteger(767);
                // This range entry is spelled in upper case in GoverningRanges, unlike the others.
                checkRange(mElements.mCacheAutoUnloadThreshold, GoverningRanges.CACHEAUTOUNLOADTHRESHOLD.mLow, GoverningRanges.CACHEAUTOUNLOADTHRESHOLD.mHigh, "CACHEAUTOUNLOADTHRESHOLD");
            }

            if (mPropertyCollection.containsKey(575))
            {
                mElements.mCreateCubesByDatabaseConnection = mPropertyCollection.getBoolean(575);
            }

            if (mPropertyCollection.containsKey(576))
            {
                mElements.mLoadCubesOnStartup = mPropertyCollection.getBoolean(576);
            }

            if (mPropertyCollection.containsKey(577))
            {
                mElements.mLoadCubesOnPublication = mPropertyCollection.getBoolean(577);
            }

            if(mPropertyCollection.containsKey(614)){
            	mElements.mAppendEmailFooter = mPropertyCollection.getBoolean(614);
            }
            if(mPropertyCollection.containsKey(615)){
            	// The footer is read with getString rather than getTrimmedString, so leading and
            	// trailing whitespace is kept.
            	mElements.mEmailFooter = mPropertyCollection.getString(615);
            }
			if (mPropertyCollection
					.containsKey(616)) {
				mElements.mEnablePrintingRange = mPropertyCollection.getBoolean(616);
			}

			if (mPropertyCollection.containsKey(617)) {
				mElements.mDeliverSubscriptionWithNoData = mPropertyCollection.getBoolean(617);
			}

			if (mPropertyCollection
					.containsKey(618)) {
				mElements.mDeliverSubscriptionWithPartialResults = mPropertyCollection.getBoolean(618);
			}

            if (mPropertyCollection.containsKey(554)) {
                int undelTime =
                        mPropertyCollection.getInteger(554);
                checkRange(undelTime, -1, 99999, "SCALE");
            }
            if(mPropertyCollection.containsKey(261)) {
                mScheduleList = mPropertyCollection.getStringList(261);
                // Every schedule name must be non-empty. The loop stops at the first entry that
                // fails, so later entries are not checked.
                for (String str : mScheduleList) {
                    checkNonNullEmpty(str, "IDS_CMDMGR_MAEXEC_PLEASE_ENTER_VALID_SCHEDULE_NAME");
                }
            }
        }

        // SUCCESS is the only value returned. Rejected input leaves through ExecutorException, for
        // example the statistics check above. Fields assigned before the failing check keep their
        // new values in mElements.
        return ErrorHandler.SUCCESS;
    }
}
