// Stand-in for the server SDK's WebLDAPSettings (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebLDAPSettings
{
	default int getBatchImportGroup() { return (int) MemBase.get(this, "BatchImportGroup", 0); }
	default int getBatchImportUser() { return (int) MemBase.get(this, "BatchImportUser", 0); }
	default String getBatchSearchFilterForGroups() { return (String) MemBase.get(this, "BatchSearchFilterForGroups", null); }
	default String getBatchSearchFilterForUsers() { return (String) MemBase.get(this, "BatchSearchFilterForUsers", null); }
	default int getBatchSynch() { return (int) MemBase.get(this, "BatchSynch", 0); }
	default String getLDAPAttributeForGroupName() { return (String) MemBase.get(this, "LDAPAttributeForGroupName", null); }
	default String getLDAPAttributeForLogin() { return (String) MemBase.get(this, "LDAPAttributeForLogin", null); }
	default String getLDAPAttributeForUserName() { return (String) MemBase.get(this, "LDAPAttributeForUserName", null); }
	default SimpleList getLDAPDLLs() { throw new UnsupportedOperationException("WebLDAPSettings.getLDAPDLLs"); }
	default int getLDAPImportGroup() { return (int) MemBase.get(this, "LDAPImportGroup", 0); }
	default int getLDAPImportUser() { return (int) MemBase.get(this, "LDAPImportUser", 0); }
	default String getLDAPMSTRAuthUserDN() { return (String) MemBase.get(this, "LDAPMSTRAuthUserDN", null); }
	default String getLDAPSearchFilterForDNFromLogin() { return (String) MemBase.get(this, "LDAPSearchFilterForDNFromLogin", null); }
	default String getLDAPSearchFilterForGroup() { return (String) MemBase.get(this, "LDAPSearchFilterForGroup", null); }
	default String getLDAPSearchRoot() { return (String) MemBase.get(this, "LDAPSearchRoot", null); }
	default String getLDAPServerCertificate() { return (String) MemBase.get(this, "LDAPServerCertificate", null); }
	default String getLDAPServerName() { return (String) MemBase.get(this, "LDAPServerName", null); }
	default int getLDAPServerPort() { return (int) MemBase.get(this, "LDAPServerPort", 0); }
	default int getLDAPServerSecureConnection() { return (int) MemBase.get(this, "LDAPServerSecureConnection", 0); }
	default int getLDAPServerVendor() { return (int) MemBase.get(this, "LDAPServerVendor", 0); }
	default int getLDAPSynch() { return (int) MemBase.get(this, "LDAPSynch", 0); }
	default int getLDAPVendor() { return (int) MemBase.get(this, "LDAPVendor", 0); }
	default int getLDAPVerification() { return (int) MemBase.get(this, "LDAPVerification", 0); }
	default boolean getNTAuthenticationWithLDAP() { return (boolean) MemBase.get(this, "NTAuthenticationWithLDAP", false); }
	default int getPlatform() { return (int) MemBase.get(this, "Platform", 0); }
	default void setBatchImportGroup(int a0) { MemBase.set(this, "BatchImportGroup", a0); }
	default void setBatchImportUser(int a0) { MemBase.set(this, "BatchImportUser", a0); }
	default void setBatchSearchFilterForGroups(String a0) { MemBase.set(this, "BatchSearchFilterForGroups", a0); }
	default void setBatchSearchFilterForUsers(String a0) { MemBase.set(this, "BatchSearchFilterForUsers", a0); }
	default void setBatchSynch(int a0) { MemBase.set(this, "BatchSynch", a0); }
	default void setLDAPAttributeForGroupName(String a0) { MemBase.set(this, "LDAPAttributeForGroupName", a0); }
	default void setLDAPAttributeForLogin(String a0) { MemBase.set(this, "LDAPAttributeForLogin", a0); }
	default void setLDAPAttributeForUserName(String a0) { MemBase.set(this, "LDAPAttributeForUserName", a0); }
	default void setLDAPImportGroup(int a0) { MemBase.set(this, "LDAPImportGroup", a0); }
	default void setLDAPImportUser(int a0) { MemBase.set(this, "LDAPImportUser", a0); }
	default void setLDAPMSTRAuthUserDN(String a0) { MemBase.set(this, "LDAPMSTRAuthUserDN", a0); }
	default void setLDAPMSTRAuthUserPwd(String a0) { throw new UnsupportedOperationException("WebLDAPSettings.setLDAPMSTRAuthUserPwd"); }
	default void setLDAPSearchFilterForDNFromLogin(String a0) { MemBase.set(this, "LDAPSearchFilterForDNFromLogin", a0); }
	default void setLDAPSearchFilterForGroup(String a0) { MemBase.set(this, "LDAPSearchFilterForGroup", a0); }
	default void setLDAPSearchRoot(String a0) { MemBase.set(this, "LDAPSearchRoot", a0); }
	default void setLDAPServerCertificate(String a0) { MemBase.set(this, "LDAPServerCertificate", a0); }
	default void setLDAPServerName(String a0) { MemBase.set(this, "LDAPServerName", a0); }
	default void setLDAPServerPort(int a0) { MemBase.set(this, "LDAPServerPort", a0); }
	default void setLDAPServerSecureConnection(int a0) { MemBase.set(this, "LDAPServerSecureConnection", a0); }
	default void setLDAPServerVendor(int a0) { MemBase.set(this, "LDAPServerVendor", a0); }
	default void setLDAPSynch(int a0) { MemBase.set(this, "LDAPSynch", a0); }
	default void setLDAPTimeout(int a0) { throw new UnsupportedOperationException("WebLDAPSettings.setLDAPTimeout"); }
	default void setLDAPVendor(int a0) { MemBase.set(this, "LDAPVendor", a0); }
	default void setLDAPVerification(int a0) { MemBase.set(this, "LDAPVerification", a0); }
	default void setNTAuthenticationWithLDAP(boolean a0) { MemBase.set(this, "NTAuthenticationWithLDAP", a0); }
	default void setPlatform(int a0) { MemBase.set(this, "Platform", a0); }
}
