/*
 * Runs the contact commands: create, alter, delete, list all, list properties and delete all for
 * one user. Each command has two steps on the same instance. First a validate method copies parsed
 * values from mPropertyCollection into the shared mElements holder, and alter or create also sets
 * mIsAlterCommand. Then the matching action method reads those values, finds or creates the
 * contact through mIServerConnection, and reports Message objects or result sets through
 * mOutputProcessor. Create and alter both call setContactData, which resolves the link user,
 * status and addresses; addresses are checked for devices and duplicates per delivery type, and
 * default addresses are chosen. The listing commands share fillResultSet, which uses getAddresses
 * to build a nested address table.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.EmbeddedResultSets;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.Annotations.ResultSet;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.CreateCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteAllCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DeliveryTypeEnum;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;
import com.ralrerix.utils.StringUtils;
import com.ralrerix.web.objects.SimpleList;
import com.ralrerix.web.objects.WebContactsSource;
import com.ralrerix.web.objects.WebDevice;
import com.ralrerix.web.objects.WebFileDeviceImpl;
import com.ralrerix.web.objects.WebObjectSource;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebPrinterDeviceImpl;
import com.ralrerix.web.objects.WebSubscriptionAddress;
import com.ralrerix.web.objects.WebSubscriptionContact;
import com.ralrerix.web.objects.WebSubscriptionContacts;
import com.ralrerix.web.objects.WebSubscriptionDevice;
import com.ralrerix.web.objects.WebSubscriptionsSource;
import com.ralrerix.web.objects.admin.users.WebUser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The ContactManager processes "Contact" objects on the intelligence server with
 * executing commands like "alter contact", "list all contacts" and so on.
 */
@Manager(Manager.Kind.JAVA)
public class ContactManager extends ContactsManager implements AlterCommand.AlterAction
        , CreateCommand.CreateAction
        , DeleteCommand.DeleteAction
        , ListCommand.ListAction
        , ListPropertiesCommand.ListPropertiesAction
        , DeleteAllCommand.DeleteAllAction {
    /*
     * mValidDisplayProperties: available display properties, with applicable for LIST PROPERTIES command.
     * 
     */
    private static final DisplayPropertyEnum[] mValidDisplayProperties = {
        DisplayPropertyEnum.ID,
        DisplayPropertyEnum.NAME,
        DisplayPropertyEnum.DESCRIPTION,
        DisplayPropertyEnum.LINKMSTRUSER,
        DisplayPropertyEnum.ENABLED,
        DisplayPropertyEnum.DS_ADDRESSES_RESULTSET
    };
    
    /*
     * Elements which indicate every properties in create or alter commands.
     * 
     */
    private static class Elements {
        /**
         * Contact name from key 266. Alter and list properties use it to search the server, create
         * uses it as the new contact's name, and every success message echoes it.
         */
        String          mContactName;
        /**
         * Trimmed description from key 20. setContactData copies it only when key 20 is present,
         * so the contact's description is left alone when the command omits it.
         */
        String          mContactDescription;
        /**
         * Name of the user to link, from key 267, resolved to a server user in setContactData.
         * DELETE ALL stores the owner's name here instead, read from key 113.
         */
        String  		mLinkUser;
        /**
         * Boolean read from key 26 when that key is present; otherwise it keeps its default of
         * false.
         */
        boolean 		mEnabled;
        /**
         * Single address read by the key-269 branch of setContactData. The constructor creates it
         * so that branch can read its fields without a null check.
         */
        Address	        mAddress;
        /**
         * New name from key 87. setContactData applies it to the contact only when key 87 is
         * present.
         */
        String          mNewName;
        /**
         * Addresses parsed from key 742, in command order. setContactData turns each one into a
         * server address, and positions in this list are used later to name the address reported
         * as default.
         */
        List<Address>   mAddress_Collection;
    }
    
    /*
     * Data Structure indicate address properties in create or alter commands.
     * 
     */
    private static class Address {
        /**
         * Address name. It must be unique among the addresses of the same delivery type within one
         * command, or setContactData rejects the command.
         */
        String mAddressName;
        /**
         * Physical address. setContactData checks it with isValidEmailAddress for type 1 and with
         * isValidateFilePathLocation for type 2 when the file device lets the path be edited.
         */
        String mPhysicalAddress;
        /**
         * Numeric delivery type mapped from the keyword: EMAIL 1, FILE 2, PRINT 4, HISTORYLIST 16;
         * a keyword outside these leaves 0. setContactData converts it with
         * DeliveryTypeEnum.getDSSXMLDeliveryType before sending it to the server, and also uses it
         * as the key for the duplicate-check sets.
         */
        int   mDeliveryType;
        /**
         * Device name. It is trimmed and compared, ignoring case, with the names of the devices
         * returned by getDevices().
         */
        String mDevice;
        /**
         * SETASDEFAULT value as requested. setContactData ignores it and marks the address default
         * when the command lists exactly one address.
         */
        boolean mSetDefault;
    }
    
    /**
     * Keys for the per-delivery-type sets that setContactData fills while it walks the command's
     * addresses to catch repeats.
     */
    private enum AddressProperties{
        NAME,
        PHYSICAL_ADDRESS,
        DELIVERY_TYPE,
        DEVICE
    }
    

    /**
     * Constructor for Contact Manager.
     * @param env environment manager
     * @throws ExecutorException if unable to create a manager
     */
    public ContactManager (EnvironmentManager env) throws ExecutorException {
        // The superclass constructor runs first. Instance field initializers, including
        // mIsAlterCommand = false, run next, before the assignments below.
        super(env);
        // One holder per manager instance. Validate methods write into it and the action methods
        // that follow read the same objects, so the holder and its list must exist before any
        // validate call.
        mElements = new Elements();
        mElements.mAddress = new Address();
        mElements.mAddress_Collection = new ArrayList<Address>();
    }
    /*
     * State of the command being processed.
     * 
     */
    private boolean	  mIsAlterCommand = false;
    /**
     * Shared state between the two steps of a command. An action method only finds values that its
     * validate method stored, so the validate call must come first.
     */
    private Elements  mElements;
    
    /**
     * Validate CONTACT object properties in ALTER command: IDS_CMDMGR_ALTER_CONTACT
     * -- alter contact "MyContact" description "";
     * -- alter contact "MyContact" desc "";
     * -- alter contact 'cont' LINKMSTRUSER 'user01' ENABLED;
     * 
     * @see com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand.AlterAction#validateAlterObject()
     */
    @Override
    public ErrorHandler validateAlterObject() throws ExecutorException {
        // setContactData reads this flag: under alter, addresses given with key 742 clear the
        // contact's current address list before the new ones are added.
        mIsAlterCommand = true;
        
        // Process Contact Name, which MUST be the first node of each CONTACT object.
        String contactName = mPropertyCollection.getString(266).trim();
        // The name is trimmed and stored before it is checked. The check passes the error key used
        // when no usable name was given.
        mElements.mContactName = contactName;
        checkNonNullEmpty(contactName, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTACT_NAME");

        // Process Contact new name
        if(mPropertyCollection.containsKey(87)){
            // The new name is trimmed by getTrimmedString and, when not null, trimmed again. It is
            // checked with its own error key before being stored for setContactData.
            String contactNewName = mPropertyCollection.getTrimmedString(87);
            contactName = contactNewName==null? contactNewName : contactNewName.trim();
            checkNonNullEmpty(contactName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_NEW_CONTACT_NAME");
            mElements.mNewName = contactName;
        }
        
        // Process Contact description.
        if(mPropertyCollection.containsKey(20) ){
            // Unlike the name, the description is only trimmed and not checked for emptiness.
            String contactDescription = mPropertyCollection.getString(20).trim();
            mElements.mContactDescription = contactDescription;
        }
        
        // Process Link User. 
        if (mPropertyCollection.containsKey(267)){
        	// The link user name must be non-empty here. Whether that user exists is checked
        	// later, against the server, in setContactData.
        	String linkUser = mPropertyCollection.getString(267).trim();
        	checkNonNullEmpty(linkUser, "IDS_CMDMGR_MAEXEC_NAME_INVALID");
        	mElements.mLinkUser = linkUser;
        }
        
        // Read only when the key exists, so an alter without ENABLED or DISABLED leaves mEnabled
        // unchanged.
        if (mPropertyCollection.containsKey(26)){
        	mElements.mEnabled = mPropertyCollection.getBoolean(26);
        }
        
        if(mPropertyCollection.containsKey(742)){
            // Each entry is read as an array whose slots 0 to 4 hold the address name, physical
            // address, delivery-type keyword, device name and default flag.
            List<String[]> addresses = mPropertyCollection.getStringPairList(742);
            for(int i=0; i<addresses.size(); i++){
                String[] adds = addresses.get(i);
                Address address = new Address();
                address.mAddressName = adds[0];
                address.mPhysicalAddress = adds[1];
                String type = adds[2];
                // Keywords match without regard to case, so 'email' and 'Email' both give 1. The
                // codes 1, 2, 4 and 16 are also the keys of optionalPropertyMap in setContactData.
                if(type.equalsIgnoreCase("EMAIL")){
                    address.mDeliveryType = 1;
                }else if(type.equalsIgnoreCase("FILE")){
                    address.mDeliveryType = 2;
                }else if(type.equalsIgnoreCase("PRINT")){
                    address.mDeliveryType = 4;
                }else if(type.equalsIgnoreCase("HISTORYLIST")){
                    address.mDeliveryType = 16;
                }
                address.mDevice = adds[3];
                // Default starts false and becomes true only when slot 4 is non-empty and equals
                // TRUE ignoring case. For example, "true" gives true, while "FALSE" or an empty
                // slot gives false.
                address.mSetDefault = false;
                if(StringUtils.isNotEmpty(adds[4]) && adds[4].equalsIgnoreCase("TRUE"))
                    address.mSetDefault = true;
                
                // Appended in command order. Across repeated validations on one instance the list
                // only grows, because nothing here clears it.
                mElements.mAddress_Collection.add(address);
            }
        }
        // All lookups against the server, such as finding the contact or the user, are left to
        // alterObject and setContactData.
        return ErrorHandler.SUCCESS;
    }
    
    /**
     * Alter CONTACT object on iServer.
     * 
     * ALTER CONTACT "<conact_name>"  [NAME "<new_name>"] [DESCRIPTION "<new_description>"] [ADDRESSES NAME "<address_name>" PHYSICALADDRESS "physical_address" DELIVERYTYPE (EMAIL | FILE | PRINT | HISTORYLIST) DEVICE "device_name" [SETASDEFAULT (TRUE | FALSE)] [, NAME "<address_name>" PHYSICALADDRESS "physical_address" DELIVERYTYPE (EMAIL | FILE | PRINT | HISTORYLIST) DEVICE "device_name" [SETASDEFAULT (TRUE | FALSE)] .. [LINKMSTRUSER "new_user_id" ] [ (ENABLED | DISABLED) ];
     * ALTER CONTACT 'contct01' NAME 'cotnact001' DESCRIPTION 'contact001' LINKMSTRUSER 'Administrator' DISABLED;
     */
    @Override
    @CommandDocumentation(
            syntax = "ALTER CONTACT \"<conact_name>\"  " +
                    "[NAME \"<new_name>\"] [DESCRIPTION \"<new_description>\"] [ADDRESSES " +
                    "NAME \"<address_name>\" PHYSICALADDRESS \"physical_address\" DELIVERYTYPE (EMAIL | FILE | PRINT | HISTORYLIST) DEVICE \"device_name\" [SETASDEFAULT (TRUE | FALSE)] " +
                    "[, NAME \"<address_name>\" PHYSICALADDRESS \"physical_address\" DELIVERYTYPE (EMAIL | FILE | PRINT | HISTORYLIST) DEVICE \"device_name\" [SETASDEFAULT (TRUE | FALSE)] .." +
                    " " +
                    "[LINKMSTRUSER \"new_user_id\"] " +
                    " " +
                    "[(ENABLED | DISABLED)];",
            samples = "ALTER CONTACT 'contct01' "+
                      "NAME 'cotnact001' "+
                      "DESCRIPTION 'contact001' "+
                      "LINKMSTRUSER 'Administrator' "+
                      "DISABLED;" 
                      )
    public void alterObject() throws ExecutorException {
        // Find the contact according to Contact Name. It should be unique.
        WebContactsSource contactSource = mIServerConnection.getObjectsFactory().getObjectSource().getUserServicesSource().getContactsSource();
        // The contact is searched by name. No match raises the not-found error and more than one
        // raises the multiple-found error, so changes go to exactly one contact.
        WebSubscriptionContacts contacts = mIServerConnection.searchContact(mElements.mContactName);
        if (contacts.size()==0) {
            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_CONTACT_NOT_FOUND", new String[]{mElements.mContactName});
        }else if(contacts.size()>1){
            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_CONTACT_MULTIPLE_FOUND", new String[]{mElements.mContactName});
        }
        // A unique match whose contact type is 2 is still reported as not found, so this command
        // never alters that type of contact.
        WebSubscriptionContact contact = contacts.get(0);
        if(contact.getContactType() == 2){
            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_CONTACT_NOT_FOUND", new String[]{mElements.mContactName});
        }
        // Set Contact attributes.
        setContactData(contact);
        
        // The contact is marked as fully loaded before save, as the inline comment notes, after
        // setContactData has applied every requested change.
        try {
            // Update info on intelligence server.
            contact.setIsAllInfo(true); //The loaded info is full.
            // A save failure is wrapped with code 8, so callers only handle ExecutorException.
            contact.save();
        } catch (WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(8, e));
        }
        // Show successful info to the user.
        mOutputProcessor.processMessage(new Message(
                3,
                "IDS_CMDMGR_MAEXEC_CONTACT_HAS_BEEN_MODIFIED_SUCCESSFULLY",
                new String[]{ mElements.mContactName},
                this));         
    }

    /**
     * Validate CONTACT object properties in CREATE command: IDS_CMDMGR_CREATE_CONTACT
     * -- create contact "cont" desc 'Contact' LINKMSTRUSER 'user01' ENABLED;
     * 
     * @see com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.CreateCommand.CreateAction#validateCreateObject()
     */
    @Override
    public ErrorHandler validateCreateObject() throws ExecutorException {
        // Cleared so that setContactData appends addresses instead of first clearing the contact's
        // list, even if this instance last ran an alter.
        mIsAlterCommand = false;
        // Process CONTACT Name. Which MUST be the first node of each CONTACT object.
        String contactName = mPropertyCollection.getString(266).trim();
        // Same name handling as alter. Here the name becomes the name of the new contact in
        // createObject.
        mElements.mContactName = contactName;
        checkNonNullEmpty(contactName, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTACT_NAME");
        
        // Create has no key 87 (new name), so only description, link user, status and the address
        // list are parsed.
        validateOptionalParams();
        
        return ErrorHandler.SUCCESS;        
    }
    
    /**
     * Process optional properties in create commands. 
     * @throws ExecutorException if a property is invalid
     */
    private void validateOptionalParams() throws ExecutorException {
        String commandKeywords = "CREATE CONTACT";
        
        // Process Contact description.
        if(mPropertyCollection.containsKey(20) ){
            // Description is trimmed and stored unchecked, as in alter.
            String contactDescription = mPropertyCollection.getString(20).trim();
            mElements.mContactDescription = contactDescription;
        }
        
        
        // Process Link User.
        if (mPropertyCollection.containsKey(267)){
        	// The link user must be non-empty here. It is resolved against the server later, in
        	// setContactData.
        	String linkUser = mPropertyCollection.getString(267).trim();
        	checkNonNullEmpty(linkUser, "IDS_CMDMGR_MAEXEC_NAME_INVALID");
        	mElements.mLinkUser = linkUser;
        }
        
        // Read only when present; otherwise mEnabled stays false.
        if (mPropertyCollection.containsKey(26)){
        	mElements.mEnabled = mPropertyCollection.getBoolean(26);
        }
        
        if(mPropertyCollection.containsKey(742)){
            // Same five-slot layout per entry as in validateAlterObject: name, physical address,
            // type keyword, device, default flag.
            List<String[]> addresses = mPropertyCollection.getStringPairList(742);
            for(int i=0; i<addresses.size(); i++){
                String[] adds = addresses.get(i);
                Address address = new Address();
                address.mAddressName = adds[0];
                address.mPhysicalAddress = adds[1];
                String type = adds[2];
                // Keyword-to-code mapping identical to alter: EMAIL 1, FILE 2, PRINT 4,
                // HISTORYLIST 16, compared ignoring case.
                if(type.equalsIgnoreCase("EMAIL")){
                    address.mDeliveryType = 1;
                }else if(type.equalsIgnoreCase("FILE")){
                    address.mDeliveryType = 2;
                }else if(type.equalsIgnoreCase("PRINT")){
                        address.mDeliveryType = 4;
                }else if(type.equalsIgnoreCase("HISTORYLIST")){
                    address.mDeliveryType = 16;
                }
                // The device name is kept untrimmed here; setContactData trims it when matching.
                address.mDevice = adds[3];
                
                // Slot 4 is applied only when non-null. A null slot keeps the Address default of
                // false, and any non-null value other than TRUE (ignoring case) also gives false.
                if(adds[4]!=null){
                    if(adds[4].equalsIgnoreCase("TRUE"))
                        address.mSetDefault = true;
                    else
                        address.mSetDefault = false;
                }
              
                // Appended in command order for setContactData to process.
                mElements.mAddress_Collection.add(address);
            }
        }        
    }
    
    /**
     * Create CONTACT object on iServer.
     * 
     * CREATE CONTACT "<contact_name>" [DESCRIPTION "<description>"] [ADDRESSES NAME "<address_name>" PHYSICALADDRESS "physical_address" DELIVERYTYPE (EMAIL | FILE | PRINT | HISTORYLIST) DEVICE "device_name" [SETASDEFAULT (TRUE | FALSE)] [, NAME "<address_name>" PHYSICALADDRESS "physical_address" DELIVERYTYPE (EMAIL | FILE | PRINT | HISTORYLIST) DEVICE "device_name" [SETASDEFAULT (TRUE | FALSE)] ..] [LINKMSTRUSER "user_id" ] [ (ENABLED | DISABLED) ];
     * 
     * CREATE CONTACT 'contact01' DESCRIPTION 'contact01' ADDRESSES NAME 'add1' PHYSICALADDRESS 'contact01@mail.example' DELIVERYTYPE EMAIL DEVICE 'Generic email' SETASDEFAULT TRUE LINKMSTRUSER 'user01' ENABLED;
     */
    @Override
    @CommandDocumentation(
            syntax = "CREATE CONTACT \"<conact_name>\"" +
                    " [DESCRIPTION \"<description>\"]" +
                    " [ADDRESSES " +
                    "NAME \"<address_name>\" PHYSICALADDRESS \"physical_address\" DELIVERYTYPE (EMAIL | FILE | PRINT | HISTORYLIST) DEVICE \"device_name\" [SETASDEFAULT (TRUE | FALSE)] " +
                    "[, NAME \"<address_name>\" PHYSICALADDRESS \"physical_address\" DELIVERYTYPE (EMAIL | FILE | PRINT | HISTORYLIST) DEVICE \"device_name\" [SETASDEFAULT (TRUE | FALSE)] .." + 
                    "]" +
                    "  " +
                    "[LINKMSTRUSER \"user_id\"]" +
                    " [(ENABLED | DISABLED)];",
            samples = "CREATE CONTACT 'contact01' " + 
                       "DESCRIPTION 'contact01' " + 
                       "ADDRESSES " +
                       "NAME 'add1' PHYSICALADDRESS 'contact01@mail.example' DELIVERYTYPE EMAIL DEVICE 'Generic email' SETASDEFAULT TRUE " +
                       "LINKMSTRUSER 'user01' ENABLED;"
                      )    
    public void createObject() throws ExecutorException {
        // Create a new Contact object.
        WebContactsSource contactSource = mIServerConnection.getObjectsFactory().getObjectSource().getUserServicesSource().getContactsSource();
        // The new contact is built locally and reaches the server only through save below.
        WebSubscriptionContact contact = null;
        try{
        	// Failure to obtain the new object is wrapped with code 8 before any property is set.
        	contact = contactSource.getNewObject(1);
        } catch (WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(8, e));
        }
        // Set Contact Name.
        if(mPropertyCollection.containsKey(266)){
        	// Key 266 is the one validateCreateObject already required, so the name validated
        	// there is applied here.
        	contact.setName(mElements.mContactName);
        }
        
        // Set Contact Attributes including name, description and link user.
        setContactData(contact);
        
        try {
            // Save Contact to intelligence server.
            contact.setIsAllInfo(true); //The loaded info is full.
            // save is the only step that writes the contact to the server; a failure leaves
            // nothing created and is wrapped with code 8.
            contact.save();
        } catch (WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(8, e));
        }
        
        // Show successful info to the user.
        mOutputProcessor.processMessage(new Message(
                3,
                "IDS_CMDMGR_MAEXEC_CONTACT_HAS_BEEN_CREATED_SUCCESSFULLY",
                new String[]{ mElements.mContactName},
                this));
        
        // After save, if exactly one address was given without SETASDEFAULT TRUE, the user is told
        // it became the default. This matches setContactData, which calls setDefault(true)
        // whenever the list has one address.
        if(mElements.mAddress_Collection!=null && mElements.mAddress_Collection.size()>0){
            Address address = mElements.mAddress_Collection.get(0);
            if(mElements.mAddress_Collection.size()==1 && address.mSetDefault==false){
                mOutputProcessor.processMessage(new Message(
                        2,
                        "IDS_CMDMGR_MAEXEC_ADDRESS_IS_SET_AS_DEFAULT",
                        new String[]{address.mAddressName, mElements.mContactName},
                        this));
            }
        }
        
        // mLinkUser stays null when key 267 was not given, so the user is warned that no link user
        // was chosen.
        if(mElements.mLinkUser==null){
            mOutputProcessor.processMessage(new Message(
                    2,
                    "IDS_CMDMGR_MAEXEC_NOT_SELECTED_LINKUSER",
                    new String[]{ },
                    this));
        }
    }
    
    /**
     * Validate CONTACT object properties in DELETE command: IDS_CMDMGR_DELETE_CONTACT
     * -- MSI Sample: Delete contact "MyContact"
     * 
     * @see com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteCommand.DeleteAction#validateDeleteObject()
     */
    @Override
    public ErrorHandler validateDeleteObject() throws ExecutorException {
        // The name is fetched as a mandatory parameter, labelled with the command text, and then
        // checked for emptiness.
        mElements.mContactName = retrieveMandatoryParameter(266, "DELETE CONTACT");
        checkNonNullEmpty(mElements.mContactName, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTACT_NAME");
        
        return ErrorHandler.SUCCESS;
    }
    
    /**
     * Delete CONTACT object on iServer.
     * DELETE CONTACT "<contact_name>";
     * 
     * DELETE CONTACT 'contact01';
     */
    @Override
    @CommandDocumentation(
            syntax = "DELETE CONTACT \"<contact_name>\";",
            samples = "DELETE CONTACT 'contact01';"
                      )        
    public void deleteObject() throws ExecutorException {    
        // Make sure that the connection has been established.
        ensureConnection(mIServerConnection); 

        // Find the contact according to Contact Name. 
        WebSubscriptionContact contact = findContact(mElements.mContactName, 1);
        // findContact with 1 returns null when no matching contact exists; that case is reported
        // with code 6 rather than the 8 used by alter.
        if (contact==null) {
            throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_CONTACT_NOT_FOUND", new String[]{mElements.mContactName});
        }
        
        WebContactsSource contactSource = mIServerConnection.getObjectsFactory().getObjectSource().getUserServicesSource().getContactsSource();

        //set up contact id in the source
        List<String> contactIDSource = new ArrayList<String>();
        // deleteContacts takes a list of IDs, so the single contact's ID is wrapped in a
        // one-element list.
        contactIDSource.add(contact.getID());

        try {
        	// A delete failure is wrapped with code 8, and the success message is then skipped.
        	contactSource.deleteContacts(contactIDSource);
        } catch (WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(8, e));
        }
        // Show successful info to the user.
        mOutputProcessor.processMessage(new Message(
                3,
                "IDS_CMDMGR_BACKEND_CONTACT_DELETED_SUCCESSFULLY",
                new String[]{ mElements.mContactName },
                this)); 
    }
    
    /**
     * Validate CONTACT object properties in LIST command: IDS_CMDMGR_LIST_CONTACT
     * -- LIST ALL CONTACTS;
     * 
     * @see com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand.ListAction#validateListObjects()
     */
    @Override
    public ErrorHandler validateListObjects() throws ExecutorException {
        // LIST ALL CONTACTS takes no properties, so there is nothing to check.
        return ErrorHandler.SUCCESS;
    }
    
    /**
     * Get all CONTACT objects on iServer.
     * 
     * LIST ALL CONTACTS;
     * 
     * LIST ALL CONTACTS;
     */
    @Override
    @CommandDocumentation(
            syntax = "LIST ALL CONTACTS;",
            samples = "LIST ALL CONTACTS;"
                      )
    @ResultSet(names = {"Name","Description", "Enabled"},
            types = {ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.BOOLEAN})
    public void listObjects() throws ExecutorException {
        // Make sure that the connection has been established.
        ensureConnection(mIServerConnection); 

        // Prepare resultset.
        ResultSetBuilder resultSetBuilder = getResultSetBuilder();
        // The three columns match the @ResultSet annotation. fillResultSet fills each column by
        // its property id, not by its position.
        preparePropertiesResultSet(resultSetBuilder,DisplayPropertyEnum.NAME, DisplayPropertyEnum.DESCRIPTION,
                DisplayPropertyEnum.ENABLED);
        try{
            WebContactsSource contactSource = mIServerConnection.getObjectsFactory().getObjectSource().getUserServicesSource().getContactsSource();
            // Only contacts of type 1 are requested, the same type that createObject creates and
            // deleteAllObject removes.
            contactSource.setContactTypesFilter(1);
            contactSource.setDeliveryMode(0);// Set the delivery mode enum, user defined contacts.
            // This call replaces the value set on the line before, so 28671 is the delivery mode
            // in effect when getContacts runs.
            contactSource.setDeliveryMode(28671);// Set the delivery mode enum, all contact types.
            // Paging starts at offset 0. The offset is moved forward after each block.
            contactSource.setBlockBegin(0); //Start position
            // At most 500 contacts are fetched per call. The loop below keeps going until a call
            // returns none.
            contactSource.setBlockCount(500); //Total number of contacts.Per iteration.
            contactSource.setSearchFilter(""); // empty searchfilter
            contactSource.setSecurityEnabledOnly(false);
            contactSource.setEnabledContactsFlag(-1);
            // The first block comes from getContacts(true) and later blocks from getContacts()
            // with no argument.
            WebSubscriptionContacts contacts = contactSource.getContacts(true);
            int cursor = 0;
            // Example: with 1200 contacts, blocks of 500, 500 and 200 are read, the cursor moves
            // to 500, 1000 and 1200, and the empty fourth block ends the loop.
            while (contacts.size() > 0) {
                // fill the result set
                for (int i = 0; i < contacts.size(); i++) {
                    fillResultSet(contacts.get(i), resultSetBuilder);
                }

                cursor += contacts.size();
                contactSource.setBlockBegin(cursor);
                contacts = contactSource.getContacts();
            }           

            // The result set is sent once, after all pages have been added as rows.
            outputProcessResultSet(resultSetBuilder);
            
        }catch(WebObjectsException e){
            throw new ExecutorException(new ErrorHandler(8, e));
        }
   }
    
    /**
     * Validate CONTACT object properties in ODBC LIST PROPERTIES command: IDS_CMDMGR_LIST_PROPERTIES_FOR_CONTACT
     * -- List properties for contact "MyContact";
     * 
     * @see com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand.ListPropertiesAction#validateListObjectProperties()
     */
    @Override
    public ErrorHandler validateListObjectProperties() throws ExecutorException {
        // The name is trimmed by getTrimmedString and must be non-empty before
        // listObjectProperties searches for it.
        mElements.mContactName = mPropertyCollection.getTrimmedString(266);    	
        checkNonNullEmpty(mElements.mContactName, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTACT_NAME");
        
        return ErrorHandler.SUCCESS;
    }
    
    /**
     * Get one CONTACT object's properties on iServer.
     * 
     * LIST [ALL] PROPERTIES FOR CONTACT "<contact_name>";
     * 
     * LIST PROPERTIES FOR CONTACT 'contact001';
     */
    @Override
    @CommandDocumentation(
            syntax = "LIST [ALL] PROPERTIES FOR CONTACT \"<contact_name>\";",
            samples = "LIST PROPERTIES FOR CONTACT 'contact001';"
                      )
    @ResultSet(names = { "ID","Name", "Description", "Link User", "Addresses", "Enabled"},
            types = { ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.STRING,ResultSet.Type.STRING,ResultSet.Type.RESULTSET,ResultSet.Type.BOOLEAN})
    @EmbeddedResultSets(names = {"Addresses"}, 
            resultSets = {@ResultSet(names = {"Name", "Physical Address", "Delivery Type", "Devices" },
                    types = {ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.STRING})
            }
     )
    public void listObjectProperties() throws ExecutorException {
        // Make sure that the connection has been established.
        ensureConnection(mIServerConnection); 

        // Prepare resultset.
        ResultSetBuilder resultSetBuilder = getResultSetBuilder();
        // Columns come from mValidDisplayProperties. fillResultSet sets each one by property id,
        // so the order of that array decides column order and not which getter is used.
        preparePropertiesResultSet(resultSetBuilder, mValidDisplayProperties);
        
        // Find the contact according to Contact Name. It should be unique.
        WebSubscriptionContacts contacts = mIServerConnection.searchContact(mElements.mContactName);
        // The first test runs before the count test. If several contacts match and the first is
        // not type 1, the user gets the not-found error, not the multiple-found one.
        if (contacts.size()==0 || contacts.get(0).getContactType() != 1) {
            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_CONTACT_NOT_FOUND", new String[]{mElements.mContactName});
        }else if(contacts.size()>1){
            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_CONTACT_MULTIPLE_FOUND", new String[]{mElements.mContactName});
        }
        // Fill the result set means to list contacts properties.
        fillResultSet(contacts.get(0), resultSetBuilder);
        
        // Show result.
        outputProcessResultSet(resultSetBuilder);        
    }
    
    /**
     * Validate CONTACT object properties in DELETE ALL command: IDS_CMDMGR_DELETE_ALL_CONTACTS
     * 
     * @see com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteAllCommand.DeleteAllAction#validateDeleteAllObject()
     */
    @Override
    public ErrorHandler validateDeleteAllObject() throws ExecutorException {
        // Key 113 holds the user whose contacts will be deleted. It is stored in mLinkUser because
        // DELETE ALL has no contact name.
        mElements.mLinkUser = retrieveMandatoryParameter(113, "DELETE ALL CONTACTS");
        checkNonNullEmpty(mElements.mLinkUser, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");
        
        return ErrorHandler.SUCCESS;
    }
    
    /**
     * Delete all CONTACT objects from one user on iServer.
     */
    @Override
    public void deleteAllObject() throws ExecutorException {
       
        ensureConnection(mIServerConnection);

        // The user is fetched with basic info only; its contact list is read in the try block
        // below.
        WebUser user = mIServerConnection.retrieveUserWithBasicInfo(mElements.mLinkUser);
        try {
            // The user's contacts are deleted one by one by ID, so a failure partway leaves the
            // earlier deletions in place and skips the success message.
            WebSubscriptionContacts contacts = user.getContacts();
    		WebContactsSource contactSource = mIServerConnection.getObjectsFactory().getObjectSource().getUserServicesSource().getContactsSource();
    		for(int i=0;i<contacts.size();i++){
    			WebSubscriptionContact curContact = contacts.get(i);
    			// Only contacts whose getType() is 1 are deleted; contacts of other types stay
    			// linked to the user.
    			if(curContact.getType()==1){
    				contactSource.deleteContact(curContact.getID());
    			}
    		}
    		
        } catch (WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(8, e));
        }
        // Reported after the loop, including when the user had no deletable contacts.
        mOutputProcessor.processMessage(new Message(
                3,
                "IDS_CMDMGR_BACKEND_CONTACTS_FROM_USER_DELETED_SUCCESSFULLY",
                new String[]{ mElements.mLinkUser },
                this)); 
    }
    

    
    
    
    
    /**
     * Fills one result set row with the properties of the contact.
     * @param contact active element
     * @param resultBuilder resultset builder
     * @throws ExecutorException if an internal error occurs
     */
    private void fillResultSet(WebSubscriptionContact contact, ResultSetBuilder resultBuilder) throws ExecutorException {
        // One row is added, then each column's property id picks the getter that fills it. A
        // column whose id matches none of these branches is left unset in the row.
        resultBuilder.addRow();
        int columnCount = resultBuilder.getColumnCount();
        for (int i = 0; i < columnCount; i++) {
            DisplayPropertyEnum key = resultBuilder.getFieldPropertyId(i);
            if (key==DisplayPropertyEnum.ID) {
                resultBuilder.setValue(key, contact.getID());
            }else if(key==DisplayPropertyEnum.NAME) {
                resultBuilder.setValue(key, contact.getName());
            }else if(key==DisplayPropertyEnum.DESCRIPTION){
                resultBuilder.setValue(key, contact.getDescription());
            }else if(key==DisplayPropertyEnum.MEMBER_LIST){
                // MEMBER_LIST cells hold the names of the contact's addresses, collected in the
                // contact's own order.
                List<WebSubscriptionAddress> addreses = null;
                addreses = contact.getAddreses();
                Collection<String> devices = new ArrayList<String>();
                for(int j=0;j<addreses.size();j++){
                    devices.add(addreses.get(j).getName());
                }
                resultBuilder.setValue(DisplayPropertyEnum.MEMBER_LIST, devices);
            }else if(key==DisplayPropertyEnum.DS_ADDRESSES_RESULTSET){
                // The nested builder comes from the parent builder. getAddresses fills it, and the
                // filled builder becomes this cell's value.
                ResultSetBuilder nestResultSet = resultBuilder.createNestResultSetBuilder();
                resultBuilder.setValue(DisplayPropertyEnum.DS_ADDRESSES_RESULTSET, getAddresses(contact, nestResultSet));
            }else if(key==DisplayPropertyEnum.ENABLED){
            	// The boolean status is boxed so it can be stored as a cell value.
            	resultBuilder.setValue(key, Boolean.valueOf(contact.getStatus()));
            }else if(key==DisplayPropertyEnum.LINKMSTRUSER){
            	resultBuilder.setValue(key, contact.getLinkedUserName());
            }
        }
    }
    
    /**
     * Get all addresses from the contact.
     * @param contact contact whose addresses are listed
     * @param rBuilder nested resultset builder to fill
     * @return resultsets builder
     * @throws ExecutorException if the addresses cannot be read
     */
    private ResultSetBuilder getAddresses(WebSubscriptionContact contact, ResultSetBuilder rBuilder) throws ExecutorException{
        try {
            // Five columns, ending with the default flag, are added before any row, because
            // setValue writes into the columns of the current row.
            List<WebSubscriptionAddress> addreses = contact.getAddreses();
            rBuilder.addColumn(DisplayPropertyEnum.DS_ADDRESS_NAME);
            rBuilder.addColumn(DisplayPropertyEnum.DS_ADDRESS_PHYSICAL);
            rBuilder.addColumn(DisplayPropertyEnum.DS_ADDRESS_TYPE);
            rBuilder.addColumn(DisplayPropertyEnum.DS_ADDRESS_DEVICE);
            rBuilder.addColumn(DisplayPropertyEnum.DS_ADDRESS_DEFAULT);
            int size = addreses.size();
            for (int i = 0; i < size; i++) {
                rBuilder.addRow();
                WebSubscriptionAddress address = addreses.get(i);
                rBuilder.setValue(DisplayPropertyEnum.DS_ADDRESS_NAME, address.getName());
                rBuilder.setValue(DisplayPropertyEnum.DS_ADDRESS_PHYSICAL, address.getValue());
                // Modes 1, 2 and 4 get the localized EMAIL, FILE and PRINT labels. Any other mode,
                // such as 16 for a history list address, gets the unknown label.
                switch (address.getDeliveryMode()) {
                case 1:
                    rBuilder.setValue(DisplayPropertyEnum.DS_ADDRESS_TYPE, LocalizedStrings.getString(mEnvironmentManager.getLanguage(),
                            "IDS_CMDMGR_BACKEND_EMAIL"));
                    break;
                case 2:
                    rBuilder.setValue(DisplayPropertyEnum.DS_ADDRESS_TYPE, LocalizedStrings.getString(mEnvironmentManager.getLanguage(),
                            "IDS_CMDMGR_BACKEND_FILE"));
                    break;
                case 4:
                    rBuilder.setValue(DisplayPropertyEnum.DS_ADDRESS_TYPE, LocalizedStrings.getString(mEnvironmentManager.getLanguage(),
                            "IDS_CMDMGR_BACKEND_PRINT"));
                    break;
                default:
                    rBuilder.setValue(DisplayPropertyEnum.DS_ADDRESS_TYPE,
                            LocalizedStrings.getString(mEnvironmentManager.getLanguage(), "IDS_CMDMGR_UNIVERSAL_DPROP_ODBCVERSION_UNKOWN"));
                }
                
                // The address's device name is shown in the Devices column.
                WebSubscriptionDevice device = address.getDevice();
                rBuilder.setValue(DisplayPropertyEnum.DS_ADDRESS_DEVICE, device.getName());
                
                // isDefault() gives the default-flag cell as a plain true or false.
                rBuilder.setValue(DisplayPropertyEnum.DS_ADDRESS_DEFAULT, address.isDefault()?true:false );
            }
            return rBuilder;
        } catch (WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(8, e));
        }        
    }
    
    /**
     * Set ContactName/Contact Description/Link User/Status/Addresses of the contact
     * from the properties of create and alter commands.
     * 
     * @param contact contact to update
     * @throws ExecutorException if a property is invalid or cannot be resolved
     */
    private void setContactData(WebSubscriptionContact contact) throws ExecutorException{
         // Set Contact new name.
        if(mPropertyCollection.containsKey(87)){
        	// The rename uses the value saved by validateAlterObject. createObject has already set
        	// the name before this call.
        	contact.setName(mElements.mNewName);
        }
        
        // Set Contact Description.
        if(mPropertyCollection.containsKey(20) ){
        	// Written only when key 20 was given, so an alter without a description keeps the
        	// contact's current one.
        	contact.setDescription(mElements.mContactDescription);
        }
        
        // Set Link User according to link user display name.       
    	WebUser linkUser = null;
        // The link user is resolved with full info so that its enabled state can decide the
        // contact's status below. An unknown name raises code 6 before any further change.
        if(mPropertyCollection.containsKey(267)){
            linkUser = mIServerConnection.retrieveUserWithFullInfo(mElements.mLinkUser);
        	if (linkUser==null) {
        	    throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_USER_NOT_FOUND", new String[]{ mElements.mLinkUser});
        	}
        	// Now that the WebUser is available, link the contact to it.
        	contact.setLinkedUser(linkUser.getID());
        }
        
        // Enable or Disable the certain Contact.
        if (mPropertyCollection.containsKey(26) && !mPropertyCollection.getBoolean(26)) {
        	// Status rules: an explicit false always disables. Otherwise, a resolved link user
        	// that is disabled forces the contact disabled with a warning. Otherwise, an explicit
        	// true enables. With no key 26 and no key 267 the status is not touched. Example:
        	// ENABLED with a disabled link user gives the warning and a disabled contact.
        	contact.setStatus(false);
        }else if ((!mPropertyCollection.containsKey(26) || (mPropertyCollection.containsKey(26) && mPropertyCollection.getBoolean(26))) && linkUser!=null && !linkUser.isEnabled()){
        	mOutputProcessor.processMessage(new Message(2,
                    "IDS_CMDMGR_MAEXEC_CONTACT_USER_NOT_ENABLED",
                    (String[])null, this));
            contact.setStatus(false);
        }else if (mPropertyCollection.containsKey(26)) {
            contact.setStatus(true);
        }
        
        // addresses
        if(mPropertyCollection.containsKey(269)){
            // Key-269 branch: one address built from mElements.mAddress, with each part applied
            // only when its own key (142, 272, 270, 271) is present.
            WebSubscriptionsSource subscriptionSource = mIServerConnection.getObjectsFactory().getSubscriptionsSource();
            WebSubscriptionAddress address;
            try {
                // getNewObject with 1006 yields the address object that is filled and then
                // attached to the contact.
                address = (WebSubscriptionAddress)subscriptionSource.getNewObject(1006);
            } catch (WebObjectsException e) {
                throw new ExecutorException(new ErrorHandler(8, e));
            }
            address.setName(mElements.mAddress.mAddressName);
            if(mPropertyCollection.containsKey(142)){
                if(mElements.mAddress.mDeliveryType==1 && !isValidEmailAddress(mElements.mAddress.mPhysicalAddress)){
                    throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_INVALID_EMAIL_ADDRESS");
                }
                if(mElements.mAddress.mDeliveryType==2 && !isValidateFilePathLocation(mElements.mAddress.mPhysicalAddress)){
                    throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_INVALID_FILE_LOCATION");
                }
                address.setValue(mElements.mAddress.mPhysicalAddress);                
            }
            if(mPropertyCollection.containsKey(272)){
                address.setDefault(mElements.mAddress.mSetDefault);
            }
            if(mPropertyCollection.containsKey(270)){
                address.setDeliveryMode(DeliveryTypeEnum.getDSSXMLDeliveryType(mElements.mAddress.mDeliveryType));    
            }
            if(mPropertyCollection.containsKey(271)){
                SimpleList devices = null;
                try{
                    // Devices are fetched only when a device name was given (key 271). The first
                    // name that matches ignoring case must also have the same delivery mode, or
                    // the command fails.
                    devices = subscriptionSource.getDevices();
                }catch(WebObjectsException e){
                    throw new ExecutorException(new ErrorHandler(8, e));
                }
                WebSubscriptionDevice device = null;
                boolean isDeviceFound = false;
                if(mPropertyCollection.containsKey(271)){
                    int deviceSize = devices.size();
                    for(int i=0; i<deviceSize; i++){
                        device = (WebSubscriptionDevice) devices.item(i);
                        if(device.getName().equalsIgnoreCase(mElements.mAddress.mDevice.trim())){
                            if(device.getDeliveryMode()!=DeliveryTypeEnum.getDSSXMLDeliveryType(mElements.mAddress.mDeliveryType)){
                                throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_INVALID_DEVICE_FOR_DELIVERY_TYPE", new String[]{device.getName()});
                            }
                            isDeviceFound = true;
                            break;
                        }
                    }
                }
                // No name match raises the valid-device error. Otherwise the matched device, still
                // held in the loop variable after break, is attached to the address.
                if(isDeviceFound==false){
                        throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_DEVICE");
                }else{
                    address.setDevice(device);
                }
            }
            
            // The address is added whether or not its parts were set.
            contact.addAddress(address);            
        }
        
        if(mPropertyCollection.containsKey(742)){
            // If optional Addresses exists in Alter Contact command,
            // the original addresses will be replaced completely by the latest ones.
            if(mIsAlterCommand){           
                // Under alter, the list returned by getAddreses() is cleared before the new
                // addresses are added, so key 742 replaces the contact's addresses instead of
                // extending them.
                List<WebSubscriptionAddress> oriAddresses = contact.getAddreses();
                if(oriAddresses!=null){
                    oriAddresses.clear();
                }
            }
            // optionalPropertyMap used for checking duplicate data or not.
            Map<Integer, Map<AddressProperties, HashSet<String>>> optionalPropertyMap = new HashMap<Integer, Map<AddressProperties,HashSet<String>>>();
            // File
            Map<AddressProperties, HashSet<String>> file = new HashMap<AddressProperties, HashSet<String>>();
            // Each delivery type has its own sets of seen names, physical addresses and device
            // names. A repeat is therefore only caught within the same type: an EMAIL and a FILE
            // address may share a name.
            file.put(AddressProperties.PHYSICAL_ADDRESS, new HashSet<String>());
            file.put(AddressProperties.DEVICE, new HashSet<String>());
            file.put(AddressProperties.NAME, new HashSet<String>());
            // Email
            Map<AddressProperties, HashSet<String>> email = new HashMap<AddressProperties, HashSet<String>>();
            email.put(AddressProperties.PHYSICAL_ADDRESS, new HashSet<String>());
            email.put(AddressProperties.DEVICE, new HashSet<String>());
            email.put(AddressProperties.NAME, new HashSet<String>());
            // Print
            Map<AddressProperties, HashSet<String>> print = new HashMap<AddressProperties, HashSet<String>>();
            print.put(AddressProperties.PHYSICAL_ADDRESS, new HashSet<String>());
            print.put(AddressProperties.DEVICE, new HashSet<String>());
            print.put(AddressProperties.NAME, new HashSet<String>());
            // History List
            Map<AddressProperties, HashSet<String>> historyList = new HashMap<AddressProperties, HashSet<String>>();
            // History list addresses track only names, because the physical-address and device
            // checks below apply only to types 1, 2 and 4.
            historyList.put(AddressProperties.NAME, new HashSet<String>());
            // The map is keyed by the same numeric codes that validation stores in mDeliveryType.
            optionalPropertyMap.put(2, file);
            optionalPropertyMap.put(1, email);
            optionalPropertyMap.put(4, print);
            optionalPropertyMap.put(16, historyList);
            
            WebSubscriptionsSource subscriptionSource = mIServerConnection.getObjectsFactory().getSubscriptionsSource();
            WebObjectSource webObjectSource = mIServerConnection.getObjectsFactory().getObjectSource();
            
            // The first address of each type, kept to become its default when none of that type
            // asked for it.
            WebSubscriptionAddress firstFileAddress = null;
            WebSubscriptionAddress firstEmailAddress = null;
            WebSubscriptionAddress firstPrintAddress = null;
            int addressesIndex = 0;
            
            boolean containDefaultFileAddress = false;
            int defaultFileIndex = 0;
            
            boolean containDefaultEmailAddress = false;
            int defaultEmailIndex = 0;
            
            boolean containDefaultPrintAddress = false;
            int defaultPrintIndex = 0;
            
            boolean containDefaultHistoryListAddress = false;
            
            for(int i=0; i<mElements.mAddress_Collection.size(); i++){
                WebSubscriptionAddress address;
                try {
                    // Each command address gets a fresh server address object, built and validated
                    // before being attached to the contact.
                    address = (WebSubscriptionAddress)subscriptionSource.getNewObject(1006);
                } catch (WebObjectsException e) {
                    throw new ExecutorException(new ErrorHandler(8, e));
                }
                Address anAddress = mElements.mAddress_Collection.get(i);
                
                // The sets for this address's delivery type are looked up by its numeric code.
                Map<AddressProperties, HashSet<String>> checkedMap = optionalPropertyMap.get(anAddress.mDeliveryType);
                // A name already seen for this type is rejected. Example: two EMAIL addresses
                // named 'home' fail on the second, while an EMAIL 'home' and a FILE 'home' are
                // both accepted.
                if(checkedMap.get(AddressProperties.NAME).contains(anAddress.mAddressName)){
                    throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_DUPLICATE_ADDRESSNAME_OR_PHYSICALADDRESS");
                }
                checkedMap.get(AddressProperties.NAME).add(anAddress.mAddressName);
                address.setName(anAddress.mAddressName);
                SimpleList devices = null;
                try{
                    // The device list is fetched again for every address. The loop picks the first
                    // device whose name equals the trimmed device name, ignoring case, and
                    // requires its delivery mode to match the address's type.
                    devices = subscriptionSource.getDevices();
                }catch(WebObjectsException e){
                    throw new ExecutorException(new ErrorHandler(8, e));
                }
                WebSubscriptionDevice device = null;
                boolean isDeviceFound = false;
                boolean isPhysicalAddressEditableForFileAndPrint = true;
                int deviceSize = devices.size();
                for(int deviceIndex=0; deviceIndex<deviceSize; deviceIndex++){
                    device = (WebSubscriptionDevice) devices.item(deviceIndex);
                    if(device.getName().equalsIgnoreCase(anAddress.mDevice.trim())){
                        if(device.getDeliveryMode()!=DeliveryTypeEnum.getDSSXMLDeliveryType(anAddress.mDeliveryType)){
                            throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_INVALID_DEVICE_FOR_DELIVERY_TYPE", new String[]{device.getName()});
                        }
                        // File and print devices decide whether the physical address may be edited.
                        if(device.getDeliveryMode()==2 || device.getDeliveryMode()==4){
                            try{
                                // For file (2) and print (4) devices, the full device object (type
                                // 9) is loaded to learn whether the address may set its own path
                                // or location.
                                WebDevice webDevice = (WebDevice) webObjectSource.getLeanObject(device.getID(), 9);
                                
                                if(webDevice instanceof WebFileDeviceImpl){
                                    WebFileDeviceImpl fileDevice = (WebFileDeviceImpl) webDevice;
                                    // File devices allow a custom path when isAppendUserPath() is
                                    // true; printer devices allow one when
                                    // isAllowLocationOverride() is true.
                                    isPhysicalAddressEditableForFileAndPrint = fileDevice.isAppendUserPath();
                                }else if(webDevice instanceof WebPrinterDeviceImpl){
                                    WebPrinterDeviceImpl printerDevice = (WebPrinterDeviceImpl) webDevice;
                                    isPhysicalAddressEditableForFileAndPrint = printerDevice.isAllowLocationOverride();
                                }
                            }catch(WebObjectsException e){
                                // If loading the device fails, the stack trace is printed and the
                                // flag stays true, so the physical address is then treated as
                                // editable.
                                e.printStackTrace();
                            }catch (IllegalArgumentException e){
                                e.printStackTrace();
                            }
                        }
                        isDeviceFound = true;                            
                        break;
                    }
                }
                // If no device name matched, the command fails here, before any validation of the
                // physical address.
                if(isDeviceFound==false){
                        throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_DEVICE");
                }
                
                // Email physical addresses must pass isValidEmailAddress. File paths are checked
                // only when the device allows editing them.
                if(anAddress.mDeliveryType==1 && !isValidEmailAddress(anAddress.mPhysicalAddress)){
                    throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_INVALID_EMAIL_ADDRESS");
                }
                if(anAddress.mDeliveryType==2 && isPhysicalAddressEditableForFileAndPrint && !isValidateFilePathLocation(anAddress.mPhysicalAddress)){
                    throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_INVALID_FILE_LOCATION");
                }
                
                // With a single address the default is forced on. With several, the requested flag
                // is used, and a requested print default is recorded at once.
                if(mElements.mAddress_Collection.size()==1){
                    address.setDefault(true);
                }else{
                    address.setDefault(anAddress.mSetDefault);    
                    if(anAddress.mSetDefault==true){
                        if(anAddress.mDeliveryType == 4){
                            containDefaultPrintAddress = true;
                            defaultPrintIndex = addressesIndex;
                        }
                    }
                }
                
                // The delivery mode sent to the server is the converted form of the stored code.
                address.setDeliveryMode(DeliveryTypeEnum.getDSSXMLDeliveryType(anAddress.mDeliveryType));    
                // Tracks the first address of each of types 2, 1 and 4 and the list position of a
                // requested default. If two addresses of one type ask for default, the later
                // position is kept for the message.
                if(anAddress.mDeliveryType==2){
                    if(firstFileAddress==null){
                        firstFileAddress = address;
                    }
                    if(anAddress.mSetDefault==true){
                        containDefaultFileAddress = true;
                        defaultFileIndex = addressesIndex;
                    }    
                }else if(anAddress.mDeliveryType==1){
                    if(firstEmailAddress==null){
                        firstEmailAddress = address;
                    }
                    if(anAddress.mSetDefault==true){
                        containDefaultEmailAddress = true;
                        defaultEmailIndex = addressesIndex;
                    }
                }else if(anAddress.mDeliveryType==4){
                    if(firstPrintAddress==null){
                        firstPrintAddress = address;
                    }
                    if(anAddress.mSetDefault==true){
                        containDefaultPrintAddress = true;
                        defaultPrintIndex = addressesIndex;
                    }
                } 
             
                // The physical-address and device duplicate checks cover only email, file and
                // print addresses.
                if(anAddress.mDeliveryType==2 || anAddress.mDeliveryType==1 || anAddress.mDeliveryType==4){
                    if(checkedMap.get(AddressProperties.PHYSICAL_ADDRESS).contains(anAddress.mPhysicalAddress) && checkedMap.get(AddressProperties.DEVICE).contains(device.getName())){
                        throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_DUPLICATE_ADDRESSNAME_OR_PHYSICALADDRESS");
                    }
                    
                    // A file device that does not allow path editing, and is not named "user
                    // selected location", gets an empty physical address and a warning. That
                    // address is not added to the seen physical addresses.
                    if(anAddress.mDeliveryType == 2 && !anAddress.mDevice.trim().equalsIgnoreCase("user selected location") && !isPhysicalAddressEditableForFileAndPrint){ //the delivery type is file and physical address is not editable.
                        address.setValue("");
                        mOutputProcessor.processMessage(new Message(2,
                                "IDS_CMDMGR_MAEXEC_PHYSICAL_ADDRESS_WONT_TAKE_EFFECT",
                                new String[]{"User selected location"}, this));                        
                    }else if(anAddress.mDeliveryType == 4 && !anAddress.mDevice.trim().equalsIgnoreCase("user selected printer") && !isPhysicalAddressEditableForFileAndPrint){ //the delivery type is print and physical address is not editable.
                        address.setValue("");
                        mOutputProcessor.processMessage(new Message(2,
                                "IDS_CMDMGR_MAEXEC_PHYSICAL_ADDRESS_WONT_TAKE_EFFECT",
                                new String[]{"User selected printer"}, this));                        
                    }else{
                        // Only a physical address actually applied is remembered for later
                        // duplicate checks.
                        checkedMap.get(AddressProperties.PHYSICAL_ADDRESS).add(anAddress.mPhysicalAddress);
                        address.setValue(anAddress.mPhysicalAddress);    
                    }
                    // The device name is recorded and the device attached for every email, file or
                    // print address; history list addresses get no device here.
                    checkedMap.get(AddressProperties.DEVICE).add(device.getName());    
                    address.setDevice(device);                
                }
                
                
                
                // addressesIndex rises once per address, so it always equals i and points back
                // into mAddress_Collection for the default-address messages.
                contact.addAddress(address);
                addressesIndex++;
            }
            
            // Set first address as default address for Email, File and Print.
            WebSubscriptionAddress defaultAddress = null;
            // After the loop: for file, email and print, if no address of that type asked for
            // default, the first one of that type is made default and named in a warning.
            // Otherwise the last requested default of that type is named.
            if(containDefaultFileAddress==false && firstFileAddress!=null){
                firstFileAddress.setDefault(true);
                String addressName = firstFileAddress.getName();
                mOutputProcessor.processMessage(new Message(2,
                        "IDS_CMDMGR_MAEXEC_ADDRESS_IS_SET_AS_DEFAULT_FOR_DELIVERY_TYPE",
                        new String[]{addressName, mElements.mContactName, "FILE"}, this));                
            }else if(containDefaultFileAddress ==true){
                // The name is read from the command's list at the recorded position, because that
                // position equals the index into mAddress_Collection.
                String addressName = mElements.mAddress_Collection.get(defaultFileIndex).mAddressName;  
                mOutputProcessor.processMessage(new Message(2,
                        "IDS_CMDMGR_MAEXEC_ADDRESS_IS_SET_AS_DEFAULT_FOR_DELIVERY_TYPE",
                        new String[]{addressName, mElements.mContactName, "FILE"}, this));                
                
                
            }
            
            // Same default selection for email addresses, using firstEmailAddress and
            // defaultEmailIndex.
            if(containDefaultEmailAddress==false && firstEmailAddress!=null){
                firstEmailAddress.setDefault(true);
                String addressName = firstEmailAddress.getName();
                mOutputProcessor.processMessage(new Message(2,
                    "IDS_CMDMGR_MAEXEC_ADDRESS_IS_SET_AS_DEFAULT_FOR_DELIVERY_TYPE",
                    new String[]{addressName, mElements.mContactName, "EMAIL"}, this));
                
            }else if(containDefaultEmailAddress ==true){
                String addressName = mElements.mAddress_Collection.get(defaultEmailIndex).mAddressName;  
                mOutputProcessor.processMessage(new Message(2,
                        "IDS_CMDMGR_MAEXEC_ADDRESS_IS_SET_AS_DEFAULT_FOR_DELIVERY_TYPE",
                        new String[]{addressName, mElements.mContactName, "EMAIL"}, this));                
                
            }
            
            // Same default selection for print addresses. A print default may be recorded by
            // either of the two branches in the loop.
            if(containDefaultPrintAddress==false && firstPrintAddress!=null){
                firstPrintAddress.setDefault(true);
                String addressName = firstPrintAddress.getName();
                mOutputProcessor.processMessage(new Message(2,
                    "IDS_CMDMGR_MAEXEC_ADDRESS_IS_SET_AS_DEFAULT_FOR_DELIVERY_TYPE",
                    new String[]{addressName, mElements.mContactName, "PRINT"}, this));
            }else if(containDefaultPrintAddress ==true){
                String addressName = mElements.mAddress_Collection.get(defaultPrintIndex).mAddressName;  
                mOutputProcessor.processMessage(new Message(2,
                        "IDS_CMDMGR_MAEXEC_ADDRESS_IS_SET_AS_DEFAULT_FOR_DELIVERY_TYPE",
                        new String[]{addressName, mElements.mContactName, "PRINT"}, this));                
            }
            
            
        }    
    }
    
    private boolean isValidEmailAddress(String email) {
        String regex = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        return Pattern.compile(regex).matcher(email).matches();
    }
    
    private boolean isValidateFilePathLocation(String filePathLocation)
    {
        // The whole value must avoid *, |, ", <, >, ? and newline. Example: "C:\reports\out"
        // matches, while "out?.txt" does not because of the question mark.
        String regex = "[^*|\"<>?\n]*";
        return Pattern.compile(regex).matcher(filePathLocation).matches();
    }
    
}
