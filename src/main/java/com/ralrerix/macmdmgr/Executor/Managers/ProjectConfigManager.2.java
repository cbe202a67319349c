package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AddCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteAllCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.GetCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.RemoveCommand;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * This manager takes the add, alter, remove, delete-all, list-properties and get actions through
 * the command pattern interfaces it implements. Declaring one of those interfaces obliges the
 * class to provide the matching action method.
 */
@Manager(Manager.Kind.JAVA)
public class ProjectConfigManager extends WebManagerBase implements
        AddCommand.AddAction, AlterCommand.AlterAction, RemoveCommand.RemoveAction,
        DeleteAllCommand.DeleteAllAction, ListPropertiesCommand.ListPropertiesAction,
        GetCommand.GetAction {
	/**
	 * This connection is handed to ensureConnection at the start of alterObject, so it has to be
	 * usable before any alter work begins.
	 */
	private IServerConnection mIServerConnection;

    /**
     * One method serves both syntax forms listed here, ALTER PROJECT CONFIGURATION and ALTER
     * STATISTICS, and the body tells them apart only by the object type. A new ALTER form added to
     * this documentation also needs its own branch below, or it falls into the project
     * configuration path. The syntax and sample strings are documentation text, not the parser's
     * grammar, so editing them does not change what the parser accepts.
     */
    @Override
	@CommandDocumentation(
			description = "This command can be used only in 3-tier Project Source Names.",
			syntax = { "ALTER PROJECT CONFIGURATION [DESCRIPTION \"<Project_description>\"] "
	+ "[WAREHOUSE \"<WH_name>\"] "
	+ "[STATUS \"<html_input_file>\"] "
	+ "[SHOWSTATUS (TRUE | FALSE)] "
	+ "[STATUSONTOP (TRUE | FALSE)] "
	+ "[DOCDIRECTORY \"<folder_path>\"] "
	+ "[MAXNOATTRELEMS <no_attribute_elems>] "
	+ "[USEWHLOGINEXEC (TRUE | FALSE)] "	
	+ "[ENABLEOBJECTDELETION (TRUE | FALSE)] "
	+ "[MAXREPORTEXECTIME <no_seconds>] "
	+ "[MAXSCHEDULEREPORTEXECTIME <no_seconds>] "
	+ "[MAXNOINTELLIGENTCUBERESULTROWS <no_rows>] "
	+ "[MAXNODATAMARTRESULTROWS <no_rows>] "
	+ "[MAXNOREPORTRESULTROWS <no_rows>] "
	+ "[MAXNOELEMROWS <no_rows>] "
	+ "[MAXNOINTRESULTROWS <no_rows>] "
	+ "[MAXJOBSUSERACCT <no_jobs>] "
	+ "[MAXJOBSUSERSESSION <no_jobs>] "
	+ "[MAXEXECJOBSUSER <no_jobs>] "
	+ "[MAXJOBSPROJECT <no_jobs>] "
	+ "[MAXUSERSESSIONSPROJECT <no_user_sessions>] "
	+ "[MAXINTERACTIVESESSIONSPERUSER <no_concurrent_sessions>] "
	+ "[MAXHISTLISTSUBSCRIPTIONS <no_histlist_subscriptions>] "
	+ "[MAXCACHEUPDATESUBSCRIPTIONS <no_cacheupdate_subscriptions>] "
	+ "[MAXEMAILSUBSCRIPTIONS <no_email_subscriptions>] "
	+ "[MAXFILESUBSCRIPTIONS <no_file_subscriptions>] "
	+ "[MAXPRINTSUBSCRIPTIONS <no_print_subscriptions>] "
	+ "[MAXMOBILESUBSCRIPTIONS <no_mobile_subscriptions>] "
	+ "[MAXFILESIZEIMPORT <numbre_of_MB>] "
	+ "[MAXQUOTAIMPORT <number_of_MB>] "
	+ "[PROJDRILLMAP \"<drill_map>\" [IN FOLDER \"<drill_map_location_path>\"]] "
	+ "[REPORTTPL \"<report_template>\"] "
	+ "[REPORTSHOWEMPTYTPL (TRUE | FALSE)] "
	+ "[TEMPLATETPL \"<template_template>\"] "
	+ "[TEMPLATESHOWEMPTYTPL (TRUE | FALSE)] "
	+ "[METRICTPL \"<metric_template>\"] "
	+ "[METRICSHOWEMPTYTPL (TRUE | FALSE)] "
	+ "[DOCTPL \"<document_template>\"] "
	+ "[DOCSHOWEMPTYTPL (TRUE | FALSE)] "
	+ "[USEDOCWIZARD (TRUE | FALSE)] "
	+ "[INTELLIGENTCUBEFILEDIR \"<folder_path>\"] "
	+ "[INTELLIGENTCUBEMAXRAM <number_of_MB>] "
	+ "[INTELLIGENTCUBEMAXNO <no_cubes>] "
	+ "[DRILLIMMEDIATE (TRUE | FALSE)] "
	+ "[SORTDRILLPATHS (TRUE | FALSE)] "
	+ "[PDFHEADERLEFT \"<header_text>\"]  [PDFHEADERCENTER \"<header_text>\"]  [PDFHEADERRIGHT \"<header_text>\"] "
	+ "[PDFFOOTERLEFT \"<header_text>\"] [PDFFOOTERCENTER \"<header_text>\"] [PDFFOOTERRIGHT \"<header_text>\"] "
	+ "[EXPORTHEADER \"<export_header>\"]  [EXPORTFOOTER \"<export_footer>\"] "
	+ "[EXPORTCOMPATIBILITYMODE (TRUE|FALSE)] "
	+ "[MERGEHEADERS (TRUE|FALSE)] "
	+ "[EXPORTFLASHFORMAT (PDF|MHT)] "
	+ "[CREATEUSERPROFILEATLOGIN (TRUE|FALSE)] "
	+ "[REPORTDESCRIPTION (TRUE|FALSE)] "
    + "[PROMPTDETAILS (TRUE|FALSE)] "
    + "[FILTERDETAILS (TRUE|FALSE)] "
    + "[TEMPLATEDETAILS (TRUE|FALSE)] "
    + "[INCLUDEPROMPTTITLE  (TRUE|FALSE)] "
    + "[REPLACEUNANSWEREDPROMPT (DEFAULT|BLANK|PROMPTNOTANSWERED|NOSELECTION|ALLNONE)] "
    + "[SHOWATTRIBUTENAMEINPROMPT (NO|YES|REPEATED)] "
    + "[INCLUDEUNUSEPROMPTS (TRUE|FALSE)] "
    + "[USEDELIMITERSINREPORTOBJECTS (NO|YES|AUTOMATIC)] "
    + "[USEALIASESINFILTERSDETAILS (TRUE|FALSE)] "
    + "[REPORTFILTER (TRUE|FALSE)] "
    + "[REPORTFILTERNAME (NO|YES|AUTOMATIC)] "
    + "[REPORTFILTERDESC (TRUE|FALSE)] "
    + "[REPORTLIMITS (TRUE|FALSE)] "
    + "[VIEWFILTER (TRUE|FALSE)] "
    + "[METRICQUALIFICATIONVIEWFILTER (TRUE|FALSE)] "
    + "[DRILLFILTER (TRUE|FALSE)] "
    + "[SECURITYFILTER (TRUE|FALSE)] " 
    + "[INCLUDEFILTERTYPE (TRUE|FALSE)] "
    + "[SHOWEMPTYEXPRESSION (TRUE|FALSE)] "
    + "[NEWLINEAFTERTYPENAME (TRUE|FALSE)] "
    + "[NEWLINEBETWEENFILTER (TRUE|FALSE)] "
    + "[SHOWREPORTLIMITS (BEFOREVIEWFILTER|AFTERVIEWFILTER)] "
    + "[EXPANDSHORCUTFILTERS (SHOWDEFINITION | SHOWNAME " + " | SHOWNAMEANDDEFINITION"
    + ")] "
    + "[SHOWATTRIBUTEINLISTCONDITIONS (NO | YES | REPEATED)] "
    + "[SEPARATORAFTERATTRNAME \"<separator>\"] "
    + "[NEWLINEAFTERATTRNAME (TRUE|FALSE)] "
    + "[SEPARATORBETWEENLASTTWOELEMENTS (OR | AND | COMMA | CUSTOM \"<separator>\")] "
    + "[NEWLINEBETWEENELEMENTS (TRUE|FALSE)] "
    + "[TRIMELEMENTS (TRUE|FALSE)] "
    + "[DISPLAYOPERATORS (SYMBOLS|NAMES)] "
    + "[INCLUDEATTRFORMINCONDITION (TRUE|FALSE)] "
    + "[DYNAMICDATE (DEFAULT | SHOWDATE | SHOWEXPRESSIONS)] "
    + "[NEWLINEBETWEENCONDITIONS (NO | YES | AUTOMATIC)] "
    + "[LINESPACING (SINGLESPACE | DOUBLESPACE)] "   
    + "[PARENTHESESAROUNDCONDITIONS (NO | YES | AUTOMATIC)] "
    + "[LOGICALOPBETWEENCONDITIONS (NO | YES | AND | OR)] "
    + "[UNITSFROM (VIEW | BASE)] "
    + "[BASETEMPLATE (NO | YES | AUTOMATIC)] "
    + "[TEMPLATEDESCRIPTION (TRUE|FALSE)] "
    + "[NONMETRICTEMPLATEUNITS (TRUE|FALSE)] "
    + "[METRICS (TRUE|FALSE)] "
    + "[ONLYCONDITIONAL (TRUE|FALSE)] "
    + "[FORMULA (TRUE|FALSE)] "
    + "[DIMENSIONALITY (TRUE|FALSE)] "
    + "[CONDITIONALITY (TRUE|FALSE)] "
    + "[TRANSFORMATION (TRUE|FALSE)] "
    + "[(NOWATERMARK | " 
            + "TEXTWATERMARK "
                + "TEXT \"<text>\" "
                + "SIZEAUTOMATICALLY (TRUE|FALSE) "
                + "WASHOUT (TRUE|FALSE) "
                + "ORIENTATION (DIAGONAL|HORIZONTAL) " + "| "

            + "IMAGEWATERMARK "
                + "SOURCE \"<image_source>\" "
                + "SCALE (<scale_percentage> | AUTO)" 
         + ")] "
    + "[ALLOWDOCUMENTOVERWRITEWATERMARK (TRUE|FALSE)] "
    + "[WEBSERVERMACRO \"<webserver_address>\"] "
    + "[ENABLELINKSINMHT (TRUE|FALSE)] "
    + "[CUSTOMPROMPSTYLES (VALUEPROMPT | OBJECTPROMPT | ATTRIBUTEPROMPT | "
                          + "HIERARCHYPROMPT | ATTRIBUTEQUALPROMPT | "
                          + "METRICQUALIFICATION) "
          + "NAME \"<prompt_name>\" "
          + "DESCRIPTION \"<prompt_description>\" "
          + "BASESTYLE \"<base_style>\" "
          + "[, (VALUEPROMPT | OBJECTPROMPT | ATTRIBUTEPROMPT | "
          + "HIERARCHYPROMPT | ATTRIBUTEQUALPROMPT | "
          + "METRICQUALIFICATION) NAME \"<prompt_name>\" "
          + "DESCRIPTION \"<prompt_description>\" BASESTYLE \"<base_style>\" ...]] "
    +
    "[DISPLAYATTRINALPHABETICALORDER (TRUE|FALSE)] " + 
    "[ENABLEPERSONALANSWERS (TRUE|FALSE)] " +
    "[EXPORTPDFINHEBREW (TRUE|FALSE)] " +
    "[DEFAULTDATAMART \"<db_instance_name>\"] " +
    "[WAITTIMEFORPROMPTANSWERS <wait_time>] " +
    "[WAREHOUSEEXECUTIONTIME <max_execution_time>] " +
    "[SQLGENERATIONMEMORY <MB_for_SQL_generation>] " +
    "[DATAFETCHINGMEMORY <MB_for_data_fetching>] " +
    "[INTERACTIVEJOBPERPROJECT <no_interactive_jobs>] " +
    "[CACHEENCRYPTION (NONE|LOW|HIGH)] " +
    "[DISABLEAUTOMATICEXPIRATIONDYNAMICDATES (TRUE|FALSE)] " +
    "[RERUNMOBILESUBSCRIPTIONS (TRUE|FALSE)] " +
    "[RERUNEMAILSUBSCRIPTIONS (TRUE|FALSE)] " +
    "[DISABLECREATINGMATCHINGCACHES (TRUE|FALSE)] " +
    "[KEEPDOCUMENTFORMANIPULATION (TRUE|FALSE)] " +
    "[CREATECUBESBYDATABASECONNECTION (TRUE|FALSE)] " +
    "[LOADCUBESONSTARTUP (TRUE|FALSE)] " +
    "[LOADCUBESONPUBLICATION (TRUE|FALSE)] " +        
    "[SECURITYFILTERMERGER (UNION|INTERSECT)] " +
    "[ATTRSHOWNUMERIC (TRUE|FALSE)] " +
    "[ATTRSHOWCHARACTER (TRUE|FALSE)] " +
    "[ATTRSHOWBINARY (TRUE|FALSE)] " +
    "[ATTRSHOWDATE (TRUE|FALSE)] " +
    "[ATTRSHOWBIGDECIMAL (TRUE|FALSE)] " +
    "[ATTRREPLACEUNDERSCORE (TRUE|FALSE)] " +
    "[ATTRREMOVEID (TRUE|FALSE)] " +
    "[ATTRFIRSTLETTERUPPERCASE (TRUE|FALSE)] " +
    "[ATTRIDSTRING \"<prefix>\"] " +
    "[ATTRDESCSTRING \"<prefix>\"] " +
    "[ATTRLOOKUPSTRING \"<prefix>\"] " +
    "[FACTSHOWNUMERIC (TRUE|FALSE)] " +
    "[FACTSHOWCHARACTER (TRUE|FALSE)] " +
    "[FACTSHOWBINARY (TRUE|FALSE)] " +
    "[FACTSHOWDATE (TRUE|FALSE)] " +
    "[FACTSHOWBIGDECIMAL (TRUE|FALSE)] " +
    "[FACTREPLACEUNDERSCORE (TRUE|FALSE)] " +
    "[FACTFIRSTLETTERUPPERCASE (TRUE|FALSE)] " +
    "[VERIFYCUSTOMCOLUMNNAME (TRUE|FALSE)] " +
    "[NULLDISPLAYWAREHOUSE \"<string_to_display>\"] " +
    "[NULLDISPLAYCROSSTABULATOR \"<string_to_display>\"] " +
    "[REPLACENULLWHENSORTED (TRUE|FALSE)] " +
    "[REPLACENULLWHENSORTEDVALUE <replace_value>] " +
    "[NOTCALCULATEDDISPLAY \"<string_to_display>\"] " +
    "[MISSINGDISPLAY \"<string_to_display>\"] " +
    "[OVERRIDEGRAPHTEMPLATEFONT (TRUE|FALSE)]  " +
    "[CHARACTERSET \"<character_set>\"] " +
    "[FONT \"<font_name>\"] " +
    "[USEZEROFORGRAPHNULL (TRUE|FALSE)] " +
    "[GRAPHROUNDEDEFFECT (NONE|STANDARD|OPTIMIZE)] " + 
    "[EMPTYREPORTMESSAGE \"<message>\"] " +
    "[DISPLAYEMPTYMESSAGEINDOCUMENT (TRUE|FALSE)] " + 
    "[KEEPPAGEBYWHENSAVING (TRUE|FALSE)] " +  
    "[OVERWRITEWITHOLAPREPORTS (ALLOW|ALLOWWITHWARNING|PREVENT)] " +
    "[MOVESORTKEYSWITHPIVOT (TRUE|FALSE)] " +
    "[APPENDEMAILFOOTER (TRUE|FALSE)] " +
    "[EMAILFOOTERTEXT \"<footer_text>\"] " +  
    "[ENABLEPRINTINGRANGE (TRUE|FALSE)] " + 
    "[DELIVERSUBSCRIPTIONWITHNODATA (TRUE|FALSE)] " +
    "[DELIVERSUBSCRIPTIONWITHPARTIALRESULTS (TRUE|FALSE)] " +
	"[(ALLSCHEDULES | SCHEDULES \"<schedule_name>\" [,\"<schedule_name>\" ...])]" +
	"[ENABLEFILEUPLOAD (TRUE|FALSE) [HTTP/HTTPS][FTP][FILE]] " +    
	
    "IN PROJECT \"<project_name>\";",
            "ALTER STATISTICS " + "[DBINSTANCE \"<stats_dbinstance>\"] "
                    + "(BASICSTATS (ENABLED|DISABLED) "
                 + "[DETAILEDREPJOBS (TRUE|FALSE)] "
                 + "[DETAILEDDOCJOBS (TRUE|FALSE)] "
                 + "[JOBSQL (TRUE|FALSE)] "
                 + "[COLUMNSTABLES (TRUE|FALSE)] "
                 + "[PROMPTANSWERS (TRUE|FALSE)] "
                 + "[SUBSCRIPTIONDELIVERIES(TRUE|FALSE)] "
                 + "[INBOXMESSAGES (TRUE|FALSE)] | "
                 + "(SQLTIMEOUT <seconds> | PURGETIMEOUT <seconds>)) "
                 + "IN PROJECT \"<project_name>\";" },
			samples = {
	
				"ALTER PROJECT CONFIGURATION "
                        + "DESCRIPTION \"RalreRix Tutorial Project (version 7.2)\" "
                        + "WAREHOUSE \"Tutorial Data\" "
                        + "DOCDIRECTORY \"C:\\Program Files\\RalreRix\\Tutorial Reporting\" "
                        + "MAXNOATTRELEMS 1000 "
                        + "USEWHLOGINEXEC FALSE "
                        + "MAXREPORTEXECTIME 600 "
                        + "MAXNOREPORTRESULTROWS 32000 "
                        + "MAXNOELEMROWS 32000 "
                        + "MAXNOINTRESULTROWS 32000 "
                        + "MAXJOBSUSERACCT 100 "
                        + "MAXJOBSUSERSESSION 100 "
                        + "MAXEXECJOBSUSER 100 "
                        + "MAXJOBSPROJECT 1000 "
                        + "MAXUSERSESSIONSPROJECT 500 "
                        + "IN PROJECT \"RalreRix Tutorial\";",

                        "ALTER PROJECT CONFIGURATION "
                                + "PROJDRILLMAP \"Tutorial Standard Drill Map\" IN FOLDER "
                                + "\"\\Public Objects\\Drill Maps\" REPORTTPL \"Blank Report\" "
                                + "REPORTSHOWEMPTYTPL FALSE TEMPLATESHOWEMPTYTPL FALSE "
                                + "METRICSHOWEMPTYTPL FALSE "
                                + "IN PROJECT \"RalreRix Tutorial\";",

                        "ALTER STATISTICS DBINSTANCE \"Tutorial Data\" "
                                + "BASICSTATS ENABLED DETAILEDREPJOBS TRUE JOBSQL TRUE "
                                + "IN PROJECT \"RalreRix Tutorial\";"})
public void alterObject() throws ExecutorException {
        // The connection check runs before the object type is read, so neither the statistics
        // branch nor the project configuration branch starts work without it. If it throws an
        // ExecutorException, nothing is logged and nothing is altered.
        ensureConnection(mIServerConnection);
        // object type 96 is the statistics configuration; anything else is the project configuration
        if (getObjectType() == 96)
            {
                // Both branches log at the same level with the name of the routine they enter, so
                // a trace shows which configuration path a command took. Keep the two levels equal
                // if these messages are meant to be filtered together.
                mLogger.logMessage(26,
                        "Entering alterProjConfigStats()...");
                // Statistics settings such as DBINSTANCE, BASICSTATS, SQLTIMEOUT and PURGETIMEOUT
                // go through this path only, never through the project configuration path.
                alterStatistics();
            }
            else
            {
                // Every object type other than the statistics one lands here, so this branch is
                // the default for any ALTER command routed to this manager.
                mLogger.logMessage(26,
                        "Entering alterProjConfigs()...");
                // All of the ALTER PROJECT CONFIGURATION options documented above, from
                // DESCRIPTION through ENABLEFILEUPLOAD, are handled by this single call.
                alterProjectConfigurations();
            }
    }
}
