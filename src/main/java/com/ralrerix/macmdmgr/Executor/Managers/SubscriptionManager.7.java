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
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;
import com.ralrerix.web.objects.WebContactsSource;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebSubscription;
import com.ralrerix.web.objects.WebSubscriptionAddress;
import com.ralrerix.web.objects.WebSubscriptionContact;
import com.ralrerix.web.objects.WebSubscriptionContacts;
import com.ralrerix.web.objects.WebSubscriptionLocation;
import com.ralrerix.web.objects.WebSubscriptionRecipient;
import com.ralrerix.web.objects.WebSubscriptionRecipientList;
import com.ralrerix.web.objects.WebSubscriptionsSource;
import com.ralrerix.web.objects.admin.users.WebSubscriptionUserAddresses;
import com.ralrerix.web.objects.admin.users.WebUser;
import com.ralrerix.web.objects.admin.users.WebUserGroup;
import java.util.ArrayList;
import java.util.List;

@Manager(Manager.Kind.JAVA)
public class SubscriptionManager
        extends WebManagerBase
        implements AlterCommand.AlterAction,
        CreateCommand.CreateAction,
        AddCommand.AddAction,
        ListCommand.ListAction,
        ListPropertiesCommand.ListPropertiesAction,
        RemoveCommand.RemoveAction,
        TriggerCommand.TriggerAction,
        DeleteCommand.DeleteAction,
        DeleteAllCommand.DeleteAllAction,
        TriggerAllCommand.TriggerAllAction {

  protected ProjectConnection mProjectSession;
  private String mUser;
  private String mContact;
  private String mAddress;
  private List<UserAddress> mUserAddresses;
  private List<ContactAddress> mContactAddresses;
  private List<String> mContactGroups;
  private List<String> mUserGroups;

  private void fillSubscriptionResultSet(List<WebSubscription> subscriptions, ResultSetBuilder rsBuilder) throws ExecutorException {
    try {
      for (int i = 0; i < subscriptions.size(); i++) {
        // A nested result set is built per subscription to hold that subscription's recipients. It
        // is attached to the parent row once all recipients are added.
        ResultSetBuilder subRsBuilder = rsBuilder.createNestResultSetBuilder();
        preparePropertiesResultSet(subRsBuilder,
                DisplayPropertyEnum.RECIPIENT_TYPE,
                DisplayPropertyEnum.RECIPIENT,
                DisplayPropertyEnum.RECIPIENT_ADDRESS);

        WebSubscription subscription = subscriptions.get(i);
        // The row must be added before the setValue calls, which fill the current row.
        rsBuilder.addRow();
        rsBuilder.setValue(DisplayPropertyEnum.NAME, subscription.getName());
        rsBuilder.setValue(DisplayPropertyEnum.GUID, subscription.getID());
        rsBuilder.setValue(DisplayPropertyEnum.CONTENT, subscription.getContent().getName());
        rsBuilder.setValue(DisplayPropertyEnum.SCHEDULE, subscription.getSubscriptionTrigger().getName());
        int deliveryMode = subscription.getDeliveryMode().getMode();
        String storedName = "";
        String subType = fetchDeliveryTypeName(deliveryMode);
        rsBuilder.setValue(DisplayPropertyEnum.SUBSCRIPTION_TYPE, subType);
        WebSubscriptionRecipientList recipientList = subscription.getRecipients();
        for (int j = 0; j < recipientList.size(); j++) {
          List<String> recipientQueue = new ArrayList<>();
          List<String> addressQueue = new ArrayList<>();
          List<String> recipientTypeQueue = new ArrayList<>();
          // Each recipient gets its own nested row. Every column holds a one-element list.
          subRsBuilder.addRow();
          WebSubscriptionRecipient recipient = recipientList.get(j);
          recipientQueue.add(recipient.getContact().getName());
          // A recipient without a location gets an empty address so the columns stay aligned.
          if (recipient.getLocation() != null) {
            addressQueue.add(recipient.getLocation().getAddress().getName());
          } else {
            addressQueue.add("");
          }
          // Contact types outside 1, 2, 4 and 8 leave the type list empty.
          if (recipient.getContact().getContactType() == 1) {
            recipientTypeQueue.add("CONTACT");
          }
          else if (recipient.getContact().getContactType() == 2) {
            recipientTypeQueue.add("CONTACT GROUP");
          }
          else if (recipient.getContact().getContactType() == 4) {
            recipientTypeQueue.add("USER");
          }
          else if (recipient.getContact().getContactType() == 8) {
            recipientTypeQueue.add("USER GROUP");
          }
          subRsBuilder.setValue(DisplayPropertyEnum.RECIPIENT, recipientQueue);
          subRsBuilder.setValue(DisplayPropertyEnum.RECIPIENT_ADDRESS, addressQueue);
          subRsBuilder.setValue(DisplayPropertyEnum.RECIPIENT_TYPE, recipientTypeQueue);
        }

        rsBuilder.setValue(DisplayPropertyEnum.RECIPIENT_RESULTSET, subRsBuilder);
        rsBuilder.setValue(DisplayPropertyEnum.OWNER, subscription.getOwner().getName());
      }
    } catch (WebObjectsException e) {
      throw new ExecutorException(new ErrorHandler(4, e));
    }
  }

  /**
   * Modes not listed map to an empty key before localization.
   */
  protected String fetchDeliveryTypeName(int deliveryMode) {
    String delModeStr = "";
    switch (deliveryMode) {
      case 1: delModeStr = "IDS_CMDMGR_BACKEND_EMAIL"; break;
      case 2: delModeStr = "IDS_CMDMGR_BACKEND_FILE"; break;
      case 4: delModeStr = "IDS_CMDMGR_BACKEND_PRINT"; break;
      case 16: delModeStr = "IDS_CMDMGR_BACKEND_HISTORY_LIST"; break;
      case 64: delModeStr = "IDS_CMDMGR_BACKEND_CACHE_UPDATE"; break;
      case 128: delModeStr = "IDS_CMDMGR_BACKEND_MOBILE"; break;
    }
    return LocalizedStrings.getString(mEnvironmentManager.getLanguage(),delModeStr);
  }

  private void deleteSubscriptions(List<WebSubscription> subscriptions) throws ExecutorException {
    try {
      // The first failure stops the loop. Subscriptions deleted before it stay deleted.
      for (WebSubscription sub : subscriptions)
        sub.delete();
    } catch (WebObjectsException e) {
      throw new ExecutorException(new ErrorHandler(4, e));
    }
  }

  private void triggerSubscriptions(List<WebSubscription> subscriptions) throws ExecutorException {
    try {
      for (WebSubscription sub : subscriptions) {
        // The send-now flag and the prompt answers must both be set before save(), since only the
        // save applies them.
        sub.setSendNow(true);
        answerPrompts(sub.getContent(), null);
        sub.save();
      }
    } catch (WebObjectsException e) {
      // This specific server error code is mapped to a dedicated message about a recipient
      // privilege. Every other error goes through the generic handler.
      if (e.getErrorCode() == -2147213784)
        throw new ExecutorException(7,
                "IDS_CMDMGR_BACKEND_RECIPIENT_DOESNT_HAVE_USEDISTRIBUTIONSERVICES_PRIV");
      throw new ExecutorException(new ErrorHandler(4, e));
    }
  }

  private WebSubscriptionContact getContact(ProjectConnection proj, String pattern, int deliveryMode, int contactType) throws WebObjectsException {
    WebContactsSource userContactsSource = proj.getObjectsFactory().getObjectSource().getUserServicesSource().getContactsSource();
    // The mode is reset to 0 before the requested mode is set. The contact type filter is a single
    // value here: 1 for contacts, 2 for contact groups.
    userContactsSource.setDeliveryMode(0);
    userContactsSource.setDeliveryMode(deliveryMode);
    userContactsSource.setContactTypesFilter(contactType);
    userContactsSource.setSecurityEnabledOnly(false);
    userContactsSource.setSearchFilter(pattern);
    userContactsSource.setBlockBegin(0);
    // Contacts are fetched in blocks of 500. blockBegin moves forward by the size of the block
    // actually returned, for example 0, then 500, then 1000, until a block comes back empty.
    int kLimit = 500;
    userContactsSource.setBlockCount(kLimit);
    userContactsSource.setEnabledContactsFlag(1);
    WebSubscriptionContacts contacts = userContactsSource.getContacts();
    int blockBegin = 0;
    while (contacts.size() > 0) {
      for (int i = 0; i < contacts.size(); i++) {
        // The search filter may return partial matches. Only an exact, case-insensitive name match
        // is returned, and the first one wins.
        if (contacts.get(i).getName().equalsIgnoreCase(pattern)) {
          return contacts.get(i);
        }
      }
      blockBegin += contacts.size();
      // get next block
      userContactsSource.setBlockBegin(blockBegin);
      contacts = userContactsSource.getContacts();
    }
    // Null here means no exact match in any block. The fetch methods turn this into a not-found
    // error.
    return null;
  }

  protected WebSubscriptionContact fetchContact(ProjectConnection proj, String name) throws ExecutorException {
    try {
      // The mode value passed here is the same for contact and contact group lookups; only the
      // contact type argument differs.
      WebSubscriptionContact contact = getContact(proj, name, 28671, 1);
      if (contact == null)
        throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_CONTACT_NOT_FOUND", name);
      return contact;
    } catch (WebObjectsException e) {
      throw new ExecutorException(new ErrorHandler(4, e));
    }
  }

  protected WebSubscriptionContact fetchContactGroup(String name, ProjectConnection proj) throws ExecutorException {
    try {
      WebSubscriptionContact contact = getContact(proj, name, 28671, 2);
      if (contact == null) {
        throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_CONTACT_GROUP_NOT_FOUND", name);
      }
      return contact;
    } catch (WebObjectsException e) {
      throw new ExecutorException(new ErrorHandler(4, e));
    }
  }

  private void addToSubscription(WebSubscriptionsSource source, WebSubscription subscription) throws ExecutorException {
    try {
      WebUser u;
      int adds = 0;
      int requestedAdds = -1;
      int deliveryMode = subscription.getDeliveryMode().getMode();
      WebSubscriptionContact dc;
      WebSubscriptionRecipientList rl = source.getNewRecipientList(deliveryMode);
      String name;
      switch (deliveryMode) {
        default:
          break;
        case 1:
        case 2:
        case 4:
          // User groups are rejected outright for these delivery modes. This check runs before any
          // user, contact or contact-group list is looked at.
          if (this.mUserGroups != null && !this.mUserGroups.isEmpty()) {
            name = fetchDeliveryTypeName(deliveryMode);
            throw new ExecutorException(8,
                    "IDS_CMDMGR_MAEXEC_INVALID_USER_TYPE_FOR_SUBSCRIPTION", name);
          }
          // Only the first non-null list among user addresses, contact addresses and contact
          // groups is processed. Later lists are ignored.
          if (this.mUserAddresses != null) {
            requestedAdds = this.mUserAddresses.size();
            for (int i = 0; i < this.mUserAddresses.size(); i++) {
              UserAddress userAddress = this.mUserAddresses.get(i);
              name = userAddress.mUser;
              String addressName = userAddress.mAddress;
              u = fetchEnabledUser(this.mProjectSession, name);
              if (addressName != null) {
                WebSubscriptionUserAddresses useraddresses = u.getAddresses();
                for (int j = 0; j < useraddresses.size(); j++) {
                  WebSubscriptionAddress useraddress = useraddresses.get(j);
                  // Only an address whose name matches case-insensitively and whose delivery mode
                  // equals the subscription's is taken. After the first match the loop breaks, so
                  // at most one address is added per entry.
                  if ((!(useraddress.getName().equalsIgnoreCase(addressName))) || (useraddress.getDeliveryMode() != deliveryMode)) continue;
                  WebSubscriptionRecipientList recipients = subscription.getRecipients();
                  if (containsRecipient(recipients, useraddress.getID())) {
                    mOutputProcessor.processMessage(new Message(2,
                        "IDS_CMDMGR_MAEXEC_ADDRESS_ALREADY_ON_RECIPIENTS", new String[]{addressName}, this));
                  }
                  else {
                    subscription.getRecipients().addAddress(useraddress);
                    adds++;
                  }
                  break;
                }
                // A named address never falls back to the user's default contact. If no address
                // matches, nothing is added and only the final count check reports it.
                continue;
              }
              dc = getContactForUser(this.mProjectSession, u);
              if (dc != null && dc.getAddressesByDeliveryMode(deliveryMode).size() != 0) {
                if (containsRecipient(subscription.getRecipients(), dc.getID())) {
                  mOutputProcessor.processMessage(new Message(
                          2, "IDS_CMDMGR_MAEXEC_USER_ALREADY_ON_RECIPIENTS",
                          new String[]{name}, this));
                }
                else {
                  rl.add(dc.getID());
                }
              }
              else {
                mOutputProcessor.processMessage(new Message(
                        2, "IDS_CMDMGR_MAEXEC_DEFAULT_CONNTACT_NOT_FOUND",
                        new String[]{name}, this));
              }
            }
          } else if (this.mContactAddresses != null) {
            requestedAdds = this.mContactAddresses.size();
            for (int i = 0; i < this.mContactAddresses.size(); i++) {
              ContactAddress contactAddress = this.mContactAddresses.get(i);
              name = contactAddress.mContact;
              String addressName = contactAddress.mAddress;
              dc = getContact(this.mProjectSession, name, deliveryMode, 1);
              if (dc == null) {
                mOutputProcessor.processMessage(new Message(2,
                        "IDS_CMDMGR_MAEXEC_CONTACT_WITH_DELIVERY_MODE_NOT_FOUND",
                        new String[]{name, fetchDeliveryTypeName(deliveryMode).toLowerCase()}, this));
              } else {
                WebSubscriptionContact wsc = null;
                if (addressName == null) {
                  if (containsRecipient(subscription.getRecipients(), dc.getID())) {
                    mOutputProcessor.processMessage(new Message(
                            2, "IDS_CMDMGR_MAEXEC_CONTACT_ALREADY_ON_RECIPIENTS",
                            new String[]{name}, this));
                  }
                  else {
                    rl.add(dc.getID());
                  }
                }
                else {
                  WebSubscriptionAddress address = getAddressForContact(dc, addressName, deliveryMode);
                  if (address == null) {
                    mOutputProcessor.processMessage(new Message(2,
                            "IDS_CMDMGR_MAEXEC_ADDRESS_NOT_FOUND_FOR_CONTACT",
                            new String[]{addressName, fetchDeliveryTypeName(deliveryMode)
                            .toLowerCase(), name}, this));
                  }
                  else {
                    WebSubscriptionRecipientList recipients = subscription.getRecipients();
                    if (containsRecipient(recipients, address.getID())) {
                      mOutputProcessor.processMessage(new Message(2,
                              "IDS_CMDMGR_MAEXEC_ADDRESS_ALREADY_ON_RECIPIENTS",
                              new String[]{addressName}, this));
                    }
                    else
                      rl.addAddress(dc.getID(), address.getID());
                  }
                }
              }
            }
          } else if (this.mContactGroups != null) {
            requestedAdds = this.mContactGroups.size();
            for (String contactGroupName : this.mContactGroups) {
              WebSubscriptionContact wsc = getContact(this.mProjectSession, contactGroupName,
                      deliveryMode, 2);
              if (wsc == null) {
                mOutputProcessor.processMessage(new Message(2,
                        "IDS_CMDMGR_MAEXEC_CONTACT_GROUP_NOT_FOUND",
                        new String[]{contactGroupName}, this));
              }
              else if (containsRecipient(subscription.getRecipients(), wsc.getID())) {
                mOutputProcessor.processMessage(new Message(
                        2, "IDS_CMDMGR_MAEXEC_CONTACT_GROUP_ALREADY_ON_RECIPIENTS",
                        new String[]{contactGroupName}, this));
              } else {
                rl.add(wsc.getID());
              }
            }
          }
          break;
        case 16:
        case 64:
        case 128:
          // These modes accept only users or user groups. With neither given, a manage-all run
          // only logs a message and returns, while a single command throws.
          if (((this.mUserAddresses == null) || (this.mUserAddresses.isEmpty()))
                  && ((null == this.mUserGroups) || (this.mUserGroups.isEmpty()))) {
            name = fetchDeliveryTypeName(deliveryMode);
            if (manageAll()) {
              mOutputProcessor.processMessage(new Message(1,
                      "IDS_CMDMGR_MAEXEC_INVALID_USER_TYPE_FOR_SUBSCRIPTION",
                      new String[]{name}, this));
              return;
            }
            throw new ExecutorException(8,
                    "IDS_CMDMGR_MAEXEC_INVALID_USER_TYPE_FOR_SUBSCRIPTION", name);
          }
          if (this.mUserAddresses != null) {
            requestedAdds = this.mUserAddresses.size();
            for (int j = 0; j < this.mUserAddresses.size(); j++) {
              UserAddress userAddress = this.mUserAddresses.get(j);
              name = userAddress.mUser;
              String addressName = userAddress.mAddress;
              u = fetchEnabledUser(this.mProjectSession, name);
              WebSubscriptionRecipientList recipients = subscription.getRecipients();
              // The duplicate check uses the user's own ID here, unlike the email, file and print
              // branch, which checks the ID of the user's default contact.
              if (containsRecipient(recipients, u.getID())) {
                mOutputProcessor.processMessage(new Message(2,
                        "IDS_CMDMGR_MAEXEC_USER_ALREADY_ON_RECIPIENTS", new String[]{name}, this));
              }
              else {
                // For these modes the user ID itself becomes the recipient. A given address name
                // is reported as ignored and is not used.
                if (addressName != null) {
                  mOutputProcessor.processMessage(new Message(2,
                          "IDS_CMDMGR_BACKEND_ADDRESS_OPTION_IGNORE", new String[]{addressName}, this));
                }
                rl.add(u.getID());
              }
            }
          } else if (this.mUserGroups != null) {
            requestedAdds = this.mUserGroups.size();
            for (String userGroupName : this.mUserGroups) {
              WebUserGroup group = fetchGroup(this.mProjectSession, userGroupName);
              if (!hasRecipient(subscription, group.getID())) {
                rl.add(group.getID());
              }
              else {
                mOutputProcessor.processMessage(new Message(2,
                        "IDS_CMDMGR_MAEXEC_USER_ALREADY_ON_RECIPIENTS",
                        new String[]{group.getName()}, this));
              }
            }
          }
          break;
      }
      // Addresses added straight onto the subscription's own recipient list only take effect
      // through save(). A failed save is reported as the generic add failure and not through
      // ErrorHandler.
      if (adds > 0) {
        try {
          subscription.save();
        } catch (WebObjectsException e) {
          throw new ExecutorException(8,
                  "IDS_CMDMGR_MAEXEC_FAILED_ADDING_ONE_OR_MORE_RECIPIENTS");
        }
      }
      // Contact, group and user IDs collected in rl are sent in one separate call after the save.
      // So a failure here can leave the address adds already saved.
      if (rl.size() > 0) {
        source.addRecipientsToSubscription(rl, subscription.getID());
      }
      // Every requested name must end up as exactly one new recipient. Direct address adds count
      // in adds, and everything else counts in rl. Skipped, duplicate or not-found entries make
      // the sum fall short. For example, three requested users with one already present give 0 + 2
      // != 3, so the call fails after the other two were already added.
      if (requestedAdds != adds + rl.size())
        throw new ExecutorException(8,
                "IDS_CMDMGR_MAEXEC_FAILED_ADDING_ONE_OR_MORE_RECIPIENTS");
    } catch (WebObjectsException e) {
      throw new ExecutorException(new ErrorHandler(4, e));
    }
  }

  /**
   * A match on either the contact ID or the location's address ID counts as present. An error
   * while reading the list is treated as not present.
   */
  private boolean containsRecipient(WebSubscriptionRecipientList recipients, String id) {
    try {
      for (int i = 0; i < recipients.size(); i++) {
        WebSubscriptionContact contact = recipients.get(i).getContact();
        WebSubscriptionLocation location = recipients.get(i).getLocation();

        String admin = "";
        if (location != null)
          admin = location.getAddress().getID();

        // An empty ID string stands for "no location", so admin is never null when compared.
        if ((contact.getID().equals(id)) || (admin.equals(id))) {
          return true;
        }
      }
      return false;
    } catch (WebObjectsException ex) {
      return false;
    }
  }



  private class UserAddress {
    String mUser;
    String mAddress;

    UserAddress(String user, String address) {
      this.mUser = user;
      this.mAddress = address;
    }
  }

  private class ContactAddress {
    String mContact;
    String mAddress;

    ContactAddress(String contact, String address) {
      this.mContact = contact;
      this.mAddress = address;
    }
  }
}
