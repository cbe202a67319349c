/*
 * Carries out the DELETE DEVICE, LIST ALL DEVICES and LIST PROPERTIES FOR DEVICE commands against
 * the server connection taken from the environment manager. Each command has a validate method
 * that reads and checks its parameters, followed by an execute method that ensures a connection,
 * finds one device by name or enumerates every object of type 9, and then reports either a message
 * or a result set. For delete and list-properties, validation must run first, because it is the
 * only place the device name is stored in the shared Elements holder. fillResultSet is the common
 * row writer for both list commands: it walks whatever columns the builder was prepared with and
 * fills each one from the device. Helper methods turn numeric device codes into display labels and
 * fall back to an empty string for codes they do not map.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.Annotations.ResultSet;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.tools.mautils.controls.appoptions.OptionsManager;
import com.ralrerix.web.objects.WebDevice;
import com.ralrerix.web.objects.WebEmailDeviceImpl;
import com.ralrerix.web.objects.WebFileDeviceImpl;
import com.ralrerix.web.objects.WebFolder;
import com.ralrerix.web.objects.WebMIMEProperties;
import com.ralrerix.web.objects.WebMobileDeviceImpl;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebPrinterDeviceImpl;

import java.util.Enumeration;

/**
 * Registered as a JAVA-kind manager that implements the action interfaces of the delete, list and
 * list-properties command patterns, on top of WebManagerBase.
 */
@Manager(Manager.Kind.JAVA)
public class DeviceManager extends WebManagerBase implements DeleteCommand.DeleteAction, ListCommand.ListAction, ListPropertiesCommand.ListPropertiesAction 
{
	/**
	 * Taken once from the environment manager at construction and reused by every command; each
	 * execute method calls ensureConnection on it before any server call.
	 */
	private IServerConnection mIServerConnection;
	/**
	 * Column layout for LIST PROPERTIES when flag 673 is absent; the array order is the column
	 * order, so ID comes first here.
	 */
	private static final DisplayPropertyEnum [] mValidDisplayProperties = new DisplayPropertyEnum[]
		{
			 DisplayPropertyEnum.ID, DisplayPropertyEnum.NAME, DisplayPropertyEnum.DESCRIPTION, DisplayPropertyEnum.DELIVERY_TYPE  
		};
	/**
	 * Cloud layout for LIST PROPERTIES: NAME comes before ID, and DEVICE_EMAIL_RESULTSET is added.
	 * This is the only layout that contains that column, so only this path makes fillResultSet
	 * build the nested type-specific result sets.
	 */
	private static final DisplayPropertyEnum [] mCloudOMDisplayProperties = new DisplayPropertyEnum[]
			{
				 DisplayPropertyEnum.NAME, DisplayPropertyEnum.ID, DisplayPropertyEnum.DESCRIPTION, DisplayPropertyEnum.DELIVERY_TYPE , DisplayPropertyEnum.DEVICE_EMAIL_RESULTSET  
			};

	/**
	 * Per-instance holder written by the validate methods and read by deleteObject and
	 * listObjectProperties; a later validate call overwrites the previous name.
	 */
	private Elements mElements;
	
	/**
	 * Stores the environment's connection and a fresh, empty parameter holder; an
	 * ExecutorException from the base constructor propagates unchanged.
	 */
	public DeviceManager (EnvironmentManager em) throws ExecutorException
	{
		super(em);
		
		mIServerConnection = em.getIServerConnection();

		mElements = new Elements();
    }

	
	/**
	 * Reads parameter 271 as mandatory for DELETE DEVICE and rejects a null or empty value with
	 * the localized resource key; on success the name is left in mElements for deleteObject.
	 */
	@Override
	public ErrorHandler validateDeleteObject() throws ExecutorException
	{
		// 271: device name parameter
		mElements.mDeviceName = this.retrieveMandatoryParameter(271, "DELETE DEVICE");
		checkNonNullEmpty(mElements.mDeviceName,/*Please provide valid device name*/ "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_DEVICE_NAME");
		return ErrorHandler.SUCCESS;
	}

	/**
	 * Resolves the device named during validation by name with object type 9, casts it to
	 * WebDevice and deletes it on the server, then emits a success message that has the name as
	 * its single substitution argument.
	 */
	@CommandDocumentation(
            syntax="DELETE DEVICE \"<device_name>\";",
            samples="DELETE DEVICE 'device01';"
        )
	@Override
	public void deleteObject() throws ExecutorException 
	{
		// Checked first, because every step below goes through mIServerConnection.
		ensureConnection(mIServerConnection);
		try 
		{
	    	mIServerConnection.getObjectsFactory().getObjectSource();
			// 9: device object type
			WebObjectInfo deviceObj = mIServerConnection.retrieveObjectWithFullInfo(mElements.mDeviceName, 9);
	    	// A null lookup means no device has that name; it becomes error 8 with the name as its
	    	// argument, before the cast below is reached.
	    	if (deviceObj == null)
	    	{
	    		throw new ExecutorException(8, /*Object selected does not exist in the object source*/ "IDS_CMDMGR_MAEXEC_DEVICE_NOT_FOUND",mElements.mDeviceName);
	    	}
			
	    	// The cast assumes any object returned for type 9 is a WebDevice; a ClassCastException
	    	// is not caught by the handler below.
	    	WebDevice objtoDelete = (WebDevice) deviceObj;
			objtoDelete.delete();
		}
		catch (WebObjectsException e)
		{
			// Failures in the lookup or the delete are wrapped with code 8 and the cause, so the
			// success message after this block is only emitted once delete has returned normally.
			throw new ExecutorException(new ErrorHandler(8, e) ) ;
		}	
		//Device "${1}" deleted successfully
    	mOutputProcessor.processMessage(new Message(3, /*Device "${1}" deleted successfully*/"IDS_CMDMGR_BACKEND_DEVICE_DELETED_SUCCESSFULLY", new String[]{mElements.mDeviceName},this));
	}

	/**
	 * LIST ALL DEVICES takes no parameters, so validation always succeeds and nothing is stored in
	 * mElements.
	 */
	@Override
	public ErrorHandler validateListObjects() throws ExecutorException 
	{
		return ErrorHandler.SUCCESS;
	}

	/**
	 * Emits one row per device with name, description and delivery type, skipping hidden devices
	 * when the option is set. The layout is prepared before the server is queried, so even a null
	 * folder produces a result set with headers and no rows.
	 */
	@CommandDocumentation(syntax="LIST ALL DEVICES;", samples="LIST ALL DEVICES;")
    @ResultSet(
            names={
                "Name",
                "Description",
                "Delivery type"
            }, types={
                ResultSet.Type.STRING,
                ResultSet.Type.STRING,
                ResultSet.Type.STRING
            }
        )
	@Override
	public void listObjects() throws ExecutorException 
	{
		ensureConnection(mIServerConnection);
		// Read once per command; when it is true, any device whose isHidden returns true gets no
		// row.
		boolean suppressHiddenMode = OptionsManager.getInstance().getBooleanOptionValue("SuppressHiddenObjects");
		ResultSetBuilder rsBuilder = this.getResultSetBuilder();
		preparePropertiesResultSet(rsBuilder, DisplayPropertyEnum.NAME, DisplayPropertyEnum.DESCRIPTION, DisplayPropertyEnum.DELIVERY_TYPE);
		 
		// Fetches all objects of type 9. A null folder is output as the prepared result set with
		// no rows, and the method returns early.
		WebFolder objs = mIServerConnection.retrieveObjects(9);
		if (objs == null)
		{
			this.outputProcessResultSet(rsBuilder);
			return;
		}
		try 
		{
			for (Enumeration<?> e = objs.elements(); e.hasMoreElements();) 
			{	
		        WebObjectInfo objInfo = (WebObjectInfo) e.nextElement();
		        // The folder yields summary infos, so each one is loaded again by ID as a lean
		        // WebDevice before its fields are read; this costs one server call per device.
		        WebDevice  device = (WebDevice)mIServerConnection.getObjectSource().getLeanObject(objInfo.getID(), 9);
		        if (suppressHiddenMode)
		        {
			        if (device.isHidden())
			        {
			        	continue;
			        }
		        }
		        // The builder was prepared with only NAME, DESCRIPTION and DELIVERY_TYPE, so only
		        // those three columns are filled and no nested result set is built here.
		        fillResultSet(device, rsBuilder);
		    }
			// Output happens only after the loop finishes; a WebObjectsException partway through
			// is rethrown as error 8, and the rows built so far are never output.
			outputProcessResultSet(rsBuilder);
		}
		catch (WebObjectsException e)
		{
			throw new ExecutorException(new ErrorHandler(8, e) ) ;
		}	
	}

	/**
	 * Reads parameter 271 straight from the property collection as a trimmed string, not through
	 * retrieveMandatoryParameter; whatever it returns is checked, so a null or empty name is
	 * rejected before listObjectProperties runs.
	 */
	@Override
	public ErrorHandler validateListObjectProperties() throws ExecutorException 
	{
		mElements.mDeviceName = mPropertyCollection.getTrimmedString(271);
		checkNonNullEmpty(mElements.mDeviceName,/*Please provide valid device name*/ "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_DEVICE_NAME");
		
		return ErrorHandler.SUCCESS;
	}

	/**
	 * Outputs a single row for the named device. Whether parameter 673 is present chooses between
	 * the two static layouts, and only the cloud layout adds the nested type-specific result set.
	 */
	@CommandDocumentation(syntax="LIST [ALL] PROPERTIES FOR DEVICE \"<device_name>\";", samples="LIST PROPERTIES FOR DEVICE 'device001';")
    @ResultSet(
            names={
                "ID",
                "Name",
                "Description",
                "Delivery type"
            }, types={
                ResultSet.Type.STRING,
                ResultSet.Type.STRING,
                ResultSet.Type.STRING,
                ResultSet.Type.STRING
            }
        )
	@Override
	public void listObjectProperties() throws ExecutorException 
	{
		ensureConnection(mIServerConnection);
		ResultSetBuilder rsBuilder = this.getResultSetBuilder();
		// 673: cloud object manager flag
		if(mPropertyCollection.containsKey(673))
		{
			preparePropertiesResultSet(rsBuilder, mCloudOMDisplayProperties);
		}
		else
		{
			preparePropertiesResultSet(rsBuilder, mValidDisplayProperties);
		}
	
		try 
		{	   
			// Two lookups are made: the full-info lookup by name gives the ID, and the lean object
			// loaded by that ID is what fillResultSet reads. A null from either one raises the
			// same not-found error 8.
			WebObjectInfo deviceObj = mIServerConnection.retrieveObjectWithFullInfo(mElements.mDeviceName, 9);
	    	if (deviceObj == null)
	    	{
	    		throw new ExecutorException(8, /*Object selected does not exist in the object source*/ "IDS_CMDMGR_MAEXEC_DEVICE_NOT_FOUND",mElements.mDeviceName);
	    	}
	    	//Get device object from Intelligence Server
	        WebDevice lDevice = (WebDevice)mIServerConnection.getObjectSource().getLeanObject(deviceObj.getID(), 9);
	        if (lDevice == null)
	        {
	        	throw new ExecutorException(8, /*Object selected does not exist in the object source*/ "IDS_CMDMGR_MAEXEC_DEVICE_NOT_FOUND",mElements.mDeviceName);
	        }
	        fillResultSet(lDevice, rsBuilder);
		}
		catch (WebObjectsException e)
		{
			throw new ExecutorException(new ErrorHandler(8, e) ) ;
		}
		
		// Reached only when both lookups succeed and the row is filled; with any exception before
		// this point, nothing is output.
		outputProcessResultSet(rsBuilder);
	}
	/**
	 * Adds one row and fills it column by column from the builder's prepared layout, so the
	 * caller's preparePropertiesResultSet alone decides which device fields are read; a column
	 * with no matching branch stays unset. For DEVICE_EMAIL_RESULTSET, the transmission type picks
	 * a nested one-row result set: 1 email, 2 file, 4 print, 256 BlackBerry, 512 iPhone, 1024
	 * iPad. For any other type that column is left unset.
	 */
	private void fillResultSet(WebDevice device,ResultSetBuilder rsBuilder) throws ExecutorException
	{
		rsBuilder.addRow();
    	// The column count comes from the layout already prepared on the builder, so addRow must
    	// come after preparePropertiesResultSet.
    	int count = rsBuilder.getColumnCount();
    	for (int i=0; i <count; ++i)
        {
           DisplayPropertyEnum property = rsBuilder.getFieldPropertyId(i);
           
           if (property == DisplayPropertyEnum.ID )
           {
           		rsBuilder.setValue(property, device.getID());
	        }
           	else if(property == DisplayPropertyEnum.NAME )
           	{
           		rsBuilder.setValue(property, device.getName());
           	}
           	else if(property == DisplayPropertyEnum.DESCRIPTION )
           	{
           		rsBuilder.setValue(property, device.getDescription());
           	}
			else if(property == DisplayPropertyEnum.DELIVERY_TYPE )
			{
				// Stores the label rather than the raw code: for example, transmission type 2
				// gives "File", and an unmapped code gives an empty string.
				rsBuilder.setValue(property, fetchDeliveryTypeName( device.getTransmissionType()));
			}
			else if(property == DisplayPropertyEnum.DEVICE_EMAIL_RESULTSET)
			{
				// email
				if(device.getTransmissionType() == 1)
				{
					// The nested builder is created from the parent and prepared with its own
					// columns; it is set into the parent's column only after its row is filled.
					ResultSetBuilder nestRsBuilder = rsBuilder.createNestResultSetBuilder();
					preparePropertiesResultSet(nestRsBuilder, DisplayPropertyEnum.DEVICE_EMAIL_FORMAT,DisplayPropertyEnum.DEVICE_SERVER_NAME,DisplayPropertyEnum.DEVICE_SERVER_PORT, DisplayPropertyEnum.DEVICE_USE_SMARTHOST, DisplayPropertyEnum.DEVICE_EMAIL_MIME_RESULTSET);
					nestRsBuilder.addRow();
					// Format 0 is shown as MIME and every other value as UUEncoded; the same test
					// against 0 decides below whether the MIME sub-result set is built.
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_EMAIL_FORMAT, ((WebEmailDeviceImpl)device).getEmailFormatType() == 0 ? "MIME" : "UUEncoded");
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_SERVER_NAME, ((WebEmailDeviceImpl)device).getSmartHostAddress());
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_SERVER_PORT, Integer.toString(((WebEmailDeviceImpl)device).getSmartHostPort()));
					// Booleans in the nested sets are stored as the literal strings "true" or
					// "false", and integers as decimal strings via Integer.toString.
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_USE_SMARTHOST, ((WebEmailDeviceImpl)device).isUseSmartHostAlways() ? "true" : "false");
					
					// MIME format
					if(((WebEmailDeviceImpl)device).getEmailFormatType() == 0)
					{
						// A third level is built here: the MIME options are nested inside the
						// email set. For a UUEncoded device, the DEVICE_EMAIL_MIME_RESULTSET
						// column prepared above stays unset.
						ResultSetBuilder mimeRsBuilder = nestRsBuilder.createNestResultSetBuilder();
						preparePropertiesResultSet(mimeRsBuilder, DisplayPropertyEnum.DEVICE_BODY_ENCODE,DisplayPropertyEnum.DEVICE_TEXT_ENCODE,DisplayPropertyEnum.DEVICE_BINARY_ENCODE, DisplayPropertyEnum.DEVICE_USE_ASCII_NAMESONLY, DisplayPropertyEnum.DEVICE_REMOVE_QUOTES, 
								DisplayPropertyEnum.DEVICE_EMBED_HTML, DisplayPropertyEnum.DEVICE_EMBED_ALL, DisplayPropertyEnum.DEVICE_FLASH_CONTENT, 
								DisplayPropertyEnum.DEVICE_HTML_POSITION, DisplayPropertyEnum.DEVICE_USE_INLINE, DisplayPropertyEnum.DEVICE_SENSITIVITY);
						mimeRsBuilder.addRow();
						WebMIMEProperties mimeProp = ((WebEmailDeviceImpl)device).getMIMEProperties();
						// Encoding codes pass through fetchEncodingTypeName; for example, 1
						// becomes "Quoted" and 5 becomes an empty string.
						mimeRsBuilder.setValue(DisplayPropertyEnum.DEVICE_BODY_ENCODE, fetchEncodingTypeName(mimeProp.getBodyEncoding()));
						mimeRsBuilder.setValue(DisplayPropertyEnum.DEVICE_TEXT_ENCODE, fetchEncodingTypeName(mimeProp.getTextAttachmentEncoding()));
						mimeRsBuilder.setValue(DisplayPropertyEnum.DEVICE_BINARY_ENCODE, fetchEncodingTypeName(mimeProp.getBinaryAttachmentEncoding()));
						mimeRsBuilder.setValue(DisplayPropertyEnum.DEVICE_USE_ASCII_NAMESONLY, mimeProp.isUseASCIINamesOnly() ? "true" : "false");
						mimeRsBuilder.setValue(DisplayPropertyEnum.DEVICE_REMOVE_QUOTES, mimeProp.isRemoveQuotesAroundDisplayNames() ? "true" : "false");
						mimeRsBuilder.setValue(DisplayPropertyEnum.DEVICE_EMBED_HTML, mimeProp.isEmbedHTMLAttachments() ? "true" : "false");
						mimeRsBuilder.setValue(DisplayPropertyEnum.DEVICE_EMBED_ALL, mimeProp.isEmbedAllAttachments() ? "true" : "false");
						mimeRsBuilder.setValue(DisplayPropertyEnum.DEVICE_FLASH_CONTENT, mimeProp.isEmbedFlashContent() ? "true" : "false");
						mimeRsBuilder.setValue(DisplayPropertyEnum.DEVICE_HTML_POSITION, mimeProp.isHTMLTablesForPositions() ? "true" : "false");
						mimeRsBuilder.setValue(DisplayPropertyEnum.DEVICE_USE_INLINE, mimeProp.isUseInlineStyleCSS() ? "true" : "false");
						// The sensitivity code is mapped by fetchSensitivityName; for example, 3
						// becomes "Confidential".
						mimeRsBuilder.setValue(DisplayPropertyEnum.DEVICE_SENSITIVITY, fetchSensitivityName(mimeProp.getSensitivityForMessageSetting()));
						nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_EMAIL_MIME_RESULTSET, mimeRsBuilder);
					}
				    // The finished email set goes into DEVICE_EMAIL_RESULTSET, the same parent
				    // column that the file, print and mobile branches below also fill.
				    rsBuilder.setValue(DisplayPropertyEnum.DEVICE_EMAIL_RESULTSET, nestRsBuilder);  
				}
				// file
				else if(device.getTransmissionType() == 2)
				{
					// File devices (type 2): every getter below is read through a cast to
					// WebFileDeviceImpl.
					ResultSetBuilder nestRsBuilder = rsBuilder.createNestResultSetBuilder();
					preparePropertiesResultSet(nestRsBuilder, DisplayPropertyEnum.DEVICE_FILE_LOCATION,DisplayPropertyEnum.DEVICE_ALLOW_USER_INFO,DisplayPropertyEnum.DEVICE_CREATE_FOLDER,DisplayPropertyEnum.DEVICE_APPEND_TIMESTAMP,DisplayPropertyEnum.DEVICE_OVERWRITE_FILE,DisplayPropertyEnum.DEVICE_APPEND_FILE, 
						DisplayPropertyEnum.DEVICE_USE_BACKUP_LOC, DisplayPropertyEnum.DEVICE_BACKUP_LOC, DisplayPropertyEnum.DEVICE_NUMBER_ENTRY, DisplayPropertyEnum.DEVICE_TIME_BETWEEN, DisplayPropertyEnum.DEVICE_DELIVERY_TIMEOUT, 
						DisplayPropertyEnum.DEVICE_FILE_READONLY, DisplayPropertyEnum.DEVICE_FILE_ARCHIVE, DisplayPropertyEnum.DEVICE_FILE_INDEX, DisplayPropertyEnum.DEVICE_ENCRYPT_COMPRESS, DisplayPropertyEnum.DEVICE_UNIX_ACCESS, 
						DisplayPropertyEnum.DEVICE_ENABLE_UNIX, DisplayPropertyEnum.DEVICE_USERNAME, DisplayPropertyEnum.DEVICE_PASSWORD, DisplayPropertyEnum.DEVICE_MOUNT_ROOT);
					nestRsBuilder.addRow();
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_FILE_LOCATION, ((WebFileDeviceImpl)device).getLocation());
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_ALLOW_USER_INFO, ((WebFileDeviceImpl)device).isAppendUserPath() ? "true" : "false");
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_CREATE_FOLDER, ((WebFileDeviceImpl)device).isCreateFolders() ? "true" : "false");
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_APPEND_TIMESTAMP, ((WebFileDeviceImpl)device).isAppendTimestampToFileName() ? "true" : "false");
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_OVERWRITE_FILE, ((WebFileDeviceImpl)device).isOverwriteFiles() ? "true" : "false");
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_APPEND_FILE, ((WebFileDeviceImpl)device).isAppendToFile() ? "true" : "false");
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_USE_BACKUP_LOC, ((WebFileDeviceImpl)device).isUseBackUpLocation() ? "true" : "false");
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_BACKUP_LOC, ((WebFileDeviceImpl)device).getBackUpLocation());
					// Retry count, time between retries and timeout are read as ints and stored as
					// decimal strings.
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_NUMBER_ENTRY, Integer.toString(((WebFileDeviceImpl)device).getNumberOfRetries()));
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_TIME_BETWEEN, Integer.toString(((WebFileDeviceImpl)device).getTimeBetweenRetries()));
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_DELIVERY_TIMEOUT, Integer.toString(((WebFileDeviceImpl)device).getDeliveryTimeout()));
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_FILE_READONLY, ((WebFileDeviceImpl)device).isFileReadOnly() ? "true" : "false");
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_FILE_ARCHIVE, ((WebFileDeviceImpl)device).isFileArchive() ? "true" : "false");
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_FILE_INDEX, ((WebFileDeviceImpl)device).isFileIndex() ? "true" : "false");
					// getCompression folds the compress and encrypt flags into one label for this
					// column.
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_ENCRYPT_COMPRESS, getCompression(device));
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_UNIX_ACCESS, ((WebFileDeviceImpl)device).getUnixAccessRights());
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_ENABLE_UNIX, ((WebFileDeviceImpl)device).isEnableUnixToWindows() ? "true" : "false");
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_USERNAME, ((WebFileDeviceImpl)device).getUserName());
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_PASSWORD, ((WebFileDeviceImpl)device).getPassword());
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_MOUNT_ROOT, ((WebFileDeviceImpl)device).getMountRoot());
					rsBuilder.setValue(DisplayPropertyEnum.DEVICE_EMAIL_RESULTSET, nestRsBuilder);
				}
				// print
				else if(device.getTransmissionType() == 4)
				{
					ResultSetBuilder nestRsBuilder = rsBuilder.createNestResultSetBuilder();
					// Print devices (type 4): their backup and retry columns share the
					// DEVICE_BACKUP_LOC, DEVICE_NUMBER_ENTRY, DEVICE_TIME_BETWEEN and
					// DEVICE_DELIVERY_TIMEOUT keys with the file layout.
					preparePropertiesResultSet(nestRsBuilder, DisplayPropertyEnum.DEVICE_PRINTER_LOCATION, DisplayPropertyEnum.DEVICE_ALLOW_USER_INFO, DisplayPropertyEnum.DEVICE_SCALE, DisplayPropertyEnum.DEVICE_PRINT_QUALITY,
						DisplayPropertyEnum.DEVICE_PAPER_SOURCE, DisplayPropertyEnum.DEVICE_PAPER_SIZE, DisplayPropertyEnum.DEVICE_POSTSCRIPT_LEVEL, DisplayPropertyEnum.DEVICE_EVEN_ODD, 
						DisplayPropertyEnum.DEVICE_REVERSE_PAGE, DisplayPropertyEnum.DEVICE_APPLICATION_PRIORITY, DisplayPropertyEnum.DEVICE_USE_BACKUP, DisplayPropertyEnum.DEVICE_BACKUP_TYPE, 
						DisplayPropertyEnum.DEVICE_BACKUP_LOC, DisplayPropertyEnum.DEVICE_NUMBER_ENTRY, DisplayPropertyEnum.DEVICE_TIME_BETWEEN, DisplayPropertyEnum.DEVICE_DELIVERY_TIMEOUT, 
						DisplayPropertyEnum.DEVICE_WORK_LOC);
					nestRsBuilder.addRow();
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_PRINTER_LOCATION, ((WebPrinterDeviceImpl)device).getPrinterLocation());
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_ALLOW_USER_INFO, ((WebPrinterDeviceImpl)device).isAllowLocationOverride() ? "true" : "false");
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_SCALE,  Integer.toString(((WebPrinterDeviceImpl)device).getScaling()));
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_PRINT_QUALITY,  ((WebPrinterDeviceImpl)device).getPrintQuality());
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_PAPER_SOURCE, ((WebPrinterDeviceImpl)device).getPaperSource());
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_PAPER_SIZE, ((WebPrinterDeviceImpl)device).getPaperSize());
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_POSTSCRIPT_LEVEL,  Integer.toString(((WebPrinterDeviceImpl)device).getPdfPropertyPostScriptLevel()));
					// The odd/even code is mapped by getEvenOddPage; for example, -4 gives "Odd".
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_EVEN_ODD, getEvenOddPage(device));
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_REVERSE_PAGE, ((WebPrinterDeviceImpl)device).isPdfPropertyReversePages() ? "true" : "false");
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_APPLICATION_PRIORITY,  Integer.toString(((WebPrinterDeviceImpl)device).getApplicationPriority()));
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_USE_BACKUP, ((WebPrinterDeviceImpl)device).isUseBackUpLocation() ? "true" : "false");
					// The raw backup type number is stored here, and the next line uses the same
					// number to choose which backup location is shown.
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_BACKUP_TYPE, Integer.toString(((WebPrinterDeviceImpl)device).getBackUpLocationType()));
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_BACKUP_LOC, getBackupLocation(device));
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_NUMBER_ENTRY, Integer.toString(((WebPrinterDeviceImpl)device).getNumberOfRetries()));
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_TIME_BETWEEN, Integer.toString(((WebPrinterDeviceImpl)device).getTimeBetweenRetries()));
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_DELIVERY_TIMEOUT, Integer.toString(((WebPrinterDeviceImpl)device).getDeliveryTimeout()));
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_WORK_LOC, ((WebPrinterDeviceImpl)device).getTempFileLocation());
					rsBuilder.setValue(DisplayPropertyEnum.DEVICE_EMAIL_RESULTSET, nestRsBuilder);
				}
				// iPad
				else if (device.getTransmissionType() == 1024)
				{
					// iPad devices (type 1024) read the same six getters as the iPhone branch
					// below, through a cast to WebMobileDeviceImpl.
					ResultSetBuilder nestRsBuilder = rsBuilder.createNestResultSetBuilder();
					preparePropertiesResultSet(nestRsBuilder, DisplayPropertyEnum.DEVICE_APPLE_ID, DisplayPropertyEnum.DEVICE_SERVER, DisplayPropertyEnum.DEVICE_PORT,
						DisplayPropertyEnum.DEVICE_SERVER_CERTIFICATE, DisplayPropertyEnum.DEVICE_SERVICE_NAME, 
						DisplayPropertyEnum.DEVICE_SERVICE_PORT);
					nestRsBuilder.addRow();
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_APPLE_ID, ((WebMobileDeviceImpl)device).getMobileAppID());
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_SERVER, ((WebMobileDeviceImpl)device).getHostName());
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_PORT,  Integer.toString(((WebMobileDeviceImpl)device).getPort()));
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_SERVER_CERTIFICATE, ((WebMobileDeviceImpl)device).getAPNSCertificationFile());
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_SERVICE_NAME,  ((WebMobileDeviceImpl)device).getFeedbackServiceHostName());
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_SERVICE_PORT,  Integer.toString(((WebMobileDeviceImpl)device).getFeedbackServicePort()));
					rsBuilder.setValue(DisplayPropertyEnum.DEVICE_EMAIL_RESULTSET, nestRsBuilder);
				}
				// iPhone
				else if (device.getTransmissionType() == 512)
				{
					// iPhone devices (type 512) use the same layout and getters as the iPad
					// branch.
					ResultSetBuilder nestRsBuilder = rsBuilder.createNestResultSetBuilder();
					preparePropertiesResultSet(nestRsBuilder, DisplayPropertyEnum.DEVICE_APPLE_ID, DisplayPropertyEnum.DEVICE_SERVER, DisplayPropertyEnum.DEVICE_PORT,
						DisplayPropertyEnum.DEVICE_SERVER_CERTIFICATE, DisplayPropertyEnum.DEVICE_SERVICE_NAME, 
						DisplayPropertyEnum.DEVICE_SERVICE_PORT);
					nestRsBuilder.addRow();
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_APPLE_ID, ((WebMobileDeviceImpl)device).getMobileAppID());
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_SERVER, ((WebMobileDeviceImpl)device).getHostName());
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_PORT,  Integer.toString(((WebMobileDeviceImpl)device).getPort()));
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_SERVER_CERTIFICATE, ((WebMobileDeviceImpl)device).getAPNSCertificationFile());
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_SERVICE_NAME,  ((WebMobileDeviceImpl)device).getFeedbackServiceHostName());
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_SERVICE_PORT,  Integer.toString(((WebMobileDeviceImpl)device).getFeedbackServicePort()));
					rsBuilder.setValue(DisplayPropertyEnum.DEVICE_EMAIL_RESULTSET, nestRsBuilder);
				}
				// BlackBerry
				else if (device.getTransmissionType() == 256)
				{
					// BlackBerry devices (type 256) use a smaller three-column layout: server,
					// port and the listener port.
					ResultSetBuilder nestRsBuilder = rsBuilder.createNestResultSetBuilder();
					preparePropertiesResultSet(nestRsBuilder, DisplayPropertyEnum.DEVICE_SERVER, DisplayPropertyEnum.DEVICE_PORT, DisplayPropertyEnum.DEVICE_CLIENT_PORT);
					nestRsBuilder.addRow();
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_SERVER, ((WebMobileDeviceImpl)device).getHostName());
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_PORT,  Integer.toString(((WebMobileDeviceImpl)device).getPort()));
					nestRsBuilder.setValue(DisplayPropertyEnum.DEVICE_CLIENT_PORT,  Integer.toString(((WebMobileDeviceImpl)device).getBESListenerPort()));
					rsBuilder.setValue(DisplayPropertyEnum.DEVICE_EMAIL_RESULTSET, nestRsBuilder);
				}
			}
		}
		
	}
	/**
	 * Maps transmission-type codes to the labels shown in the delivery type column; these are the
	 * same codes fillResultSet branches on. Any other code falls through to default, so 3, for
	 * example, returns an empty string.
	 */
	protected String fetchDeliveryTypeName(int type)
	{
		String deliveryName = "";
		
		switch(type){
		case 1:
			deliveryName = "Email";
			break;
		case 2:
			deliveryName = "File";
			break;
		case 4:
			deliveryName = "Print";
			break;
		case 256:
			deliveryName = "BlackBerry";
			break;
		case 512:
			deliveryName = "IPhone";
			break;
		case 1024:
			deliveryName = "IPad";
			break;
		default:
			break;
		}
		
		return deliveryName;
	}
	
	/**
	 * Maps 0, 1 and 2 to "Base64", "Quoted" and "Bit7"; any other encoding code returns an empty
	 * string.
	 */
	protected String fetchEncodingTypeName(int encodingType)
	{
		String encodingName = "";
		
		switch(encodingType){
		    case 0:
		    	encodingName = "Base64";
			    break;
		    case 1:
		    	encodingName = "Quoted";
			    break;
		    case 2:
		    	encodingName = "Bit7";
			    break;
		    default:
			    break;
		}
		
		return encodingName;
	}
	
	/**
	 * Maps 0 to 3 to "Normal", "Personal", "Private" and "Confidential"; any other code returns an
	 * empty string.
	 */
	protected String fetchSensitivityName(int sensitivityForMessageSetting) 
	{
		String sensitivityName = "";
		switch(sensitivityForMessageSetting)
		{
			case 0:
				sensitivityName = "Normal";
				break;
			case 1:
				sensitivityName = "Personal";
				break;
			case 2:
				sensitivityName = "Private";
				break;
			case 3:
				sensitivityName = "Confidential";
				break;
			default:
				break;
		}
		return sensitivityName;
	}


	/**
	 * Casts to WebFileDeviceImpl, so it only fits file devices, which is the only branch that
	 * calls it. If neither flag is set it gives "None", compression alone gives "Compress" and
	 * encryption alone gives "Encrypt"; when both are set, no branch matches and the empty string
	 * is returned.
	 */
	protected String getCompression(WebDevice device)
	{
		String compression = "";
		boolean compressed = ((WebFileDeviceImpl)device).isFileCompress();
		boolean encrypted = ((WebFileDeviceImpl)device).isFileEncrypt();
		if (!compressed && !encrypted){
			compression = "None";
		}
		else if(compressed && !encrypted){
			compression = "Compress";
		}
		else if(!compressed && encrypted){
			compression = "Encrypt";
		}
		
		return compression;
	}
	
	/**
	 * Printer-only helper. Backup type 1 returns the file location and 0 returns the printer
	 * location; any other type returns an empty string.
	 */
	protected String getBackupLocation(WebDevice device)
	{
		String backup = "";
		int backUpLocationType = ((WebPrinterDeviceImpl)device).getBackUpLocationType();
		// 1: file backup, 0: printer backup
		if (backUpLocationType == 1){
			backup = ((WebPrinterDeviceImpl)device).getBackUpFileLocation();
		}
		else if(backUpLocationType == 0){
			backup = ((WebPrinterDeviceImpl)device).getBackUpPrinterLocation();
		}
		
		return backup;
	}
	
	/**
	 * Printer-only helper that maps -5 to "Even", -4 to "Odd" and -3 to "EvenOdd"; any other value
	 * returns an empty string.
	 */
	protected String getEvenOddPage(WebDevice device)
	{
		String evenOddPage = "";
		int pdfPropertyOddEven = ((WebPrinterDeviceImpl)device).getPdfPropertyOddEven();
		if (pdfPropertyOddEven == -5){
			evenOddPage = "Even";
		}
		else if(pdfPropertyOddEven == -4){
			evenOddPage = "Odd";
		}
		else if(pdfPropertyOddEven == -3){
			evenOddPage = "EvenOdd";
		}
		
		return evenOddPage;
	}
	protected enum DEVICE { EMAIL, FILE, PRINT, MOBILE, IPAD, IPHONE };

	/**
	 * Holds the single device-name parameter shared between each validate method and its execute
	 * method; one instance lives for the manager's lifetime.
	 */
	private static class Elements 
    {
    	String          mDeviceName;	
	}

	
}
