// Stand-in for the server SDK's WebStandardLoginInfo (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.users;

import com.ralrerix.web.objects.MemBase;
import java.util.Date;

/**
 * Except setPassword, which throws UnsupportedOperationException, each accessor reads or writes a
 * named property through MemBase, with null, 0 or false passed as the fallback.
 */
public interface WebStandardLoginInfo
{
	default Date getPasswordExpirationDate() { return (Date) MemBase.get(this, "PasswordExpirationDate", null); }
	default int getPasswordExpirationFrequency() { return (int) MemBase.get(this, "PasswordExpirationFrequency", 0); }
	default boolean getPasswordExpiresAutomatically() { return (boolean) MemBase.get(this, "PasswordExpiresAutomatically", false); }
	default boolean getRequiresNewPassword() { return (boolean) MemBase.get(this, "RequiresNewPassword", false); }
	default boolean isPasswordModifiable() { return (boolean) MemBase.get(this, "PasswordModifiable", false); }
	default boolean isStandardAuthAllowed() { return (boolean) MemBase.get(this, "StandardAuthAllowed", false); }
	default void setPassword(String a0) { throw new UnsupportedOperationException("WebStandardLoginInfo.setPassword"); }
	default void setPasswordExpirationDate(Date a0) { MemBase.set(this, "PasswordExpirationDate", a0); }
	default void setPasswordExpirationFrequency(int a0) { MemBase.set(this, "PasswordExpirationFrequency", a0); }
	default void setPasswordExpiresAutomatically(boolean a0) { MemBase.set(this, "PasswordExpiresAutomatically", a0); }
	default void setPasswordModifiable(boolean a0) { MemBase.set(this, "PasswordModifiable", a0); }
	default void setRequiresNewPassword(boolean a0) { MemBase.set(this, "RequiresNewPassword", a0); }
	default void setStandardAuthAllowed(boolean a0) { MemBase.set(this, "StandardAuthAllowed", a0); }
}
