// Stand-in for the maker's connection encryption modes.
package com.ralrerix.webapi;

public enum EncryptionMode {
	OFF(null), SSL(new EncryptionModeConfigurationSSL());

	private final Object mConfiguration;

	EncryptionMode(Object configuration) {
		mConfiguration = configuration;
	}

	/** SSL: its EncryptionModeConfigurationSSL; OFF: null. */
	public Object getConfiguration() {
		return mConfiguration;
	}
}
