// Stand-in for the maker's SSL settings: the trust store is checked with java.security and handed to the JVM's SSL.
package com.ralrerix.webapi;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;

public class EncryptionModeConfigurationSSL {
	EncryptionModeConfigurationSSL() {
	}

	/** Loads the trust store to check path and passphrase, then makes it the JVM's SSL trust store. */
	public void setTruststore(String path, char[] passphrase) throws MSTRWebAPIException {
		try (InputStream in = new FileInputStream(path)) {
			KeyStore.getInstance(KeyStore.getDefaultType()).load(in, passphrase);
		} catch (Exception e) {
			throw new MSTRWebAPIException(0x80004005, "Cannot load trust store " + path + ": " + e.getMessage(), e);
		}
		System.setProperty("javax.net.ssl.trustStore", path);
		System.setProperty("javax.net.ssl.trustStorePassword", new String(passphrase));
	}
}
