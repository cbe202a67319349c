/*
 * Validates and runs the CREATE and ALTER commands for email transmitters. The validate methods
 * read the parsed command options from mPropertyCollection, which is keyed by integer ids (706
 * name, 87 new name, 20 description, 718–728 the email options), check them and copy them into
 * mElements. createObject and alterObject then build a new WebEmailTransmitterImpl or load the
 * stored one, apply the values through setTransmitterData, and save. mElements and isAlterCommand
 * are set during validation and read during execution, so the matching validate method must run
 * first on the same instance.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.web.objects.WebEmailTransmitterImpl;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebObjectsFactory;
import com.ralrerix.web.objects.WebTransmitter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Class used in the CmdMgrJavaExecutor to manage the following commands:
 * <p>
 * <ul>
 * <li>CREATE EMAILTRANSMITTER \"<transmitter_name>\"
 * <li>ALTER EMAILTRANSMITTER \"<transmitter_name>\"
 * <p>
 */
@Manager(Manager.Kind.JAVA)
public class EmailTransmitterManager extends TransmitterManager {

    /**
     * Keeps the environment's server connection for lookups, creation and saving, and starts an
     * empty Elements that the validate methods fill in.
     */
    public EmailTransmitterManager(EnvironmentManager environment) throws ExecutorException {

        super(environment);

        this.mIServerConnection = environment.getIServerConnection();
        this.mElements = new Elements();
    }

    /**
     * ALTER EMAILTRANSMITTER \"<transmitter_name>\" [NAME \"<new_name>\"]
     *
     * @return an ErrorHandler object indicating success or failure
     */
    @Override
    public ErrorHandler validateAlterObject() throws ExecutorException {
        // setTransmitterData reads this flag to choose how the output-type check works and when
        // the notification address is written.
        this.isAlterCommand = true;
        String name = mPropertyCollection.getString(706).trim();
        this.mElements.mTransmitterName = name;

        checkNonNullEmpty(name, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTACT_NAME");

        // A rename is read only when NAME (key 87) was given, so mTransmitterNewName stays null
        // otherwise and alterObject skips the duplicate-name check.
        if (this.mPropertyCollection.containsKey(87)) {
            String newName = this.mPropertyCollection.getTrimmedString(87);
            newName = newName == null ? newName : newName.trim();
            checkNonNullEmpty(newName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_NEW_CONTACT_NAME");
            this.mElements.mTransmitterNewName = newName;
        }

        // Passing false takes the alter branch, which only records the SMTP and notification
        // flags. The checks that combine them with the stored transmitter run later in
        // validateAlterTrasmitterData, once that object has been loaded.
        this.validateOptionalParams(false);
        return ErrorHandler.SUCCESS;
    }

    /**
     * ALTER EMAILTRANSMITTER \"<transmitter_name>\" [NAME \"new_name\"]
     * [DESCRIPTION \"description\"]
     * [FROMDISPLAYADDRESS \"fromdisplayaddress\"]
     * [FROMPHYSICALADDRESS \"fromphysicaladdress\"]
     * [REPLYDISPLAYADDRESS \"replydisplayaddress\"]
     * [REPLYPHYSICALADDRESS \"replyphysicaladdress\"]
     * [RECIPIENTS {TO | CC | NONE}]
     * [SENDWITHSMTP {TRUE | FALSE}]
     * [SAVETOFILE {TRUE | FALSE}]
     * [SAVETOFOLDER \"savetofolder\"]
     * [NOTIFYONFAILURE {TRUE | FALSE}]
     * [NOTIFYONSUCCESS {TRUE | FALSE}]
     * [NOTIFYADDRESS \"notifyaddress\"]
     */
    @CommandDocumentation(syntax = "ALTER EMAILTRANSMITTER \"<transmitter_name>\" [NAME \"<new_name>\"] [DESCRIPTION \"<description>\"] [FROMDISPLAYADDRESS \"<fromdisplayaddress>\"] [FROMPHYSICALADDRESS \"<fromphysicaladdress>\"] [REPLYDISPLAYADDRESS \"<replydisplayaddress>\"] [REPLYPHYSICALADDRESS \"<replyphysicaladdress>\"] [RECIPIENTS (TO |CC | NONE) ] [SENDWITHSMTP (TRUE | FALSE)] [SAVETOFILE (TRUE | FALSE)] [SAVETOFOLDER \"<savetofolder>\"] [NOTIFYONFAILURE (TRUE | FALSE)] [NOTIFYONSUCCESS (TRUE | FALSE)] [NOTIFYADDRESS \"<notifyaddress>\"];", samples =
            "ALTER EMAILTRANSMITTER 'transmitter01' NAME 'transmitter001' DESCRIPTION 'transmitter001';")
    @Override
    public void alterObject() throws ExecutorException {
        // retrieve the transmitter name to modify
        String strModifyTransmitterName = this.mElements.mTransmitterName;

        // retrieve the transmitter object based on the name
        WebObjectInfo webTransmitterInfo =
                this.mIServerConnection.retrieveObjectWithFullInfo(
                        strModifyTransmitterName, 35);
        // The lookup is by name with type 35; a null result means no transmitter has that name,
        // and the command stops before anything changes.
        if (webTransmitterInfo == null) {
            // transmitter object expected but not found, this is a fatal error
            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_TRANSMITTER_NOT_FOUND", this.mElements.mTransmitterName);
        }
        // The ID from the full-info lookup is used to load the editable lean object below.
        String transmitterID = webTransmitterInfo.getID();
        // The new name is checked for a clash before any property is touched, so a failed rename
        // leaves the stored transmitter unchanged.
        if ((this.mElements.mTransmitterNewName) != null && isExistingTransmitter(mElements.mTransmitterNewName)) {
            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_TRANSMITTER_AlREADY_EXISTS", this.mElements.mTransmitterNewName);
        }
        try {
            WebTransmitter webTransmitter = (WebTransmitter) this.mIServerConnection
                    .getObjectSource().getLeanObject(transmitterID, 35);
            if (webTransmitter == null) {
                // transmitter object expected but not found, this is a fatal error
                throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_TRANSMITTER_NOT_FOUND", this.mElements.mTransmitterName);
            }
            // The inherited type check runs on the loaded object before the email-specific casts
            // in the helpers below are reached.
            this.validateTransmitterType(webTransmitter);
            // Must run after the load and before setTransmitterData. It compares command values
            // with the stored state, such as whether SMTP sending or a notification is already on,
            // and refreshes the mElements flags that setTransmitterData then writes.
            validateAlterTrasmitterData(webTransmitter);
            setTransmitterData(webTransmitter);

            // The argument passed to save depends only on whether a rename (key 87) was requested.
            if (this.mPropertyCollection.containsKey(87)) {
                webTransmitter.save(false);
            } else {
                webTransmitter.save(true);
            }

        } catch (WebObjectsException e) {
            // Library failures during loading or saving are rewrapped as executor errors with code
            // 8.
            throw new ExecutorException(new ErrorHandler(8, e));
        }

        // The success message is sent only after save returns, and it names the transmitter by its
        // old name even when it was renamed.
        this.mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_TRANSMITTER_HAS_BEEN_MODIFIED_SUCCESSFULLY", new String[]{this.mElements.mTransmitterName}, this));
    }

    /**
     * CREATE EMAILTRANSMITTER \"<transmitter_name>\"
     *
     * @return an ErrorHandler object indicating success or failure
     */
    @Override
    public ErrorHandler validateCreateObject() throws ExecutorException {

        // retrieve property values
        this.isAlterCommand = false;
        // Only the name is required on create; every other option is optional and checked below.
        String transmitterName = mPropertyCollection.getString(706).trim();

        checkNonNullEmpty(transmitterName, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_TRANSMITTER_NAME");

        // store off command elements
        this.mElements.mTransmitterName = transmitterName;
        // Passing true applies the create rules, under which the notification options depend on
        // SENDWITHSMTP given in the same command.
        this.validateOptionalParams(true);

        // all checks passed, return success
        return ErrorHandler.SUCCESS;
    }

    /**
     * Validate all optional paramaters
     *
     * @throws ExecutorException
     */
    protected void validateOptionalParams(boolean isCreateCommand)
            throws ExecutorException {
        // get value of the emailtransmitter description
        if (this.mPropertyCollection.containsKey(20)) {
            // The description is trimmed but not checked for emptiness, unlike the address options
            // below.
            String strtransmitterDescription = this.mPropertyCollection.getString(20).trim();
            this.mElements.mTransmitterDescription = strtransmitterDescription;
        }
        // get from display address
        if (this.mPropertyCollection.containsKey(718)) {
            // Display addresses are trimmed, checked and then matched against
            // isValidateDisplayName; for example, "Ops+Team" fails because it contains '+'.
            String fromDisplayAddress = this.mPropertyCollection.getString(718).trim();
            checkNonNullEmpty(fromDisplayAddress, "IDS_CMDMGR_MAEXEC_NAME_INVALID");
            this.mElements.mFromDisplayAddress = fromDisplayAddress;
            if (!isValidateDisplayName(this.mElements.mFromDisplayAddress)) {
                throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_INVALID_DISPLAY_NAME_FOR", "FROMDISPLAYADDRESS");
            }
        }
        // get physical address
        if (this.mPropertyCollection.containsKey(719)) {
            // Physical addresses must pass the full-string pattern in isValidEmailAddress, so a
            // value such as "user@localhost" is rejected because it has no dotted top-level label.
            String fromPhysicalAddress = this.mPropertyCollection.getString(719).trim();
            checkNonNullEmpty(fromPhysicalAddress, "IDS_CMDMGR_MAEXEC_NAME_INVALID");
            this.mElements.mFromPhysicalAddress = fromPhysicalAddress;
            if (!isValidEmailAddress(this.mElements.mFromPhysicalAddress)) {
                throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_INVALID_EMAIL_ADDRESS_FOR", "FROMPHYSICALADDRESS");
            }
        }
        // get display address
        if (this.mPropertyCollection.containsKey(720)) {
            String replyDisplayAddress = this.mPropertyCollection.getString(720).trim();
            checkNonNullEmpty(replyDisplayAddress, "IDS_CMDMGR_MAEXEC_NAME_INVALID");
            this.mElements.mReplyDisplayAddress = replyDisplayAddress;
            if (!isValidateDisplayName(this.mElements.mReplyDisplayAddress)) {
                throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_INVALID_DISPLAY_NAME_FOR", "REPLYDISPLAYADDRESS");
            }
        }
        // get physical address
        if (this.mPropertyCollection.containsKey(721)) {
            String replyPhysicalAddress = this.mPropertyCollection.getString(721).trim();
            checkNonNullEmpty(replyPhysicalAddress, "IDS_CMDMGR_MAEXEC_NAME_INVALID");
            this.mElements.mReplyPhysicalAddress = replyPhysicalAddress;
            if (!isValidEmailAddress(this.mElements.mReplyPhysicalAddress)) {
                throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_INVALID_EMAIL_ADDRESS_FOR", "REPLYPHYSICALADDRESS");
            }
        }
        // get recipients
        if (this.mPropertyCollection.containsKey(722)) {
            // The raw integer is kept here and mapped to the library's field value in
            // setTransmitterData.
            this.mElements.mRecipients = this.mPropertyCollection.getInteger(722);
        }
        // The SMTP and notification options are validated differently for create and alter, so
        // they are split into two helpers.
        if (isCreateCommand) {
            this.validateOptionalCreateObjectParams();
        } else {
            this.validatOptionalAlterObjectParams();
        }
        // SAVETOFOLDER is read only when SAVETOFILE is given and true. With SAVETOFILE FALSE
        // SAVETOFOLDER 'x', mSaveToFolder stays null and setTransmitterData never writes a path.
        if (this.mPropertyCollection.containsKey(724)) {
            this.mElements.mSaveToFile = this.mPropertyCollection
                    .getBoolean(724);

            if (this.mElements.mSaveToFile
                    && this.mPropertyCollection.containsKey(725)) {
                String saveToFolder = this.mPropertyCollection.getString(725).trim();
                checkNonNullEmpty(saveToFolder, "IDS_CMDMGR_MAEXEC_NAME_INVALID");
                this.mElements.mSaveToFolder = saveToFolder;
            }
        }
    }

    /**
     * Only records the SMTP and notification flags and validates the address. The rules that tie
     * them together need the stored transmitter, so they are applied in
     * validateAlterTrasmitterData.
     */
    private void validatOptionalAlterObjectParams() throws ExecutorException {

        if (this.mPropertyCollection.containsKey(723)) {
            this.mElements.mSendWithSMTP = this.mPropertyCollection
                    .getBoolean(723);
        }
        if (this.mPropertyCollection.containsKey(726)) {
            this.mElements.mNotifyOnFailure = this.mPropertyCollection
                    .getBoolean(726);
        }
        if (this.mPropertyCollection.containsKey(727)) {
            this.mElements.mNotifyOnSuccess = this.mPropertyCollection
                    .getBoolean(727);
        }
        if (this.mPropertyCollection.containsKey(728)) {
            String notifyAddress = this.mPropertyCollection.getString(728).trim();
            checkNonNullEmpty(notifyAddress, "IDS_CMDMGR_MAEXEC_NAME_INVALID");
            this.mElements.mNotifyAddress = notifyAddress;
            if (!isValidEmailAddress(this.mElements.mNotifyAddress)) {
                throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_INVALID_EMAIL_ADDRESS_FOR", "NOTIFYADDRESS");
            }
        }
    }

    /**
     * Enforces the create rules for a command on its own: a true notification flag needs
     * SENDWITHSMTP TRUE and a NOTIFYADDRESS, and no notification option is allowed without
     * SENDWITHSMTP. For example, SENDWITHSMTP FALSE NOTIFYONFAILURE TRUE fails at the first check
     * below.
     */
    private void validateOptionalCreateObjectParams() throws ExecutorException {
        if (this.mPropertyCollection.containsKey(723)) {
            this.mElements.mSendWithSMTP = this.mPropertyCollection
                    .getBoolean(723);

            if (this.mPropertyCollection.containsKey(726)) {
                this.mElements.mNotifyOnFailure = this.mPropertyCollection
                        .getBoolean(726);
                // The failure flag is checked as soon as it is read, so the order of these two
                // keys does not change the outcome.
                if (this.mElements.mNotifyOnFailure && !this.mElements.mSendWithSMTP) {
                    throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PROVIDE_TRUE_FOR_SENDWITHSMTP", new String[]{});
                }
            }
            if (this.mPropertyCollection.containsKey(727)) {
                this.mElements.mNotifyOnSuccess = this.mPropertyCollection.getBoolean(727);
                if (this.mElements.mNotifyOnSuccess && !this.mElements.mSendWithSMTP) {
                    throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PROVIDE_TRUE_FOR_SENDWITHSMTP", new String[]{});
                }
            }

            // An address given while both flags are false is accepted here, but setTransmitterData
            // does not write it on create.
            if (this.mPropertyCollection.containsKey(728)) {
                String notifyAddress = this.mPropertyCollection.getString(728).trim();
                checkNonNullEmpty(notifyAddress, "IDS_CMDMGR_MAEXEC_NAME_INVALID");

                this.mElements.mNotifyAddress = notifyAddress;
                if (!isValidEmailAddress(this.mElements.mNotifyAddress)) {
                    throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_INVALID_EMAIL_ADDRESS_FOR", "NOTIFYADDRESS");
                }
            } else {
                // Absent flag keys leave the Elements booleans at their default of false, so this
                // error fires only when a flag was explicitly set to TRUE. For example,
                // SENDWITHSMTP TRUE NOTIFYONSUCCESS TRUE with no NOTIFYADDRESS ends here.
                if (this.mElements.mNotifyOnFailure || this.mElements.mNotifyOnSuccess) {
                    throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PROVIDE_VALUE_FOR_NOTIFYADDRESS", new String[]{});
                }
            }
        } else {
            // Only key presence is tested, so even NOTIFYONFAILURE FALSE is rejected when
            // SENDWITHSMTP is missing.
            if (this.mPropertyCollection.containsKey(728)
                    || this.mPropertyCollection.containsKey(726)
                    || this.mPropertyCollection.containsKey(727)) {
                throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PROVIDE_TRUE_FOR_SENDWITHSMTP", new String[]{});
            }

        }
    }

    /**
     * CREATE EMAILTRANSMITTER "<transmitter_name>" [DESCRIPTION \"description\"] [FROMDISPLAYADDRESS \"fromdisplayaddress\"] [FROMPHYSICALADDRESS \"fromphysicaladdress\"]
     * [REPLYDISPLAYADDRESS \"replydisplayaddress\"] [REPLYPHYSICALADDRESS \"replyphysicaladdress\"]
     * [RECIPIENTS {TO | CC | NONE}]  [SENDWITHSMTP {TRUE | FALSE}] [SAVETOFILE {TRUE | FALSE}] [SAVETOFOLDER \"savetofolder\"]
     * [NOTIFYONFAILURE {TRUE | FALSE}] [NOTIFYONSUCCESS {TRUE | FALSE}] [NOTIFYADDRESS \"notifyaddress\"];
     */
    @CommandDocumentation(syntax = "CREATE EMAILTRANSMITTER \"<transmitter_name>\"  [DESCRIPTION \"<description>\"] [FROMDISPLAYADDRESS \"<fromdisplayaddress>\"] [FROMPHYSICALADDRESS \"<fromphysicaladdress>\"] [REPLYDISPLAYADDRESS \"<replydisplayaddress>\"] [REPLYPHYSICALADDRESS \"<replyphysicaladdress>\"] [RECIPIENTS (TO |CC | NONE) ] [SENDWITHSMTP (TRUE | FALSE)] [SAVETOFILE (TRUE | FALSE)] [SAVETOFOLDER \"<savetofolder>\"] [NOTIFYONFAILURE (TRUE | FALSE)] [NOTIFYONSUCCESS (TRUE | FALSE)] [NOTIFYADDRESS \"<notifyaddress>\"];", samples =
            "CREATE EMAILTRANSMITTER 'transmitter01' TRANSMITTER 'NewTransmitter1' DESCRIPTION \"device001\" EMAILFORMAT MIME " +
                    "BODYENCODE BIT7 TEXTENCODE BASE64 BINARYENCODE QUOTEDPRINT USEASCIINAMESONLY TRUE REMOVEQUOTESAROUNDDISPLAYNAME " +
                    "FALSE EMBEDHTMLATTACHMENT TRUE EMBEDALLATTACHMENT FALSE FLASHCONTENT TRUE HTMLFORPOSITION FALSE USEINLINESTYLECSS " +
                    "FALSE SENSITIVITY NORMAL SERVER 'server' PORT 190 USESMARTHOST FALSE;")
    @Override
    public void createObject() throws ExecutorException {

        // The connection is ensured first because the factory and the duplicate-name lookup both
        // go through it.
        this.ensureConnection(this.mIServerConnection);

        // create the email transmitter with the objects factory
        WebObjectsFactory webObjectsFactory = this.mIServerConnection.getObjectsFactory();
        // A new, unsaved object built from the connection's factory; nothing reaches the server
        // until save below.
        WebTransmitter webTransmitter = new WebEmailTransmitterImpl(webObjectsFactory);
        WebEmailTransmitterImpl myEmailTransmitter = (WebEmailTransmitterImpl) webTransmitter;

        // A duplicate name is rejected before any value is applied, so the new object is simply
        // dropped.
        if (isExistingTransmitter(this.mElements.mTransmitterName)) {
            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_TRANSMITTER_AlREADY_EXISTS", this.mElements.mTransmitterName);
        }
        // The name is set directly because create reads no key 87; setTransmitterData then applies
        // the optional values and the output-type check.
        webTransmitter.setName(this.mElements.mTransmitterName);
        // set transmitter
        this.setTransmitterData(webTransmitter);

        try {
            // Any exception thrown by setTransmitterData above ends the command before this save,
            // so nothing is created.
            webTransmitter.save(false);
        } catch (WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(8, e));
        }

        this.mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_TRANSMITTER_HAS_BEEN_CREATED_SUCCESSFULLY", new String[]{this.mElements.mTransmitterName}, this));
        // This warning is emitted only after a successful create, and only when SAVETOFILE was
        // given as FALSE.
        if (this.mPropertyCollection.containsKey(724) && !this.mElements.mSaveToFile) {
            this.mOutputProcessor.processMessage(new Message(2, "IDS_CMDMGR_MAEXEC_SAVETOFOLDER_WOULD_NOT_TAKE_EFFECT", new String[]{}, this));
        }
    }

    /**
     * Helper method to set the values with the given WebTransmitter object
     *
     * @param transmitter     - a WebTransmitter object
     * @throws ExecutorException
     */
    @Override
    protected void setTransmitterData(WebTransmitter transmitter) throws ExecutorException {
        // set common properties
        if (this.mPropertyCollection.containsKey(87)) {
            // Every setter here is guarded by its key, so on alter any option left out of the
            // command keeps its stored value.
            transmitter.setName(mElements.mTransmitterNewName);
        }

        if (this.mPropertyCollection.containsKey(20)) {
            transmitter.setDescription(this.mElements.mTransmitterDescription);
        }

        if (this.mPropertyCollection.containsKey(718)) {
            ((WebEmailTransmitterImpl) transmitter).setSenderDisplayName(this.mElements.mFromDisplayAddress);
        }

        if (this.mPropertyCollection.containsKey(719)) {
            ((WebEmailTransmitterImpl) transmitter).setSenderEmailAddress(this.mElements.mFromPhysicalAddress);
        }

        if (this.mPropertyCollection.containsKey(720)) {
            ((WebEmailTransmitterImpl) transmitter).setReplyToDisplayName(this.mElements.mReplyDisplayAddress);
        }

        if (this.mPropertyCollection.containsKey(721)) {
            ((WebEmailTransmitterImpl) transmitter).setReplyToEmailAddress(this.mElements.mReplyPhysicalAddress);
        }

        if (this.mPropertyCollection.containsKey(722)) {
            // Maps the command constants to the library's field values: RECIPIENTS CC gives
            // mRecipients 2 (RECIPIENTCC), so setRecipientField(1) is called. Any other integer
            // leaves the field unchanged.
            if (this.mElements.mRecipients == RECIPIENTTO) {
                ((WebEmailTransmitterImpl) transmitter)
                        .setRecipientField(0);
            } else if (this.mElements.mRecipients == RECIPIENTCC) {
                ((WebEmailTransmitterImpl) transmitter)
                        .setRecipientField(1);
            } else if (this.mElements.mRecipients == RECIPIENTNONE) {
                ((WebEmailTransmitterImpl) transmitter)
                        .setRecipientField(2);
            }
        }

        // At least one output type, sending by SMTP or saving to file, must stay enabled. On
        // create, an absent key counts as false, so a command without SENDWITHSMTP TRUE or
        // SAVETOFILE TRUE fails. On alter, an option left out falls back to the stored value, and
        // if neither key is given nothing is checked.
        boolean isLostOutPut = false;
        if (!this.isAlterCommand) {
            if (!this.mElements.mSendWithSMTP  && !this.mElements.mSaveToFile ) {
                isLostOutPut = true;
            }
        } else {
            // The stored output settings are read before setSendMessage and setSaveMessageToFile
            // run below, so they still show the state before this command.
            boolean isSaveOut = ((WebEmailTransmitterImpl) transmitter)
                    .isSendMessage();
            boolean isSaveToFile = ((WebEmailTransmitterImpl) transmitter)
                    .isSaveMessageToFile();

            // Both keys are given and both are false.
            if ((this.mPropertyCollection.containsKey(723))
                    && (this.mPropertyCollection.containsKey(724))
                    && (!this.mElements.mSendWithSMTP)
                    && (!this.mElements.mSaveToFile)) {
                isLostOutPut = true;
            }
            // Only SENDWITHSMTP is given and it is false, while save-to-file is stored as off. For
            // example, ALTER ... SENDWITHSMTP FALSE on a transmitter that does not save to file
            // ends here.
            if ((this.mPropertyCollection.containsKey(723))
                    && (!this.mPropertyCollection.containsKey(724))
                    && (!this.mElements.mSendWithSMTP) && (!isSaveToFile)) {
                isLostOutPut = true;
            }
            // Only SAVETOFILE is given and it is false, while SMTP sending is stored as off.
            if ((!this.mPropertyCollection.containsKey(723))
                    && (this.mPropertyCollection.containsKey(724))
                    && (!isSaveOut) && (!this.mElements.mSaveToFile)) {
                isLostOutPut = true;
            }
        }

        // This exception is thrown before either caller saves, so the values already set on the
        // object are not persisted.
        if (isLostOutPut) {
            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_MISSING_MESSAGE_OUTPUT_TYPE", new String[]{});
        }

        if (this.mPropertyCollection.containsKey(723)) {
            ((WebEmailTransmitterImpl) transmitter).setSendMessage(this.mElements.mSendWithSMTP);
        }

        if (this.mPropertyCollection.containsKey(724)) {
            ((WebEmailTransmitterImpl) transmitter).setSaveMessageToFile(this.mElements.mSaveToFile);
            // The folder path is written only when this command turns saving to file on and names
            // a folder.
            if ((this.mElements.mSaveToFile) && (this.mPropertyCollection.containsKey(725))) {
                ((WebEmailTransmitterImpl) transmitter).setSaveFilePath(this.mElements.mSaveToFolder);
            }
        }

        if (this.mPropertyCollection.containsKey(726)) {
            ((WebEmailTransmitterImpl) transmitter).setRequestNotificationOnFailure(this.mElements.mNotifyOnFailure);
        }

        if (this.mPropertyCollection.containsKey(727)) {
            ((WebEmailTransmitterImpl) transmitter).setRequestNotificationOnSuccess(this.mElements.mNotifyOnSuccess);
        }

        // On create the address is written only when a notification flag is true in this command;
        // on alter it is written whenever given, since validation already required a notification
        // to be on in the command or the stored transmitter.
        if ((this.mElements.mNotifyOnFailure || this.mElements.mNotifyOnSuccess || this.isAlterCommand)
                && (this.mPropertyCollection.containsKey(728))) {
            ((WebEmailTransmitterImpl) transmitter).setNotificationEmailAddress(this.mElements.mNotifyAddress);
        }
    }


    /**
     * Checks the alter options against the stored transmitter. A notification turned on needs SMTP
     * sending, either from this command or stored, and an address, either from this command or
     * stored. A new address needs SMTP sending on and at least one notification on, again from the
     * command or the stored values.
     */
    private void validateAlterTrasmitterData(WebTransmitter transmitter) throws ExecutorException {

        // Re-reads SENDWITHSMTP so that the checks below can use the command's value, which falls
        // back to the default false when the key is absent.
        if (this.mPropertyCollection.containsKey(723)) {
            this.mElements.mSendWithSMTP = this.mPropertyCollection
                    .getBoolean(723);
        }

        if (this.mPropertyCollection.containsKey(726)) {
            this.mElements.mNotifyOnFailure = this.mPropertyCollection
                    .getBoolean(726);
            // For example, if SMTP sending is stored as off, ALTER ... NOTIFYONFAILURE TRUE
            // without SENDWITHSMTP TRUE fails here.
            if (this.mElements.mNotifyOnFailure &&
                    !this.mElements.mSendWithSMTP && !isSendWithSMTP(transmitter)) {
                throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PROVIDE_TRUE_FOR_SENDWITHSMTP", new String[]{});
            }
            // The address can come from this command (key 728) or from the stored transmitter; see
            // hasNotificationAdress.
            if (this.mElements.mNotifyOnFailure && !hasNotificationAdress(transmitter)) {
                throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PROVIDE_VALUE_FOR_NOTIFYADDRESS", new String[]{});
            }
        }
        if (this.mPropertyCollection.containsKey(727)) {
            this.mElements.mNotifyOnSuccess = this.mPropertyCollection.getBoolean(727);
            if (this.mElements.mNotifyOnSuccess && !this.mElements.mSendWithSMTP && !isSendWithSMTP(transmitter)) {
                throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PROVIDE_TRUE_FOR_SENDWITHSMTP", new String[]{});
            }
            if (this.mElements.mNotifyOnSuccess && !hasNotificationAdress(transmitter)) {
                throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PROVIDE_VALUE_FOR_NOTIFYADDRESS", new String[]{});
            }
        }

        // The address is trimmed and checked before it is compared with the SMTP and notification
        // state.
        if (this.mPropertyCollection.containsKey(728)) {
            String notifyAddress = this.mPropertyCollection.getString(728).trim();
            checkNonNullEmpty(notifyAddress, "IDS_CMDMGR_MAEXEC_NAME_INVALID");

            if (!this.mElements.mSendWithSMTP && !isSendWithSMTP(transmitter)) {
                throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PROVIDE_TRUE_FOR_SENDWITHSMTP", new String[]{});
            }

            // The address is accepted if any notification is on, whether set in this command or
            // already stored.
            if (!this.mElements.mNotifyOnFailure && !this.mElements.mNotifyOnSuccess
                    && !isNotifyOnFailure(transmitter) && !isNotifyOnSuccess(transmitter)) {
                throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PROVIDE_TRUE_FOR_NOTIFYONFAILURE_OR_NOTIFYONSUCCESS", new String[]{});
            }

            this.mElements.mNotifyAddress = notifyAddress;
            if (!isValidEmailAddress(this.mElements.mNotifyAddress)) {
                throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_INVALID_EMAIL_ADDRESS_FOR", "NOTIFYADDRESS");
            }
        }


    }

    private boolean isValidEmailAddress(String email) {
        boolean isEmail = false;
        String expression = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        CharSequence inputStr = email;

        // The pattern is compiled on every call, and matches() requires the whole string to fit,
        // not just a part of it.
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(inputStr);
        if (matcher.matches()) {
            isEmail = true;
        }
        return isEmail;
    }

    private boolean isValidateDisplayName(String name) {
        // matches() requires the whole name to be free of '*' and '+'. The empty string would
        // match, but callers check for emptiness first.
        String expression = "[^*+]*";
        Pattern pattern = Pattern.compile(expression);
        Matcher matchDisplayName = pattern.matcher(name);
        return matchDisplayName.matches();
    }

    /**
     * Returns true when the command supplies NOTIFYADDRESS or the stored transmitter already has a
     * non-null notification address.
     */
    private boolean hasNotificationAdress(WebTransmitter webTransmitter) {
        if (!this.mPropertyCollection.containsKey(728)
                && (getNotificationAdress(webTransmitter) == null)) {
            return false;
        }
        return true;
    }

    /**
     * Casts to WebEmailTransmitterImpl, so the argument must be an email transmitter; a null
     * transmitter gives null.
     */
    private String getNotificationAdress(WebTransmitter webTransmitter) {
        WebEmailTransmitterImpl myEmailTransmitter = null;
        if (webTransmitter != null) {
            myEmailTransmitter = (WebEmailTransmitterImpl) webTransmitter;
            return myEmailTransmitter.getNotificationEmailAddress();
        }
        return null;
    }

    /**
     * Reports the stored SMTP setting, or false for a null transmitter, so a missing object counts
     * as "not sending".
     */
    private boolean isSendWithSMTP(WebTransmitter webTransmitter) {
        WebEmailTransmitterImpl myEmailTransmitter = null;
        if (webTransmitter != null) {
            myEmailTransmitter = (WebEmailTransmitterImpl) webTransmitter;
            return myEmailTransmitter.isSendMessage();
        }
        return false;
    }

    /**
     * Reports the stored failure-notification setting, or false for a null transmitter.
     */
    private boolean isNotifyOnFailure(WebTransmitter webTransmitter) {
        WebEmailTransmitterImpl myEmailTransmitter = null;
        if (webTransmitter != null) {
            myEmailTransmitter = (WebEmailTransmitterImpl) webTransmitter;
            return myEmailTransmitter.isRequestNotificationOnFailure();
        }
        return false;
    }

    /**
     * Reports the stored success-notification setting, or false for a null transmitter.
     */
    private boolean isNotifyOnSuccess(WebTransmitter webTransmitter) {
        WebEmailTransmitterImpl myEmailTransmitter = null;
        if (webTransmitter != null) {
            myEmailTransmitter = (WebEmailTransmitterImpl) webTransmitter;
            return myEmailTransmitter.isRequestNotificationOnSuccess();
        }
        return false;
    }

    private IServerConnection mIServerConnection;
    /**
     * These are the values compared with the RECIPIENTS integer in setTransmitterData; the library
     * field receives one less (0, 1 or 2).
     */
    public static final int RECIPIENTTO = 1;
    public static final int RECIPIENTCC = 2;
    public static final int RECIPIENTNONE = 3;

    /**
     * Filled in by the validate methods and read by createObject, alterObject and
     * setTransmitterData on the same instance.
     */
    private Elements mElements;
    /**
     * True after validateAlterObject and false after validateCreateObject; it decides which
     * output-type and notification-address rules setTransmitterData applies.
     */
    private boolean isAlterCommand;

    // class that models command elements
    private static class Elements {
        String mTransmitterDescription;

        String mTransmitterNewName;

        String mTransmitterName;

        String mFromDisplayAddress;

        String mFromPhysicalAddress;

        String mReplyDisplayAddress;

        String mReplyPhysicalAddress;

        /**
         * Stays 0 when RECIPIENTS is absent, which matches none of the constants, so the recipient
         * field is never set from it.
         */
        int mRecipients;

        /**
         * The booleans default to false, and the create rules rely on that to treat absent options
         * as off.
         */
        boolean mSendWithSMTP;

        boolean mSaveToFile;

        /**
         * Set only when SAVETOFILE is true and a folder is given.
         */
        String mSaveToFolder;

        boolean mNotifyOnFailure;

        boolean mNotifyOnSuccess;

        /**
         * Holds a validated address. On create it is written only when a notification flag is
         * true; on alter it is written whenever the command gives one.
         */
        String mNotifyAddress;

    }

}
