/*
 * Builds a fixed, process-wide table of privilege objects keyed by integer id while the class
 * initializes, and serves it afterwards through getPrivilege. The static block walks the
 * privileges group by group. For each group it sets the shared mCurrentCategory, then calls
 * registerPrivilege for each privilege. registerPrivilege stamps that category on a new
 * MstrPrivilegeImpl, stores it in mPrivilegeMap and hands it back to fill a public constant. Once
 * every constant holds its object, the block casts them back to MstrPrivilegeImpl to add extra
 * categories, prerequisite privileges, deprecation and server-level flags. A repeated id stops the
 * JVM during loading, and an unknown id passed to getPrivilege raises ExecutorException.
 */
package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Implementation.MstrPrivilegeImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as a hand-built enumeration: every member is static, so an instance would carry no state,
 * and callers use the constants or getPrivilege directly.
 */
public class MstrPrivilegeEnum {

	/**
	 * Id-to-privilege table, written only by registerPrivilege, which only the static block calls,
	 * so once class initialization ends it is only read by getPrivilege. Its initializer must stay
	 * above the static block: Java runs static field initializers and static blocks in source
	 * order, and if this declaration came after the block, the map would still be null when
	 * registerPrivilege first runs.
	 */
	private static Map<Integer,MstrPrivilege> mPrivilegeMap = new HashMap<Integer,MstrPrivilege>();
	/**
	 * Category given to each privilege at registration. The static block reassigns it before each
	 * group, and registerPrivilege reads it at call time. Its declaration must also stay above the
	 * static block, because an initializer placed below would run after registration and reset it
	 * to null. After loading it keeps the last group's value, MSTR_DESKTOP, and nothing in this
	 * class reads it again.
	 */
	private static MstrCategory mCurrentCategory = null;

	// priv constants
	public static final MstrPrivilege DRILLWITHINTELLIGENTCUBE;
	/**
	 * Registered as id 1 in the COMMON group and listed as a direct prerequisite of many
	 * privileges, among them SAVEPERSONALPROMPTANSWERS, WEBSAVEREPORT, WEBSAVESHAREDREPORT,
	 * WEBIMPORTDATA, DEFINESECURITYFILTER and USEMSTRDESKTOP.
	 */
	public static final MstrPrivilege CREATEAPPOBJECTS;
    public static final MstrPrivilege CREATENEWFOLDER;   
	/**
	 * Prerequisite of WEBIMPORTDATA, WEBIMPORTDATABASE, USEFREEFORMSQLEDITOR,
	 * DEFINEQUERYBUILDERREP and USEMSTRDESKTOP. Through USEFREEFORMSQLEDITOR it also sits at the
	 * end of the chain that starts at DEFINETRANSACTIONREPORT.
	 */
	public static final MstrPrivilege CREATESCHEMAOBJECTS;
	public static final MstrPrivilege CREATESHORTCUT;
    /**
     * Direct prerequisite of WEBSCHEDULEREPORT and of USEMOBILE. The other eight MOBILE-group
     * privileges each require USEMOBILE, so they reach this one through a two-step chain.
     */
    public static final MstrPrivilege SCHEDULEREQUEST;
    public static final MstrPrivilege USESERVERCACHE;
	/**
	 * Prerequisite of USETRANSLATIONEDITORBYPASS, id 231, which is registered in the same COMMON
	 * group.
	 */
	public static final MstrPrivilege USETRANSLATIONEDITOR;
	public static final MstrPrivilege SAVEPERSONALPROMPTANSWERS;
	public static final MstrPrivilege EXPORTTOEXCEL;
	public static final MstrPrivilege EXPORTTOFLASH;
	public static final MstrPrivilege EXPORTTOHTML;
	public static final MstrPrivilege EXPORTTOPDF;	
	public static final MstrPrivilege EXPORTTOTEXT;
	public static final MstrPrivilege VIEWNOTES;
	/**
	 * Requires VIEWNOTES and is itself required by EDITNOTES and WEBEDITNOTES, forming the chain
	 * EDITNOTES to ADDNOTES to VIEWNOTES. EDITNOTES and WEBEDITNOTES also list VIEWNOTES directly.
	 */
	public static final MstrPrivilege ADDNOTES;
	/**
	 * Registered in COMMON, while WEBEDITNOTES, which has the same two prerequisites, is
	 * registered under WEB_ANALYST.
	 */
	public static final MstrPrivilege EDITNOTES;	
	/**
	 * The prerequisite named most often in the static block. Cube, derived-metric, view-report and
	 * object-window privileges from both web and desktop groups list it, and so does
	 * USEMSTRDESKTOP. It also receives OLAP_SERVICES as an extra category, while the category it
	 * was registered with stays COMMON.
	 */
	public static final MstrPrivilege USEOLAPSERVICES;
	public static final MstrPrivilege USEDYNAMICSOURCING;
	/**
	 * Gets REPORT_SERVICES as an extra category on top of COMMON; EXECUTEDOCUMENT in the desktop
	 * analyst group gets the same extra category.
	 */
	public static final MstrPrivilege WEBEXECUTEDOCUMENT;
	public static final MstrPrivilege WEBVIEWHISTORYLIST;
	public static final MstrPrivilege EXECUTETRANSACTION;
	/**
	 * Has no category or flag changes of its own; it appears in the static block only as one of
	 * the ten prerequisites of USEMSTRDESKTOP.
	 */
	public static final MstrPrivilege WEBEXECUTEANALYSIS;
	public static final MstrPrivilege USETRANSLATIONEDITORBYPASS;
	/**
	 * Prerequisite of USEMSTRDESKTOP together with IMPORTTOMSTRFILE, although the two are
	 * registered in different groups, COMMON and WEB_ANALYST.
	 */
	public static final MstrPrivilege EXPORTTOMSTRFILE;
	
	// web reporter
	public static final MstrPrivilege WEBCHANGEUSEROPTIONS;
    public static final MstrPrivilege WEBCHANGEVIEWMODE;
    public static final MstrPrivilege WEBNORMALDRILLING;
    public static final MstrPrivilege WEBEXPORT;
    /**
     * Marked deprecated at the end of the static block, as are WEBPRINTNOW, WEBSENDNOW and
     * USESERVERADMIN. It still gets an id and a map entry, so getPrivilege(118) returns it rather
     * than throwing.
     */
    public static final MstrPrivilege WEBEXPORTTOFILENOW;	
    public static final MstrPrivilege WEBOBJECTSEARCH;
    public static final MstrPrivilege WEBPRINTMODE;
    public static final MstrPrivilege WEBPRINTNOW;
    public static final MstrPrivilege WEBREEXECUTEREPORTAGAINSTWH;
    public static final MstrPrivilege WEBSCHEDULEREPORT;
    public static final MstrPrivilege WEBSENDNOW;
    public static final MstrPrivilege WEBSORT;
    public static final MstrPrivilege WEBSWITCHPAGEBY;
    public static final MstrPrivilege WEBUSER;
	public static final MstrPrivilege WEBUSELOCKEDHEADERS;	
    public static final MstrPrivilege WEBCONFIGURETOOLBARS;    
    /**
     * Prerequisite of WEBADDTOHISTORYLIST, which is registered in the later WEB_ANALYST group.
     * Links can cross groups because they are added only after every constant has been assigned.
     */
    public static final MstrPrivilege WEBSIMULTANEOUSEXEC;
    // web analyst
    public static final MstrPrivilege WEBMODIFYGRIDLEVELINDOC;
    public static final MstrPrivilege WEBCREATEDERIVEDMETRICS;    
    public static final MstrPrivilege WEBNUMBERFORMATTING;
    public static final MstrPrivilege WEBUSEREPORTOBJECTSWINDOW;
    public static final MstrPrivilege WEBUSEVIEWFILTEREDITOR;    
    public static final MstrPrivilege WEBADDTOHISTORYLIST;
    public static final MstrPrivilege WEBADVANCEDDRILLING;    
    public static final MstrPrivilege WEBALIASOBJECTS;
    public static final MstrPrivilege WEBCHOOSEATTRFORMDISPLAY;    
    public static final MstrPrivilege WEBCREATENEWREPORT;
    public static final MstrPrivilege WEBDRILLONMETRICS;
    public static final MstrPrivilege WEBEXECUTEBULKEXPORT;
    public static final MstrPrivilege WEBEXECDATAMARTREPORTS;    
    public static final MstrPrivilege WEBFILTERSELECTIONS;
    public static final MstrPrivilege WEBMANAGEOBJECTS;
    public static final MstrPrivilege WEBMODIFYSUBTOTALS;
    public static final MstrPrivilege WEBPIVOTREPORT;
    public static final MstrPrivilege WEBREPORTDETAILS;
    public static final MstrPrivilege WEBREPORTSQL;  
    public static final MstrPrivilege WEBSAVEREPORT;  
    public static final MstrPrivilege WEBSAVESHAREDREPORT;
    public static final MstrPrivilege WEBSIMPLEGRAPHFORMATTING;
    public static final MstrPrivilege WEBEDITNOTES;  
    public static final MstrPrivilege WEBCREATEALERT;
    public static final MstrPrivilege WEBVISUALINSIGHT;  
    /**
     * Registered under WEB_ANALYST, gains OLAP_SERVICES and requires USEOLAPSERVICES. It is in
     * turn a prerequisite of WEBIMPORTDATA, WEBIMPORTDATABASE and USEMSTRDESKTOP, so those reach
     * USEOLAPSERVICES both directly and through it.
     */
    public static final MstrPrivilege WEBEXECUTECUBEREPORT;
    public static final MstrPrivilege WEBIMPORTDATA;
    /**
     * Requires USEOLAPSERVICES, CREATESCHEMAOBJECTS, WEBEXECUTECUBEREPORT, CREATEAPPOBJECTS and
     * WEBIMPORTDATA. WEBIMPORTDATA requires the first four of those itself.
     */
    public static final MstrPrivilege WEBIMPORTDATABASE;
    public static final MstrPrivilege WEBDEFINEDERIVEDELEMENTS;	
    public static final MstrPrivilege WEBUSEBASICTHRESHOLDEDITOR;
    public static final MstrPrivilege WEBDASHBOARDDESIGN;
    public static final MstrPrivilege WEBACCESSDATAFROMCLOUDAPP;
	/**
	 * Declared and registered after the main web analyst list with no category switch in between,
	 * so it is stored with WEB_ANALYST, as are the four constants that follow it.
	 */
	public static final MstrPrivilege IMPORTTOMSTRFILE;
	public static final MstrPrivilege WEBUSEOBJECTSHARINGEDITOR;
	public static final MstrPrivilege WEBCREATEANALYSIS;
	public static final MstrPrivilege WEBSAVEANALYSIS;
	public static final MstrPrivilege SETOAUTHPARAMETERSFORCLOUDAPPSOURCES;
	// web professional
    public static final MstrPrivilege WEBDEFINEVIEWREPORT;    
    public static final MstrPrivilege WEBDOCDESIGN;
    public static final MstrPrivilege WEBMANAGEDOCDATASETS;
    public static final MstrPrivilege WEBDEFINEOLAPCUBEREP;
    public static final MstrPrivilege WEBFORMATGRIDANDGRAPH;
    public static final MstrPrivilege WEBMODIFYREPORTLIST;
    public static final MstrPrivilege WEBSAVETEMPLATEFILTER;
    public static final MstrPrivilege WEBSETCOLUMNWIDTHS;  
    public static final MstrPrivilege WEBUSEDESIGNMODE;
    public static final MstrPrivilege WEBUSEREPORTFILTEREDITOR;
    /**
     * Registered in WEB_PROFESSIONAL as id 185 and left without any extra category, dependency or
     * flag.
     */
    public static final MstrPrivilege SUBSCRIBEOTHERS;
    public static final MstrPrivilege WEBUSEPROMPTEDITOR;
    public static final MstrPrivilege WEBUSEADVANCEDTHRESHOLDEDITOR;
    public static final MstrPrivilege WEBEDITREPORTLINKS;
    public static final MstrPrivilege WEBSAVEDERIVEDELEMENTS;    
    public static final MstrPrivilege WEBCREATEHTMLCONTAINER;
    public static final MstrPrivilege WEBDEFINEADVANCEDREPORTOPTIONS;
    public static final MstrPrivilege WEBUSECUSTOMGROUPEDITOR;    
    public static final MstrPrivilege WEBCONFIGURETRANSACTION;
    public static final MstrPrivilege WEBUSEMETRICEDITOR;
    
    // desktop analyst
    public static final MstrPrivilege CREATEDERIVEDMETRICS; 
    public static final MstrPrivilege USEREPORTOBJECTSWINDOW;
    public static final MstrPrivilege USEVIEWFILTEREDITOR;   
    public static final MstrPrivilege EXECUTEDOCUMENT;
    public static final MstrPrivilege ALIASOBJECTS;
    public static final MstrPrivilege CHANGEUSERPREFERENCES;
    public static final MstrPrivilege CONFIGURETOOLBARS;
    public static final MstrPrivilege USEREPORTEDITOR;    
    public static final MstrPrivilege MODIFYSUBTOTALS;
    public static final MstrPrivilege MODIFYSORTING;
    public static final MstrPrivilege PIVOTREPORT;
    public static final MstrPrivilege REEXECUTEREPORTAGAINSTWH;
    public static final MstrPrivilege SAVECUSTOMAUTOSTYLE;  
    public static final MstrPrivilege SENDTOEMAIL;
    public static final MstrPrivilege SETATTRIBUTEDISPLAY;
    public static final MstrPrivilege USEDATAEXPLORER;
	public static final MstrPrivilege USEDESKTOP;
    public static final MstrPrivilege USEGRIDOPTIONS;  
    public static final MstrPrivilege USEHISTORYLIST;
	public static final MstrPrivilege USEREPORTDATAOPTIONS;
    public static final MstrPrivilege USESEARCHEDITOR;
    public static final MstrPrivilege USETHRESHOLDSEDITOR;
    public static final MstrPrivilege VIEWSQL;  
    public static final MstrPrivilege DEFINEDERIVEDELEMENTS;    
    public static final MstrPrivilege DRILLANDLINK;
    
    // desktop designer
    public static final MstrPrivilege DEFINEVIEWREPORT;
    public static final MstrPrivilege EXECUTECUBEREPORT;
    public static final MstrPrivilege USECUBEREPORTEDITOR;   
    public static final MstrPrivilege USEDOCUMENTEDITOR;
    /**
     * Requires CREATESCHEMAOBJECTS and is required by DEFINETRANSACTIONREPORT. That is the only
     * link in the static block where one desktop designer privilege depends on another.
     */
    public static final MstrPrivilege USEFREEFORMSQLEDITOR;
    public static final MstrPrivilege DEFINEOLAPCUBEREPORT;
    public static final MstrPrivilege DEFINEQUERYBUILDERREP;
    public static final MstrPrivilege FORMATGRAPH;
    public static final MstrPrivilege MODIFYREPORTOBJECTLIST;    
    public static final MstrPrivilege USECONSOLIDATIONEDITOR;
    public static final MstrPrivilege USECUSTOMGROUPEDITOR;
    public static final MstrPrivilege USEDATAMARTEDITOR;
    public static final MstrPrivilege USEDESIGNMODE;  
    public static final MstrPrivilege USEDRILLMAPEDITOR;
    public static final MstrPrivilege USEFINDANDREPLACEDIALOG;
    public static final MstrPrivilege USEFORMATTINGEDITOR;
    public static final MstrPrivilege USEHTMLDOCUMENTEDITOR;
    public static final MstrPrivilege USEMETRICEDITOR;    
    public static final MstrPrivilege USEPROMPTEDITOR;
    public static final MstrPrivilege USEPROJECTDOCUMENTATION;
    public static final MstrPrivilege USEREPORTFILTEREDITOR;    
    public static final MstrPrivilege USESUBTOTALSEDITOR;
    public static final MstrPrivilege USETEMPLATEEDITOR;
    public static final MstrPrivilege USEVLDBEDITOR;
    public static final MstrPrivilege VIEWETLINFO;     
    public static final MstrPrivilege USEBULKEXPORTEDITOR;
    public static final MstrPrivilege SAVEDERIVEDELEMENTS;    
    public static final MstrPrivilege EDITREPORTLINKS;
    public static final MstrPrivilege CREATEHTMLCONTAINER;
    public static final MstrPrivilege USESQLSTATEMENTSTAB;
    public static final MstrPrivilege DEFINETRANSACTIONREPORT;
    
    // Microsoft Office
    public static final MstrPrivilege USEOFFICE;
    
    // architect
    public static final MstrPrivilege BYPASSSCHEMAACCESSCHECKS;
    public static final MstrPrivilege IMPORTFUNCTION;
    public static final MstrPrivilege IMPORTOLAPCUBE;   
    /**
     * Prerequisite of IMPORTTABLEFROMMULTIPLESOURCES, which is registered under
     * MULTIPLE_SOURCE_OPTION.
     */
    public static final MstrPrivilege USEARCHITECTEDITORS; 
    
    // administration
    public static final MstrPrivilege USECONTACTMANAGER;
    public static final MstrPrivilege ADMINBYPASSALLCHECKS;
    public static final MstrPrivilege CREATECONFIGOBJECT;    
    /**
     * The only privilege the static block marks both server-level and deprecated.
     */
    public static final MstrPrivilege USESERVERADMIN;       
    public static final MstrPrivilege USECLUSTERMONITOR;
    public static final MstrPrivilege CLUSTERADMINISTRATION;    
    public static final MstrPrivilege USEPROJECTMONITOR;
	public static final MstrPrivilege LOADPROJECTS;
	public static final MstrPrivilege IDLEPROJECT;      
    public static final MstrPrivilege USEPROJECTSTATUSEDITOR;
    public static final MstrPrivilege WEBADMIN;  
    /**
     * One of seven prerequisites of MONITOROPERATIONMANAGER, with USECOMMANDMANAGER,
     * USEUSERCONNMONITOR, USECUBEMONITOR, USECACHEMONITOR, USEDBCONNMONITOR and USECLUSTERMONITOR.
     * Unlike USEDBCONNMONITOR and USECLUSTERMONITOR, it is not marked server-level.
     */
    public static final MstrPrivilege USEJOBMONITOR;
	/**
	 * Required by ADMINISTEROPERATIONMANAGER, together with ADMINISTERUSERCONNECTIONS,
	 * ADMINISTERCACHES, ADMINISTERCUBES, ADMINISTERDBCONNECTIONS and MONITOROPERATIONMANAGER.
	 */
	public static final MstrPrivilege ADMINISTERJOBS;    
    public static final MstrPrivilege USEUSERCONNMONITOR;
	public static final MstrPrivilege ADMINISTERUSERCONNECTIONS;    
    public static final MstrPrivilege USEDBCONNMONITOR;
	public static final MstrPrivilege ADMINISTERDBCONNECTIONS;    
    public static final MstrPrivilege USECACHEMONITOR;
	public static final MstrPrivilege ADMINISTERCACHES;    
    public static final MstrPrivilege USESCHEDULEMONITOR;
	public static final MstrPrivilege SCHEDULEADMIN;   	
    public static final MstrPrivilege HISTORYLISTMONITOR;
	public static final MstrPrivilege ADMINISTERHISTORYLISTS;    
    public static final MstrPrivilege USECUBEMONITOR;
	public static final MstrPrivilege ADMINISTERCUBES;   
    public static final MstrPrivilege USESCHEDULEMANAGER;
    public static final MstrPrivilege FIREEVENT;    
    public static final MstrPrivilege USESECURITYROLEMANAGER;
	public static final MstrPrivilege ASSIGNSECURITYROLES;
    public static final MstrPrivilege DEFINESECURITYFILTER;
    public static final MstrPrivilege USESECURITYFILTERMANAGER;
    public static final MstrPrivilege USEUSERMANAGER;
	public static final MstrPrivilege RESETUSERPASSWORDS;
	public static final MstrPrivilege LINKTOEXTERNALACCOUNT;
	public static final MstrPrivilege GRANTPRIVILEGES;
	public static final MstrPrivilege CONFIGGROUPMEMBERS;    
    public static final MstrPrivilege USEDBINSTANCEMANAGER;
    public static final MstrPrivilege USEDBLOGINMANAGER;    
     // Server Configuration
	public static final MstrPrivilege CONFIGSERVERBASIC;
	public static final MstrPrivilege CONFIGSTATS;
	public static final MstrPrivilege CONFIGSECURITY;
	public static final MstrPrivilege CONFIGHISTORYLIST;
	public static final MstrPrivilege CONFIGGOVERNING;
	public static final MstrPrivilege CONFIGCACHES;
	public static final MstrPrivilege CONFIGPROJECTBASIC;
	public static final MstrPrivilege CONFIGCONNECTIONMAP;
	public static final MstrPrivilege CONFIGPROJECTDATASOURCE;
	public static final MstrPrivilege ENABLEUSER;
	public static final MstrPrivilege CONFIGSUBSCRIPTIONSETTINGS;
	public static final MstrPrivilege CONFIGAUDITING;
	public static final MstrPrivilege CONFIGLANGUAGE;
	public static final MstrPrivilege MONITORCHANGEJOURNAL;
	public static final MstrPrivilege DUPLICATEPROJECT;    
	/**
	 * Registered with the string id ENABLEADMINISTRATIONFROMWEB, which differs from this field
	 * name. Code that matches on the string must use that longer form. It is also marked
	 * server-level.
	 */
	public static final MstrPrivilege ENABLEADMINFROMWEB;    
	// command manager
    public static final MstrPrivilege USECOMMANDMANAGER;  
    // object manager
    public static final MstrPrivilege USEOBJECTMANAGER; 
    public static final MstrPrivilege USEOBJECTMANAGERREADONLY; 
	public static final MstrPrivilege USETRANSLATIONTOOL;
	// integrity manager
	public static final MstrPrivilege USEINTEGRITYMANAGER;
	// mobile
	public static final MstrPrivilege USEMOBILE;
	public static final MstrPrivilege MOBILEVIEWDOCUMENT;
	public static final MstrPrivilege PRINTFROMDEVICE;
	public static final MstrPrivilege EMAILSCREENSHOTFROMDEVICE;
	public static final MstrPrivilege MOBILEVIEWANALYSIS;
	public static final MstrPrivilege MOBILESAVEANALYSIS;
	public static final MstrPrivilege MOBILESAVEREPORT;
	public static final MstrPrivilege MOBILEPUBLISH;
	public static final MstrPrivilege MOBILEEDITANALYSIS;
	// distribution services
	public static final MstrPrivilege USEIMMEDIATEDELIVERY;
 	public static final MstrPrivilege WEBSCHEDULEDPRINTING;
 	public static final MstrPrivilege WEBSCHEDULEDEXPORTTOFILE;
 	public static final MstrPrivilege WEBSCHEDULEEMAIL;
 	public static final MstrPrivilege SENDLINK;
	public static final MstrPrivilege WEBCREATEEMAILADDRESS;
 	public static final MstrPrivilege WEBCREATEFILELOCATION;
 	public static final MstrPrivilege WEBCREATEFTPLOCATION;
 	public static final MstrPrivilege WEBCREATEPRINTLOCATION;
 	public static final MstrPrivilege CONFIGCONTACTDATAPROFILE;
 	public static final MstrPrivilege USETRANSMITTERDEVICE;
 	public static final MstrPrivilege WEBCREATEDYNAMICADDRESSLIST;
 	public static final MstrPrivilege WEBSUBSCRIPBEDYNAMICADDRESSLIST;
	public static final MstrPrivilege WEBSUBSCRIPTIONTOFTP;
	/**
	 * Also required by WEBEXECUTEBULKEXPORT, WEBCREATEALERT and USEBULKEXPORTEDITOR from other
	 * groups. The first and last of these get DISTRIBUTION_SERVICES as an extra category too,
	 * while WEBCREATEALERT does not.
	 */
	public static final MstrPrivilege USEDISTRIBUTIONSERVICES;
	public static final MstrPrivilege USESENDPREVIEWNOW;
	// multi-source reports
	public static final MstrPrivilege IMPORTTABLEFROMMULTIPLESOURCES;
	public static final MstrPrivilege EXECUTEMULTISOURCEREPORT;
	// operation manager
	public static final MstrPrivilege ADMINISTEROPERATIONMANAGER;
	/**
	 * Sits in the middle of a chain: ADMINISTEROPERATIONMANAGER requires it, and it requires seven
	 * other privileges. The static block records only direct links, so the full set behind
	 * ADMINISTEROPERATIONMANAGER includes this constant's own list as well.
	 */
	public static final MstrPrivilege MONITOROPERATIONMANAGER;
	// mstr desktop
	public static final MstrPrivilege USEMSTRDESKTOP;
	
	/**
	 * Creates and indexes one privilege and returns it, so the caller can assign the public
	 * constant in the same statement. The category is read from shared state rather than passed
	 * in, so this must run after the static block has set mCurrentCategory for the group. Example:
	 * with mCurrentCategory at WEB_REPORTER, registerPrivilege(23, "WEBCHANGEUSEROPTIONS") builds
	 * an MstrPrivilegeImpl with id 23 and that category and stores it under key 23.
	 */
	private static MstrPrivilege registerPrivilege(final int id, final String stringId)
	{
		// Boxes the id as the HashMap key; getPrivilege boxes it again. Equal Integer values hash
		// and compare equal, so a different box finds the same entry.
		final Integer key = new Integer(id);
		// Without this check, a second registration for a taken id would replace the first object
		// in the map, while the earlier constant still pointed at the old one, and getPrivilege
		// and the constants would disagree. Stored values are never null, so a non-null result
		// means the id is taken.
		if (mPrivilegeMap.get(key) != null) {
			// hack as this should NEVER happen
			System.err.println("MstrPrivilegeEnum found duplicate entry for id " + id);
			// Stops the whole JVM with status 1 while the class is still initializing, after the
			// message above names the repeated id; no exception reaches the code that first
			// touched the class. For example, registering 134 a second time prints the message
			// with 134 and ends the process.
			Runtime.getRuntime().exit(1);
		}
		// The category is copied at this moment, so moving a registration line across a category
		// assignment in the static block changes the privilege's category. Extra categories,
		// dependencies, deprecation and server-level status are not set here; the static block
		// applies them afterwards.
		final MstrPrivilegeImpl privilege = new MstrPrivilegeImpl(id, stringId, false, mCurrentCategory);
		mPrivilegeMap.put(key, privilege);
		// The MstrPrivilegeImpl leaves through the MstrPrivilege return type. This is why the
		// static block casts each constant back to MstrPrivilegeImpl before calling addDependency,
		// addAdditionalCategory, setDeprecated or setServerLevel.
		return privilege;
	}

	/**
	 * Resolves a numeric id to the very object held by the matching constant, so the result can be
	 * compared by identity with the constants. The first call forces class initialization, so the
	 * table is complete before any lookup runs.
	 */
	public static MstrPrivilege getPrivilege(final int id) throws ExecutorException {
		final MstrPrivilege privilege = mPrivilegeMap.get(new Integer(id));
		if (privilege == null) {
			// Every registration uses a positive id, so zero, negative and other unregistered ids
			// end up here. The exception carries the id as a decimal string; getPrivilege(-1), for
			// example, throws with detail "-1". Callers handle this checked exception instead of
			// testing for null.
			throw new ExecutorException(8, "IDS_CMDMGR_BACKEND_UNSUPPORTED_PRIVILEGE", Integer.toString(id));
		}
		return privilege;
	}
	
	static {
		// common
		mCurrentCategory = MstrCategoryEnum.COMMON; 
        
        // The COMMON group starts here. Ids need not be ascending or contiguous: 134 is registered
        // before 1. Each assignment is the single assignment of a blank static final field, which
        // Java requires to happen exactly once in the static initializer.
        DRILLWITHINTELLIGENTCUBE = registerPrivilege(134, "DRILLWITHINTELLIGENTCUBE");
        CREATEAPPOBJECTS = registerPrivilege(1, "CREATEAPPOBJECTS");
        CREATENEWFOLDER = registerPrivilege(90, "CREATENEWFOLDER");
        CREATESCHEMAOBJECTS= registerPrivilege(3, "CREATESCHEMAOBJECTS");
        CREATESHORTCUT = registerPrivilege(132, "CREATESHORTCUT");
        SCHEDULEREQUEST = registerPrivilege(4, "SCHEDULEREQUEST");
        USESERVERCACHE = registerPrivilege(30, "USESERVERCACHE");
        USETRANSLATIONEDITOR = registerPrivilege(199, "USETRANSLATIONEDITOR");
        SAVEPERSONALPROMPTANSWERS = registerPrivilege(204, "SAVEPERSONALPROMPTANSWERS");
        EXPORTTOEXCEL = registerPrivilege(190, "EXPORTTOEXCEL");
        EXPORTTOFLASH = registerPrivilege(192, "EXPORTTOFLASH");
        EXPORTTOHTML = registerPrivilege(189, "EXPORTTOHTML");
        EXPORTTOPDF = registerPrivilege(188, "EXPORTTOPDF");        
        EXPORTTOTEXT = registerPrivilege(191, "EXPORTTOTEXT");
        VIEWNOTES = registerPrivilege(193, "VIEWNOTES");
        ADDNOTES = registerPrivilege(194, "ADDNOTES");
        EDITNOTES = registerPrivilege(195, "EDITNOTES");
        // Registered after DRILLWITHINTELLIGENTCUBE, which depends on it. This works because
        // dependency links are added at the end of the block, once both constants hold their
        // objects; reading a blank final by name before its assignment in this block would not
        // compile.
        USEOLAPSERVICES = registerPrivilege(219, "USEOLAPSERVICES");
        USEDYNAMICSOURCING = registerPrivilege(220, "USEDYNAMICSOURCING");
        WEBEXECUTEDOCUMENT = registerPrivilege(112, "WEBEXECUTEDOCUMENT");
        WEBVIEWHISTORYLIST = registerPrivilege(19, "WEBVIEWHISTORYLIST");
        EXECUTETRANSACTION = registerPrivilege(227, "EXECUTETRANSACTION");
        WEBEXECUTEANALYSIS = registerPrivilege(241, "WEBEXECUTEANALYSIS");
        USETRANSLATIONEDITORBYPASS = registerPrivilege(231, "USETRANSLATIONEDITORBYPASS");
        // Last COMMON registration; the next statement switches the category, so further common
        // privileges belong above that switch.
        EXPORTTOMSTRFILE = registerPrivilege(255, "EXPORTTOMSTRFILE");

        // web report
        mCurrentCategory = MstrCategoryEnum.WEB_REPORTER;
        
        // Everything from here to the next category assignment is stored with WEB_REPORTER.
        WEBCHANGEUSEROPTIONS = registerPrivilege(23, "WEBCHANGEUSEROPTIONS");
        WEBCHANGEVIEWMODE = registerPrivilege(37, "WEBCHANGEVIEWMODE");
        WEBNORMALDRILLING = registerPrivilege(38, "WEBNORMALDRILLING");
        WEBEXPORT = registerPrivilege(26, "WEBEXPORT");
        WEBEXPORTTOFILENOW = registerPrivilege(118, "WEBEXPORTTOFILENOW");        
        WEBOBJECTSEARCH = registerPrivilege(22, "WEBOBJECTSEARCH");
        WEBPRINTMODE = registerPrivilege(27, "WEBPRINTMODE");
        WEBPRINTNOW = registerPrivilege(115, "WEBPRINTNOW");
        WEBREEXECUTEREPORTAGAINSTWH = registerPrivilege(80, "WEBREEXECUTEREPORTAGAINSTWH");
        // Requires SCHEDULEREQUEST, id 4, from the COMMON group.
        WEBSCHEDULEREPORT = registerPrivilege(41, "WEBSCHEDULEREPORT");
        WEBSENDNOW = registerPrivilege(60, "WEBSENDNOW");
        WEBSORT = registerPrivilege(44, "WEBSORT");
        WEBSWITCHPAGEBY = registerPrivilege(43, "WEBSWITCHPAGEBY");
        WEBUSER = registerPrivilege(18, "WEBUSER");
        WEBUSELOCKEDHEADERS = registerPrivilege(101, "WEBUSELOCKEDHEADERS");
        WEBCONFIGURETOOLBARS = registerPrivilege(78, "WEBCONFIGURETOOLBARS");
        WEBSIMULTANEOUSEXEC = registerPrivilege(42, "WEBSIMULTANEOUSEXEC");
        
        // web analyst
        mCurrentCategory = MstrCategoryEnum.WEB_ANALYST;
        
        // First WEB_ANALYST registration. This group runs through
        // SETOAUTHPARAMETERSFORCLOUDAPPSOURCES, including the registrations after the blank lines
        // further down.
        WEBMODIFYGRIDLEVELINDOC = registerPrivilege(127, "WEBMODIFYGRIDLEVELINDOC");
        WEBCREATEDERIVEDMETRICS = registerPrivilege(71, "WEBCREATEDERIVEDMETRICS");
        WEBNUMBERFORMATTING = registerPrivilege(130, "WEBNUMBERFORMATTING");
        WEBUSEREPORTOBJECTSWINDOW = registerPrivilege(74, "WEBUSEREPORTOBJECTSWINDOW");
        WEBUSEVIEWFILTEREDITOR = registerPrivilege(75, "WEBUSEVIEWFILTEREDITOR");        
        WEBADDTOHISTORYLIST = registerPrivilege(36, "WEBADDTOHISTORYLIST");
        WEBADVANCEDDRILLING = registerPrivilege(25, "WEBADVANCEDDRILLING");
        WEBALIASOBJECTS = registerPrivilege(77, "WEBALIASOBJECTS");
        WEBCHOOSEATTRFORMDISPLAY = registerPrivilege(128, "WEBCHOOSEATTRFORMDISPLAY");        
        WEBCREATENEWREPORT = registerPrivilege(21, "WEBCREATENEWREPORT");
        WEBDRILLONMETRICS = registerPrivilege(39, "WEBDRILLONMETRICS");
        // Registered under WEB_ANALYST but also given DISTRIBUTION_SERVICES and a dependency on
        // USEDISTRIBUTIONSERVICES, which is registered much later. The forward reference works
        // because links are added after all registrations.
        WEBEXECUTEBULKEXPORT = registerPrivilege(129, "WEBEXECUTEBULKEXPORT");
        WEBEXECDATAMARTREPORTS = registerPrivilege(106, "WEBEXECDATAMARTREPORTS");        
        WEBFILTERSELECTIONS = registerPrivilege(47, "WEBFILTERSELECTIONS");
        WEBMANAGEOBJECTS = registerPrivilege(28, "WEBMANAGEOBJECTS");
        WEBMODIFYSUBTOTALS = registerPrivilege(72, "WEBMODIFYSUBTOTALS");
        WEBPIVOTREPORT = registerPrivilege(20, "WEBPIVOTREPORT");
        WEBREPORTDETAILS = registerPrivilege(6, "WEBREPORTDETAILS");
        WEBREPORTSQL = registerPrivilege(31, "WEBREPORTSQL");
        // Requires CREATEAPPOBJECTS, as does WEBSAVESHAREDREPORT.
        WEBSAVEREPORT = registerPrivilege(24, "WEBSAVEREPORT");
        WEBSAVESHAREDREPORT = registerPrivilege(29, "WEBSAVESHAREDREPORT");
        WEBSIMPLEGRAPHFORMATTING = registerPrivilege(100, "WEBSIMPLEGRAPHFORMATTING");
        WEBEDITNOTES = registerPrivilege(215, "WEBEDITNOTES");
        WEBCREATEALERT = registerPrivilege(186, "WEBCREATEALERT");
        // Gets REPORT_SERVICES as an extra category, like WEBCREATEANALYSIS, WEBSAVEANALYSIS and
        // WEBDASHBOARDDESIGN in this group.
        WEBVISUALINSIGHT = registerPrivilege(228, "WEBVISUALINSIGHT");       
        WEBEXECUTECUBEREPORT = registerPrivilege(164, "WEBEXECUTECUBEREPORT");
        // Requires USEOLAPSERVICES, CREATESCHEMAOBJECTS, WEBEXECUTECUBEREPORT and
        // CREATEAPPOBJECTS, and is itself a prerequisite of WEBIMPORTDATABASE on the next line.
        WEBIMPORTDATA = registerPrivilege(223, "WEBIMPORTDATA");
        WEBIMPORTDATABASE = registerPrivilege(224, "WEBIMPORTDATABASE");

        // The blank line above does not start a new group: no category assignment precedes it, so
        // this and the following registrations stay WEB_ANALYST. This privilege gains
        // OLAP_SERVICES and requires USEOLAPSERVICES.
        WEBDEFINEDERIVEDELEMENTS = registerPrivilege(205, "WEBDEFINEDERIVEDELEMENTS");        
        WEBUSEBASICTHRESHOLDEDITOR = registerPrivilege(206, "WEBUSEBASICTHRESHOLDEDITOR");
        WEBDASHBOARDDESIGN = registerPrivilege(207, "WEBDASHBOARDDESIGN");
        WEBACCESSDATAFROMCLOUDAPP = registerPrivilege(252, "WEBACCESSDATAFROMCLOUDAPP");
        
		IMPORTTOMSTRFILE = registerPrivilege(256, "IMPORTTOMSTRFILE");
		// Prerequisite of USEMSTRDESKTOP, as is IMPORTTOMSTRFILE just above.
		WEBUSEOBJECTSHARINGEDITOR = registerPrivilege(232, "WEBUSEOBJECTSHARINGEDITOR");
		WEBCREATEANALYSIS = registerPrivilege(233, "WEBCREATEANALYSIS");
		WEBSAVEANALYSIS = registerPrivilege(234, "WEBSAVEANALYSIS");
		SETOAUTHPARAMETERSFORCLOUDAPPSOURCES = registerPrivilege(257, "SETOAUTHPARAMETERSFORCLOUDAPPSOURCES");

		// web professional
		mCurrentCategory = MstrCategoryEnum.WEB_PROFESSIONAL;
		
    	// WEB_PROFESSIONAL group begins. WEBDEFINEVIEWREPORT gains OLAP_SERVICES and requires
    	// USEOLAPSERVICES.
    	WEBDEFINEVIEWREPORT = registerPrivilege(163, "WEBDEFINEVIEWREPORT");
        // WEBDOCDESIGN, WEBMANAGEDOCDATASETS and WEBCREATEHTMLCONTAINER from this group get
        // REPORT_SERVICES as an extra category.
        WEBDOCDESIGN = registerPrivilege(125, "WEBDOCDESIGN");
        WEBMANAGEDOCDATASETS = registerPrivilege(126, "WEBMANAGEDOCDATASETS");
        WEBDEFINEOLAPCUBEREP = registerPrivilege(136, "WEBDEFINEOLAPCUBEREP");        
        WEBFORMATGRIDANDGRAPH = registerPrivilege(40, "WEBFORMATGRIDANDGRAPH");
        // Prerequisite of USEMSTRDESKTOP, and the only WEB_PROFESSIONAL privilege in that list of
        // ten.
        WEBMODIFYREPORTLIST = registerPrivilege(73, "WEBMODIFYREPORTLIST");
        // Requires CREATEAPPOBJECTS.
        WEBSAVETEMPLATEFILTER = registerPrivilege(46, "WEBSAVETEMPLATEFILTER");
        WEBSETCOLUMNWIDTHS = registerPrivilege(102, "WEBSETCOLUMNWIDTHS");        
        WEBUSEDESIGNMODE = registerPrivilege(76, "WEBUSEDESIGNMODE");        
        WEBUSEREPORTFILTEREDITOR = registerPrivilege(79, "WEBUSEREPORTFILTEREDITOR");
        SUBSCRIBEOTHERS = registerPrivilege(185, "SUBSCRIBEOTHERS");        
        WEBUSEPROMPTEDITOR = registerPrivilege(200, "WEBUSEPROMPTEDITOR");
        WEBUSEADVANCEDTHRESHOLDEDITOR = registerPrivilege(209, "WEBUSEADVANCEDTHRESHOLDEDITOR");
        WEBEDITREPORTLINKS = registerPrivilege(210, "WEBEDITREPORTLINKS");
        // Requires both CREATEAPPOBJECTS and USEOLAPSERVICES and gets OLAP_SERVICES. The desktop
        // SAVEDERIVEDELEMENTS gets the same extra category but requires only CREATEAPPOBJECTS.
        WEBSAVEDERIVEDELEMENTS = registerPrivilege(208, "WEBSAVEDERIVEDELEMENTS");        
        WEBCREATEHTMLCONTAINER = registerPrivilege(218, "WEBCREATEHTMLCONTAINER");
        WEBDEFINEADVANCEDREPORTOPTIONS = registerPrivilege(217, "WEBDEFINEADVANCEDREPORTOPTIONS");
        WEBUSECUSTOMGROUPEDITOR = registerPrivilege(222, "WEBUSECUSTOMGROUPEDITOR");        
        WEBCONFIGURETRANSACTION = registerPrivilege(226, "WEBCONFIGURETRANSACTION");
        WEBUSEMETRICEDITOR = registerPrivilege(240, "WEBUSEMETRICEDITOR");
     
        // desktop analyst
        mCurrentCategory = MstrCategoryEnum.DESKTOP_ANALYST;
        
        // DESKTOP_ANALYST group. Its first three registrations each gain OLAP_SERVICES and require
        // USEOLAPSERVICES.
        CREATEDERIVEDMETRICS = registerPrivilege(68, "CREATEDERIVEDMETRICS");
        USEREPORTOBJECTSWINDOW = registerPrivilege(63, "USEREPORTOBJECTSWINDOW");
        USEVIEWFILTEREDITOR = registerPrivilege(67, "USEVIEWFILTEREDITOR");       
        // Gains REPORT_SERVICES as an extra category, matching WEBEXECUTEDOCUMENT in COMMON.
        EXECUTEDOCUMENT = registerPrivilege(111, "EXECUTEDOCUMENT");
        ALIASOBJECTS = registerPrivilege(93, "ALIASOBJECTS");
        CHANGEUSERPREFERENCES = registerPrivilege(84, "CHANGEUSERPREFERENCES");
        CONFIGURETOOLBARS = registerPrivilege(83, "CONFIGURETOOLBARS");
        USEREPORTEDITOR = registerPrivilege(11, "USEREPORTEDITOR");
        MODIFYSUBTOTALS = registerPrivilege(69, "MODIFYSUBTOTALS");
        MODIFYSORTING = registerPrivilege(88, "MODIFYSORTING");
        PIVOTREPORT = registerPrivilege(91, "PIVOTREPORT");
        REEXECUTEREPORTAGAINSTWH = registerPrivilege(96, "REEXECUTEREPORTAGAINSTWH");
        SAVECUSTOMAUTOSTYLE = registerPrivilege(66, "SAVECUSTOMAUTOSTYLE");  
        SENDTOEMAIL = registerPrivilege(98, "SENDTOEMAIL");
        SETATTRIBUTEDISPLAY = registerPrivilege(81, "SETATTRIBUTEDISPLAY");
        USEDATAEXPLORER = registerPrivilege(86, "USEDATAEXPLORER");
        USEDESKTOP = registerPrivilege(131, "USEDESKTOP");
        USEGRIDOPTIONS = registerPrivilege(94, "USEGRIDOPTIONS");  
        USEHISTORYLIST = registerPrivilege(82, "USEHISTORYLIST");
        USEREPORTDATAOPTIONS = registerPrivilege(85, "USEREPORTDATAOPTIONS");
        USESEARCHEDITOR = registerPrivilege(95, "USESEARCHEDITOR");
        USETHRESHOLDSEDITOR = registerPrivilege(64, "USETHRESHOLDSEDITOR");
        VIEWSQL = registerPrivilege(89, "VIEWSQL");  
        // Gains OLAP_SERVICES and requires USEOLAPSERVICES.
        DEFINEDERIVEDELEMENTS = registerPrivilege(211, "DEFINEDERIVEDELEMENTS");        
        DRILLANDLINK = registerPrivilege(216, "DRILLANDLINK");

        // desktop designer
        mCurrentCategory = MstrCategoryEnum.DESKTOP_DESIGNER;
        
        // DESKTOP_DESIGNER group. DEFINEVIEWREPORT, EXECUTECUBEREPORT and USECUBEREPORTEDITOR each
        // gain OLAP_SERVICES and require USEOLAPSERVICES.
        DEFINEVIEWREPORT = registerPrivilege(160, "DEFINEVIEWREPORT");
        EXECUTECUBEREPORT = registerPrivilege(162, "EXECUTECUBEREPORT");
        USECUBEREPORTEDITOR = registerPrivilege(161, "USECUBEREPORTEDITOR");
            
        // Gains REPORT_SERVICES as an extra category.
        USEDOCUMENTEDITOR = registerPrivilege(110, "USEDOCUMENTEDITOR");
        USEFREEFORMSQLEDITOR = registerPrivilege(122, "USEFREEFORMSQLEDITOR");
        DEFINEOLAPCUBEREPORT = registerPrivilege(123, "DEFINEOLAPCUBEREPORT");
        // Requires CREATESCHEMAOBJECTS, like USEFREEFORMSQLEDITOR two lines above.
        DEFINEQUERYBUILDERREP = registerPrivilege(135, "DEFINEQUERYBUILDERREP");
        FORMATGRAPH = registerPrivilege(87, "FORMATGRAPH");
        MODIFYREPORTOBJECTLIST = registerPrivilege(70, "MODIFYREPORTOBJECTLIST");
        USECONSOLIDATIONEDITOR = registerPrivilege(12, "USECONSOLIDATIONEDITOR");
        USECUSTOMGROUPEDITOR = registerPrivilege(13, "USECUSTOMGROUPEDITOR");
        USEDATAMARTEDITOR = registerPrivilege(34, "USEDATAMARTEDITOR");
        USEDESIGNMODE = registerPrivilege(92, "USEDESIGNMODE");  
        USEDRILLMAPEDITOR = registerPrivilege(97, "USEDRILLMAPEDITOR");
        USEFINDANDREPLACEDIALOG = registerPrivilege(108, "USEFINDANDREPLACEDIALOG");
        USEFORMATTINGEDITOR = registerPrivilege(65, "USEFORMATTINGEDITOR");
        USEHTMLDOCUMENTEDITOR = registerPrivilege(14, "USEHTMLDOCUMENTEDITOR");
        USEMETRICEDITOR = registerPrivilege(8, "USEMETRICEDITOR");        
        USEPROMPTEDITOR = registerPrivilege(15, "USEPROMPTEDITOR");
        USEPROJECTDOCUMENTATION = registerPrivilege(105, "USEPROJECTDOCUMENTATION");
        USEREPORTFILTEREDITOR = registerPrivilege(9, "USEREPORTFILTEREDITOR");        
        USESUBTOTALSEDITOR = registerPrivilege(107, "USESUBTOTALSEDITOR");
        USETEMPLATEEDITOR = registerPrivilege(10, "USETEMPLATEEDITOR");
        USEVLDBEDITOR = registerPrivilege(45, "USEVLDBEDITOR");
        VIEWETLINFO = registerPrivilege(62, "VIEWETLINFO");        
        // Gains DISTRIBUTION_SERVICES and requires USEDISTRIBUTIONSERVICES, like
        // WEBEXECUTEBULKEXPORT.
        USEBULKEXPORTEDITOR = registerPrivilege(180, "USEBULKEXPORTEDITOR");
        // Gains OLAP_SERVICES but requires only CREATEAPPOBJECTS.
        SAVEDERIVEDELEMENTS = registerPrivilege(213, "SAVEDERIVEDELEMENTS");        
        EDITREPORTLINKS = registerPrivilege(214, "EDITREPORTLINKS");
        CREATEHTMLCONTAINER = registerPrivilege(201, "CREATEHTMLCONTAINER");
        USESQLSTATEMENTSTAB = registerPrivilege(221, "USESQLSTATEMENTSTAB");
        // Requires USEFREEFORMSQLEDITOR, so it reaches CREATESCHEMAOBJECTS one step further on.
        DEFINETRANSACTIONREPORT = registerPrivilege(225, "DEFINETRANSACTIONREPORT");
        
        // Microsoft Office
        mCurrentCategory = MstrCategoryEnum.OFFICE;
        // The OFFICE group holds only this privilege, and nothing later in the block changes it.
        USEOFFICE = registerPrivilege(113, "USEOFFICE");
        
        // architect
        mCurrentCategory = MstrCategoryEnum.ARCHITECT;
        
        // ARCHITECT group of four. None of its privileges gets a flag, extra category or
        // dependency of its own.
        BYPASSSCHEMAACCESSCHECKS = registerPrivilege(61, "BYPASSSCHEMAACCESSCHECKS");
        IMPORTFUNCTION = registerPrivilege(99, "IMPORTFUNCTION");
        IMPORTOLAPCUBE = registerPrivilege(124, "IMPORTOLAPCUBE");
        // Id 5; prerequisite of IMPORTTABLEFROMMULTIPLESOURCES.
        USEARCHITECTEDITORS = registerPrivilege(5, "USEARCHITECTEDITORS");
        
        // administration
        mCurrentCategory = MstrCategoryEnum.ADMINISTRATION;
        
        // ADMINISTRATION group, running to ENABLEADMINFROMWEB and covering the server
        // configuration constants. Most of the server-level flags set at the end of the block land
        // here, starting with USECONTACTMANAGER.
        USECONTACTMANAGER = registerPrivilege(147, "USECONTACTMANAGER");
        ADMINBYPASSALLCHECKS = registerPrivilege(16, "ADMINBYPASSALLCHECKS");
        CREATECONFIGOBJECT = registerPrivilege(2, "CREATECONFIGOBJECT");        
        USESERVERADMIN = registerPrivilege(7, "USESERVERADMIN");        
        // Server-level, and one of the prerequisites of MONITOROPERATIONMANAGER.
        USECLUSTERMONITOR = registerPrivilege(56, "USECLUSTERMONITOR");
        CLUSTERADMINISTRATION = registerPrivilege(157, "CLUSTERADMINISTRATION");        
        USEPROJECTMONITOR = registerPrivilege(59, "USEPROJECTMONITOR");
        LOADPROJECTS = registerPrivilege(158, "LOADPROJECTS");
        IDLEPROJECT = registerPrivilege(159, "IDLEPROJECT");        
        USEPROJECTSTATUSEDITOR = registerPrivilege(104, "USEPROJECTSTATUSEDITOR");
        WEBADMIN = registerPrivilege(17, "WEBADMIN");  
        USEJOBMONITOR = registerPrivilege(51, "USEJOBMONITOR");
        ADMINISTERJOBS = registerPrivilege(181, "ADMINISTERJOBS");        
        USEUSERCONNMONITOR = registerPrivilege(52, "USEUSERCONNMONITOR");
        ADMINISTERUSERCONNECTIONS = registerPrivilege(182, "ADMINISTERUSERCONNECTIONS");        
        // USEDBCONNMONITOR and ADMINISTERDBCONNECTIONS are both server-level. They are
        // prerequisites of MONITOROPERATIONMANAGER and ADMINISTEROPERATIONMANAGER respectively.
        USEDBCONNMONITOR = registerPrivilege(53, "USEDBCONNMONITOR");
        ADMINISTERDBCONNECTIONS = registerPrivilege(183, "ADMINISTERDBCONNECTIONS");
        USECACHEMONITOR = registerPrivilege(55, "USECACHEMONITOR");
        ADMINISTERCACHES = registerPrivilege(140, "ADMINISTERCACHES");        
        USESCHEDULEMONITOR = registerPrivilege(54, "USESCHEDULEMONITOR");
        SCHEDULEADMIN = registerPrivilege(48, "SCHEDULEADMIN");               
        HISTORYLISTMONITOR = registerPrivilege(141, "HISTORYLISTMONITOR");
        ADMINISTERHISTORYLISTS = registerPrivilege(142, "ADMINISTERHISTORYLISTS");        
        USECUBEMONITOR = registerPrivilege(143, "USECUBEMONITOR");
        ADMINISTERCUBES = registerPrivilege(144, "ADMINISTERCUBES");
        USESCHEDULEMANAGER = registerPrivilege(58, "USESCHEDULEMANAGER");
        FIREEVENT = registerPrivilege(145, "FIREEVENT");
        USESECURITYROLEMANAGER = registerPrivilege(148, "USESECURITYROLEMANAGER");
        ASSIGNSECURITYROLES = registerPrivilege(149, "ASSIGNSECURITYROLES");
        // Requires CREATEAPPOBJECTS and is not server-level, while USESECURITYROLEMANAGER two
        // lines above is.
        DEFINESECURITYFILTER = registerPrivilege(156, "DEFINESECURITYFILTER");
        USESECURITYFILTERMANAGER = registerPrivilege(103, "USESECURITYFILTERMANAGER");
        // This and the next four registrations, ending at CONFIGGROUPMEMBERS, are all marked
        // server-level.
        USEUSERMANAGER = registerPrivilege(50, "USEUSERMANAGER");
        RESETUSERPASSWORDS = registerPrivilege(151, "RESETUSERPASSWORDS");
        LINKTOEXTERNALACCOUNT = registerPrivilege(152, "LINKTOEXTERNALACCOUNT");
        GRANTPRIVILEGES = registerPrivilege(153, "GRANTPRIVILEGES");
        CONFIGGROUPMEMBERS = registerPrivilege(154, "CONFIGGROUPMEMBERS");        
        // Server-level, and the one ADMINISTRATION privilege among the prerequisites of
        // USEMSTRDESKTOP.
        USEDBINSTANCEMANAGER = registerPrivilege(57, "USEDBINSTANCEMANAGER");
        USEDBLOGINMANAGER = registerPrivilege(155, "USEDBLOGINMANAGER");        
        CONFIGSERVERBASIC = registerPrivilege(165, "CONFIGSERVERBASIC");
        CONFIGSTATS = registerPrivilege(166, "CONFIGSTATS");
        CONFIGSECURITY = registerPrivilege(167, "CONFIGSECURITY");
        CONFIGHISTORYLIST = registerPrivilege(168, "CONFIGHISTORYLIST");
        CONFIGGOVERNING = registerPrivilege(169, "CONFIGGOVERNING");
        CONFIGCACHES = registerPrivilege(170, "CONFIGCACHES");
        CONFIGPROJECTBASIC = registerPrivilege(171, "CONFIGPROJECTBASIC");
        CONFIGCONNECTIONMAP = registerPrivilege(172, "CONFIGCONNECTIONMAP");
        CONFIGPROJECTDATASOURCE = registerPrivilege(173, "CONFIGPROJECTDATASOURCE");
        ENABLEUSER = registerPrivilege(174, "ENABLEUSER");
        CONFIGSUBSCRIPTIONSETTINGS = registerPrivilege(175, "CONFIGSUBSCRIPTIONSETTINGS");
        CONFIGAUDITING = registerPrivilege(176, "CONFIGAUDITING");
        CONFIGLANGUAGE =  registerPrivilege(177, "CONFIGLANGUAGE");
        MONITORCHANGEJOURNAL = registerPrivilege(178, "MONITORCHANGEJOURNAL");
        DUPLICATEPROJECT = registerPrivilege(184, "DUPLICATEPROJECT");
        // Because of the differing string id, getPrivilege(198) returns this ENABLEADMINFROMWEB
        // constant, whose string id is ENABLEADMINISTRATIONFROMWEB.
        ENABLEADMINFROMWEB = registerPrivilege(198, "ENABLEADMINISTRATIONFROMWEB");
        
        // command manager
        mCurrentCategory = MstrCategoryEnum.COMMAND_MANAGER;
        
        // Single COMMAND_MANAGER privilege; server-level and a prerequisite of
        // MONITOROPERATIONMANAGER.
        USECOMMANDMANAGER = registerPrivilege(109, "USECOMMANDMANAGER");
        
        // object manager
        mCurrentCategory = MstrCategoryEnum.OBJECT_MANAGER;
        
        // OBJECT_MANAGER group of three, none of which receives later changes.
        USEOBJECTMANAGER = registerPrivilege(35, "USEOBJECTMANAGER");
        USEOBJECTMANAGERREADONLY = registerPrivilege(229, "USEOBJECTMANAGERREADONLY"); 
        USETRANSLATIONTOOL = registerPrivilege(179, "USETRANSLATIONTOOL");
        
        // integrity manager
        mCurrentCategory = MstrCategoryEnum.INTEGRITY_MANAGER;
        
        // Single INTEGRITY_MANAGER privilege, left unchanged after registration.
        USEINTEGRITYMANAGER = registerPrivilege(139, "USEINTEGRITYMANAGER");
        
        // mobile
        mCurrentCategory = MstrCategoryEnum.MOBILE;
        
        // MOBILE group. USEMOBILE requires SCHEDULEREQUEST, and each later registration in this
        // group requires USEMOBILE.
        USEMOBILE = registerPrivilege(137, "USEMOBILE");
        MOBILEVIEWDOCUMENT = registerPrivilege(138, "MOBILEVIEWDOCUMENT");
    	PRINTFROMDEVICE = registerPrivilege(235, "PRINTFROMDEVICE");
    	EMAILSCREENSHOTFROMDEVICE = registerPrivilege(236, "EMAILSCREENSHOTFROMDEVICE");
    	MOBILEVIEWANALYSIS = registerPrivilege(242, "MOBILEVIEWANALYSIS");
    	MOBILESAVEANALYSIS = registerPrivilege(244, "MOBILESAVEANALYSIS");
    	MOBILESAVEREPORT = registerPrivilege(247, "MOBILESAVEREPORT");
    	MOBILEPUBLISH = registerPrivilege(248, "MOBILEPUBLISH");
    	MOBILEEDITANALYSIS = registerPrivilege(249, "MOBILEEDITANALYSIS");
    	
    	// distribution services
    	mCurrentCategory = MstrCategoryEnum.DISTRIBUTION_SERVICES;
        
    	// DISTRIBUTION_SERVICES group. Several members that require USEDISTRIBUTIONSERVICES are
    	// registered before it; link order does not matter since links come last.
    	USEIMMEDIATEDELIVERY = registerPrivilege(197, "USEIMMEDIATEDELIVERY");
     	WEBSCHEDULEDPRINTING = registerPrivilege(116, "WEBSCHEDULEDPRINTING");
    	WEBSCHEDULEDEXPORTTOFILE = registerPrivilege(119, "WEBSCHEDULEDEXPORTTOFILE");
    	WEBSCHEDULEEMAIL = registerPrivilege(49, "WEBSCHEDULEEMAIL");
    	SENDLINK = registerPrivilege(187, "SENDLINK");
    	WEBCREATEEMAILADDRESS = registerPrivilege(114, "WEBCREATEEMAILADDRESS");
    	WEBCREATEFILELOCATION = registerPrivilege(120, "WEBCREATEFILELOCATION");
    	WEBCREATEFTPLOCATION = registerPrivilege(251, "WEBCREATEFTPLOCATION");
    	WEBCREATEPRINTLOCATION = registerPrivilege(117, "WEBCREATEPRINTLOCATION");
    	CONFIGCONTACTDATAPROFILE = registerPrivilege(150, "CONFIGCONTACTDATAPROFILE");
    	USETRANSMITTERDEVICE = registerPrivilege(146, "USETRANSMITTERDEVICE");
    	WEBCREATEDYNAMICADDRESSLIST = registerPrivilege(237, "WEBCREATEDYNAMICADDRESSLIST");
    	WEBSUBSCRIPBEDYNAMICADDRESSLIST = registerPrivilege(238, "WEBSUBSCRIPBEDYNAMICADDRESSLIST");
    	WEBSUBSCRIPTIONTOFTP = registerPrivilege(250, "WEBSUBSCRIPTIONTOFTP");
    	// Registered near the end of its group, after privileges that depend on it.
    	USEDISTRIBUTIONSERVICES = registerPrivilege(196, "USEDISTRIBUTIONSERVICES");
    	USESENDPREVIEWNOW = registerPrivilege(239, "USESENDPREVIEWNOW");
    	
    	// multi-source reports
    	mCurrentCategory = MstrCategoryEnum.MULTIPLE_SOURCE_OPTION;
        
    	// MULTIPLE_SOURCE_OPTION group; only IMPORTTABLEFROMMULTIPLESOURCES gets a dependency, on
    	// USEARCHITECTEDITORS.
    	IMPORTTABLEFROMMULTIPLESOURCES = registerPrivilege(202, "IMPORTTABLEFROMMULTIPLESOURCES");
    	EXECUTEMULTISOURCEREPORT = registerPrivilege(203, "EXECUTEMULTISOURCEREPORT");
    	
    	// operation manager
    	mCurrentCategory = MstrCategoryEnum.OPERATION_MANAGER;
        
    	// OPERATION_MANAGER group. ADMINISTEROPERATIONMANAGER, id 254, is registered before
    	// MONITOROPERATIONMANAGER, id 253, which it later depends on.
    	ADMINISTEROPERATIONMANAGER = registerPrivilege(254, "ADMINISTEROPERATIONMANAGER");
    	MONITOROPERATIONMANAGER = registerPrivilege(253, "MONITOROPERATIONMANAGER");
    	
    	// mstr desktop
    	mCurrentCategory = MstrCategoryEnum.MSTR_DESKTOP;
        
    	// Last registration, under MSTR_DESKTOP. The statements after it add links and flags and
    	// must stay after it, since USEMSTRDESKTOP and each of its ten prerequisites must already
    	// hold their objects.
    	USEMSTRDESKTOP = registerPrivilege(258, "USEMSTRDESKTOP");
    	
        ((MstrPrivilegeImpl)DRILLWITHINTELLIGENTCUBE).addAdditionalCategory(MstrCategoryEnum.OLAP_SERVICES);
        ((MstrPrivilegeImpl)USEOLAPSERVICES).addAdditionalCategory(MstrCategoryEnum.OLAP_SERVICES);
        
        ((MstrPrivilegeImpl)DRILLWITHINTELLIGENTCUBE).addDependency(USEOLAPSERVICES);
        
        ((MstrPrivilegeImpl)USEDYNAMICSOURCING).addAdditionalCategory(MstrCategoryEnum.OLAP_SERVICES);
        ((MstrPrivilegeImpl)USEDYNAMICSOURCING).addDependency(USEOLAPSERVICES);
        ((MstrPrivilegeImpl)SAVEPERSONALPROMPTANSWERS).addDependency(CREATEAPPOBJECTS);
        ((MstrPrivilegeImpl)EDITNOTES).addDependency(VIEWNOTES);
        ((MstrPrivilegeImpl)EDITNOTES).addDependency(ADDNOTES);
        ((MstrPrivilegeImpl)ADDNOTES).addDependency(VIEWNOTES);
		((MstrPrivilegeImpl)WEBEXECUTEDOCUMENT).addAdditionalCategory(MstrCategoryEnum.REPORT_SERVICES);
		
        ((MstrPrivilegeImpl)WEBEXPORTTOFILENOW).setDeprecated(true);
        ((MstrPrivilegeImpl)WEBPRINTNOW).setDeprecated(true);
        ((MstrPrivilegeImpl)WEBSCHEDULEREPORT).addDependency(SCHEDULEREQUEST);

        ((MstrPrivilegeImpl)WEBSENDNOW).setDeprecated(true);
        ((MstrPrivilegeImpl)WEBMODIFYGRIDLEVELINDOC).addAdditionalCategory(MstrCategoryEnum.OLAP_SERVICES);
        ((MstrPrivilegeImpl)WEBMODIFYGRIDLEVELINDOC).addDependency(USEOLAPSERVICES);
        
        ((MstrPrivilegeImpl)WEBCREATEDERIVEDMETRICS).addAdditionalCategory(MstrCategoryEnum.OLAP_SERVICES);
        ((MstrPrivilegeImpl)WEBCREATEDERIVEDMETRICS).addDependency(USEOLAPSERVICES);

        ((MstrPrivilegeImpl)WEBNUMBERFORMATTING).addAdditionalCategory(MstrCategoryEnum.OLAP_SERVICES);
        ((MstrPrivilegeImpl)WEBNUMBERFORMATTING).addDependency(USEOLAPSERVICES);
        
        ((MstrPrivilegeImpl)WEBUSEREPORTOBJECTSWINDOW).addAdditionalCategory(MstrCategoryEnum.OLAP_SERVICES);
        ((MstrPrivilegeImpl)WEBUSEREPORTOBJECTSWINDOW).addDependency(USEOLAPSERVICES);
        
        ((MstrPrivilegeImpl)WEBUSEVIEWFILTEREDITOR).addAdditionalCategory(MstrCategoryEnum.OLAP_SERVICES);
        ((MstrPrivilegeImpl)WEBUSEVIEWFILTEREDITOR).addDependency(USEOLAPSERVICES);

        ((MstrPrivilegeImpl)WEBADDTOHISTORYLIST).addDependency(WEBSIMULTANEOUSEXEC);
        ((MstrPrivilegeImpl)WEBSAVEREPORT).addDependency(CREATEAPPOBJECTS);
        ((MstrPrivilegeImpl)WEBSAVESHAREDREPORT).addDependency(CREATEAPPOBJECTS);
		((MstrPrivilegeImpl)WEBEXECUTEBULKEXPORT).addAdditionalCategory(MstrCategoryEnum.DISTRIBUTION_SERVICES);
		((MstrPrivilegeImpl)WEBEXECUTEBULKEXPORT).addDependency(USEDISTRIBUTIONSERVICES);
		
		((MstrPrivilegeImpl)WEBDEFINEDERIVEDELEMENTS).addAdditionalCategory(MstrCategoryEnum.OLAP_SERVICES);
		((MstrPrivilegeImpl)WEBDASHBOARDDESIGN).addAdditionalCategory(MstrCategoryEnum.REPORT_SERVICES);
        ((MstrPrivilegeImpl)WEBCREATEALERT).addDependency(USEDISTRIBUTIONSERVICES);
        ((MstrPrivilegeImpl)WEBDEFINEDERIVEDELEMENTS).addAdditionalCategory(MstrCategoryEnum.OLAP_SERVICES);
        ((MstrPrivilegeImpl)WEBDEFINEDERIVEDELEMENTS).addDependency(USEOLAPSERVICES);

        ((MstrPrivilegeImpl)WEBEDITNOTES).addDependency(VIEWNOTES);
        ((MstrPrivilegeImpl)WEBEDITNOTES).addDependency(ADDNOTES);
		((MstrPrivilegeImpl)WEBCREATEANALYSIS).addAdditionalCategory(MstrCategoryEnum.REPORT_SERVICES);
		((MstrPrivilegeImpl)WEBSAVEANALYSIS).addAdditionalCategory(MstrCategoryEnum.REPORT_SERVICES);
		((MstrPrivilegeImpl)WEBVISUALINSIGHT).addAdditionalCategory(MstrCategoryEnum.REPORT_SERVICES);
		((MstrPrivilegeImpl)WEBEXECUTECUBEREPORT).addAdditionalCategory(MstrCategoryEnum.OLAP_SERVICES);
		((MstrPrivilegeImpl)WEBIMPORTDATA).addAdditionalCategory(MstrCategoryEnum.OLAP_SERVICES);
		((MstrPrivilegeImpl)WEBIMPORTDATA).addDependency(USEOLAPSERVICES);
		((MstrPrivilegeImpl)WEBIMPORTDATA).addDependency(CREATESCHEMAOBJECTS);
        ((MstrPrivilegeImpl)WEBIMPORTDATA).addDependency(WEBEXECUTECUBEREPORT);
		((MstrPrivilegeImpl)WEBIMPORTDATA).addDependency(CREATEAPPOBJECTS);
		((MstrPrivilegeImpl)WEBIMPORTDATABASE).addAdditionalCategory(MstrCategoryEnum.OLAP_SERVICES);
		((MstrPrivilegeImpl)WEBIMPORTDATABASE).addDependency(USEOLAPSERVICES);
        ((MstrPrivilegeImpl)WEBIMPORTDATABASE).addDependency(CREATESCHEMAOBJECTS);
        ((MstrPrivilegeImpl)WEBIMPORTDATABASE).addDependency(WEBEXECUTECUBEREPORT);
		((MstrPrivilegeImpl)WEBIMPORTDATABASE).addDependency(CREATEAPPOBJECTS);
		((MstrPrivilegeImpl)WEBIMPORTDATABASE).addDependency(WEBIMPORTDATA);

    	((MstrPrivilegeImpl)WEBDEFINEVIEWREPORT).addAdditionalCategory(MstrCategoryEnum.OLAP_SERVICES);
		((MstrPrivilegeImpl)WEBDOCDESIGN).addAdditionalCategory(MstrCategoryEnum.REPORT_SERVICES);
		((MstrPrivilegeImpl)WEBMANAGEDOCDATASETS).addAdditionalCategory(MstrCategoryEnum.REPORT_SERVICES);
        ((MstrPrivilegeImpl)WEBSAVETEMPLATEFILTER).addDependency(CREATEAPPOBJECTS);
        ((MstrPrivilegeImpl)WEBSAVEDERIVEDELEMENTS).addAdditionalCategory(MstrCategoryEnum.OLAP_SERVICES);
        ((MstrPrivilegeImpl)WEBSAVEDERIVEDELEMENTS).addDependency(CREATEAPPOBJECTS);
        ((MstrPrivilegeImpl)WEBCREATEHTMLCONTAINER).addAdditionalCategory(MstrCategoryEnum.REPORT_SERVICES);
		((MstrPrivilegeImpl)WEBSAVEDERIVEDELEMENTS).addDependency(USEOLAPSERVICES);
		((MstrPrivilegeImpl)WEBEXECUTECUBEREPORT).addAdditionalCategory(MstrCategoryEnum.OLAP_SERVICES);
		((MstrPrivilegeImpl)WEBEXECUTECUBEREPORT).addDependency(USEOLAPSERVICES);
		((MstrPrivilegeImpl)WEBDEFINEVIEWREPORT).addAdditionalCategory(MstrCategoryEnum.OLAP_SERVICES);        
		((MstrPrivilegeImpl)WEBDEFINEVIEWREPORT).addDependency(USEOLAPSERVICES);

		((MstrPrivilegeImpl)CREATEDERIVEDMETRICS).addAdditionalCategory(MstrCategoryEnum.OLAP_SERVICES);
        ((MstrPrivilegeImpl)CREATEDERIVEDMETRICS).addDependency(USEOLAPSERVICES);
        ((MstrPrivilegeImpl)USEREPORTOBJECTSWINDOW).addAdditionalCategory(MstrCategoryEnum.OLAP_SERVICES);
        ((MstrPrivilegeImpl)USEREPORTOBJECTSWINDOW).addDependency(USEOLAPSERVICES);        
        ((MstrPrivilegeImpl)USEVIEWFILTEREDITOR).addAdditionalCategory(MstrCategoryEnum.OLAP_SERVICES);
        ((MstrPrivilegeImpl)USEVIEWFILTEREDITOR).addDependency(USEOLAPSERVICES);  
		((MstrPrivilegeImpl)EXECUTEDOCUMENT).addAdditionalCategory(MstrCategoryEnum.REPORT_SERVICES);   
		((MstrPrivilegeImpl)DEFINEDERIVEDELEMENTS).addAdditionalCategory(MstrCategoryEnum.OLAP_SERVICES);
		((MstrPrivilegeImpl)DEFINEDERIVEDELEMENTS).addDependency(USEOLAPSERVICES);          
    	((MstrPrivilegeImpl)DEFINEVIEWREPORT).addAdditionalCategory(MstrCategoryEnum.OLAP_SERVICES);
        ((MstrPrivilegeImpl)DEFINEVIEWREPORT).addDependency(USEOLAPSERVICES);
		((MstrPrivilegeImpl)EXECUTECUBEREPORT).addAdditionalCategory(MstrCategoryEnum.OLAP_SERVICES);
		((MstrPrivilegeImpl)EXECUTECUBEREPORT).addDependency(USEOLAPSERVICES);
		((MstrPrivilegeImpl)USECUBEREPORTEDITOR).addAdditionalCategory(MstrCategoryEnum.OLAP_SERVICES);
		((MstrPrivilegeImpl)USECUBEREPORTEDITOR).addDependency(USEOLAPSERVICES);        
        ((MstrPrivilegeImpl)USEDOCUMENTEDITOR).addAdditionalCategory(MstrCategoryEnum.REPORT_SERVICES);
        ((MstrPrivilegeImpl)USEFREEFORMSQLEDITOR).addDependency(CREATESCHEMAOBJECTS);
        ((MstrPrivilegeImpl)DEFINEQUERYBUILDERREP).addDependency(CREATESCHEMAOBJECTS);
		((MstrPrivilegeImpl)USEBULKEXPORTEDITOR).addAdditionalCategory(MstrCategoryEnum.DISTRIBUTION_SERVICES);
		((MstrPrivilegeImpl)USEBULKEXPORTEDITOR).addDependency(USEDISTRIBUTIONSERVICES);
		((MstrPrivilegeImpl)SAVEDERIVEDELEMENTS).addAdditionalCategory(MstrCategoryEnum.OLAP_SERVICES);
		((MstrPrivilegeImpl)SAVEDERIVEDELEMENTS).addDependency(CREATEAPPOBJECTS);
		((MstrPrivilegeImpl)DEFINETRANSACTIONREPORT).addDependency(USEFREEFORMSQLEDITOR);
		
		((MstrPrivilegeImpl)USETRANSLATIONEDITORBYPASS).addDependency(USETRANSLATIONEDITOR);
		
		((MstrPrivilegeImpl)CREATECONFIGOBJECT).setServerLevel(true);
       
        ((MstrPrivilegeImpl)USESERVERADMIN).setServerLevel(true);
        ((MstrPrivilegeImpl)USESERVERADMIN).setDeprecated(true);
        
        ((MstrPrivilegeImpl)USECLUSTERMONITOR).setServerLevel(true);
        
        ((MstrPrivilegeImpl)CLUSTERADMINISTRATION).setServerLevel(true);

        ((MstrPrivilegeImpl)USEDBCONNMONITOR).setServerLevel(true);
        ((MstrPrivilegeImpl)ADMINISTERDBCONNECTIONS).setServerLevel(true);
        
        ((MstrPrivilegeImpl)USESCHEDULEMANAGER).setServerLevel(true);
        ((MstrPrivilegeImpl)FIREEVENT).setServerLevel(true);
        ((MstrPrivilegeImpl)USESECURITYROLEMANAGER).setServerLevel(true);
        

        ((MstrPrivilegeImpl)USEUSERMANAGER).setServerLevel(true);
        ((MstrPrivilegeImpl)RESETUSERPASSWORDS).setServerLevel(true);
        ((MstrPrivilegeImpl)LINKTOEXTERNALACCOUNT).setServerLevel(true);
        ((MstrPrivilegeImpl)GRANTPRIVILEGES).setServerLevel(true);
        ((MstrPrivilegeImpl)CONFIGGROUPMEMBERS).setServerLevel(true);

        ((MstrPrivilegeImpl)USEDBINSTANCEMANAGER).setServerLevel(true);
        ((MstrPrivilegeImpl)USEDBLOGINMANAGER).setServerLevel(true);
        
        ((MstrPrivilegeImpl)CONFIGSERVERBASIC).setServerLevel(true);
        ((MstrPrivilegeImpl)ENABLEUSER).setServerLevel(true);
        ((MstrPrivilegeImpl)ENABLEADMINFROMWEB).setServerLevel(true);
        ((MstrPrivilegeImpl)USECONTACTMANAGER).setServerLevel(true);

        ((MstrPrivilegeImpl)DEFINESECURITYFILTER).addDependency(CREATEAPPOBJECTS);
        
        ((MstrPrivilegeImpl)USECOMMANDMANAGER).setServerLevel(true);  
        
        ((MstrPrivilegeImpl)USEMOBILE).addDependency(SCHEDULEREQUEST);
        ((MstrPrivilegeImpl)MOBILEVIEWDOCUMENT).addDependency(USEMOBILE);
        ((MstrPrivilegeImpl)PRINTFROMDEVICE).addDependency(USEMOBILE);
        ((MstrPrivilegeImpl)EMAILSCREENSHOTFROMDEVICE).addDependency(USEMOBILE);
        ((MstrPrivilegeImpl)MOBILEVIEWANALYSIS).addDependency(USEMOBILE);
        ((MstrPrivilegeImpl)MOBILESAVEANALYSIS).addDependency(USEMOBILE);
        ((MstrPrivilegeImpl)MOBILESAVEREPORT).addDependency(USEMOBILE);
        ((MstrPrivilegeImpl)MOBILEPUBLISH).addDependency(USEMOBILE);
        ((MstrPrivilegeImpl)MOBILEEDITANALYSIS).addDependency(USEMOBILE);

        ((MstrPrivilegeImpl)USEIMMEDIATEDELIVERY).addDependency(USEDISTRIBUTIONSERVICES);
        ((MstrPrivilegeImpl)WEBSCHEDULEDPRINTING).addDependency(USEDISTRIBUTIONSERVICES);
        ((MstrPrivilegeImpl)WEBSCHEDULEDEXPORTTOFILE).addDependency(USEDISTRIBUTIONSERVICES);
        ((MstrPrivilegeImpl)WEBSCHEDULEEMAIL).addDependency(USEDISTRIBUTIONSERVICES);
		((MstrPrivilegeImpl)CONFIGCONTACTDATAPROFILE).setServerLevel(true);
		((MstrPrivilegeImpl)USETRANSMITTERDEVICE).setServerLevel(true);
		((MstrPrivilegeImpl)WEBCREATEDYNAMICADDRESSLIST).addDependency(USEDISTRIBUTIONSERVICES);
		((MstrPrivilegeImpl)WEBSUBSCRIPBEDYNAMICADDRESSLIST).addDependency(USEDISTRIBUTIONSERVICES);
		((MstrPrivilegeImpl)USESENDPREVIEWNOW).addDependency(USEDISTRIBUTIONSERVICES);
		((MstrPrivilegeImpl)WEBSUBSCRIPTIONTOFTP).addDependency(USEDISTRIBUTIONSERVICES);
		((MstrPrivilegeImpl)WEBCREATEFTPLOCATION).addDependency(USEDISTRIBUTIONSERVICES);
		
		((MstrPrivilegeImpl)IMPORTTABLEFROMMULTIPLESOURCES).addDependency(USEARCHITECTEDITORS);
		
		((MstrPrivilegeImpl)MONITOROPERATIONMANAGER).addDependency(USECOMMANDMANAGER);
		((MstrPrivilegeImpl)MONITOROPERATIONMANAGER).addDependency(USEJOBMONITOR);
		((MstrPrivilegeImpl)MONITOROPERATIONMANAGER).addDependency(USEUSERCONNMONITOR);
		((MstrPrivilegeImpl)MONITOROPERATIONMANAGER).addDependency(USECUBEMONITOR);
		((MstrPrivilegeImpl)MONITOROPERATIONMANAGER).addDependency(USECACHEMONITOR);
		((MstrPrivilegeImpl)MONITOROPERATIONMANAGER).addDependency(USEDBCONNMONITOR);
		((MstrPrivilegeImpl)MONITOROPERATIONMANAGER).addDependency(USECLUSTERMONITOR);
		
		((MstrPrivilegeImpl)USEMSTRDESKTOP).addDependency(USEOLAPSERVICES);
		((MstrPrivilegeImpl)USEMSTRDESKTOP).addDependency(WEBEXECUTEANALYSIS);
		((MstrPrivilegeImpl)USEMSTRDESKTOP).addDependency(WEBEXECUTECUBEREPORT);
		((MstrPrivilegeImpl)USEMSTRDESKTOP).addDependency(WEBMODIFYREPORTLIST);
		((MstrPrivilegeImpl)USEMSTRDESKTOP).addDependency(CREATEAPPOBJECTS);
		((MstrPrivilegeImpl)USEMSTRDESKTOP).addDependency(CREATESCHEMAOBJECTS);
		((MstrPrivilegeImpl)USEMSTRDESKTOP).addDependency(USEDBINSTANCEMANAGER);
		((MstrPrivilegeImpl)USEMSTRDESKTOP).addDependency(EXPORTTOMSTRFILE);
		((MstrPrivilegeImpl)USEMSTRDESKTOP).addDependency(IMPORTTOMSTRFILE);
		((MstrPrivilegeImpl)USEMSTRDESKTOP).addDependency(WEBUSEOBJECTSHARINGEDITOR);
		
		((MstrPrivilegeImpl)ADMINISTEROPERATIONMANAGER).addDependency(MONITOROPERATIONMANAGER);
		((MstrPrivilegeImpl)ADMINISTEROPERATIONMANAGER).addDependency(ADMINISTERJOBS);
		((MstrPrivilegeImpl)ADMINISTEROPERATIONMANAGER).addDependency(ADMINISTERUSERCONNECTIONS);
		((MstrPrivilegeImpl)ADMINISTEROPERATIONMANAGER).addDependency(ADMINISTERCACHES);
		((MstrPrivilegeImpl)ADMINISTEROPERATIONMANAGER).addDependency(ADMINISTERCUBES);
		((MstrPrivilegeImpl)ADMINISTEROPERATIONMANAGER).addDependency(ADMINISTERDBCONNECTIONS);

	}
}
