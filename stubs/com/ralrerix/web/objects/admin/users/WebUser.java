// Stand-in for the server SDK's WebUser (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.users;

import com.ralrerix.web.objects.MemBase;
import com.ralrerix.web.objects.SimpleList;
import com.ralrerix.web.objects.WebFolder;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebSubscriptionContacts;
import com.ralrerix.web.objects.WebSubscriptionsFilter;

/**
 * Addresses, contacts, subscriptions, login name and the enabled flag are served through MemBase
 * and the Mem helper classes; every other method throws UnsupportedOperationException.
 */
public interface WebUser extends WebObjectInfo, WebUserEntity
{
	default void createProfile() { throw new UnsupportedOperationException("WebUser.createProfile"); }
	default void deleteProfile() { throw new UnsupportedOperationException("WebUser.deleteProfile"); }
	/**
	 * Casts this to MemBase, so an implementer that is not one gets ClassCastException.
	 */
	default WebSubscriptionUserAddresses getAddresses() { return new com.ralrerix.web.objects.MemContacts.UserAddresses((MemBase) this); }
	default WebSubscriptionContacts getContacts() { return com.ralrerix.web.objects.MemContacts.ofUser((MemBase) this); }
	default LDAPLoginInfo getLDAPLoginInfo() { throw new UnsupportedOperationException("WebUser.getLDAPLoginInfo"); }
	default String getLoginName() { return (String) MemBase.get(this, "LoginName", null); }
	default WebNTLoginInfo getNTLoginInfo() { throw new UnsupportedOperationException("WebUser.getNTLoginInfo"); }
	default WebFolder getProfile() { throw new UnsupportedOperationException("WebUser.getProfile"); }
	default WebRDBMSLoginInfo getRDBMSLoginInfo() { throw new UnsupportedOperationException("WebUser.getRDBMSLoginInfo"); }
	default SimpleSecurityPluginLoginInfo getSimpleSecurityPluginLoginInfo() { throw new UnsupportedOperationException("WebUser.getSimpleSecurityPluginLoginInfo"); }
	default WebStandardLoginInfo getStandardLoginInfo() { throw new UnsupportedOperationException("WebUser.getStandardLoginInfo"); }
	default SimpleList getSubscriptions(WebSubscriptionsFilter a0, int a1, int a2) { return com.ralrerix.web.objects.MemSubscriptions.of(getID(), true, a0, a1, a2); }
	default boolean isEnabled() { return (boolean) MemBase.get(this, "Enabled", false); }
	default void setEnabled(boolean a0) { MemBase.set(this, "Enabled", a0); }
	default void setFullName(String a0) { throw new UnsupportedOperationException("WebUser.setFullName"); }
	default void setLoginName(String a0) { MemBase.set(this, "LoginName", a0); }
}
