package com.ralrerix.macmdmgr.Executor.Managers;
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
import com.ralrerix.macmdmgr.Executor.Environment.ProjectConnection;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DeliveryFormatEnum;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebSubscription;
import com.ralrerix.web.objects.WebSubscriptionAddress;
import com.ralrerix.web.objects.WebSubscriptionContact;
import com.ralrerix.web.objects.WebSubscriptionContentFormat;
import com.ralrerix.web.objects.WebSubscriptionDeliveryModeEmailProperties;
import com.ralrerix.web.objects.WebSubscriptionDeliveryModeHistoryListProperties;
import com.ralrerix.web.objects.WebSubscriptionNotification;
import com.ralrerix.web.objects.WebSubscriptionRecipient;
import com.ralrerix.web.objects.WebSubscriptionRecipientList;
import com.ralrerix.web.objects.admin.users.WebUser;
import com.ralrerix.web.objects.admin.users.WebUserGroup;
import java.util.ArrayList;
import java.util.List;

@Manager(Manager.Kind.JAVA)
public class SubscriptionManager extends WebManagerBase implements AlterCommand.AlterAction, 
    CreateCommand.CreateAction, AddCommand.AddAction, ListCommand.ListAction,
    ListPropertiesCommand.ListPropertiesAction, RemoveCommand.RemoveAction, TriggerCommand.TriggerAction,
    DeleteCommand.DeleteAction, DeleteAllCommand.DeleteAllAction, TriggerAllCommand.TriggerAllAction {

  protected ProjectConnection   mProjectSession;
  
  private String mUser;
  private String mContact;
  private String mAddress;
  private List<UserAddress>     mUserAddresses;
  private List<ContactAddress>  mContactAddresses;
  /**
   * Used only when no user-address, user-group or contact-address criteria are set.
   */
  private List<String>          mContactGroups;   // remove by contact group
  private List<String>          mUserGroups;   // remove by user group
  
  /**
   * A contact name paired with an optional address. A null address means the whole contact is
   * removed, not one of its addresses.
   */
  private class ContactAddress {
    String mContact;
    String mAddress;
    ContactAddress(String contact, String address) {
      mContact = contact;
      mAddress = address;
    }
  }
  
  /**
   * A user name paired with an optional address. A null address means the user's contact for the
   * delivery mode, or the user itself, is removed.
   */
  private class UserAddress {
    String mUser;
    String mAddress;
    UserAddress(String user, String address) {
      mUser = user;
      mAddress = address;
    }
  }
  
  ////////////// RemoveAction methods /////////////////////////////////
  
  private void removeFromSubscription(WebSubscription subscription) throws ExecutorException {
    WebSubscriptionContact contact = null;
    int i = 0;
    WebSubscriptionRecipientList recipientList = subscription.getRecipients();
    // The delivery mode is read once and applies to every entry, because all recipients of one
    // subscription share it.
    int deliveryMode = subscription.getDeliveryMode().getMode();
    // Only the first non-null criteria list is used, in this order: user addresses, user groups,
    // contact addresses, contact groups. A later list is ignored when an earlier one is set.
    if (mUserAddresses != null) {
      for (UserAddress userAddress : mUserAddresses) {
        String user = userAddress.mUser;
        String address = userAddress.mAddress;
        WebUser webUser = fetchUser(mProjectSession, user);
        // A delivery mode not listed here removes nothing for this user, but the user is still
        // counted in i.
        switch (deliveryMode){
          // email, file and print deliveries
          case 1:
          case 2:
          case 4:
            if (address != null) {
              WebSubscriptionAddress addr = fetchAddressFromUser(webUser, address, deliveryMode);
              // For email, file and print, a given address is removed by the address ID alone,
              // through forceRemoveAddress, not through the user's contact.
              if (!recipientList.forceRemoveAddress(addr.getID())) {
                // Throwing mid-loop leaves the recipients already removed in this call out of
                // recipientList.
                throw new ExecutorException(8, 
                                 "IDS_CMDMGR_MAEXEC_RECIPIENT_NOT_FOUND_IN_SUBSCRIPTION", 
                                  address);
              }
            }
            else {
              // Resolves the contact the user has for this delivery mode, since the recipient list
              // holds contacts rather than users for these modes.
              contact = fetchContactForUser(mProjectSession, user, deliveryMode);
              // remove returns false both when the contact is the only recipient and when it
              // cannot be removed for another reason. The size check tells these apart so the
              // message can send the user to delete instead.
              if (!recipientList.remove(contact.getID())) {
                if (recipientList.size() == 1 && recipientList.get(0).getContact().getID().equals(contact.getID())) {
                  throw new ExecutorException(8, 
                                   "IDS_CMDMGR_MAEXEC_UNALBE_TO_REMOVE_LAST_CONTACT_PLEASE_USE_DELETE");
                } else {
                  throw new ExecutorException(8, 
                                   "IDS_CMDMGR_MAEXEC_UNALBE_TO_REMOVE_DEFAULT_CONTACT",
                                   user, contact.getName());
                }
              }
            }          
            break;
          // history list, cache and mobile deliveries
          case 16:
          case 64:
          case 128:
            // History list, cache and mobile recipients have no per-address entry, so a given
            // address is only reported as ignored. The whole user is then removed by user ID.
            if (address != null) {
              mOutputProcessor.processMessage(new Message(2, "IDS_CMDMGR_BACKEND_ADDRESS_OPTION_IGNORE",
                                                          new String[]{address}, this));
            }
            // For these modes the recipient is keyed by the user's own ID.
            if (!recipientList.remove(webUser.getID())) {
              throw new ExecutorException(8, 
                               "IDS_CMDMGR_MAEXEC_RECIPIENT_NOT_FOUND_IN_SUBSCRIPTION", 
                                user);
            }
            break;
        }
        ++i;
      }
    } else if (mUserGroups != null) {
      for (String usergroup : mUserGroups) {
        WebUserGroup userGroup = fetchGroup(mProjectSession, usergroup);
        if (!recipientList.remove(userGroup.getID())) {
          throw new ExecutorException(8, 
                           "IDS_CMDMGR_MAEXEC_RECIPIENT_NOT_FOUND_IN_SUBSCRIPTION", 
                            usergroup);
        }
        ++i;
      } 
    }
    else if (mContactAddresses != null) {
      for (ContactAddress contactAddress : mContactAddresses) {
        String webContact = contactAddress.mContact;
        String address = contactAddress.mAddress;
        contact = fetchContact(mProjectSession, webContact);
        if (address != null) {
          WebSubscriptionAddress addr = fetchAddressForContact(contact, address, deliveryMode);
          // The address is removed only under the given contact, unlike the user path, which
          // removes by address ID alone.
          if (!recipientList.removeAddress(contact.getID(), addr.getID())) {
            throw new ExecutorException(8, 
                             "IDS_CMDMGR_MAEXEC_RECIPIENT_NOT_FOUND_IN_SUBSCRIPTION", 
                              address);
          }
        }
        else {
          if (!recipientList.remove(contact.getID())) {
            throw new ExecutorException(8, 
                             "IDS_CMDMGR_MAEXEC_CONTACT_RECIPIENT_NOT_FOUND_IN_SUBSCRIPTION", 
                              webContact);
          }          
        }
        ++i;
      }
    } 
    else if (mContactGroups != null) {
      for (String contactgroup : mContactGroups) {
        WebSubscriptionContact webContactGroup = fetchContactGroup(contactgroup, mProjectSession);
        if (!recipientList.remove(webContactGroup.getID())) {
          throw new ExecutorException(8, 
                           "IDS_CMDMGR_MAEXEC_RECIPIENT_NOT_FOUND_IN_SUBSCRIPTION", 
                            contactgroup);
        }
        ++i;
      } 
    } 
    // Checked only after every requested removal has run. An empty list means the subscription
    // would be left with no recipient. The count i picks the message: one requested recipient
    // versus several. When no criteria list was set, i stays 0 and nothing is thrown here.
    if (recipientList.size() == 0) {
      if (i == 1) {
        throw new ExecutorException(8, 
                         "IDS_CMDMGR_MAEXEC_CANT_REMOVE_LAST_RECIPIENT");
      } else if (i > 1) {
        throw new ExecutorException(8, 
                         "IDS_CMDMGR_MAEXEC_CANT_REMOVE_LAST_RECIPIENT_MULTIPLE_RECIPIENTS");
      }
    }
  }
  
  
  /**
   * Adds exactly one row for the subscription. Each column is tried first as a common property,
   * then as a property of the subscription's delivery mode. A column that neither handles, or a
   * mode with no case, stays unset in the row.
   */
  private void fillPropertiesResultSet(ResultSetBuilder resultSetBuilder, WebSubscription subscription) 
                                       throws ExecutorException, WebObjectsException {
    resultSetBuilder.addRow();
    int count = resultSetBuilder.getColumnCount();
    for(int i = 0; i < count; i++) {
      DisplayPropertyEnum id = resultSetBuilder.getFieldPropertyId(i);
      if (!fillCommonProperties(id, resultSetBuilder, subscription)){
        switch (subscription.getDeliveryMode().getMode()) {
        case 1: 
          fillEmailProperties(id, resultSetBuilder, subscription);
          break;
        case 2: 
          fillFileProperties(id, resultSetBuilder, subscription);
          break;
        case 4: 
          fillPrintProperties(id, resultSetBuilder, subscription);
          break;
        case 64:
          fillCacheProperties(id, resultSetBuilder, subscription);
          break;
        case 128:
          fillMobileProperties(id, resultSetBuilder, subscription);
          break;
        case 16:
          fillHistoryListProperties(id, resultSetBuilder, subscription);
          break;
        }
      }
    }    
  }

  /**
   * Returns true when id is a property shared by all delivery modes and its value was set. Returns
   * false so the caller falls through to the mode-specific filler.
   */
  private boolean fillCommonProperties(DisplayPropertyEnum id, ResultSetBuilder resultSetBuilder, WebSubscription subscription) 
                                                                  throws ExecutorException, WebObjectsException {
    if (id == DisplayPropertyEnum.NAME) {
      resultSetBuilder.setValue(id, subscription.getName());
    } else if (id ==DisplayPropertyEnum.GUID) {
      resultSetBuilder.setValue(id, subscription.getID());
    } else if (id == DisplayPropertyEnum.DESCRIPTION) {
      resultSetBuilder.setValue(id, subscription.getDescription());
    } else if (id == DisplayPropertyEnum.CONTENT) {
      resultSetBuilder.setValue(id, subscription.getContent().getName());
    } else if (id == DisplayPropertyEnum.FOLDER) {
      resultSetBuilder.setValue(id, getContentFolder(subscription));
    } else if (id == DisplayPropertyEnum.SCHEDULE) {
      resultSetBuilder.setValue(id, subscription.getSubscriptionTrigger().getName());
    } else if (id == DisplayPropertyEnum.CREATION_TIME) {
      resultSetBuilder.setValue(id, convertToDate(subscription.getCreationTime())); 
    } else if (id == DisplayPropertyEnum.MODIFICATION_TIME) {
      resultSetBuilder.setValue(id, convertToDate(subscription.getModificationTime())); 
    } else if (id == DisplayPropertyEnum.RECIPIENT_RESULTSET) {
      // Builds a nested result set with one row per recipient. Each cell holds a single-element
      // list, so the type, name and address of one recipient stay on the same row.
      ResultSetBuilder nestResultSetBuilder = resultSetBuilder.createNestResultSetBuilder();
      preparePropertiesResultSet(nestResultSetBuilder, DisplayPropertyEnum.RECIPIENT_TYPE, 
                                                       DisplayPropertyEnum.RECIPIENT, 
                                                       DisplayPropertyEnum.RECIPIENT_ADDRESS);
      WebSubscriptionRecipientList recipients = subscription.getRecipients();
      int recipientNumber = recipients.size();
      for (int i=0; i<recipientNumber; ++i) {
        List<String>  recipientName = new ArrayList<String>();
        List<String>  recipientAddress = new ArrayList<String>();
        List<String>  recipientType = new ArrayList<String>();
        nestResultSetBuilder.addRow();
        
        WebSubscriptionRecipient recp = recipients.get(i);
        recipientName.add(recp.getContact().getName());
        // A recipient with no location gets an empty address string, so every row has an address
        // cell.
        if(recp.getLocation()!=null){
            recipientAddress.add(recp.getLocation().getAddress().getName()); 
        }
        else
            recipientAddress.add("");
        // Type 1 maps to Contact, 2 to Contact Group and 4 to User. Any other type leaves the type
        // list empty.
        if((recp.getContact().getContactType()==1))
            recipientType.add("Contact");
        else if((recp.getContact().getContactType()==2))
            recipientType.add("Contact Group");
        else if((recp.getContact().getContactType()==4))
            recipientType.add("User");
        nestResultSetBuilder.setValue(DisplayPropertyEnum.RECIPIENT, recipientName);
        nestResultSetBuilder.setValue(DisplayPropertyEnum.RECIPIENT_ADDRESS, recipientAddress);
        nestResultSetBuilder.setValue(DisplayPropertyEnum.RECIPIENT_TYPE, recipientType);
        
      }
      resultSetBuilder.setValue(DisplayPropertyEnum.RECIPIENT_RESULTSET, nestResultSetBuilder);
      
      if(resultSetBuilder.doesFieldExist(DisplayPropertyEnum.MODIFICATIONBYRECIPIENTS)){
          // recipients may modify only when all three changeable bits are set
          int changeableMask = recipients.getChangeableMask();
          // Example: a mask of 7 (bits 1, 2 and 4 all set) gives TRUE. A mask of 6 gives FALSE.
          if(((changeableMask & 1)==1)&&((changeableMask & 2)==2)&&((changeableMask & 4)==4)){
              resultSetBuilder.setValue(DisplayPropertyEnum.MODIFICATIONBYRECIPIENTS, Boolean.TRUE);
          }
          else {
              resultSetBuilder.setValue(DisplayPropertyEnum.MODIFICATIONBYRECIPIENTS, Boolean.FALSE);
          }            
      }
      
    } else if (id == DisplayPropertyEnum.OWNER){
      resultSetBuilder.setValue(DisplayPropertyEnum.OWNER, subscription.getOwner().getName());
    } else if (id == DisplayPropertyEnum.SENDNOTIFICATION){
      WebSubscriptionNotification notification = subscription.getNotification();
      resultSetBuilder.setValue(DisplayPropertyEnum.SENDNOTIFICATION, new Boolean(notification.isEnabled()));
    } else if (id == DisplayPropertyEnum.SENDPREVIEWNOW){
      resultSetBuilder.setValue(DisplayPropertyEnum.SENDPREVIEWNOW, new Boolean(subscription.isSendNowSet()));
    } else if (id == DisplayPropertyEnum.MESSAGE){
      resultSetBuilder.setValue(DisplayPropertyEnum.MESSAGE, subscription.getCustomMessage());
    } else if (id == DisplayPropertyEnum.EXPIRATIONDATE) {
      resultSetBuilder.setValue(DisplayPropertyEnum.EXPIRATIONDATE, subscription.getDeliveryMode().getExpiration());
    } else if (id == DisplayPropertyEnum.BURSTING) {
      resultSetBuilder.setValue(DisplayPropertyEnum.BURSTING, subscription.isBursting());
    } else if (id == DisplayPropertyEnum.BURSTING_LOWER_LIMIT) {
      resultSetBuilder.setValue(DisplayPropertyEnum.BURSTING_LOWER_LIMIT, subscription.getBurstingLowerBound());
    } else if (id == DisplayPropertyEnum.BURSTING_UPPER_LIMIT) {
      resultSetBuilder.setValue(DisplayPropertyEnum.BURSTING_UPPER_LIMIT, subscription.getBurstingUpperBound());
    } else if (id == DisplayPropertyEnum.DELIVERY_FORMAT) {
      WebSubscriptionContentFormat format = subscription.getContent().getFormat(); 
      // A subscription whose content has no format reports -1 instead of a mapped delivery format.
      if (format == null) {
        resultSetBuilder.setValue(DisplayPropertyEnum.DELIVERY_FORMAT, -1);
      } else {
        int formatID = format.getType(); 
        resultSetBuilder.setValue(DisplayPropertyEnum.DELIVERY_FORMAT, 
                                  DeliveryFormatEnum.getCMDeliveryFormat(formatID));
      }
    } else {
      return false;
    }
    return true;    
  }

  private boolean fillHistoryListProperties(DisplayPropertyEnum id, ResultSetBuilder resultSetBuilder, WebSubscription subscription)
                                  throws ExecutorException, WebObjectsException {
    // The cast assumes the delivery mode is history list (mode 16). The caller reaches this method
    // only from that case.
    WebSubscriptionDeliveryModeHistoryListProperties wsdmhlp = 
      (WebSubscriptionDeliveryModeHistoryListProperties)subscription.getDeliveryMode();
    if(id == DisplayPropertyEnum.SUBSCRIPTION_TYPE){
      resultSetBuilder.setValue(DisplayPropertyEnum.SUBSCRIPTION_TYPE, 
                                LocalizedStrings.getString(mEnvironmentManager.getLanguage(),
                                                          "IDS_CMDMGR_BACKEND_HISTORY_LIST"));
    } else if (id == DisplayPropertyEnum.HISTORY_LINK_URL){
      resultSetBuilder.setValue(DisplayPropertyEnum.HISTORY_LINK_URL,  wsdmhlp.getHistoryLinkURL());
    } else if (id == DisplayPropertyEnum.HISTORY_LINK_WEBSERVER){
      resultSetBuilder.setValue(DisplayPropertyEnum.HISTORY_LINK_WEBSERVER,  wsdmhlp.getHistoryLinkWebServer());
    } else if (id == DisplayPropertyEnum.OVERWRITE_OLDER_VERSION){
      resultSetBuilder.setValue(DisplayPropertyEnum.OVERWRITE_OLDER_VERSION,  wsdmhlp.isOverwriteOlderVersion());
    } else if (id == DisplayPropertyEnum.CREATEUPDATECACHE){
      // The backend stores the negated flag, so it is inverted to report whether caches are
      // created or updated.
      boolean isDoNotCreateUpdateCaches = wsdmhlp.isDoNotCreateUpdateCaches();
      resultSetBuilder.setValue(DisplayPropertyEnum.CREATEUPDATECACHE, !isDoNotCreateUpdateCaches);
    } else if (id == DisplayPropertyEnum.RUNFRESH){
      boolean value = wsdmhlp.isReRunHL();
      resultSetBuilder.setValue(DisplayPropertyEnum.RUNFRESH, value);
    } else {
      return false;
    }
    return true;
  }
 
  private boolean fillEmailProperties(DisplayPropertyEnum id, ResultSetBuilder resultSetBuilder, WebSubscription subscription)
                                    throws ExecutorException, WebObjectsException {
    // The cast assumes an email delivery mode (mode 1). The caller reaches this method only from
    // that case.
    WebSubscriptionDeliveryModeEmailProperties wsdm =
      (WebSubscriptionDeliveryModeEmailProperties)subscription.getDeliveryMode();
    if (id == DisplayPropertyEnum.SUBSCRIPTION_TYPE) {
      resultSetBuilder.setValue(DisplayPropertyEnum.SUBSCRIPTION_TYPE,
                                LocalizedStrings.getString(mEnvironmentManager.getLanguage(),
                                                          "IDS_CMDMGR_BACKEND_EMAIL"));
    } else if(id == DisplayPropertyEnum.ZIPFILENAME){
      resultSetBuilder.setValue(DisplayPropertyEnum.ZIPFILENAME,  wsdm.getZipFileName());
    } else if (id == DisplayPropertyEnum.FILENAME){
      resultSetBuilder.setValue(DisplayPropertyEnum.FILENAME,  wsdm.getFileName());
    } else if (id == DisplayPropertyEnum.SUBJECT){
      resultSetBuilder.setValue(DisplayPropertyEnum.SUBJECT,  wsdm.getEmailSubject());
    } else if (id == DisplayPropertyEnum.COMPRESS_CONTENTS){
      resultSetBuilder.setValue(DisplayPropertyEnum.COMPRESS_CONTENTS, new Boolean(wsdm.isCompressed()));
    } else if (id == DisplayPropertyEnum.INCLUDELINK){
      resultSetBuilder.setValue(DisplayPropertyEnum.INCLUDELINK, new Boolean(wsdm.isLinkIncluded()));
    } else if (id == DisplayPropertyEnum.INCLUDEDATA){
      resultSetBuilder.setValue(DisplayPropertyEnum.INCLUDEDATA, new Boolean(wsdm.isDataIncluded()));      
    } else if (id == DisplayPropertyEnum.SENDTOHISTORYLIST) {
      resultSetBuilder.setValue(DisplayPropertyEnum.SENDTOHISTORYLIST, new Boolean(wsdm.isSendToInbox()));      
    } else if (id == DisplayPropertyEnum.CREATEUPDATECACHE){
      int flags = subscription.getDeliveryMode().getExecutionFlags();
    
      // either pair of cache execution flags marks create/update cache
      if( ((flags & 0x100)== 0x100) &&
          ((flags & 0x80)== 0x80) ){
        resultSetBuilder.setValue(DisplayPropertyEnum.CREATEUPDATECACHE, Boolean.TRUE);
      }
      else if( ((flags & 0x4000)== 0x4000) &&
               ((flags & 0x8000)== 0x8000) ){
        resultSetBuilder.setValue(DisplayPropertyEnum.CREATEUPDATECACHE, Boolean.TRUE);
      }
      else {
        resultSetBuilder.setValue(DisplayPropertyEnum.CREATEUPDATECACHE, Boolean.FALSE);        
      }

    } else if (id == DisplayPropertyEnum.RUNFRESH){
      // Re-run is reported as TRUE whenever bit 1 of the execution flags is set. Example: flags
      // 0x181 gives TRUE, 0x180 gives FALSE.
      int flags = subscription.getDeliveryMode().getExecutionFlags();
      if( ((flags & 1)== 1) ||
          ((flags & 1)== 1) ){
        resultSetBuilder.setValue(DisplayPropertyEnum.RUNFRESH, Boolean.TRUE);
      } else {
        resultSetBuilder.setValue(DisplayPropertyEnum.RUNFRESH, Boolean.FALSE);        
      }
    } else {
      return false;
    }
    return true;
  }
      
}
