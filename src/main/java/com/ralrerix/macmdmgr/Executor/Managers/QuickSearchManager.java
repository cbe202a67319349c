package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DisableCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.EnableCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.UpdateCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.utils.HashList;
import com.ralrerix.web.objects.ProjectIndexMetadata;
import com.ralrerix.web.objects.SearchEngineProperties;
import com.ralrerix.web.objects.WebObjectSource;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebProjectInstance;
import com.ralrerix.web.objects.WebProjectInstances;
import com.ralrerix.web.objects.WebProjectReference;
import com.ralrerix.web.objects.WebProjectReferences;
import com.ralrerix.web.objects.WebProjectSource;
import com.ralrerix.web.objects.WebServerDef;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * A management class for Quick Search Options
 *
 */
public class QuickSearchManager extends WebManagerBase
						        implements AlterCommand.AlterAction, ListCommand.ListAction, EnableCommand.EnableAction,
						                   DisableCommand.DisableAction, UpdateCommand.UpdateAction {

	/**
	 * Connection is resolved once at construction; every action calls ensureConnection on it
	 * before using the object source.
	 */
	private IServerConnection mIServerConnection;

	// command parameters
	private Boolean mEnable;
	private Boolean mAppend;
	private String mIndexDir;
	private String mProject;
	private String mProjectGUID;
	private Boolean mAllProjects;
	private Map<String, List<String>> mStopWords;

	private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
	private DateFormat mDateFormat;

	// DisplayPropertyEnum properties for LIST QuickSearch : ENABLED, INDEX DIRECTORY and STOP WORDS
	private static final DisplayPropertyEnum[] mListQuickSearchProperties =
		{DisplayPropertyEnum.ENABLED,
		 DisplayPropertyEnum.INDEX_DIRECTORY,
		 DisplayPropertyEnum.STOP_WORDS};

	// DisplayPropertyEnum properties for Stop Words property : LANGUAGE and WORDS
	private static final DisplayPropertyEnum[] mStopWordsProperties =
		{DisplayPropertyEnum.LANGUAGE,
		 DisplayPropertyEnum.WORDS};

	// DisplayPropertyEnum properties for LIST QuickSearch FOR PROJECTS : PROJECT, INDEX STATUS, PERCENTAGE COMPLETED,
	//																	  SEARCHABLE ITEMS, LAST INCREMENTAL UPDATE,
	//                                                                    LAST UPDATED TIME and PROJECT ID
	private static final DisplayPropertyEnum[] mListProjectProperties =
		{DisplayPropertyEnum.PROJECT,
		 DisplayPropertyEnum.INDEX_STATUS,
		 DisplayPropertyEnum.PERCENTAGE_COMPLETED,
		 DisplayPropertyEnum.SEARCHABLE_ITEMS,
		 DisplayPropertyEnum.LAST_INCREMENTAL_UPDATE,
		 DisplayPropertyEnum.LAST_UPDATED_TIME,  
		 DisplayPropertyEnum.PROJECT_ID
		 };

	public QuickSearchManager(EnvironmentManager envmgr) throws ExecutorException {
		super(envmgr);
		mIServerConnection = envmgr.getIServerConnection();

		// The index metadata times are parsed with this pattern in GMT, so a value like
		// "2020-01-02 03:04:05" is read as UTC rather than the local zone; SimpleDateFormat is not
		// thread-safe, so this instance should stay per manager.
		mDateFormat = new SimpleDateFormat( DATE_FORMAT );
		mDateFormat.setTimeZone( TimeZone.getTimeZone( "GMT" ) );
	}

	/**
	 * Enable or Disable Quick Search, and change the location and stop words list for the index catalogs
	 */
	public void alterObject() throws ExecutorException {
		ensureConnection( mIServerConnection );

		// retrieve the object source out from current connection
		WebObjectSource oSource = mIServerConnection.getObjectSource();
		// Any WebObjectsException from starting, stopping or saving is reported as one alter
		// failure; a start or stop already done is not rolled back when a later step fails.
		try {
			// enable or disable quick search engine if enable or disable is setted
			if (mEnable != null) {
				// mEnable is a Boolean; null means the ENABLE option was absent, so the engine
				// state is left as it is.
				if (mEnable) {
					oSource.startSearchEngine();
				} else {
					oSource.stopSearchEngine();
				}
			}

			// retrieve the quick search properties
			SearchEngineProperties sep = oSource.getSearchEngineProperties();
			// Save is only issued when the index location or the stop words were given, so an
			// enable-only command never rewrites the properties.
			boolean updateValues = false;
			// if setted the index location, then modify the location
			if (mIndexDir != null) {
				updateValues = true;
				sep.setIndexLocation(mIndexDir);
			}
			// modify the stop list for the index catalog according to the previous setting and
			// mAppend parameter's value
			if (mStopWords != null) {
				updateValues = true;
				HashList langlist = sep.getStopWords();
				Iterator lang_it = mStopWords.keySet().iterator();
				while(lang_it.hasNext()) {
					String key = (String)lang_it.next();
					List values = mStopWords.get(key);
					if (langlist.containsKey(key)) {
						// exist previous settings, then replace it or append according to the
						// append flag
						String currvalue = (String)langlist.get(key);
						// Only an explicit APPEND false replaces the existing words; an absent
						// APPEND (null) or true appends to them.
						if (mAppend != null && mAppend == false) {
							currvalue = "";
						}
						Iterator it = values.iterator();
						while(it.hasNext()) {
							String value = (String)it.next();
							// Each word is prefixed with a space, so the stored string starts with
							// a space; for example "a" plus words [b, c] becomes "a b c", and a
							// fresh language gets " b c".
							currvalue += (" " + value);
						}

						langlist.put(key, currvalue);
					} else {
						// no previous setting for current language, then add it
						String currvalue = "";
						Iterator it = values.iterator();
						while(it.hasNext()) {
							String value = (String)it.next();
							currvalue += (" " + value);
						}

						langlist.put(key, currvalue);
					}
				}

				// set the language list to quick search properties object
				sep.setStopWords(langlist);
			}

			// check if need to save the changes of quick search properties
			if (updateValues) {
				sep.save();
			}
		} catch (WebObjectsException e) {
			throw new ExecutorException( 8,
										 "IDS_CMMGR_MAEXEC_ALTER_QUICK_SEARCH_FAIL" );
		}

		mOutputProcessor.processMessage( new Message(3,
						 							 "IDS_CMDMGR_MAEXEC_QUICK_SEARCH_OPTIONS_HAS_BEEN_MODIFIED_SUCCESSFULLY",
                                                     null,
                                                     this));
	}

	/**
	 * Parse the parameters from command parser
	 */
	public ErrorHandler validateAlterObject() throws ExecutorException {
		// ENABLE parameter
		mEnable = getOptionalBoolean( 668 );
		// INDEX DIRECTORY parameter
		mIndexDir = getOptionalStringNotEmpty( 669,
							 				   "IDS_CMDMGR_MAEXEC_EMPTY_DIRECTORY" );
		// APPEND parameter
		mAppend = getOptionalBoolean( 670 );
		// Stop Words LIST parameter
		if (mPropertyCollection.containsKey( 671 )) {
			Map stopwords = mPropertyCollection.getStringPairMap( 671 );
			mStopWords = new HashMap<String, List<String>> ();

			Iterator pair_it = stopwords.entrySet().iterator();
			while (pair_it.hasNext()) {
				Map.Entry pair = (Map.Entry)pair_it.next();
				String lang = (String)pair.getKey();
				// Splits on every single whitespace or comma, so "a, b" yields ["a", "", "b"], and
				// the empty entries are kept and appended as extra spaces.
				String[] words = ((String)pair.getValue()).split("[\\s,]");
				// Arrays.asList gives a fixed-size list backed by the array; callers may read it
				// but not add or remove.
				List<String> lst_words = Arrays.asList(words);
				mStopWords.put(lang, lst_words);
			}
		}

		return ErrorHandler.SUCCESS;
	}

	/**
	 * Update the search index of current object
	 */
	public void updateObject() throws ExecutorException {
		ensureConnection( mIServerConnection );

		// Lookup happens before the try, so an unknown project fails with PROJECT_NOT_FOUND rather
		// than the update failure message.
		WebProjectReference webprojectref = getProjectReference( mProject, mProjectGUID );
		try {
			// check if quick search is enabled
			if (searchEngineEnable() == false) {
				throw new ExecutorException(7, "IDS_CMMGR_MAEXEC_UNABLE_T0_PERFORM_ACTION_SEARCH_ENGINE_DISABLED");
			}

			// check if the current state allow to do the update index action
			State state = State.getStateByCode( getCurrentState( webprojectref.getProjectDSSID() ) );
			Actions action = Actions.UPDATE;
			action.setObjSource( mIServerConnection.getObjectSource() );
			action.setProjectId( webprojectref.getProjectDSSID() );
			// Only COMPLETED_ON allows UPDATE; any other crawl state is rejected before the server
			// is asked.
			if (state.getAllowedActions().contains( action ) != true) {
				throw new ExecutorException(8, "IDS_CMMGR_MAEXEC_UNABLE_T0_EXECUTE_ACTION_INCORRECT_STATUS" );
			}

			// perform the update action
			action.perform();
		} catch (WebObjectsException e) {
			throw new ExecutorException( 8,
										 "IDS_CMMGR_MAEXEC_UNABLE_T0_UPDATE_QUICK_SEARC" );

		}

		mOutputProcessor.processMessage( new Message(3,
						 							 "IDS_CMDMGR_MAEXEC_QUICK_SEARCH_UPDATED_FOR_PROJECT",
                                                     new String[]{webprojectref.getName()},
                                                     this));
	}

	/**
	 * Parse the parameters from command parser
	 */
	public ErrorHandler validateUpdateObject() throws ExecutorException {
		// Project is to get the project where quick search will be updated
		mProject = getOptionalStringNotEmpty(35, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");

		// Project Guid
		mProjectGUID = getOptionalStringNotEmpty( 672,
                								  "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_GUID" );

		// At least one of project name or GUID is required; when both are given,
		// getProjectReference accepts a match on either.
		if (mProject == null && mProjectGUID == null) {
			throw new ExecutorException(6,
								"IDS_CMDMGR_MAEXEC_MISSING_PARAMETER");
		}
		return ErrorHandler.SUCCESS;
	}

	/**
	 * Disable the quick search for a specified project
	 */
	public void disable() throws ExecutorException {
		ensureConnection( mIServerConnection );

		WebProjectReference webprojectref = getProjectReference( mProject, mProjectGUID );
		try {
			// check if quick search is enabled
			if (searchEngineEnable() == false) {
				throw new ExecutorException(7, "IDS_CMMGR_MAEXEC_UNABLE_T0_PERFORM_ACTION_SEARCH_ENGINE_DISABLED");
			}

			// check if the current state is allow to do disable action
			State state = State.getStateByCode( getCurrentState( webprojectref.getProjectDSSID() ) );
			Actions action = Actions.DISABLE;
			action.setObjSource( mIServerConnection.getObjectSource() );
			action.setProjectId( webprojectref.getProjectDSSID() );
			if (state.getAllowedActions().contains( action ) != true) {
				throw new ExecutorException(8, "IDS_CMMGR_MAEXEC_UNABLE_T0_EXECUTE_ACTION_INCORRECT_STATUS" );
			}

			// perform the disable action
			action.perform();
		} catch (WebObjectsException e) {
			throw new ExecutorException( 8,
										 "IDS_CMMGR_MAEXEC_UNABLE_T0_DISABLE_QUICK_SEARC" );

		}

		mOutputProcessor.processMessage( new Message(3, "IDS_CMDMGR_MAEXEC_QUICK_SEARCH_DISABLE_FOR_PROJECT",
				                                     new String[]{webprojectref.getName()},
				                                     this));
	}

	/**
	 * Parse the parameters from command parser
	 */
	public ErrorHandler validateDisable() throws ExecutorException {
		// Project is to get the project where quick search will be disabled
		mProject = getOptionalStringNotEmpty(35, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");

		// Project Guid
		mProjectGUID = getOptionalStringNotEmpty(672, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_GUID");

		if (mProject == null && mProjectGUID == null) {
			throw new ExecutorException(6,
								"IDS_CMDMGR_MAEXEC_MISSING_PARAMETER");
		}

		return ErrorHandler.SUCCESS;
	}

	/**
	 * Enable a searching ability in searchable object for a given project
	 */
	public void enable() throws ExecutorException {
		ensureConnection( mIServerConnection );

		WebProjectReference webprojectref = getProjectReference( mProject, mProjectGUID );
		try {
			// check if quick search is enabled
			if (searchEngineEnable() == false) {
				throw new ExecutorException(7, "IDS_CMMGR_MAEXEC_UNABLE_T0_PERFORM_ACTION_SEARCH_ENGINE_DISABLED");
			}

			// check if the current state allow do enable action
			State state = State.getStateByCode( getCurrentState( webprojectref.getProjectDSSID() ) );
			Actions action = Actions.ENABLE;
			action.setObjSource( mIServerConnection.getObjectSource() );
			action.setProjectId( webprojectref.getProjectDSSID() );
			if (state.getAllowedActions().contains( action ) != true) {
				throw new ExecutorException(8,
											"IDS_CMMGR_MAEXEC_UNABLE_T0_EXECUTE_ACTION_INCORRECT_STATUS" );
			}

			// perform the enable action
			action.perform();
		} catch (WebObjectsException e) {
			throw new ExecutorException( 8,
										 "IDS_CMMGR_MAEXEC_UNABLE_T0_ENABLE_QUICK_SEARC" );
		}

		mOutputProcessor.processMessage( new Message(3,
								 			         "IDS_CMDMGR_MAEXEC_QUICK_SEARCH_ENABLE_FOR_PROJECT",
								 			         new String[]{webprojectref.getName()},
								 			         this));
	}

	/**
	 * Parse the parameters from command parser
	 */
	public ErrorHandler validateEnable() throws ExecutorException {
		// Project is to get the project where quick search will be enabled
		mProject = getOptionalStringNotEmpty(35, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");

		// Project Guid
		mProjectGUID = getOptionalStringNotEmpty(672, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_GUID");

		if (mProject == null && mProjectGUID == null) {
			throw new ExecutorException(6,
								"IDS_CMDMGR_MAEXEC_MISSING_PARAMETER");
		}

		return ErrorHandler.SUCCESS;
	}

	/**
	 * List the properties of quick search, or of quick search for the projects
	 */
	public void listObjects() throws ExecutorException {
		ensureConnection( mIServerConnection );

		ResultSetBuilder rsb = getResultSetBuilder();

		try {
			// A project name alone is enough to switch to the per-project listing; a supplied ALL
			// flag selects it even if its value is false.
			if (mAllProjects != null || mProject != null) {
				// prepare the property list for quick search property of project
				preparePropertiesResultSet( rsb, mListProjectProperties );

				// get the loaded projects from RalreRix IServer
				WebProjectInstances webprojects = getLoadedProjects();

				WebObjectSource oSource = mIServerConnection.getObjectSource();
				DateFormat.getDateInstance();
				for (int projectIndex = 0; projectIndex < webprojects.size(); projectIndex++) {
					// process the quick search property for each project
					WebProjectInstance project = webprojects.get(projectIndex);
					// The name match is case-insensitive; with no name every loaded project gets a
					// row.
					if (mProject != null && mProject.equalsIgnoreCase(project.getProjectName()) != true) {
						// if specify a project name, then only need to process this project
						continue;
					}

					// add a new line for current project information
					rsb.addRow();

					// retrieve the project metadata which related to quick search of current project
					ProjectIndexMetadata indexmetadata = oSource.getIndexMetadata(project.getProjectDSSID());
					// project name
					rsb.setValue( DisplayPropertyEnum.PROJECT, project.getProjectName() );
					// index status of current project
					rsb.setValue( DisplayPropertyEnum.INDEX_STATUS, Integer.valueOf(indexmetadata.getInitialCrawlState()) );

					// precentage completed of current project
					double dTotalObjects = indexmetadata.getTotalObjectsNeedToCrawled();
					double dTotalCrawled = indexmetadata.getNumerOfObjectsAlreadyCrawled();
					double dPercentage;

					// Guards division by zero when nothing is queued for crawling; for example 25
					// crawled of 200 gives 12.5.
					if (dTotalObjects <= 0) {
						dPercentage = 0;
					} else {
						dPercentage = (dTotalCrawled / dTotalObjects) * 100;
					}
					rsb.setValue( DisplayPropertyEnum.PERCENTAGE_COMPLETED, Double.valueOf(dPercentage) );

					// numbers of searchable items of current project
					rsb.setValue( DisplayPropertyEnum.SEARCHABLE_ITEMS, Integer.valueOf(indexmetadata.getNumerOfObjectsAlreadyCrawled()) );

					// last incremental update, and last real-time update
					// last incremental update
					try {
						// The two dates share one try, so if the incremental time fails to parse
						// the real-time update is also left unset.
						rsb.setValue(DisplayPropertyEnum.LAST_INCREMENTAL_UPDATE, mDateFormat.parse(indexmetadata.getLastIncrementalCrawlTime()));
						//last real-time update
						rsb.setValue(DisplayPropertyEnum.LAST_UPDATED_TIME, mDateFormat.parse(indexmetadata.getLastRealTimeUpdateTime()));
					} catch (ParseException pe) {
						// unparsable times are left unset
					}

					// project id
					rsb.setValue(DisplayPropertyEnum.PROJECT_ID, indexmetadata.getProjectID());
				}
			} else {
				// prepare the property list for quick search engine
				preparePropertiesResultSet( rsb, mListQuickSearchProperties );

				WebObjectSource oSource = mIServerConnection.getObjectSource();

				// get the properties of quick search
				SearchEngineProperties sep = oSource.getSearchEngineProperties();
				// quick search enabled or not
				boolean bEnable = oSource.isSearchEngineStarted();
				// index location of quick search
				String location = sep.getIndexLocation();
				// Stop Words list
				HashList stopwordslist = sep.getStopWords();

				rsb.addRow();
				// set for ENABLE property of quick search
				rsb.setValue( DisplayPropertyEnum.ENABLED, Boolean.valueOf(bEnable) );
				// set for INDEX DIRECTORY property of quick search
				rsb.setValue( DisplayPropertyEnum.INDEX_DIRECTORY, location );
				// set for Stop Words list property of quick search
				ResultSetBuilder rsb_stopwords = rsb.createNestResultSetBuilder();
				preparePropertiesResultSet( rsb_stopwords, mStopWordsProperties );
				Iterator it = stopwordslist.keys().iterator();
				while(it.hasNext()) {
					rsb_stopwords.addRow();
					String lang = (String)it.next();
					Object words = stopwordslist.get(lang);
					rsb_stopwords.setValue( DisplayPropertyEnum.LANGUAGE, lang );
					rsb_stopwords.setValue( DisplayPropertyEnum.WORDS, words );
				}
				rsb.setValue( DisplayPropertyEnum.STOP_WORDS, rsb_stopwords );
			}
		} catch (WebObjectsException e) {
			throw new ExecutorException( 8,
										 "IDS_CMMGR_MAEXEC_UNABLE_READ_QUICK_SEARCH_PROPERTIES" );
		}

		// process the quick search result
		outputProcessResultSet( rsb );
	}

	/**
	 * Parse the parameters from command parser
	 */
	public ErrorHandler validateListObjects() throws ExecutorException {
		// Project is to get the project whose quick search properties will be listed
		mProject = getOptionalStringNotEmpty(35, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
		// LIST ALL PROJECTS parameter
		mAllProjects = getOptionalBoolean( 622 );
		// Object type code used by the base class for the list output.
		mObjectType = 11;

		return ErrorHandler.SUCCESS;
	}

	/**
	 * Get all available projects on current IServer
	 * @return WebProjectReferences for all projects
	 * @throws ExecutorException
	 */
	private WebProjectReferences getProjects() throws ExecutorException {
		WebProjectReferences webprojects = null;

		try {
			// retrieve the server definition object for current IServer
			WebServerDef serverDef = mIServerConnection.getObjectSource().getActiveServerDef();
			// set the server definition flag to retrieve projects
			int flags = serverDef.getFlags();
			// Sets bit 0x20 on the server definition flags before populate so the project
			// references are filled in; the other bits are kept by the OR.
			flags |= 0x20;
			serverDef.setFlags(flags);

			// populate the server definition and get all projects
			serverDef.populate();
			webprojects = serverDef.getProjectReferences();
		} catch (WebObjectsException e) {
			throw new ExecutorException( 8, "IDS_CMDMGR_MAEXEC_UNABLE_TO_RETREIVE_PROJECTS" );
		}

		return webprojects;
	}

	/**
	 * Get all loaded projects on current IServer
	 * @return WebProjectInstances for all loaded projects
	 * @throws ExecutorException
	 */
	private WebProjectInstances getLoadedProjects() throws ExecutorException {
		WebProjectInstances webprojects = null;

		try {
			// retrieve the web project source object from current connection
			WebProjectSource projSource = mIServerConnection.getServerSession().getFactory().getProjectSource();
			// retrieve WebProjectInstance objects for all loaded project on current IServer
			webprojects = projSource.getProjects();
		} catch (WebObjectsException e) {
			throw new ExecutorException( 8, "IDS_CMDMGR_MAEXEC_UNABLE_TO_RETREIVE_PROJECTS" );
		}

		return webprojects;
	}

	/**
	 * Parse the project name or project guid to WebProjectReference
	 * @param name : project name
	 * @param guid : project guid
	 * @return WebProjectReference object for name or guid
	 * @throws ExecutorException
	 */
	private WebProjectReference getProjectReference(String name, String guid) throws ExecutorException {
		// get all projects on current IServer
		WebProjectReferences webprojects = getProjects();
		// Returns the first project matching by GUID or by name, case-insensitively; with both
		// given, a name match on an earlier project wins over a GUID match on a later one.
		for (int i = 0; i < webprojects.size(); i++) {
			WebProjectReference project = webprojects.get(i);
			// find the project name or project guid
			if ((guid != null && project.getProjectDSSID().equalsIgnoreCase(guid)) ||
				(name != null && project.getName().equalsIgnoreCase(name))) {
				return project;
			}
		}

		throw new ExecutorException(8,
									"IDS_CMDMGR_MAEXEC_PROJECT_NOT_FOUND", name != null ? name : guid);
	}

	/**
	 * Check if quick search is enable
	 * @return if quick search enabled, return true
	 * 		   else return false
	 * @throws WebObjectsException
	 */
	private boolean searchEngineEnable() throws WebObjectsException {
		WebObjectSource oSource = mIServerConnection.getObjectSource();
		return oSource.isSearchEngineStarted();
	}

	/**
	 * Get the current crawl state
	 * @param projectID : DSS project id
	 * @return the current crawl state (integer value)
	 * @throws WebObjectsException
	 */
	private int getCurrentState(String projectID) throws WebObjectsException {
		WebObjectSource oSource = mIServerConnection.getObjectSource();
		ProjectIndexMetadata indexmetadata = oSource.getIndexMetadata(projectID);

		// The initial crawl state code is mapped by State.getStateByCode, which throws for codes
		// outside 0 to 5.
		return indexmetadata.getInitialCrawlState();
	}

	/*************************************************************************************************
	 * Supports state definition for Quick Search
	 *
	 */
	private static enum State {
		NO_INDEX(0, new Actions[]{ Actions.CREATE_INDEX }),
		CRAWLING(1, new Actions[]{ Actions.PAUSE, Actions.DESTROY }),
		PAUSED(2, new Actions[]{ Actions.RESUME, Actions.DESTROY }),
		COMPLETED_ON(3, new Actions[]{Actions.DISABLE, Actions.DESTROY, Actions.UPDATE}),
		COMPLETED_OFF(4, new Actions[]{ Actions.ENABLE, Actions.DESTROY }),
		INCREMENTAL_CRAWL(5, new Actions[]{Actions.STOP_UPDATE});

		// internal state code
		int 	mStateCode;
		// allow actions under this state
		Actions[] mAllowedActions;

		private State(int paraStateCode, Actions[] paras) {
			mStateCode = paraStateCode;
			mAllowedActions = paras;
		}

		public Set<Actions> getAllowedActions() {
			// A fresh set per call keeps the enum's array from being changed by callers.
			return new HashSet<Actions>(Arrays.asList(mAllowedActions));
		}

		/**
		 * Get state by a integer code value
		 * @param stateCode : internal code for state
		 * @return the state with this code
		 * @throws ExecutorException
		 */
		public static State getStateByCode(int stateCode) throws ExecutorException {
			State[] states = State.values();
			for (int i = 0; i < states.length; i++) {
				if ((states[i]).mStateCode == stateCode) {
					return states[i];
				}
			}

			throw new ExecutorException(7,
									    "IDS_CMMGR_MAEXEC_STATE_CODE_NOT_RECOGNIZE");
		}
	};

	/*************************************************************************************************
	 * Supports action definition for Quick Search
	 *
	 */
	private static enum Actions {
		CREATE_INDEX {
			void perform() throws WebObjectsException {
				this.mObjSource.startCrawl(this.mProjectId);
			}
		},
		PAUSE {
			void perform() throws WebObjectsException {
				this.mObjSource.pauseCrawl(this.mProjectId);
			}
		},
		DESTROY {
			void perform() throws WebObjectsException {
				this.mObjSource.destroyCrawl(this.mProjectId);
			}
		},
		RESUME {
			void perform() throws WebObjectsException {
				this.mObjSource.resumeCrawl(this.mProjectId);
			}
		},
		DISABLE {
			void perform() throws WebObjectsException {
				this.mObjSource.enableSearch(this.mProjectId, false);
			}
		},
		ENABLE {
			void perform() throws WebObjectsException {
				this.mObjSource.enableSearch(this.mProjectId, true);
			}
		},
		UPDATE {
			void perform() throws WebObjectsException {
				this.mObjSource.startIncrementalCrawl(this.mProjectId);
			}
		},
		STOP_UPDATE {
			void perform() throws WebObjectsException {
				this.mObjSource.stopIncrementalCrawl(this.mProjectId);
			}
		};

		WebObjectSource mObjSource;
		String 			mProjectId;

		public void setObjSource(WebObjectSource paraObjSource) {
			this.mObjSource = paraObjSource;
		}

		public void setProjectId(String paraProjectId) {
			this.mProjectId = paraProjectId;
		}

		abstract void perform() throws WebObjectsException;
	};

}
