// Stand-in for the maker's process-wide admin settings object (DSSXMLClassFactory.getAdminInstance()).
package com.ralrerix.webapi;

public class AdminInstance {
	private volatile EncryptionMode mEncryptionMode = EncryptionMode.OFF;

	AdminInstance() {
	}

	public void setEncryptionMode(EncryptionMode mode) {
		mEncryptionMode = mode;
	}

	/** The mode that sessions opened from now on use. */
	public EncryptionMode getEncryptionMode() {
		return mEncryptionMode;
	}
}
