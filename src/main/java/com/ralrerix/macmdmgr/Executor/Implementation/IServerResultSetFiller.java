package com.ralrerix.macmdmgr.Executor.Implementation;

import com.ralrerix.macmdmgr.Executor.Environment.SessionBase;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Managers.WebManagerBase;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;

import java.text.ParseException;
import java.util.Date;

/**
 * Fills one result set row per object info. Each column's property goes first to the optional
 * manager, and only properties it declines get the generic handling below.
 */
public class IServerResultSetFiller {

	/**
	 * Implement this interface in order to fill your specific properties.
	 */
	public static interface SpecificProperties {
		/**
		 * Fill specific properties within an IServer object info. If you're unable to
		 * fill a property, just return false and the generic properties filler will
		 * handle it.
		 * @param oProperty The property to be filled
		 * @param oInfo The object providing the informations
		 * @param oResultSet The Result set where to set the value of the property
		 * (use {ResultSet.setValue(property, value)})
		 * @return true if the filler was able to fill the property
		 */
		public boolean fillSpecificProperties(DisplayPropertyEnum oProperty,
				WebObjectInfo oInfo, ResultSetBuilder oResultSet)
				throws ExecutorException;
	};

	public IServerResultSetFiller(ResultSetBuilder oResultSet,
			SpecificProperties oManager, SessionBase oSession) {
		mResultSet = oResultSet;
		mManager = oManager;
		mSessionBase = oSession;
	}

	/**
	 * Fill a line in the result set with the object information. Generic
	 * properties are filled by the filler. Specific properties are filled by the
	 * manager if he provided one for this use. If the object information does
	 * not provide a property, just let it empty.
	 * 
	 * @param oInfo
	 *          the object info from which the fill gathers information
	 */

	public void fillResultSet(WebObjectInfo oInfo) throws ExecutorException {
		// A new row is added before any value is set, so every setValue call in the loop writes
		// into this row.
		mResultSet.addRow();

		int iColumnCount = mResultSet.getColumnCount();
		for (int i = 0; i < iColumnCount; i++) {
			DisplayPropertyEnum prop = mResultSet.getFieldPropertyId(i);

			// When the manager returns true, the generic branch is skipped for that column. When
			// the manager is null, every column goes to the generic branches.
			if ((mManager != null) && mManager.fillSpecificProperties(prop, oInfo,  mResultSet))
				continue;

			// A property that matches no branch, or a LONG_DESCRIPTION with no comments, leaves
			// the cell unset.
			if (prop == DisplayPropertyEnum.ID) // ID
				mResultSet.setValue(prop, oInfo.getID());

			else if (prop == DisplayPropertyEnum.NAME) // NAME
				mResultSet.setValue(prop, oInfo.getDisplayName());

			else if (prop == DisplayPropertyEnum.DESCRIPTION) // DESCRIPTION
				mResultSet.setValue(prop, oInfo.getDescription());

			else if (prop == DisplayPropertyEnum.CREATION_TIME) // CREATION_TIME
				mResultSet.setValue(prop, convertToDate(oInfo.getCreationTime()));

			else if (prop == DisplayPropertyEnum.MODIFICATION_TIME) // MODIFICATION_TIME
				mResultSet.setValue(prop, convertToDate(oInfo.getModificationTime()));

			else if (prop == DisplayPropertyEnum.HIDDEN) // HIDDEN
				mResultSet.setValue(prop, new Boolean(oInfo.isHidden()));

			else if (prop == DisplayPropertyEnum.DSS_OBJECT_TYPE) // DSS_TYPE
				mResultSet.setValue(DisplayPropertyEnum.DSS_OBJECT_TYPE, new Integer(
						oInfo.getSubType()));

			else if (prop == DisplayPropertyEnum.OWNER) // OWNER
			{
				// Setting flag 2 and populating again fetches the owner's details. getAbbreviation
				// is read only after that, and the value is written as "Name(Abbr)".
				try {
					WebObjectInfo oOwnerInfo = oInfo.getOwner();
					// retrieve flag 2 so the owner's abbreviation is populated
					oOwnerInfo.setFlags(oOwnerInfo.getFlags() | 2);
					oOwnerInfo.populate();
					mResultSet.setValue(prop, oOwnerInfo.getDisplayName() + "(" + oOwnerInfo.getAbbreviation() + ")");
				} catch (WebObjectsException e) {
					// Any failure while loading the owner stops the whole row and is rethrown as
					// an executor error.
					throw new ExecutorException(new ErrorHandler(4, e));
				}
			} else if (prop == DisplayPropertyEnum.FOLDER) //FOLDER_PATH
			{
				// The folder path is computed for each row, so the cost grows with the number of
				// rows.
				mResultSet.setValue(prop, WebManagerBase.getProjectFolderPath(oInfo));
			} else if (prop == DisplayPropertyEnum.LONG_DESCRIPTION) {
				// The comments are read only after the object has been populated with flag 8. The
				// flag check keeps the object from being populated twice.
				try {
					// The following tests if we already retrieved detailed info (flag 8)
					// for the object.
					if ((oInfo.getFlags() & 8) != 8) {
						oInfo.setFlags(oInfo.getFlags() | 8);
						oInfo.populate();
					}
				} catch (WebObjectsException e) {
					throw new ExecutorException(new ErrorHandler(4, e));
				}
				// Only the first comment is used as the long description.
				String[] sComments = oInfo.getComments();
				if (sComments != null && sComments.length > 0)
					mResultSet.setValue(DisplayPropertyEnum.LONG_DESCRIPTION,
							sComments[0]);

			}
		}
	}

	/**
	 * Converts a string expressing a daytime to a date. The string is expected
	 * to express a daytime following the session's display date format.
	 * 
	 * @param sDayTime
	 *          the string representing the daytime to be converted
	 * @return the correspondent date
	 */
	private Date convertToDate(String sDayTime) throws ExecutorException {
		// The time string has to match the session's display date format. A string that does not
		// parse stops the fill with an executor error that carries the offending text.
		Date date = null;

		try {
			date = mSessionBase.getDisplayDateFormat().parse(sDayTime);
		} catch (ParseException e) {
			throw new ExecutorException(8,
					"IDS_CMDMGR_MAEXEC_CANNOT_GET_FORMATTED_TIME", sDayTime);
		}

		return date;
	}

	/** The result set to be filled by the filler */
	private ResultSetBuilder mResultSet;

	/** The manager using the filler */
	private SpecificProperties mManager;

	/** The current session base object */
	private SessionBase mSessionBase;

}
