/*
 * Handles CREATE and ALTER FILEDEVICE commands for file delivery devices by plugging file-specific
 * steps into the inherited device manager. validateOptionalParams reads each optional property
 * from mPropertyCollection by numeric key. It checks each value and the rules between properties,
 * then copies the value into the shared FileElements holder. setDeviceData later copies those held
 * values onto a WebFileDeviceImpl, mostly only for keys present in the command. Because
 * setDeviceData reads mElements rather than re-reading most properties, validation has to run
 * first for the same command. The remaining overrides supply the device and transmitter instances,
 * the accepted delivery type and the device kind to the base class.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.web.objects.WebDevice;
import com.ralrerix.web.objects.WebFileDeviceImpl;
import com.ralrerix.web.objects.WebObjectsFactory;
import com.ralrerix.web.objects.WebTransmitter;
import com.ralrerix.web.objects.WebTransmitterImpl;

import java.util.regex.Pattern;

/**
 * Device Management Executor class for File Devices
 */
@Manager(Manager.Kind.JAVA)
public class FileDeviceManager extends AbstractTypeDeviceManager {

	/**
	 * Codes for the ENCRYPTCOMPRESS property as compared in setDeviceData: 1 clears both compress
	 * and encrypt, 2 sets encrypt only, 3 sets compress only, and any other stored value leaves
	 * both device flags untouched.
	 */
	public static final int ENCRYPTCOMPRESS_NONE          = 1;
	public static final int ENCRYPTCOMPRESS_ENCRYPT       = 2;
	public static final int ENCRYPTCOMPRESS_COMPRESS      = 3;
	/**
	 * Delivery type accepted by validateDeliveryType; the same number 2 is passed to
	 * WebTransmitterImpl in getTransmitterInstance.
	 */
	public static final int DELIVERY_TYPE                 = 2;

	/**
	 * Per-instance holder filled by validateOptionalParams and read back by setDeviceData and
	 * getMElements; its boolean fields start false and its ints at 0 until a property sets them.
	 */
	private FileElements mElements                      = new FileElements();

	public FileDeviceManager(EnvironmentManager environment) throws ExecutorException {
		super(environment);
	}
	
	/**
	 * Allows users to edit existing delivery devices.
	 * @throws ExecutorException
	 */
	@Override
	@CommandDocumentation(
			syntax="ALTER FILEDEVICE \"<device_name>\" [NAME \"<new_name>\"] [DESCRIPTION \"<description>\"] " + 
					"[FILELOCATION \"<location>\"] [ALLOWUSERINFO (TRUE | FALSE)] [CREATEFOLDER (TRUE | FALSE)] " +
					"[APPENDTIMESTAMPTOFILENAME (TRUE | FALSE)] [OVERWRITEFILES(TRUE | FALSE)] [APPENDTOFILE (TRUE | FALSE)] " +
					"[USEBACKUPLOC (TRUE | FALSE)] [BACKUPLOCATION \"<location>\"] [NUMBEROFRETRIES <num >]  " +
					"[TIMEBETWEENRETRY <TIME>] [DELIVERYTIMEOUT <TIME>] [FILEREADONLY(TRUE | FALSE)] " +
					"[FILEARCHIVE (TRUE | FALSE)] [FILEINDEX (TRUE | FALSE)] [ENCRYPTCOMPRESS (NONE | ENCRYPT | COMPRESS) ] " +
					"[UNIXACCESSRIGHT \"<accessrights>\"] [ENABLEUNIXTOWINDOW (TRUE | FALSE) [USERNAME \"<username >\"]  "+
					"[PASSWORD \"<password>\"] [MOUNTROOT \"<mountroot>\"] ];",
			samples=
					"ALTER FILEDEVICE 'device01' NAME 'cotnact001' DESCRIPTION 'device001';"
	)
	public void alterObject() throws ExecutorException{
		// Adds no behaviour of its own: the base alter flow does the work, and this override
		// carries the ALTER FILEDEVICE syntax annotation.
		super.alterObject();
	}
	
	/**
	 * Validate optional parameters.
	 * 
	 * @param isCreate A boolean variable which takes a value as TRUE for create
	 *                 FILEDEVICE and FALSE for alter FILEDEVICE
	 */
	@Override
	protected void validateOptionalParams(boolean isCreate) throws ExecutorException{
		// Base checks run first, so common properties are checked before any file-specific one;
		// the first failing check throws ExecutorException and the remaining checks are not
		// reached.
		super.validateOptionalParams(isCreate);
		// FILELOCATION
		if (mPropertyCollection.containsKey(678)) {
			// Surrounding whitespace is removed first, so the trimmed text is what
			// checkNonNullEmpty and the path check see and what gets stored.
			String fileloc = mPropertyCollection.getString(678).trim();
			checkNonNullEmpty(fileloc, "IDS_CMDMGR_MAEXEC_NAME_INVALID");
			mElements.mFileLocation = fileloc;
			// A location containing any of * | " < > ? or a newline, such as "out?dir", fails here
			// and its text is passed along with the error.
			if (!isValidateFilePathLocation(mElements.mFileLocation)) {
				throw new ExecutorException (6, "IDS_CMDMGR_MAEXEC_INVALID_LOCATION_STRING", mElements.mFileLocation);
			}
		}
		// ALLOWUSERINFO
		if(mPropertyCollection.containsKey(677)){
			// On create, the following check needs either FILELOCATION or ALLOWUSERINFO TRUE. On
			// alter the same pairing is checked in setDeviceData against the device's current
			// values instead, because an omitted property may already be set on the device.
			mElements.mAllowUserInfo = (Boolean)mPropertyCollection.getBoolean(677);
		}

		// no file location and AllowUserInfo false (cannot be checked if altering device)
		if (isCreate && mElements.mAllowUserInfo == false && (mPropertyCollection.containsKey(678) == false)) {
			// throw exception
			throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PROVIDE_ATLEAST_FILE_LOCATION_OR_ALLOW_USER");
		}

		// CREATEFOLDER
		if(mPropertyCollection.containsKey(705)){
			mElements.mCreatFolder = (Boolean)mPropertyCollection.getBoolean(705);
		}

		// Append TimeStamp or OverWriteFile or APPEND TO File
		int ctr = 0;
		// ctr counts how many of the three file-write modes were given as TRUE, and an omitted or
		// FALSE mode adds nothing. For example, APPENDTIMESTAMPTOFILENAME TRUE with OVERWRITEFILES
		// TRUE gives ctr 2 and is refused below, while all three FALSE gives 0 and passes.
		if (mPropertyCollection.containsKey(680)){
			mElements.mAppendTimeStamp = (Boolean)mPropertyCollection.getBoolean(680);
			if (mElements.mAppendTimeStamp) {++ctr;}
		}
		if (mPropertyCollection.containsKey(695)){
			mElements.mOverwriteFile = (Boolean)mPropertyCollection.getBoolean(695);
			if (mElements.mOverwriteFile) {++ctr;}
		}
		if (mPropertyCollection.containsKey(679)){
			mElements.mAppendToFile = (Boolean)mPropertyCollection.getBoolean(679);
			if (mElements.mAppendToFile) {++ctr;}
		}

		//only one can be true
		if (ctr > 1) {
			throw new ExecutorException(6,"IDS_CMDMGR_MAEXEC_PROVIDE_TRUE_FOR_ANYONE_OF_THEM");
		}


		// USEBACKUPLOC
		if(mPropertyCollection.containsKey(702)){
			// USEBACKUPLOC has to be read before BACKUPLOCATION because both branches below test
			// mUseBackupLoc.
			mElements.mUseBackupLoc = (Boolean)mPropertyCollection.getBoolean(702);
		}

		// BACKUPLOCATION
		if(mPropertyCollection.containsKey(681)){
			// BACKUPLOCATION and USEBACKUPLOC TRUE must come together: a location without the flag
			// is refused here, and the flag without a location is refused in the else branch.
			if(mElements.mUseBackupLoc == false) {
				throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PROVIDE_TRUE_FOR_USEBACKUPLOCATION");
			}
			String backuploc = mPropertyCollection.getString(681).trim();
			checkNonNullEmpty(backuploc, "IDS_CMDMGR_MAEXEC_NAME_INVALID");
			mElements.mBackupLoc = backuploc;
			if (!isValidateFilePathLocation(mElements.mBackupLoc)) {
				throw new ExecutorException (6, "IDS_CMDMGR_MAEXEC_INVALID_LOCATION_STRING", mElements.mBackupLoc);
			}
		}else {
			if(mElements.mUseBackupLoc) {
				// throw exception
				throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PROVIDE_VALUE_FOR_BACKUPLOCATION");
			}
		}

		// NUMBEROFRETRIES
		if(mPropertyCollection.containsKey(694)){
            // Retries are held to 0 to 999 and the two times below to 1 to 999; setDeviceData
            // multiplies the times by 1000, which stays at most 999000.
            mElements.mNumberOfEntry = (Integer)mPropertyCollection.getInteger(694);
            checkRange(mElements.mNumberOfEntry, 0, 999, "NUMBEROFRETRIES");
		}

		// TIMEBETWEENRETRY
		if(mPropertyCollection.containsKey(699)){
            mElements.mTimeBetweenEntry = (Integer)mPropertyCollection.getInteger(699);
            checkRange(mElements.mTimeBetweenEntry, 1, 999, "TIMEBETWEENRETRY");
         }

		// DELIVERYTIMEOUT
		if(mPropertyCollection.containsKey(684)){
            mElements.mDeliveryTimeOut = (Integer)mPropertyCollection.getInteger(684);
            checkRange(mElements.mDeliveryTimeOut, 1, 999, "DELIVERYTIMEOUT");
		}

		// FILEREADONLY
		if(mPropertyCollection.containsKey(691)){
			mElements.mFileReadOnly = mPropertyCollection.getBoolean(691);
		}

		// FILEARCHIEVE
		if(mPropertyCollection.containsKey(689)){
			mElements.mFileArchieve = mPropertyCollection.getBoolean(689);
		}

		// FILEINDEX
		if(mPropertyCollection.containsKey(690)){
			mElements.mFileIndex = mPropertyCollection.getBoolean(690);
		}

		// ENCRYPTCOMPRESS
		if(mPropertyCollection.containsKey(688)){
			// The stored code is not range-checked here; setDeviceData acts only on 1, 2 or 3.
			mElements.mEncryptCompress = (Integer)mPropertyCollection.getInteger(688);
		}

		// UNIXACCESSRIGHT
		if(mPropertyCollection.containsKey(700)){
			String accessrights = mPropertyCollection.getString(700).trim();
			checkNonNullEmpty(accessrights, "IDS_CMDMGR_MAEXEC_NAME_INVALID");
			mElements.mUnixAccessRight = accessrights;
		}

		// ENABLEUNIXTOWINDOW
		if(mPropertyCollection.containsKey(687)){
			// ENABLEUNIXTOWINDOW is read before USERNAME, PASSWORD and MOUNTROOT because each of
			// those three is checked against it.
			mElements.mEnableUnix = (Boolean)mPropertyCollection.getBoolean(687);
		}

		// USERNAME
		if(mPropertyCollection.containsKey(704)){
			// USERNAME, PASSWORD and MOUNTROOT share one rule: each is allowed only with
			// ENABLEUNIXTOWINDOW TRUE, and with it TRUE all three are required. For example,
			// ENABLEUNIXTOWINDOW TRUE USERNAME "u" without PASSWORD fails at the password check.
			String username = mPropertyCollection.getString(704).trim();
			checkNonNullEmpty(username, "IDS_CMDMGR_MAEXEC_NAME_INVALID");
			mElements.mUserName = username;
			// throw exception if EnableunixToWin is false
			if(mElements.mEnableUnix == false)
				throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PROVIDE_TRUE_FOR_ENABLEUNIXTOWINDOW");
		}else if (mElements.mEnableUnix) {
			// throw exception if EnableunixToWin is true and username is missing
	        throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PROVIDE_VALUE_FOR_USERNAME_PASSWORD_MOUNTROOT");
			
		}

		// PASSWORD
		if(mPropertyCollection.containsKey(91)){
			String pass = mPropertyCollection.getString(91).trim();
			checkNonNullEmpty(pass, "IDS_CMDMGR_MAEXEC_NAME_INVALID");
			mElements.mPassword = pass;
			if(mElements.mEnableUnix == false)
				throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PROVIDE_TRUE_FOR_ENABLEUNIXTOWINDOW");
		}else if (mElements.mEnableUnix) {
			// throw exception if EnableunixToWin is true and password is missing
	        throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PROVIDE_VALUE_FOR_USERNAME_PASSWORD_MOUNTROOT");
		}

		// MOUNTROOT
		if(mPropertyCollection.containsKey(717)){
			String mountroot = mPropertyCollection.getString(717).trim();
			checkNonNullEmpty(mountroot, "IDS_CMDMGR_MAEXEC_NAME_INVALID");
			mElements.mMountRoot = mountroot;
			if(mElements.mEnableUnix == false)
				throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PROVIDE_TRUE_FOR_ENABLEUNIXTOWINDOW");
			// The mount root gets the same character check as FILELOCATION and BACKUPLOCATION.
			if (!isValidateFilePathLocation(mElements.mMountRoot)) {
				throw new ExecutorException (6, "IDS_CMDMGR_MAEXEC_INVALID_LOCATION_STRING", mElements.mMountRoot);
			}
		}else if (mElements.mEnableUnix) {
			// throw exception if EnableunixToWin is true and mount root is missing
	        throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PROVIDE_VALUE_FOR_USERNAME_PASSWORD_MOUNTROOT");
		}

	}
	
	/**
	 * Creates new delivery devices.
	 * 
	 * @throws ExecutorException
	 */
	@Override
	@CommandDocumentation(
			syntax="CREATE FILEDEVICE \"<device_name>\" TRANSMITTER \"<transmitter_name>\" [DESCRIPTION \"<description>\"] " +
					"[FILELOCATION \"<location>\"] [ALLOWUSERINFO (TRUE | FALSE)] [CREATEFOLDER (TRUE | FALSE)] " + 
					"[APPENDTIMESTAMPTOFILENAME (TRUE | FALSE)] [OVERWRITEFILES(TRUE | FALSE)] [APPENDTOFILE (TRUE | FALSE)] " +
					"[USEBACKUPLOC (TRUE | FALSE)] [BACKUPLOCATION \"<location>\"]  [NUMBEROFRETRIES <num >]  " +
					"[TIMEBETWEENRETRY <TIME>] [DELIVERYTIMEOUT <TIME>] [FILEREADONLY(TRUE | FALSE)] " +
					"[FILEARCHIVE (TRUE | FALSE)] [FILEINDEX (TRUE | FALSE)] [ENCRYPTCOMPRESS (NONE | ENCRYPT | COMPRESS) ] " +
					"[UNIXACCESSRIGHT \"<accessrights>\"] [ENABLEUNIXTOWINDOW (TRUE | FALSE) [USERNAME \"<username >\"] " +
					"[PASSWORD \"<password>\"] [MOUNTROOT \"<mountroot>\"] ];",
			samples=
					"CREATE FILEDEVICE \"filedevice01\" TRANSMITTER \"File\" DESCRIPTION \"description\" " +
					"FILELOCATION \"location\" ALLOWUSERINFO TRUE CREATEFOLDER TRUE " +
					"APPENDTIMESTAMPTOFILENAME FALSE OVERWRITEFILES FALSE APPENDTOFILE FALSE " +
					"USEBACKUPLOC TRUE BACKUPLOCATION \"location\"  NUMBEROFRETRIES 10 " +
					"TIMEBETWEENRETRY 10 DELIVERYTIMEOUT 10 FILEREADONLY FALSE " +
					"FILEARCHIVE TRUE FILEINDEX FALSE ENCRYPTCOMPRESS ENCRYPT " +
					"UNIXACCESSRIGHT \"accessrights\" ENABLEUNIXTOWINDOW TRUE USERNAME \"username\"  "+
					"PASSWORD \"password\" MOUNTROOT \"mountroot\"" +
					";"
	)
	public void createObject() throws ExecutorException{
		super.createObject();
	}


	/**
	 * Set the different properties to the device object.
	 * 
	 * @param device the Device instance
	 * @param isCreate A boolean variable which takes a value as TRUE for create
	 *                 FILEDEVICE and FALSE for alter FILEDEVICE
	 * @throws ExecutorException
	 */
	@Override
	protected void setDeviceData(WebDevice device, boolean isCreate) throws ExecutorException{
		// The base sets the common device fields first. Every cast below relies on the device
		// coming from getDeviceInstance, which builds a WebFileDeviceImpl.
		super.setDeviceData(device, isCreate);
		// FILELOCATION
		if (mPropertyCollection.containsKey(678)) {
			((WebFileDeviceImpl)device).setLocation(mElements.mFileLocation);
		}
		// ALLOWUSERINFO
		if(mPropertyCollection.containsKey(677)){
			((WebFileDeviceImpl)device).setAppendUserPath(mElements.mAllowUserInfo);
		}

		// on alter, check file location and AllowUserInfo against the device's current values
		if (!isCreate) {
			// Read after this command's FILELOCATION and ALLOWUSERINFO were applied, so these are
			// the values the device will end up with.
			String curr_fileLoc = ((WebFileDeviceImpl)device).getLocation();
			boolean curr_allowUserInfo = ((WebFileDeviceImpl)device).isAppendUserPath();

			// This compares the device's user-info flag with its location, so the device is
			// refused when it ends up with neither.
			if (curr_allowUserInfo == false && curr_fileLoc == null) {
				// throw exception
				throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PROVIDE_ATLEAST_FILE_LOCATION_OR_ALLOW_USER");
			}
		}

		// CREATEFOLDER
		if(mPropertyCollection.containsKey(705)){
			((WebFileDeviceImpl)device).setCreateFolders(mElements.mCreatFolder);
		}

		// AppendTimeStamp or OverWriteFile or APPEND TO FILE
		if(mElements.mOverwriteFile || mElements.mAppendToFile){
			((WebFileDeviceImpl)device).setAppendTimestampToFileName(false);
		}else if(mPropertyCollection.containsKey(680)){
			// Reached only when neither OVERWRITEFILES nor APPENDTOFILE is TRUE and
			// APPENDTIMESTAMPTOFILENAME was given. The branch above forces the timestamp off
			// whenever either other mode is TRUE, so OVERWRITEFILES TRUE alone clears it. On
			// create with the timestamp not given, it is switched on by default.
			if(mElements.mAppendTimeStamp){
				//case 1: timestamp true
				((WebFileDeviceImpl)device).setAppendTimestampToFileName(mElements.mAppendTimeStamp);
			}
			else{
				// With the timestamp given as FALSE, overwriting is also switched off here. An
				// OVERWRITEFILES or APPENDTOFILE property in the same command is still applied by
				// the steps below, which run later.
				if(!mElements.mOverwriteFile){
					//case 2: timestamp false and overwrite false
					((WebFileDeviceImpl)device).setAppendTimestampToFileName(mElements.mAppendTimeStamp);
					((WebFileDeviceImpl)device).setOverwriteFiles(false);
				} else if(!mElements.mAppendToFile){
					//case 3: timestamp false and appendtofile false
					((WebFileDeviceImpl)device).setAppendTimestampToFileName(mElements.mAppendTimeStamp);
					((WebFileDeviceImpl)device).setAppendToFile(false);
				}
			}
		}else if (isCreate) {
			//case 4: timestamp not given on create, append it by default
			((WebFileDeviceImpl)device).setAppendTimestampToFileName(true);
		}

		// OVERWRITEFILES
		if(mPropertyCollection.containsKey(695)){
			((WebFileDeviceImpl)device).setOverwriteFiles(mElements.mOverwriteFile);
		}

		// APPENDTOFILE
		if(mPropertyCollection.containsKey(679)){
			((WebFileDeviceImpl)device).setAppendToFile(mElements.mAppendToFile);
		}

		// USEBACKUPLOC
		if(mPropertyCollection.containsKey(702)){
			((WebFileDeviceImpl)device).setUseBackUpLocation(mElements.mUseBackupLoc);
		}

		// BACKUPLOCATION
		if(mElements.mUseBackupLoc && mPropertyCollection.containsKey(681)){
			((WebFileDeviceImpl)device).setBackUpLocation(mElements.mBackupLoc);
		}

		// NUMBEROFRETRIES
		if(mPropertyCollection.containsKey(694)){
			((WebFileDeviceImpl)device).setNumberOfRetries(mElements.mNumberOfEntry);
		}

		// TIMEBETWEENRETRY
		if(mPropertyCollection.containsKey(699)){
			((WebFileDeviceImpl)device).setTimeBetweenRetries(mElements.mTimeBetweenEntry*1000);
		}

		// DELIVERYTIMEOUT
		if(mPropertyCollection.containsKey(684)){
			((WebFileDeviceImpl)device).setDeliveryTimeout(mElements.mDeliveryTimeOut*1000);
		}

		// FILEREADONLY
		if(mPropertyCollection.containsKey(691)){
			((WebFileDeviceImpl)device).setFileReadOnly(mElements.mFileReadOnly);
		}

		// FILEARCHIEVE
		if(mPropertyCollection.containsKey(689)){
			((WebFileDeviceImpl)device).setFileArchive(mElements.mFileArchieve);
		}

		// FILEINDEX
		if(mPropertyCollection.containsKey(690)){
			((WebFileDeviceImpl)device).setFileIndex(mElements.mFileIndex);
		}

		// ENCRYPT COMPRESS
		if(mPropertyCollection.containsKey(688)){
			// Each handled code sets both flags, so compress and encrypt are never both switched
			// on; ENCRYPT (2), for example, gives compress false and encrypt true.
			if (mElements.mEncryptCompress == ENCRYPTCOMPRESS_NONE) {
				((WebFileDeviceImpl)device).setFileCompress(false);
				((WebFileDeviceImpl)device).setFileEncrypt(false);
			}
			else if (mElements.mEncryptCompress == ENCRYPTCOMPRESS_ENCRYPT) {
				((WebFileDeviceImpl)device).setFileCompress(false);
				((WebFileDeviceImpl)device).setFileEncrypt(true);
			} else if (mElements.mEncryptCompress == ENCRYPTCOMPRESS_COMPRESS) {
				((WebFileDeviceImpl)device).setFileCompress(true);
				((WebFileDeviceImpl)device).setFileEncrypt(false);
			}
		}

		// UNIXACCESSRIGHT
		if(mPropertyCollection.containsKey(700)){
			((WebFileDeviceImpl)device).setUnixAccessRights(mElements.mUnixAccessRight);
		}

		// ENABLEUNIXTOWINDOW
		if(mPropertyCollection.containsKey(687)){
			// The user name, password and mount root are written to the device only when
			// ENABLEUNIXTOWINDOW is TRUE, which matches validation refusing them when it is FALSE.
			mElements.mEnableUnix = mPropertyCollection.getBoolean(687);
			((WebFileDeviceImpl)device).setEnableUnixToWindows(mElements.mEnableUnix);
			if(mElements.mEnableUnix){
				// USERNAME
				if(mPropertyCollection.containsKey(704)){
					((WebFileDeviceImpl)device).setUserName(mElements.mUserName);
				}
				// PASSWORD
				if(mPropertyCollection.containsKey(91)){
					((WebFileDeviceImpl)device).setPassword(mElements.mPassword);
				}
				// MOUNTROOT
				if(mPropertyCollection.containsKey(717)){
					((WebFileDeviceImpl)device).setMountRoot(mElements.mMountRoot);
				}
			}
		}
	}

	/**
	 * Checks that a path contains none of the characters * | " < > ? or a newline.
	 */
	private boolean isValidateFilePathLocation(String fileLocation) {
		// The whole string must consist of allowed characters, so "C:\out\reports" matches while
		// "out|dir" fails; an empty string also matches.
		return Pattern.compile("[^*|\"<>?\n]*").matcher(fileLocation).matches();
	}

	@Override
	protected boolean validateDeliveryType(int deliveryType) {
		// Returns true only for delivery type 2; any other value gives false.
		return deliveryType == DELIVERY_TYPE;
	}

	@Override
	protected WebDevice getDeviceInstance(WebObjectsFactory factory) {
		// The object built here is the WebFileDeviceImpl that the casts in setDeviceData depend
		// on.
		return new WebFileDeviceImpl(factory);
	}

	@Override
	protected WebTransmitter getTransmitterInstance(WebObjectsFactory factory, String transmitterId) {
		// Builds the transmitter for transmitterId with type code 2, the same value DELIVERY_TYPE
		// holds.
		return new WebTransmitterImpl(factory, transmitterId, 2);
	}

	@Override
	public AbstractTypeDeviceManager.DEVICE getDeviceType() {
		return AbstractTypeDeviceManager.DEVICE.FILE;
	}

	@Override
	public FileElements getMElements() {
		// Returns the holder itself, not a copy, so callers read and change the same values
		// validateOptionalParams filled.
		return mElements;
	}

	/**
	 * Holder of parsed FILEDEVICE values whose fields are written directly by the manager. Some
	 * names differ from their properties: mNumberOfEntry holds NUMBEROFRETRIES, mTimeBetweenEntry
	 * holds TIMEBETWEENRETRY, and mEnableUnix holds ENABLEUNIXTOWINDOW.
	 */
	protected static class FileElements extends AbstractTypeDeviceManager.Elements {
		String mFileLocation;
		boolean mAllowUserInfo;
		boolean mCreatFolder;
		boolean mAppendTimeStamp;
		boolean mOverwriteFile;
		boolean mAppendToFile;
		boolean mUseBackupLoc;
		String mBackupLoc;
		int mNumberOfEntry;
		int mTimeBetweenEntry;
		int mDeliveryTimeOut;
		boolean mFileReadOnly;
		boolean mFileArchieve;
		boolean mFileIndex;
		/**
		 * One of the ENCRYPTCOMPRESS_ codes, or 0 when ENCRYPTCOMPRESS was not given.
		 */
		int mEncryptCompress;
		String mUnixAccessRight;
		boolean mEnableUnix;
		String mUserName;
		String mPassword;
		String mMountRoot;
	}
}
