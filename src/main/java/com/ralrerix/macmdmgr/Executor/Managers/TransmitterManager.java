/*
 * Runs transmitter administration commands against a server connection: delete, list all, list
 * properties for one, and alter. Each command has a validate method that reads keyed parameters
 * from mPropertyCollection into the shared mElements holder, and an action method that reads those
 * stored values. The action then looks objects up through the connection with type code 35, then
 * reports through a result set or a message. fillResultSet turns a transmitter into one row,
 * filling only the columns that preparePropertiesResultSet set up. Integer transmission codes
 * become display text through the two fetch helpers, and into class-name fragments through
 * transmissionTypeMap.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.Annotations.ResultSet;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.CreateCommand;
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
import com.ralrerix.utils.StringUtils;
import com.ralrerix.web.objects.WebEmailTransmitterImpl;
import com.ralrerix.web.objects.WebFolder;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectSource;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebTransmitter;
import com.ralrerix.web.objects.WebTransmitterImpl;

import java.util.Enumeration;
import java.util.HashMap;

/**
 * Every server lookup, listing and deletion here passes type code 35. Server-side
 * WebObjectsException failures are rethrown as ExecutorException with code 8.
 */
@Manager(Manager.Kind.JAVA)
public class TransmitterManager extends WebManagerBase implements
        AlterCommand.AlterAction, CreateCommand.CreateAction, DeleteCommand.DeleteAction,
        ListCommand.ListAction, ListPropertiesCommand.ListPropertiesAction {
	
	/**
	 * Filled once in the constructor. validateTransmitterType reads it to turn a transmission code
	 * into a name that, with "Manager" appended, is compared to the running class's simple name.
	 */
	private HashMap<Integer, String> transmissionTypeMap = new HashMap<Integer, String>();
	
    /**
     * Default column set for LIST PROPERTIES: ID first, then name, description and delivery type.
     */
    private static final DisplayPropertyEnum[] mValidDisplayProperties = {
            DisplayPropertyEnum.ID,
            DisplayPropertyEnum.NAME,
            DisplayPropertyEnum.DESCRIPTION,
            DisplayPropertyEnum.DELIVERY_TYPE,
    };

    /**
     * Used when property key 673 is present. Name comes before ID here, and a last column holds a
     * nested result set of email settings.
     */
    private static final DisplayPropertyEnum[] mCloudOMDisplayProperties = {
            DisplayPropertyEnum.NAME,
            DisplayPropertyEnum.ID,
            DisplayPropertyEnum.DESCRIPTION,
            DisplayPropertyEnum.DELIVERY_TYPE,
            DisplayPropertyEnum.TRANSMITTER_EMAIL_RESULTSET,
    };

    private IServerConnection mIServerConnection;

    /**
     * One instance lives for the life of the manager, so a field set by an earlier validate call
     * keeps its value until overwritten.
     */
    protected Elements mElements;

    /**
     * Gets the connection from the environment manager before any command runs, so a connection
     * problem there surfaces at construction.
     */
    public TransmitterManager(EnvironmentManager envManager) throws ExecutorException {
        super(envManager);
        mIServerConnection = envManager.getIServerConnection();
        mElements = new Elements();
        // The keys are the same codes that fetchDeliveryTypeName decodes. Each value ends in
        // "Transmitter" so that adding "Manager" can match a class's simple name.
        transmissionTypeMap.put(1, "EmailTransmitter");
        transmissionTypeMap.put(2, "FileTransmitter");
        transmissionTypeMap.put(4, "PrintTransmitter");
        transmissionTypeMap.put(256, "BlackBerryTransmitter");
        transmissionTypeMap.put(512, "MobileIPhoneTransmitter");
        transmissionTypeMap.put(1024, "MobileIPadTransmitter");
    }

    @Override
    public ErrorHandler validateDeleteObject() throws ExecutorException {
        // The name comes from mandatory parameter 706. The command text is passed along with it,
        // and checkNonNullEmpty rejects a name that is null or empty.
        mElements.mTransmitterName = this.retrieveMandatoryParameter(706,
                "DELETE TRANSMITTER");
        checkNonNullEmpty(mElements.mTransmitterName,
                "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_TRANSMITTER_NAME");
        return ErrorHandler.SUCCESS;
    }

    @Override
    @CommandDocumentation(
            syntax = "DELETE TRANSMITTER \"<transmitter_name>\";",
            samples = "DELETE TRANSMITTER 'transmitter001';"
    )
    public void deleteObject() throws ExecutorException {
        // The connection is ensured before the try block, so any failure there is not wrapped by
        // the WebObjectsException handler below.
        this.ensureConnection(mIServerConnection);

        try {
            WebObjectSource objSrc = mIServerConnection.getObjectsFactory()
                    .getObjectSource();
            // The name is resolved to full object info first because deletion works by ID, not by
            // name. A null result means no transmitter has that name.
            WebObjectInfo transmitterInfo = mIServerConnection
                    .retrieveObjectWithFullInfo(mElements.mTransmitterName,
                            35);
            if (transmitterInfo == null) {
                throw new ExecutorException(8,
                        "IDS_CMDMGR_MAEXEC_TRANSMITTER_NOT_FOUND",
                        mElements.mTransmitterName);
            }

            // Uses the ID from the looked-up info with the same type code 35. The success message
            // below is only reached if this call returns normally.
            objSrc.deleteObject(transmitterInfo.getID(), 35);
        } catch (WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(8, e));
        }

        // The message carries the name as the user gave it, not the server ID.
        mOutputProcessor
                .processMessage(new Message(
                        3,
                        "IDS_CMDMGR_BACKEND_TRANSMITTER_DELETED_SUCCESSFULLY",
                        new String[] { mElements.mTransmitterName }, this));
    }

    @Override
    public ErrorHandler validateListObjects() throws ExecutorException {
        // LIST ALL TRANSMITTERS takes no parameters, so nothing is checked.
        return ErrorHandler.SUCCESS;
    }

    @Override
    @CommandDocumentation(
            syntax = "LIST ALL TRANSMITTERS;",
            samples = "LIST ALL TRANSMITTERS;"
    )
    @ResultSet(
            names = {"Name", "Description", "Delivery type"},
            types = {ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.STRING}
    )
    public void listObjects() throws ExecutorException {
        this.ensureConnection(mIServerConnection);
        // Read once per listing. When it is true, transmitters reporting isHidden are left out of
        // the rows.
        boolean isSupressHidden = OptionsManager.getInstance().getBooleanOptionValue("SuppressHiddenObjects");
        ResultSetBuilder rst = this.getResultSetBuilder();
        // These three columns match the @ResultSet declaration on this method. fillResultSet fills
        // only these, so ID is never written for this listing.
        this.preparePropertiesResultSet(rst, DisplayPropertyEnum.NAME,
                DisplayPropertyEnum.DESCRIPTION, DisplayPropertyEnum.DELIVERY_TYPE);

        WebFolder transmitterFolder = mIServerConnection
                .retrieveObjects(35);
        // A null folder is not an error. The header-only result set is still output, giving an
        // empty listing.
        if (transmitterFolder == null) {
            this.outputProcessResultSet(rst);
            return;
        }
        try {
            Enumeration e = transmitterFolder.elements();
            while (e.hasMoreElements()) {
                // Each entry is fetched again as a lean object by its ID, because the folder entry
                // is only object info. The cast to WebTransmitterImpl assumes that class comes
                // back for type 35.
                WebObjectInfo s = (WebObjectInfo) e.nextElement();
                WebTransmitterImpl transmitter = (WebTransmitterImpl) mIServerConnection
                        .getObjectSource().getLeanObject(s.getID(),
                                35);
                // Hidden objects are skipped before any row is added, so rows exist only for
                // listed transmitters.
                if (isSupressHidden && transmitter.isHidden()){
                	continue;
                }
                this.fillResultSet(transmitter, rst);
            }
            // Output happens inside the try block, once after the loop, so a WebObjectsException
            // partway through emits nothing.
            this.outputProcessResultSet(rst);
        } catch (WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(8, e));
        }
    }

    @Override
    public ErrorHandler validateListObjectProperties() throws ExecutorException {
        // Unlike delete, this reads key 706 with getTrimmedString rather than
        // retrieveMandatoryParameter. Blank input still fails checkNonNullEmpty.
        mElements.mTransmitterName = mPropertyCollection
                .getTrimmedString(706);
        checkNonNullEmpty(mElements.mTransmitterName,
                "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_TRANSMITTER_NAME");
        return ErrorHandler.SUCCESS;
    }

    @Override
    @CommandDocumentation(
            syntax = "LIST [ALL] PROPERTIES FOR TRANSMITTER \"<transmitter_name>\";",
            samples = "LIST PROPERTIES FOR TRANSMITTER 'transmitter001';"
    )
    @ResultSet(
            names = {"ID", "Name", "Description", "Delivery type"},
            types = {ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.STRING}
    )
    public void listObjectProperties() throws ExecutorException {
        this.ensureConnection(mIServerConnection);
        ResultSetBuilder rst = this.getResultSetBuilder();
        // Only the presence of key 673 matters, not its value. For example, a command with key 673
        // gets five columns including the nested email set, and one without it gets four.
        if (mPropertyCollection.containsKey(673)) {
            this.preparePropertiesResultSet(rst, mCloudOMDisplayProperties);
        } else {
            this.preparePropertiesResultSet(rst, mValidDisplayProperties);
        }
        try {
            WebObjectInfo transmitterInfo = mIServerConnection
                    .retrieveObjectWithFullInfo(mElements.mTransmitterName,
                            35);
            // Two separate not-found checks: the name may not resolve to info, or the ID may not
            // resolve to an object. Both raise the same error with the given name.
            if (transmitterInfo == null) {
                throw new ExecutorException(8,
                        "IDS_CMDMGR_MAEXEC_TRANSMITTER_NOT_FOUND",
                        mElements.mTransmitterName);
            }

            WebTransmitterImpl transmitter = (WebTransmitterImpl) mIServerConnection
                    .getObjectSource().getLeanObject(
                            transmitterInfo.getID(),
                            35);
            if (transmitter == null) {
                throw new ExecutorException(8,
                        "IDS_CMDMGR_MAEXEC_TRANSMITTER_NOT_FOUND",
                        mElements.mTransmitterName);
            }

            this.fillResultSet(transmitter, rst);
        } catch (WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(8, e));
        }
        // Output comes after the try block, so it is reached only when the row was filled without
        // exception.
        this.outputProcessResultSet(rst);
    }

    /**
     * Adds exactly one row, then walks the columns the builder already holds, setting each one by
     * its property id. A column whose property matches no branch, or the email column for a
     * non-email transmitter, is left unset.
     */
    private void fillResultSet(WebTransmitterImpl transmitter, ResultSetBuilder rst) throws ExecutorException {
        rst.addRow();
        int cols = rst.getColumnCount();
        for (int i = 0; i < cols; ++i) {
            DisplayPropertyEnum e = rst.getFieldPropertyId(i);
            if (e == DisplayPropertyEnum.ID) {
                rst.setValue(e, transmitter.getID());
            } else if (e == DisplayPropertyEnum.NAME) {
                rst.setValue(e, transmitter.getName());
            } else if (e == DisplayPropertyEnum.DESCRIPTION) {
                rst.setValue(e, transmitter.getDescription());
            } else if (e == DisplayPropertyEnum.DELIVERY_TYPE) {
                // The delivery type is stored as text, not as the raw code. An unknown code
                // becomes an empty string.
                rst.setValue(e, fetchDeliveryTypeName(transmitter.getTransmissionType()));
            } else if (e == DisplayPropertyEnum.TRANSMITTER_EMAIL_RESULTSET) {
                // email details are only available for email transmitters
                if (transmitter.getTransmissionType() == 1) {
                    // The nested builder gets its own column set and a single row. The whole
                    // builder is then stored as the value of the outer email column.
                    ResultSetBuilder rstRecSub = rst.createNestResultSetBuilder();
                    this.preparePropertiesResultSet(rstRecSub,
                            DisplayPropertyEnum.TRANSMITTER_EMAIL_FROM_DISPLAY,
                            DisplayPropertyEnum.TRANSMITTER_EMAIL_FROM_ADDRESS,
                            DisplayPropertyEnum.TRANSMITTER_EMAIL_REPLY_DISPLAY,
                            DisplayPropertyEnum.TRANSMITTER_EMAIL_REPLY_ADDRESS,
                            DisplayPropertyEnum.TRANSMITTER_EMAIL_RECIPIENTS,
                            DisplayPropertyEnum.TRANSMITTER_EMAIL_SEND_MESSAGE,
                            DisplayPropertyEnum.TRANSMITTER_EMAIL_SAVE_MESSAGE,
                            DisplayPropertyEnum.TRANSMITTER_EMAIL_SAVE_MESSAGE_FOLDER,
                            DisplayPropertyEnum.TRANSMITTER_EMAIL_NOTIFY_ON_FAILURE,
                            DisplayPropertyEnum.TRANSMITTER_EMAIL_NOTIFY_ON_SUCCESS,
                            DisplayPropertyEnum.TRANSMITTER_EMAIL_NOTIFY_ADDRESS);

                    rstRecSub.addRow();
                    // Each cast to WebEmailTransmitterImpl rests on the transmission type 1 check
                    // above.
                    rstRecSub.setValue(DisplayPropertyEnum.TRANSMITTER_EMAIL_FROM_DISPLAY,
                            ((WebEmailTransmitterImpl) transmitter).getSenderDisplayName());
                    rstRecSub.setValue(DisplayPropertyEnum.TRANSMITTER_EMAIL_FROM_ADDRESS,
                            ((WebEmailTransmitterImpl) transmitter).getSenderEmailAddress());
                    rstRecSub.setValue(DisplayPropertyEnum.TRANSMITTER_EMAIL_REPLY_DISPLAY,
                            ((WebEmailTransmitterImpl) transmitter).getReplyToDisplayName());
                    rstRecSub.setValue(DisplayPropertyEnum.TRANSMITTER_EMAIL_REPLY_ADDRESS,
                            ((WebEmailTransmitterImpl) transmitter).getReplyToEmailAddress());
                    rstRecSub.setValue(DisplayPropertyEnum.TRANSMITTER_EMAIL_RECIPIENTS,
                            fetchRecipientType(((WebEmailTransmitterImpl) transmitter).getRecipientField()));
                    rstRecSub.setValue(DisplayPropertyEnum.TRANSMITTER_EMAIL_SEND_MESSAGE,
                            ((WebEmailTransmitterImpl) transmitter).isSendMessage() ? "true" : "false");
                    rstRecSub.setValue(DisplayPropertyEnum.TRANSMITTER_EMAIL_SAVE_MESSAGE,
                            ((WebEmailTransmitterImpl) transmitter).isSaveMessageToFile() ? "true" : "false");
                    rstRecSub.setValue(DisplayPropertyEnum.TRANSMITTER_EMAIL_SAVE_MESSAGE_FOLDER,
                            ((WebEmailTransmitterImpl) transmitter).getSaveFilePath());
                    rstRecSub.setValue(DisplayPropertyEnum.TRANSMITTER_EMAIL_NOTIFY_ON_FAILURE,
                            ((WebEmailTransmitterImpl) transmitter).isRequestNotificationOnFailure() ? "true" : "false");
                    rstRecSub.setValue(DisplayPropertyEnum.TRANSMITTER_EMAIL_NOTIFY_ON_SUCCESS,
                            ((WebEmailTransmitterImpl) transmitter).isRequestNotificationOnSuccess() ? "true" : "false");
                    rstRecSub.setValue(DisplayPropertyEnum.TRANSMITTER_EMAIL_NOTIFY_ADDRESS,
                            ((WebEmailTransmitterImpl) transmitter).getNotificationEmailAddress());

                    rst.setValue(DisplayPropertyEnum.TRANSMITTER_EMAIL_RESULTSET, rstRecSub);
                }
            }
        }
    }

    protected String fetchRecipientType(int type) {
        // Starts empty so that codes other than 0, 1 and 2 return "" rather than null.
        String typeName = "";
        switch (type) {
            case 0 :
                typeName = "To";
                break;
            case 1 :
                typeName = "CC";
                break;
            case 2 :
                typeName = "BCC";
                break;
        }
        return typeName;
    }

    protected String fetchDeliveryTypeName(int type) {
        // Only exact codes match, so a value such as 3 (1 and 2 combined) falls through and
        // returns "". The code set matches the keys of transmissionTypeMap.
        String deliveryType = "";
        switch (type) {
            case 1 :
                deliveryType = "Email";
                break;
            case 2 :
                deliveryType = "File";
                break;
            case 4 :
                deliveryType = "Print";
                break;
            case 256 :
                deliveryType = "BlackBerry";
                break;
            case 512 :
                deliveryType = "IPhone";
                break;
            case 1024 :
                deliveryType = "IPad";
                break;

        }
        return deliveryType;
    }

    /**
     * Carries values from a validate method to its action method: the target name (key 706), the
     * description (key 20) and the new name (key 87).
     */
    static class Elements {
        String mTransmitterName;
        String mTransmitterDescription;
        String mTransmitterNewName;
    }

    protected void validateOptionalParams() throws ExecutorException {
        // The description is stored trimmed, and only when key 20 is present. Otherwise
        // mTransmitterDescription keeps whatever an earlier call left there.
        if (mPropertyCollection.containsKey(20)) {
            String transmitterDescription = mPropertyCollection.getString(20)
                    .trim();
            mElements.mTransmitterDescription = transmitterDescription;
        }
    }

    protected void setTransmitterData(WebTransmitter transmitter) throws ExecutorException {
        // Each setter runs only when its key was supplied, so ALTER with neither NAME nor
        // DESCRIPTION changes no fields before saving.
        if (mPropertyCollection.containsKey(87)) {
            transmitter.setName(mElements.mTransmitterNewName);
        }

        if (mPropertyCollection.containsKey(20)) {
            transmitter.setDescription(mElements.mTransmitterDescription);
        }
    }

    @Override
    public ErrorHandler validateAlterObject() throws ExecutorException {
        // The value of key 706 is trimmed before checkNonNullEmpty is called, and is stored
        // whether or not it passes.
        String transmitterName = mPropertyCollection
                .getString(706).trim();
        mElements.mTransmitterName = transmitterName;
        checkNonNullEmpty(transmitterName,
                "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTACT_NAME");

        // The new name is checked and stored only when key 87 is given. setTransmitterData tests
        // the same key before it applies the name.
        if (mPropertyCollection.containsKey(87)) {
            String newTransmitterName = mPropertyCollection.getTrimmedString(87);
            newTransmitterName = newTransmitterName == null ? newTransmitterName : newTransmitterName.trim();
            checkNonNullEmpty(newTransmitterName,
                    "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_NEW_CONTACT_NAME");
            mElements.mTransmitterNewName = newTransmitterName;
        }

        // The description is handled after the names, through the same helper used by create
        // validation.
        this.validateOptionalParams();
        return ErrorHandler.SUCCESS;
    }

    @Override
    public ErrorHandler validateCreateObject() throws ExecutorException {
        String transmitterName = mPropertyCollection
                .getString(706).trim();
        checkNonNullEmpty(transmitterName,
                "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_TRANSMITTER_NAME");
        // The name is stored only after checkNonNullEmpty has been called on it, unlike the alter
        // path, which stores it first.
        mElements.mTransmitterName = transmitterName;

        this.validateOptionalParams();
        return ErrorHandler.SUCCESS;
    }

    @Override
    public void createObject() throws ExecutorException {
    }

    @Override
    @CommandDocumentation(
            syntax = {
                    "ALTER BLACKBERRYTRANSMITTER " + "\"<transmitter_name>\" [NAME \"<new_name>\"] [DESCRIPTION \"<description>\"];",
                    "ALTER FILETRANSMITTER " + "\"<transmitter_name>\" [NAME \"<new_name>\"] [DESCRIPTION \"<description>\"];",
                    "ALTER IPADTRANSMITTER " + "\"<transmitter_name>\" [NAME \"<new_name>\"] [DESCRIPTION \"<description>\"];",
                    "ALTER IPHONETRANSMITTER " + "\"<transmitter_name>\" [NAME \"<new_name>\"] [DESCRIPTION \"<description>\"];",
                    "ALTER PRINTTRANSMITTER " + "\"<transmitter_name>\" [NAME \"<new_name>\"] [DESCRIPTION \"<description>\"];"
            },
            samples = {
                    "ALTER BLACKBERRYTRANSMITTER 'transmitter001' DESCRIPTION 'transmitter001';",
                    "ALTER FILETRANSMITTER 'transmitter001' DESCRIPTION 'transmitter001';",
                    "ALTER IPADTRANSMITTER 'transmitter001' DESCRIPTION 'transmitter001';",
                    "ALTER IPHONETRANSMITTER 'transmitter001' DESCRIPTION 'transmitter001';",
                    "ALTER PRINTTRANSMITTER 'transmitter001' DESCRIPTION 'transmitter001';"
            }
    )
    public void alterObject() throws ExecutorException {
        // The name is resolved to info, then the object is loaded by that ID. Both steps must
        // succeed before any field is changed.
        WebObjectInfo transmitterInfo = mIServerConnection
                .retrieveObjectWithFullInfo(mElements.mTransmitterName,
                        35);
        if (transmitterInfo == null) {
            throw new ExecutorException(8,
                    "IDS_CMDMGR_MAEXEC_TRANSMITTER_NOT_FOUND",
                    mElements.mTransmitterName);
        }

        String tranId = transmitterInfo.getID();
        try {
            WebTransmitter transmitter = (WebTransmitter) mIServerConnection
                    .getObjectSource().getLeanObject(tranId, 35);

            if (transmitter == null) {
                throw new ExecutorException(8,
                        "IDS_CMDMGR_MAEXEC_TRANSMITTER_NOT_FOUND",
                        mElements.mTransmitterName);
            }

            // The type check runs before any setter or save. A transmitter of a different delivery
            // type therefore throws with nothing modified.
            validateTransmitterType(transmitter);

            this.setTransmitterData(transmitter);

            // Key 87 is the rename key that setTransmitterData acts on. When it is present, save
            // gets false; otherwise it gets true.
            if (mPropertyCollection.containsKey(87)) {
                transmitter.save(false);
            } else {
                transmitter.save(true);
            }
        } catch (WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(8, e));
        }
        mOutputProcessor
                .processMessage(new Message(
                        3,
                        "IDS_CMDMGR_MAEXEC_TRANSMITTER_HAS_BEEN_MODIFIED_SUCCESSFULLY",
                        new String[] { mElements.mTransmitterName }, this));
    }

    /**
     * Validates that the transmitter type matches the manager handling the command.
     */
    public void validateTransmitterType(WebTransmitter transmitter)
            throws ExecutorException {
        // Only the simple class name is kept. For example, "a.b.FileTransmitterManager" becomes
        // "FileTransmitterManager".
        String className = this.getClass().getName();
        className = className.substring(className.lastIndexOf('.') + 1);
        // A code missing from the map gives null, so the compared string becomes "nullManager" and
        // the check throws.
        String transTypeName = transmissionTypeMap.get(transmitter.getTransmissionType());
        // Case is ignored. For example, with type code 2 and the simple name
        // FileTransmitterManager, the map gives FileTransmitter, and FileTransmitter plus Manager
        // matches, so no exception is thrown.
        if (!StringUtils.isEqualIgnoreCase(className, transTypeName + "Manager")) {
        	throw new ExecutorException(
                    8,
                    "IDS_CMDMGR_MAEXEC_TRANSMITTER_TYPE_NOT_MATCH",
                    mElements.mTransmitterName, transTypeName);
        }
    }

    /**
     * check if the transmitter with given name is exists or not
     *
     * @return true: if the transmitter with given name existed in server
     *         false: no transmitter with given name existed in server
     */
    protected boolean isExistingTransmitter(String transmitterName)
            throws ExecutorException {
        WebObjectInfo transmitterInfo = mIServerConnection
                .retrieveObjectWithFullInfo(transmitterName, 35);
        // Existence is judged only by whether the name lookup for type code 35 returns non-null
        // info.
        boolean isExisting = transmitterInfo != null;

        return isExisting;
    }

}
