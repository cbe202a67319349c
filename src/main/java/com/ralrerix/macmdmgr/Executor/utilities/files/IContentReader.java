package com.ralrerix.macmdmgr.Executor.utilities.files;

import com.ralrerix.macmdmgr.Executor.EnvironmentInterface;

import java.io.IOException;

/**
 * 
 * Interface Procedure Readers need to implement to support encryption
 * Encrypted files look like 
 * ENCRYPTED_PWD?DELIMITER?ENCRYPTED_CONTENT.
 * 
 * Provides:
 * 1. Read and encrypt contents in a file
 * 2. Authentication against the encryption password
 *
 */
public interface IContentReader {
/**
 * Decrypts the contents of the file.
 * <p>
 * To decrypt the contents of an encrypted file, the reader must have been
 * authenticated prior to calling this method.
 * @return Decrypted content.
 * @exception EncryptionException, IOException
 */		
	public StringBuffer decryptContent() throws EncryptionException, IOException;
/**
 * Encrypt file to contain the giving text. 
 * 
 * <p>
 * Saves the given content to a file in "encrypted" form
 * if encryption password has been set. Else, file is saved
 * in raw text format.
 * @param filetoSave File to save content to.
 * @param content String (in raw text) to save into file.
 * @param append True to append to file. False otherwise.
 * @return None.
 * @exception EncryptionException, IOException
 */	
	public void encryptContentToFile(String filetoSave, StringBuffer content, boolean append) throws EncryptionException, IOException;
/**
 * Sets the encryption password. 
 * <p>
 * You must have authenticated before setting encrypt/decrypt password.
 * If not, an EncryptionException is thrown.
 * @param pwd The password to set.
 * @return None.
 * @exception EncryptionException
 */	
	public void setEncryptionPassword(String pwd) throws EncryptionException;
/**
 * Retrieves the decrypted content of the file.
 * <p>
 *  For plain files, content is returned as is. 
 * @param env The environment the called from
 * @return decrypted content.
 * @exception EncryptionException, IOException
 */
	public String getContent(EnvironmentInterface env) throws EncryptionException, IOException;
/**
 * Is the file encrypted.
 * <p>
 * Determines if a given file is encrypted and can be decrypted.
 * @return True if encrypted, false otherwise.
 * @exception IOException
 */
	public boolean isEncrypted() throws IOException;
/**
 * Authenticates the user to change any values in the 
 * same instance.
 * <p>
 * Only encrypted files can be authenticated.
 * @param pwd The password to evaluate against this instance.
 * @return None.
 * @exception EncryptionException
 */
	public void authenticate(String pwd) throws EncryptionException;
/**
 * Checks if the instance of the file has been authenticated.
 * <p>
 * Set by authenticate(user's pwd). 
 * @return true if authenticated, false otherwise.
 */
	public boolean isAuthenticated();
}
