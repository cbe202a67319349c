/*
 * Handles CREATE and ALTER PRINTDEVICE on top of the typed-device manager. validateOptionalParams
 * reads each print option present in the property collection, checks its range or path, and stores
 * it in a PrintElements holder. setDeviceData then copies onto a WebPrinterDeviceImpl only the
 * options whose keys are present, so an alter leaves unmentioned settings as they were, while a
 * create fills placeholders for printer path, backup and work location. The holder belongs to the
 * manager instance and is the state shared by those two methods, so validation must run before
 * device data is set.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.web.objects.WebDevice;
import com.ralrerix.web.objects.WebObjectsFactory;
import com.ralrerix.web.objects.WebPrinterDeviceImpl;
import com.ralrerix.web.objects.WebTransmitter;
import com.ralrerix.web.objects.WebTransmitterImpl;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Manager(Manager.Kind.JAVA)
public class PrintDeviceManager extends AbstractTypeDeviceManager {
	
	/**
	 * EVENODD values as read from the property collection; setDeviceData translates them into the
	 * device's own codes.
	 */
	public final static int EVENODD_BOTH=1;
	public final static int EVENODD_EVEN=2;
	public final static int EVENODD_ODD=3;
	
	/**
	 * APPLICATIONPRIORITY values, mapped to device priorities 0 and 1 when applied.
	 */
	public final static int AP_OTHER=1;
	public final static int AP_ISERVER=2;
	
	/**
	 * BACKUPTYPE values, mapped to backup location type 0 for PRINTER and 1 for FILE.
	 */
	public final static int BACKUPTYPE_PRINTER=1;
	public final static int BACKUPTYPE_FILE=2;
	
	/**
	 * Delivery type used both to accept devices in validateDeliveryType and to build transmitter
	 * instances, so the two always agree.
	 */
	public final static int DELIVERY_TYPE=4;
	
	/**
	 * Filled by validateOptionalParams and read by setDeviceData; getMElements exposes this same
	 * object.
	 */
	private PrintElements mElements=new PrintElements();
	
	public PrintDeviceManager(EnvironmentManager mEnvMgr) throws ExecutorException {
		super(mEnvMgr);
	}

	@CommandDocumentation(syntax = "ALTER PRINTDEVICE \"<device_name>\" [NAME \"<new_name>\"] [DESCRIPTION \"<description>\"] [PRINTERPATH \"<location>\"] [ALLOWUSERINFO (TRUE | FALSE)] [SCALE <SCALE>] [PRINTQUALITY \"<quality>\"] [PAPERSOURCE \"<papersource>\"] [PAPERSIZE \"<papersize>\"] [POSTSCRIPTLEVEL <LEVEL>] [EVENODD (EVEN |ODD |BOTH) ] [REVERSEPAGE (TRUE |FALSE)] [APPLICATIONPRIORITY (OTHER | ISERVER) ] USEBACKUP (TRUE|FALSE) [BACKUPTYPE (PRINTER | FILE )] [BACKUPLOCATION \"<location>\"] [NUMBEROFRETRIES <num >] [TIMEBETWEENRETRY <TIME>] [DELIVERYTIMEOUT <TIME>] [WORKLOCATION \"<worklocation>\"];", samples = {
		"ALTER PRINTDEVICE 'device01' NAME 'cotnact001' DESCRIPTION 'device001';",
	})
	@Override
	public void alterObject() throws ExecutorException {
		super.alterObject();
	}
	
	@Override
	protected void validateOptionalParams(boolean isNew) throws ExecutorException {
		// Base validation runs first, so common options are checked before any print-specific one
		// is read.
		super.validateOptionalParams(isNew);
		String trimmedString;
		if (mPropertyCollection.containsKey(294)) {
			trimmedString = mPropertyCollection.getString(294).trim();
			// A blank printer path is rejected after trimming, and only the trimmed text is
			// stored.
			checkNonNullEmpty(trimmedString, "IDS_CMDMGR_MAEXEC_NAME_INVALID");
			mElements.mPrintLocation=trimmedString;
		}
		if (mPropertyCollection.containsKey(677)) {
			mElements.mAllowUserInfo = mPropertyCollection.getBoolean(677);
		}
		// On create the device needs either a printer path or ALLOWUSERINFO TRUE; mAllowUserInfo
		// starts false and mPrintLocation null, so a create giving neither fails here.
		if(isNew && mElements.mAllowUserInfo==false && mElements.mPrintLocation==null){
			throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PROVIDE_VALUE_FOR_LOCATION_OR_TRUE_FOR_ALLOWUSERINFO", new String[0]);
		}
		if (mPropertyCollection.containsKey(554)) {
			mElements.mScale = mPropertyCollection.getInteger(554);
			// Scale is checked against the bounds 1 and 999 before it is kept, so SCALE 90 passes.
			checkRange(mElements.mScale, 1, 999, "SCALE");
		}
		if (mPropertyCollection.containsKey(707)) {
			mElements.mPrintQuality = mPropertyCollection.getString(707);
		}
		if (mPropertyCollection.containsKey(708)) {
			mElements.mPaperSource = mPropertyCollection.getString(708);
		}
		if (mPropertyCollection.containsKey(709)) {
			mElements.mPaperSize = mPropertyCollection.getString(709);
		}
		if (mPropertyCollection.containsKey(710)) {
			mElements.mPostscriptLevel = mPropertyCollection.getInteger(710);
			checkRange(mElements.mPostscriptLevel, 1, 3, "POSTSCRIPTLEVEL ");
		}
		if (mPropertyCollection.containsKey(711)) {
			// Stored without a range check; a value that matches none of the three EVENODD
			// constants is later skipped by setDeviceData.
			mElements.mEvenOdd = mPropertyCollection.getInteger(711);
		}
		if (mPropertyCollection.containsKey(712)) {
			mElements.mReversePage = mPropertyCollection.getBoolean(712);
		}
		if (mPropertyCollection.containsKey(713)) {
			mElements.mAppPriority = mPropertyCollection.getInteger(713);
		}
		if (mPropertyCollection.containsKey(714)) {
			// Backup type and location are read only when USEBACKUP is given; otherwise those keys
			// are ignored even if present.
			mElements.mUseBackup = mPropertyCollection.getBoolean(714);

			if (mPropertyCollection.containsKey(715)) {
				mElements.mBackupType = mPropertyCollection.getInteger(715);
			}
			if (mPropertyCollection.containsKey(681)) {
				trimmedString = mPropertyCollection.getString(681).trim();
				checkNonNullEmpty(trimmedString, "IDS_CMDMGR_MAEXEC_NAME_INVALID");
				mElements.mBackupLoc = trimmedString;
				// The backup location gets the file-path check whatever the backup type, so a
				// printer name containing a quote or ? is also rejected.
				if (!isValidateFilePathLocation(mElements.mBackupLoc))
					throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_INVALID_FILE_LOCATION");
			}
		}
		if (mPropertyCollection.containsKey(694)) {
			mElements.mNumberOfEntry = mPropertyCollection.getInteger(694);
			// Retries are checked against a lower bound of 0, unlike the other numeric options,
			// which start at 1.
			checkRange(mElements.mNumberOfEntry, 0, 10, "NUMBEROFRETRIES");
		}
		if (mPropertyCollection.containsKey(699)) {
			mElements.mTimeBetweenEntry = mPropertyCollection.getInteger(699);
			checkRange(mElements.mTimeBetweenEntry, 1, 60, "TIMEBETWEENRETRY");
		}
		if (mPropertyCollection.containsKey(684)) {
			mElements.mDeliveryTimeOut = mPropertyCollection.getInteger(684);
			checkRange(mElements.mDeliveryTimeOut, 1, 200, "DELIVERYTIMEOUT");
		}
		if (mPropertyCollection.containsKey(716)) {
			mElements.mWorkLoc = mPropertyCollection.getString(716);
			// The work location is neither trimmed nor checked for blankness, only run through the
			// path check.
			if (!isValidateFilePathLocation(mElements.mWorkLoc))
				throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_INVALID_WORK_LOCATION");
		}
	}
	
	@CommandDocumentation(syntax = "CREATE PRINTDEVICE \"<device_name>\" TRANSMITTER \"<transmitter_name>\" [DESCRIPTION \"<description>\"] [PRINTERPATH \"<location>\"] [ALLOWUSERINFO (TRUE | FALSE)] [SCALE <SCALE>] [PRINTQUALITY \"<quality>\"] [PAPERSOURCE \"<papersource>\"] [PAPERSIZE \"<papersize>\"] [POSTSCRIPTLEVEL <LEVEL>] [EVENODD (EVEN |ODD |BOTH) ] [REVERSEPAGE (TRUE |FALSE)] [APPLICATIONPRIORITY (OTHER | ISERVER) ] [USEBACKUP BACKUPTYPE (PRINTER | FILE ) BACKUPLOCATION \"<location>\"] [NUMBEROFRETRIES <num >] [TIMEBETWEENRETRY <TIME>] [DELIVERYTIMEOUT <TIME>] [WORKLOCATION \"<worklocation>\"];", samples = {
		"CREATE PRINTDEVICE 'printdevice01' TRANSMITTER 'Print' DESCRIPTION \"description\" PRINTERPATH 'Send To OneNote 2010' ALLOWUSERINFO FALSE SCALE 90 PRINTQUALITY '600x600' PAPERSOURCE 'Automatically Select' PAPERSIZE 'Letter' POSTSCRIPTLEVEL 2 EVENODD BOTH REVERSEPAGE TRUE APPLICATIONPRIORITY OTHER USEBACKUP BACKUPTYPE PRINTER BACKUPLOCATION 'Send To OneNote 2010'  NUMBEROFRETRIES 8 TIMEBETWEENRETRY 20 DELIVERYTIMEOUT 30 WORKLOCATION 'worklocation';",
	})
	@Override
	public void createObject() throws ExecutorException {
		super.createObject();
	}
	
	@Override
	protected void setDeviceData(WebDevice device, boolean isNew) throws ExecutorException {
		
		// Base device fields are set first; every cast below relies on getDeviceInstance having
		// produced a WebPrinterDeviceImpl.
		super.setDeviceData(device, isNew);
		
		// A create without a printer path gets placeholder text, while an alter keeps the existing
		// path.
		if (mPropertyCollection.containsKey(294))
			((WebPrinterDeviceImpl)device).setPrinterLocation(mElements.mPrintLocation);
		else if (isNew)
			((WebPrinterDeviceImpl)device).setPrinterLocation("Enter new printer location");
		
		if (mPropertyCollection.containsKey(677))
			((WebPrinterDeviceImpl)device).setAllowLocationOverride(mElements.mAllowUserInfo);
		if (mPropertyCollection.containsKey(554))
			((WebPrinterDeviceImpl)device).setScaling(mElements.mScale);
		if (mPropertyCollection.containsKey(707))
			((WebPrinterDeviceImpl)device).setPrintQuality(mElements.mPrintQuality);
		if (mPropertyCollection.containsKey(708))
			((WebPrinterDeviceImpl)device).setPaperSource(mElements.mPaperSource);
		if (mPropertyCollection.containsKey(709))
			((WebPrinterDeviceImpl)device).setPaperSize(mElements.mPaperSize);
		if (mPropertyCollection.containsKey(710))
			((WebPrinterDeviceImpl)device).setPdfPropertyPostScriptLevel(mElements.mPostscriptLevel);
		
		if (mPropertyCollection.containsKey(711)) {
			// EVENODD is translated as ODD to -4, EVEN to -5 and BOTH to -3; any other stored
			// value leaves the device setting unchanged.
			if(mElements.mEvenOdd == EVENODD_ODD)
				((WebPrinterDeviceImpl)device).setPdfPropertyOddEven(-4);
			else if(mElements.mEvenOdd == EVENODD_EVEN)
				((WebPrinterDeviceImpl)device).setPdfPropertyOddEven(-5);
			else if(mElements.mEvenOdd == EVENODD_BOTH)
				((WebPrinterDeviceImpl)device).setPdfPropertyOddEven(-3);
		}
		if (mPropertyCollection.containsKey(712))
			((WebPrinterDeviceImpl)device).setPdfPropertyReversePages(mElements.mReversePage);
		if (mPropertyCollection.containsKey(713)) {
			// OTHER becomes priority 0 and ISERVER becomes 1.
			if(mElements.mAppPriority == AP_OTHER)
				((WebPrinterDeviceImpl)device).setApplicationPriority(0);
			else if(mElements.mAppPriority == AP_ISERVER)
				((WebPrinterDeviceImpl)device).setApplicationPriority(1);
		}
		// When USEBACKUP is absent, a new device still gets backup type 0 with placeholder printer
		// location and an empty file location, and an alter leaves backup settings alone.
		if (mPropertyCollection.containsKey(714)) {
			((WebPrinterDeviceImpl)device).setUseBackUpLocation(mElements.mUseBackup);

			if (mPropertyCollection.containsKey(715)) {
				// For a file backup the location goes to the file field and the printer field gets
				// placeholder text; for a printer backup it goes to the printer field and the file
				// field is cleared. Without a location, only the type changes.
				if(mElements.mBackupType == BACKUPTYPE_FILE){
					((WebPrinterDeviceImpl)device).setBackUpLocationType(1);
					if (mPropertyCollection.containsKey(681)){
						((WebPrinterDeviceImpl)device).setBackUpFileLocation(mElements.mBackupLoc);
						((WebPrinterDeviceImpl)device).setBackUpPrinterLocation("Enter new printer location");
					}
				}else if(mElements.mBackupType == BACKUPTYPE_PRINTER){
					((WebPrinterDeviceImpl)device).setBackUpLocationType(0);
					if (mPropertyCollection.containsKey(681)) {
						((WebPrinterDeviceImpl)device).setBackUpPrinterLocation(mElements.mBackupLoc);
						((WebPrinterDeviceImpl)device).setBackUpFileLocation("");
					}
				}
			}
		}else if (isNew) {
			((WebPrinterDeviceImpl)device).setBackUpLocationType(0);
			((WebPrinterDeviceImpl)device).setBackUpPrinterLocation("Enter new printer location");
			((WebPrinterDeviceImpl)device).setBackUpFileLocation("");
		}
		if (mPropertyCollection.containsKey(694))
			((WebPrinterDeviceImpl)device).setNumberOfRetries(mElements.mNumberOfEntry);
		if (mPropertyCollection.containsKey(699))
			((WebPrinterDeviceImpl)device).setTimeBetweenRetries(mElements.mTimeBetweenEntry);
		if (mPropertyCollection.containsKey(684))
			((WebPrinterDeviceImpl)device).setDeliveryTimeout(mElements.mDeliveryTimeOut);
		// On create the work location is cleared when none is given; an alter without it keeps the
		// old value.
		if (mPropertyCollection.containsKey(716))
			((WebPrinterDeviceImpl)device).setTempFileLocation(mElements.mWorkLoc);
		else if (isNew)
			((WebPrinterDeviceImpl)device).setTempFileLocation("");
	}
	
	// A path is valid when it contains none of the characters * | " < > ? or a newline
	private boolean isValidateFilePathLocation(String fileName) {
		// The pattern is compiled on each call.
		Pattern p = Pattern.compile("[^*|\"<>?\n]*");
		Matcher m = p.matcher(fileName);
		// matches() requires the whole string to fit the pattern, so one bad character anywhere
		// fails it: "C:\work" passes, "out?.txt" does not.
		return m.matches();
	}

	/**
	 * Fields never set keep Java defaults (null, 0, false), which the create check on printer path
	 * and ALLOWUSERINFO depends on.
	 */
	protected static class PrintElements extends AbstractTypeDeviceManager.Elements{
		
		String mPrintLocation;//printerpath
		boolean mAllowUserInfo;
		int mScale;
		String mPrintQuality;
		String mPaperSource;
		String mPaperSize;
		int mPostscriptLevel;
		int mEvenOdd;
		boolean mReversePage;
		int mAppPriority;
		boolean mUseBackup;
		int mBackupType;
		String mBackupLoc;
		int mNumberOfEntry;
		int mTimeBetweenEntry;
		int mDeliveryTimeOut;
		String mWorkLoc;
		
	}
	
	@Override
	protected boolean validateDeliveryType(int deliveryType){
		// Only DELIVERY_TYPE, the same value given to transmitters below, is accepted.
		if(deliveryType==DELIVERY_TYPE)return true;
		return false;
	}
	
	@Override
	protected WebDevice getDeviceInstance(WebObjectsFactory iServerConnection) {
		// Supplies the concrete printer device that setDeviceData casts to.
		return new WebPrinterDeviceImpl(iServerConnection);
	}

	@Override
	protected com.ralrerix.web.objects.WebTransmitter getTransmitterInstance(WebObjectsFactory webFactory, String instanceName) {
		// The transmitter gets the print delivery type, matching validateDeliveryType.
		return new WebTransmitterImpl(webFactory, instanceName, DELIVERY_TYPE);
	}

	@Override
	public DEVICE getDeviceType() {
		return DEVICE.PRINT;
	}
	
	@Override
	public PrintElements getMElements(){
		// Returns the live holder rather than a copy, so changes made through it reach
		// setDeviceData.
		return mElements;
	}

}
