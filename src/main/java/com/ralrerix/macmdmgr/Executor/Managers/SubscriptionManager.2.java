package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AddCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.CreateCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteAllCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.RemoveCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.TriggerAllCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.TriggerCommand;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.Environment.ProjectConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.common.DeliveryFormatEnum;
import com.ralrerix.macmdmgr.Executor.utilities.promtps.PromptAnswer;
import com.ralrerix.web.objects.SimpleList;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebPrompt;
import com.ralrerix.web.objects.WebSubscription;
import com.ralrerix.web.objects.WebSubscriptionAddress;
import com.ralrerix.web.objects.WebSubscriptionContact;
import com.ralrerix.web.objects.WebSubscriptionContentFormat;
import com.ralrerix.web.objects.WebSubscriptionsSource;
import java.util.Enumeration;
import java.util.List;

/**
 * This base manager handles the lookup part of ALTER for every subscription kind; the
 * type-specific changes, and CREATE, come from subclasses.
 */
@Manager(Manager.Kind.JAVA)
public class SubscriptionManager
        extends WebManagerBase implements AlterCommand.AlterAction, CreateCommand.CreateAction, AddCommand.AddAction,
        ListCommand.ListAction, ListPropertiesCommand.ListPropertiesAction, RemoveCommand.RemoveAction,
        TriggerCommand.TriggerAction, DeleteCommand.DeleteAction, DeleteAllCommand.DeleteAllAction,
        TriggerAllCommand.TriggerAllAction {

    protected IServerConnection mIServerConnection;
    protected ProjectConnection mProjectSession;
    protected String mProject;
    /**
     * This holds the name given in the command; alterObject uses it only when no GUID was
     * supplied.
     */
    protected String mOriginalName;
    protected String mOriginalGUID;

    @Override
    @CommandDocumentation(syntax = {
            "ALTER HISTORYLISTSUBSCRIPTION (\"<subscription_name>\" [MANAGE ALL] | GUID <subscription_GUID>) [NAME \"<new_subscription_name>\"] [OWNER \"<new_login_name>\"] [SCHEDULE \"<new_schedule_name>\"]  [USER \"<new_login_name>\"|GROUP \"<new_group_name>\")] [CONTENT (\"<new_report_or_document_name>\" IN FOLDER \"<new_location_name>\" | GUID <new_report_or_document_guid>) [CONTENTTYPE (REPORT|DOCUMENT)]] IN PROJECT \"<project_name>\"  [OVERWRITEOLDERVERSION [(TRUE | FALSE)]] [HISTORYLINKURL \"<new_historylinkurl>\"] [HISTORYLINKWEBSERVER \"<new_historylinkwebserver>\"] [EXPIRATIONDATE mm/dd/yyyy] [SENDNOTIFICATION (TRUE | FALSE)] [(SENDNOTIFICATION_ADDRESS \"<address_name>\" |PHYSICALADDRESS \"<physical_address>\" DEVICE \"<device_name>\")] [MODIFICATIONBYRECIPIENTS (TRUE|FALSE)];",
            "ALTER EMAILSUBSCRIPTION (\"<subscription_name>\" [MANAGE ALL] | GUID <subscription_GUID>) [NAME \"<new_subscription_name>\"] [OWNER \"<new_login_name>\"] [SCHEDULE \"<new_schedule_name>\"]  [(ADDRESS \"<new_address_name>\" | USER \"<new_login_name>\" | CONTACT \"<new_contact_name>\"  [ADDRESS \"<new_address_name>\"] | CONTACTGROUP \"<new_contact_group_name>\")] [CONTENT (\"<new_report_or_document_name>\" IN FOLDER \"<new_location_name>\" | GUID <new_report_or_document_guid>) [CONTENTTYPE (REPORT|DOCUMENT)]] IN PROJECT \"<project_name>\"  [DELIVERYFORMAT (( CSV | PLAINTEXT [TEXTDELIMITER (COMMA | SPACE | TAB | SEMICOLON | COLON | OTHER \"<custom_delimiter>\")] | EXCEL | PDF | FLASH) [FILENAME \"<new_file_name>\"] [COMPRESSCONTENTS ZIPFILENAME \"<new_zip_file_name>\"  [ZIPFILEPASSWORD \"<new_zip_file_password>\"]] | HTML )] [EXPIRATIONDATE mm/dd/yyyy] [SUBJECT \"<new_subject>\" ] [MESSAGE \"<new_message>\" ] [SENDTOHISTORYLIST(TRUE|FALSE)] [INCLUDELINK (TRUE|FALSE)] [HISTORYLINKWEBSERVER \"<historylinkwebserver>\"] [SENDPREVIEWNOW (TRUE | FALSE)] [INCLUDEDATA (TRUE | FALSE)] [MODIFICATIONBYRECIPIENTS (TRUE|FALSE)];",
            "ALTER FILESUBSCRIPTION  (\"<subscription_name>\" [MANAGE ALL] | GUID <subscription_GUID>) [NAME \"<new_subscription_name>\"] [OWNER \"<new_login_name>\"] [SCHEDULE \"<new_schedule_name>\" ] [(ADDRESS \"<new_address_name>\" | USER \"<new_login_name>\"  | CONTACT \"<new_contact_name>\"  [ADDRESS \"<new_address_name>\"] | CONTACTGROUP \"<new_contact_group_name>\")] [CONTENT (\"<new_report_or_document_name>\" IN FOLDER \"<new_location_name>\" | GUID <new_report_or_document_guid>) [CONTENTTYPE (REPORT|DOCUMENT)]] IN PROJECT \"<project_name>\"  [DELIVERYFORMAT (CSV | PLAINTEXT [TEXTDELIMITER (COMMA | SPACE | TAB | SEMICOLON | COLON | OTHER \"<custom_delimiter>\")] | EXCEL | HTML | PDF | FLASH)] [COMPRESSCONTENTS ZIPFILENAME \"<new_zip_file_name>\"  [ZIPFILEPASSWORD \"<new_zip_file_password>\"]]  [EXPIRATIONDATE mm/dd/yyyy] [FILENAME \"<new_file_name>\"] [SENDPREVIEWNOW (TRUE|FALSE)] [SENDNOTIFICATION (TRUE | FALSE)] [(SENDNOTIFICATION_ADDRESS \"<address_name>\" |PHYSICALADDRESS \"<physical_address>\" DEVICE \"<device_name>\")] [MODIFICATIONBYRECIPIENTS (TRUE|FALSE)];",
            "ALTER PRINTSUBSCRIPTION (\"<subscription_name>\" [MANAGE ALL] | GUID <subscription_GUID>) [NAME \"<new_subscription_name>\"]  [OWNER \"<new_login_name>\"] [SCHEDULE \"<new_schedule_name>\"]  [(ADDRESS \"<new_address_name>\" | USER \"<new_login_name>\"  | CONTACT \"<new_contact_name>\"  [ADDRESS \"<new_address_name>\"] | CONTACTGROUP \"<new_contact_group_name>\")] [CONTENT (\"<new_report_or_document_name>\" IN FOLDER \"<new_location_name>\" | GUID <new_report_or_document_guid>) [CONTENTTYPE (REPORT|DOCUMENT)]] IN PROJECT \"<new_project_name>\"  [PRINTRANGE (PAGES FROM <start_page> TO <end_page>| ALL)] [COPIES <number_of_copies>] [COLLATE (TRUE|FALSE)] [SENDPREVIEWNOW(TRUE|FALSE)] [SENDNOTIFICATION (TRUE | FALSE)] [(SENDNOTIFICATION_ADDRESS \"<address_name>\"|PHYSICALADDRESS \"<physical_address>\" DEVICE \"<device_name>\")] [MODIFICATIONBYRECIPIENTS (TRUE|FALSE)];",
            "ALTER CACHEUPDATESUBSCRIPTION (\"<subscription_name>\" [MANAGE ALL] | GUID <subscription_GUID>) [NAME \"<new_subscription_name>\"] [OWNER \"<new_login_name>\"] [SCHEDULE \"<new_schedule_name>\"]  [USER \"<new_login_name>\" |GROUP \"<new_group_name>\")]  [CONTENT (\"<new_report_or_document_name>\" IN FOLDER \"<new_location_name>\" | GUID <new_report_or_document_guid>) [CONTENTTYPE (REPORT|DOCUMENT)]] IN PROJECT \"<project_name>\" [DELIVERYFORMAT (EXCEL | PDF | HTML | FLASH)] [SENDNOTIFICATION (TRUE | FALSE)] [(SENDNOTIFICATION_ADDRESS \"<address_name>\" |PHYSICALADDRESS \"<physical_address>\" DEVICE \"<device_name>\")] [RUNFRESH (TRUE|FALSE)] [CREATEUPDATECACHE (TRUE|FALSE)];",
            "ALTER MOBILESUBSCRIPTION (\"<subscription_name>\" [MANAGE ALL] | GUID <subscription_GUID>) [NAME \"<new_subscription_name>\"] [OWNER \"<new_login_name>\"] [SCHEDULE \"<new_schedule_name>\"]  [USER \"<new_login_name>\"|GROUP \"<new_group_name>\")]  [CONTENT (\"<new_report_or_document_name>\" IN FOLDER \"<new_location_name>\" | GUID <new_report_or_document_guid>) [CONTENTTYPE (REPORT|DOCUMENT)]] IN PROJECT \"<project_name>\" [EXPIRATIONDATE mm/dd/yyyy] [MODIFICATIONBYRECIPIENTS (TRUE|FALSE)] [DEVICE (PHONE | BLACKBERRY | TABLET)];"
    }, samples = {
            "ALTER HISTORYLISTSUBSCRIPTION \"My first history list subscription\" NAME  \"My altered subscription\" SCHEDULE \"Monday Morning\" USER \"demo\" CONTENT \"Yearly Revenue Growth by Customer Region\" IN FOLDER \"\\Public Objects\\Reports\\Subject Areas\\Customer Analysis\"  IN PROJECT \"Ralrerix Tutorial\" OVERWRITEOLDERVERSION FALSE ;",
            "ALTER EMAILSUBSCRIPTION \"My first email subscription\" OWNER \"demo\" SCHEDULE \"Monday Morning\" CONTACT \"Contact2\" CONTENT \"Yearly Revenue Growth by Customer Region\" IN FOLDER \"\\Public Objects\\Reports\\Subject Areas\\Customer Analysis\" IN PROJECT \"RalreRix Tutorial\"  SUBJECT \"My altered subscription\" MESSAGE \"My alter message\" INCLUDELINK TRUE SENDPREVIEWNOW FALSE INCLUDEDATA FALSE;",
            "ALTER FILESUBSCRIPTION \"My first file subscription\" SCHEDULE \"Monday Morning\" CONTACT \"Contact2\" CONTENT \"Yearly Revenue Growth by Customer Region\" IN FOLDER \"\\Public Objects\\Reports\\Subject Areas\\Customer Analysis\" IN PROJECT \"RalreRix Tutorial\" DELIVERYFORMAT HTML COMPRESSCONTENTS ZIPFILENAME \"zip.txt\" ZIPFILEPASSWORD \"password\" FILENAME \"My file subscription\" SENDPREVIEWNOW TRUE SENDNOTIFICATION TRUE;",
            "ALTER PRINTSUBSCRIPTION GUID 238D1A1548A02CC1B8ED948F66B312AE OWNER \"demo\" SCHEDULE \"Monday Morning\" CONTACT \"contact1\" CONTENT \"Customer Income Analysis\" IN FOLDER \"\\Public Objects\\Reports\\Subject Areas\\Customer Analysis\"  IN PROJECT \"Ralrerix Tutorial\" PRINTRANGE PAGES FROM 1 TO 50 COPIES 100 COLLATE FALSE SENDPREVIEWNOW TRUE SENDNOTIFICATION FALSE;",
            "ALTER CACHEUPDATESUBSCRIPTION \"My first cache subscription\" NAME \"Name changed\" IN PROJECT \"RalreRix Tutorial\" DELIVERYFORMAT HTML SENDNOTIFICATION TRUE;",
            "ALTER MOBILESUBSCRIPTION \"My first mobile subscription\"   IN PROJECT \"RalreRix Tutorial\";"
    })
    public void alterObject()
            throws ExecutorException {
        mLogger.logMessage(23, "Enter SubscriptionManager.alterObject()");

        ensureConnection(mIServerConnection);
        // The project connection is stored in the field, so it is replaced on every ALTER and used
        // by the subclass hooks called below.
        mProjectSession = mIServerConnection.getProjectConnection(mProject);
        WebSubscriptionsSource subSource = mProjectSession.getObjectsFactory().getSubscriptionsSource();

        List lookedUpSubscriptions = null;

        if (mOriginalGUID != null) {
            lookedUpSubscriptions = getSubscriptionsByGUID(subSource, mOriginalGUID);
        }
        else {
            lookedUpSubscriptions = getSubscriptionsByName(mProjectSession, subSource, mOriginalName);

            // A name can match several subscriptions. Without MANAGE ALL, ambiguity is an error so
            // that no subscriptions are altered by accident; with it, every match is altered. A
            // GUID lookup skips this check.
            if ((lookedUpSubscriptions.size() > 1) && (!manageAll())) {
                throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_MORE_THAN_ONE_SUBSCRIPTION_FOUND", mOriginalName);
            }
        }
        // This check comes after the ambiguity check, so zero matches by name or by GUID ends with
        // "not found" and nothing is altered.
        if (lookedUpSubscriptions.size() == 0) {
            throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_SUBSCRIPTION_NOT_FOUND");
        }
        // Each match is altered in turn; if one throws, the earlier ones stay altered and the
        // later ones are not attempted.
        for (int i = 0; i < lookedUpSubscriptions.size(); i++) {
            WebSubscription alterSubscription = (WebSubscription) lookedUpSubscriptions.get(i);
            alterSubscription(subSource, alterSubscription);
        }
    }

    /**
     * This is the per-subscription hook used by alterObject. The base version always throws, so
     * each concrete subscription kind must override it to apply the ALTER options.
     */
    protected void alterSubscription(WebSubscriptionsSource subscriptionsSource, WebSubscription subscription)
            throws ExecutorException {
        throw new ExecutorException(7, "IDS_CMDMGR_BACKEND_INVALID_METHOD_CALL");
    }

    /**
     * The base manager does not support CREATE; subclasses that handle creation override this
     * together with createObject.
     */
    @Override
    public ErrorHandler validateCreateObject()
            throws ExecutorException {
        throw new ExecutorException(7, "IDS_CMDMGR_BACKEND_INVALID_METHOD_CALL");
    }

    /**
     * Only addresses of the given delivery mode are searched, and the match on name is exact and
     * case-sensitive. It returns the first match, or null when no address has that name.
     */
    private WebSubscriptionAddress getAddressForContact(WebSubscriptionContact contact, String addressName, int deliveryMode) throws WebObjectsException {
        WebSubscriptionAddress result = null;
        SimpleList addresses = contact.getAddressesByDeliveryMode(deliveryMode);
        for (Enumeration<WebSubscriptionAddress> addressesEnumeration = addresses.elements(); addressesEnumeration.hasMoreElements(); ) {
            WebSubscriptionAddress address = addressesEnumeration.nextElement();
            // A null addressName never matches, and an address whose name is null would throw
            // here.
            if (address.getName().equals(addressName)) {
                result = address;
                break;
            }
        }
        return (result);
    }

    @Override
    public void createObject()
            throws ExecutorException {
        throw new ExecutorException(7, "IDS_CMDMGR_BACKEND_INVALID_METHOD_CALL");
    }

    /**
     * This maps the command's format code to the web delivery format and returns the first format
     * the subscription content offers of that type. It returns null when the content does not
     * offer that format, and callers must handle that case.
     */
    protected WebSubscriptionContentFormat getValidDeliveryFormat(WebSubscription subscription, int format)
            throws WebObjectsException, ExecutorException {
        // The content must already be set on the subscription, because the available formats
        // depend on the report or document it delivers.
        SimpleList availableFormats = subscription.getContent().getAvailableFormats();
        int webFormat = DeliveryFormatEnum.getWebDeliveryFormat(format);

        for (int i = 0; i < availableFormats.size(); i++) {
            WebSubscriptionContentFormat availableFormat = (WebSubscriptionContentFormat) availableFormats.item(i);
            if (availableFormat.getType() == webFormat) {
                return availableFormat;
            }
        }
        return null;
    }

    /**
     * This checks a prompt answer against the prompt's required flag and its minimum and maximum
     * counts, throwing ExecutorException with the prompt's display name on the first rule broken.
     */
    private void validatePrompt(WebPrompt prompt, PromptAnswer answer) throws ExecutorException {
        // A required prompt passes if it already holds an answer from the server, even when no
        // answer is supplied, so later checks may still see a null answer.
        if ((prompt.isRequired()) && (!prompt.hasAnswer()) && (answer == null)) {
            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_PROMPT_IS_REQUIRED_ANSWER_NOT_PROVIDED", prompt.getDisplayName());
        }

        // Prompt types not listed in these switches skip the limit checks entirely, even when a
        // minimum or maximum is set.
        if (prompt.getMin() != null) {
            String minQntyString = prompt.getMin();

            switch (prompt.getPromptType()) {
                case 2:
                case 4:
                    // The limit arrives as a string, so a non-numeric value makes Integer.parseInt
                    // throw NumberFormatException, which is not wrapped in ExecutorException and
                    // leaves this method unchecked.
                    int minQnty = Integer.parseInt(minQntyString);

                    // A minimum of 0 or less imposes nothing. For example, with min "2", an answer
                    // of size 1 is rejected and one of size 2 passes.
                    if (minQnty >= 1) {
                        if (answer == null) {
                            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_MINIMUM_LIMIT_NOT_MEET", prompt.getDisplayName());
                        }

                        if (answer.size() < minQnty) {
                            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_MINIMUM_LIMIT_NOT_MEET", prompt.getDisplayName());
                        }
                    }
                    break;
                case 3:
                case 5:
                    // For these prompt types only presence is checked: a minimum of 1 or more
                    // demands an answer object, and its size is never compared.
                    if ((Integer.parseInt(minQntyString) >= 1) && (answer == null)) {
                        throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_MINIMUM_LIMIT_NOT_MEET", prompt.getDisplayName());
                    }
                    break;
            }
        }

        if (prompt.getMax() != null) {
            String maxQntyString = prompt.getMax();

            switch (prompt.getPromptType()) {
                case 2:
                case 4:
                    int maxQnty = Integer.parseInt(maxQntyString);

                    if (maxQnty >= 1) {
                        if (answer == null) {
                            // A null answer is rejected here whenever the maximum is at least 1,
                            // even though it would otherwise pass a pure upper-bound check, so for
                            // these prompt types a non-null answer is needed once either limit is
                            // set to 1 or more.
                            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_MINIMUM_LIMIT_NOT_MEET", prompt.getDisplayName());
                        }

                        // Only the upper bound is compared here. A maximum of 0 or less means no
                        // limit.
                        if (answer.size() > maxQnty) {
                            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_MAXIMUM_LIMIT_NOT_MEET", prompt.getDisplayName());
                        }
                    }
                    break;
            }
        }
    }
}
