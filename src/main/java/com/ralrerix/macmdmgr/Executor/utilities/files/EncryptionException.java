/*
 * Reports encryption and decryption failures as executor exceptions, and both constructors pass
 * code 10 with a message or key string.
 */
package com.ralrerix.macmdmgr.Executor.utilities.files;

import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Exception for errors during encryption/decryption
 * 
 */

@SuppressWarnings("serial")
public class EncryptionException extends ExecutorException {
	public EncryptionException(String message) {
		super(10, message);
	}
	
	public EncryptionException(String key, String... tokens) {
		super(10, key, key);
	}
}
