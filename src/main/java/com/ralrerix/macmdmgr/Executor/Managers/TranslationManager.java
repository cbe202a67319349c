/*
 * Adds, alters, deletes and lists the translations stored for the fields of one named metadata
 * object in a project. Each action has a validate method and an action method. The validate method
 * copies command properties into instance fields, and the action method reads those fields, so
 * validation must run first on the same instance. Every action opens the project connection, looks
 * up the object by name, folder and type, and fails if it is absent. Alter runs the add path with
 * a flag that reverses the existence check. Languages are resolved against the server's available
 * locales, either by display name or by LCID.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AddCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.Environment.ProjectConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.macmdmgr.Executor.common.ObjectTypeEnum;
import com.ralrerix.web.objects.WebLocaleObjectInfo;
import com.ralrerix.web.objects.WebLocaleTranslation;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectSource;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.localization.WebLocalizationFactory;
import com.ralrerix.web.objects.localization.WebLocalizationManager;

import java.util.Iterator;
import java.util.Map;

public class TranslationManager extends WebManagerBase implements AddCommand.AddAction,
		AlterCommand.AlterAction, DeleteCommand.DeleteAction, ListCommand.ListAction {

	/**
	 * Taken from the environment at construction; it supplies both the project connections and the
	 * server session used for localization.
	 */
	private IServerConnection mIServerConnection;
	/**
	 * Built once per instance; every language lookup reads this manager's server locale table.
	 */
	private WebLocalizationManager mLocalizationManager;
	private String mProjectName;
	private String mObjectName;
	private String mFolder;
	/**
	 * Raw object type number from the command, converted through ObjectTypeEnum each time an
	 * object is retrieved.
	 */
	private int mObjectType;
	private String mField;
	private String mTranslation;
	/**
	 * Null means the language was given by id, so mLanguageId is used instead; the validate
	 * methods reset it before choosing.
	 */
	private String mLanguageName;
	private int mLanguageId;
	/**
	 * True only while alterObject is running addObject; it decides which existence check addObject
	 * enforces.
	 */
	private boolean misAlterCommand;

	public TranslationManager(EnvironmentManager env) throws ExecutorException {
		super(env);
		mIServerConnection = env.getIServerConnection();
		// The localization manager is created in the constructor, so the connection's server
		// session must already be usable when the manager is built.
		mLocalizationManager = WebLocalizationFactory.getInstance()
				.createManager(mIServerConnection.getServerSession());
	}

	// Resolves the language LCID by display name, or by id if no name was given; -1 if not found.
	private int getLangaugeId() throws WebObjectsException {
		// -1 is the not-found result, and every caller turns it into an error before touching
		// translations.
		int langId = -1;
		Map langMap = mLocalizationManager.getServerAvailableLocalesLookup();
		if (mLanguageName != null) {
			for (Iterator localeItr = langMap.entrySet().iterator(); localeItr
					.hasNext();) {
				Map.Entry localeEntry = (Map.Entry) localeItr.next();
				// The match ignores case and the loop never breaks, so if two locales share a
				// display name, the last one in the map's iteration order wins.
				if (((WebLocaleObjectInfo) localeEntry.getValue())
						.getDisplayName().equalsIgnoreCase(mLanguageName)) {
					langId = ((WebLocaleObjectInfo) localeEntry.getValue())
							.getLCID();
				}
			}
		} else {
			for (Iterator localeItr = langMap.entrySet().iterator(); localeItr
					.hasNext();) {
				Map.Entry localeEntry = (Map.Entry) localeItr.next();
				// The id branch only confirms that the id is available. For example, mLanguageId
				// 1036 returns 1036 if such a locale exists and -1 otherwise.
				if (((WebLocaleObjectInfo) localeEntry.getValue()).getLCID() == mLanguageId) {
					langId = ((WebLocaleObjectInfo) localeEntry.getValue())
							.getLCID();
				}
			}
		}
		return langId;

	}

	@Override
	public void listObjects() throws ExecutorException {
		ProjectConnection projectConnection = mIServerConnection
				.getProjectConnection(mProjectName);
		WebObjectSource source = projectConnection.getObjectSource();
		WebObjectInfo object = projectConnection.retrieveObject(mObjectName,
				mFolder, ObjectTypeEnum.getDSSXMLObjectType(mObjectType),
				127);
		// A missing object is reported with code 8, the same code used for library failures in
		// this action.
		if (object == null)
			throw new ExecutorException(8,
					"IDS_CMDMGR_MAEXEC_COULD_NOT_FIND_OBJECT",
					mObjectName);

		ResultSetBuilder aResultSetBuilder = getResultSetBuilder();
		aResultSetBuilder.addColumn(DisplayPropertyEnum.LANGUAGE_ID);
		aResultSetBuilder.addColumn(DisplayPropertyEnum.TRANSLATION);
		try {
			// Unlike addObject, this passes null for both the field and the locale arguments.
			WebLocaleTranslation[] mTranslationList = source
					.listTranslations(object, null, null, 3);
			// Each translation adds one row holding its locale id and its text; an empty array
			// adds no rows.
			for (WebLocaleTranslation translation : mTranslationList) {
				aResultSetBuilder.addRow();
				aResultSetBuilder.setValue(DisplayPropertyEnum.LANGUAGE_ID,
						translation.getLocaleID());
				aResultSetBuilder.setValue(DisplayPropertyEnum.TRANSLATION,
						translation.getTranslationString());
			}

			// Output is written only after all rows are built, so a library failure partway
			// through produces no output.
			outputProcessResultSet(aResultSetBuilder);
		} catch (WebObjectsException e) {
			throw new ExecutorException(new ErrorHandler(8, e));
		}

	}

	@Override
	public ErrorHandler validateListObjects() throws ExecutorException {

		// Listing needs only the project, folder, object name and type; no field or language is
		// read.
		mProjectName = getMandatoryString(35,
				"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
		mFolder = getMandatoryString(54,
				"IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");
		mObjectName = getMandatoryString(133,
				"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_OBJECT_NAME");
		mObjectType = getMandatoryInteger(132,
				"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_OBJECT_TYPE");

		return ErrorHandler.SUCCESS;
	}

	@Override
	public void deleteObject() throws ExecutorException {

		ProjectConnection projectConnection = mIServerConnection
				.getProjectConnection(mProjectName);
		WebObjectSource miWebObjectSource = projectConnection
				.getObjectSource();
		WebObjectInfo object = projectConnection.retrieveObject(mObjectName,
				mFolder, ObjectTypeEnum.getDSSXMLObjectType(mObjectType),
				2);
		if (object == null)
			throw new ExecutorException(7,
					"IDS_CMDMGR_MAEXEC_COULD_NOT_FIND_OBJECT",
					mObjectName);

		try {
			// The language is resolved inside the try block because the locale lookup can throw
			// WebObjectsException.
			int languageId = getLangaugeId();
			if (languageId == -1)
				throw new ExecutorException(7,
						"IDS_CMDMGR_TRANSLATION_LANGUAGE_DOESNOT_EXIST_IN_SYSTEM",
						mLanguageName != null ? mLanguageName : Integer.toString(mLanguageId));
			// The translation is removed by object ID and type, field and resolved LCID.
			miWebObjectSource.deleteTranslation(object.getID(),
					object.getType(), mField, languageId);
		} catch (WebObjectsException e) {
			throw new ExecutorException(new ErrorHandler(7, e));
		} catch (IllegalArgumentException e) {
		}

	}

	@Override
	public ErrorHandler validateDeleteObject() throws ExecutorException {

		mProjectName = getMandatoryString(35,
				"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
		mFolder = getMandatoryString(54,
				"IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");
		mObjectName = getMandatoryString(133,
				"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_OBJECT_NAME");
		mObjectType = getMandatoryInteger(132,
				"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_OBJECT_TYPE");
		mField = getMandatoryString(663,
				"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_FIELD_NAME");
		// This reset keeps a name left over from an earlier command on this instance from
		// selecting the name branch.
		mLanguageName = null;
		// When both are present, property 664 (the name) takes precedence and 661 is never read.
		if (mPropertyCollection.containsKey(664)) {
			mLanguageName = getMandatoryString(664,
					"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_LANGUAGE_NAME");
		} else {
			mLanguageId = getMandatoryInteger(661,
					"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_LANGUAGE_ID");
		}
		return ErrorHandler.SUCCESS;
	}

	@Override
	public void alterObject() throws ExecutorException {
		// The flag is set before delegating, and the finally block clears it even if addObject
		// throws, so a later add is not treated as an alter.
		misAlterCommand = true;
		try {
			addObject();
		} finally {
			misAlterCommand = false;
		}
	}

	@Override
	public ErrorHandler validateAlterObject() throws ExecutorException {
		mProjectName = getMandatoryString(35,
				"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
		mFolder = getMandatoryString(54,
				"IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");
		mObjectName = getMandatoryString(133,
				"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_OBJECT_NAME");
		mObjectType = getMandatoryInteger(132,
				"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_OBJECT_TYPE");
		mField = getMandatoryString(663,
				"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_FIELD_NAME");
		mLanguageName = null;
		if (mPropertyCollection.containsKey(664)) {
			mLanguageName = getMandatoryString(664,
					"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_LANGUAGE_NAME");
		} else {
			mLanguageId = getMandatoryInteger(661,
					"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_LANGUAGE_ID");
		}
		// Alter requires the new translation text, just as add does.
		mTranslation = getMandatoryString(662,
				"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_TRANSLATION");

		return ErrorHandler.SUCCESS;
	}

	@Override
	public ErrorHandler validateAddObject() throws ExecutorException {

		mProjectName = getMandatoryString(35,
				"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
		mFolder = getMandatoryString(54,
				"IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");
		mObjectName = getMandatoryString(133,
				"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_OBJECT_NAME");
		mObjectType = getMandatoryInteger(132,
				"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_OBJECT_TYPE");
		mField = getMandatoryString(663,
				"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_FIELD_NAME");
		mLanguageName = null;
		if (mPropertyCollection.containsKey(664)) {
			mLanguageName = getMandatoryString(664,
					"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_LANGUAGE_NAME");
		} else {
			mLanguageId = getMandatoryInteger(661,
					"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_LANGUAGE_NAME");
		}
		// addObject writes this text unchanged through updateTranslation.
		mTranslation = getMandatoryString(662,
				"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_TRANSLATION");

		return ErrorHandler.SUCCESS;
	}

	@Override
	public void addObject() throws ExecutorException {
		ProjectConnection projectConnection = mIServerConnection
				.getProjectConnection(mProjectName);
		WebObjectSource miWebObjectSource = projectConnection
				.getObjectSource();
		WebObjectInfo object = projectConnection.retrieveObject(mObjectName,
				mFolder, ObjectTypeEnum.getDSSXMLObjectType(mObjectType),
				2);
		if (object == null)
			throw new ExecutorException(7,
					"IDS_CMDMGR_MAEXEC_COULD_NOT_FIND_OBJECT",
					mObjectName);
		try {
			int languageId = getLangaugeId();
			if (languageId == -1) {
				if (mLanguageName != null) {
					throw new ExecutorException(7,
							"IDS_CMDMGR_TRANSLATION_LANGUAGE_DOESNOT_EXIST_IN_SYSTEM",
							mLanguageName);
				} else {
					throw new ExecutorException(7,
							"IDS_CMDMGR_TRANSLATION_LANGUAGE_DOESNOT_EXIST_IN_SYSTEM",
							Integer.toString(mLanguageId));
				}

			}
			// The listing is filtered to the single field and language, so its length tells
			// whether that exact translation already exists.
			WebLocaleTranslation[] listTranslation = miWebObjectSource
					.listTranslations(
							object,
							new String[] { mField },
							new int[] { languageId },
							3);
			// Error messages show the name if one was given, or else the numeric id, e.g. "1036".
			String languageString = mLanguageName == null ? String
					.valueOf(languageId) : mLanguageName;
			// Add with an existing entry fails as already existing, and alter with no entry fails
			// as missing. Add with no entry and alter with an existing entry both fall through to
			// the update.
			if (listTranslation.length != 0 && !misAlterCommand) {
				throw new ExecutorException(
						7,
						"IDS_CMDMGR_TRANSLATION_VALUE_ALREADY_EXITS",
						languageString);
			} else if (listTranslation.length == 0 && misAlterCommand) {
				throw new ExecutorException(
						7,
						"IDS_CMDMGR_TRANSLATION_VALUE_DOES_NOT_EXITS",
						languageString);
			}

			// One update call serves both creation and replacement, since the checks above have
			// already enforced the add or alter precondition.
			miWebObjectSource.updateTranslation(object.getID(), object.getType(),
					mField, languageId, mTranslation);
			// This clears the flag after a successful write; alterObject's finally block clears it
			// on every path as well.
			misAlterCommand = false;
		} catch (WebObjectsException e) {
			throw new ExecutorException(new ErrorHandler(7, e));
		} catch (IllegalArgumentException e) {
		}
	}

}
