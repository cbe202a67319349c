package com.ralrerix.macmdmgr.Executor.utilities.files;

import com.ralrerix.webapi.DSSXMLClassFactory;

/**
 * Gets the encryption utilities used in MACmdMgr Executor.
 *
 */

public class EncryptionUtils {
	// Used to differentiate between encrypted password
	// and encrypted script.
	public static final String DELIMITER = "@#*$~42~$*#@"; 
	
	/**
	 * Encrypts a text with the mautils string encryption.
	 * 
	 * @param sText
	 * @return encrypted string
	 */
	public static final String encrypt(String sText)
	{
		// ScriptContentReader encrypts DELIMITER with this method to find the file header, so
		// changing either stops existing files being read as encrypted.
		return com.ralrerix.tools.mautils.utilities.StringUtilities
			.encrypt(sText);
	}
	
	/**
	 * Encrypt using the encryption engine from webapi
	 * 
	 */
	public static final String encrypt(String sKey, String sText){
		return DSSXMLClassFactory.getEncryptorInstance().Encrypt(sKey, sText);
	}

	/**
	 * Decrypts a text with the mautils string encryption.
	 * 
	 * @param sText
	 * @return decrypted string
	 */
	public static final String decrypt(String sText)
	{
		return com.ralrerix.tools.mautils.utilities.StringUtilities
				.decrypt(sText);
	}
	
	/**
	 * Decrypt using the encryption engine from webapi
	 * If decryption yields null, the original string will be returned.
	 * 
	 * @param keyStr key to decrypt with
	 * @param textStr text to be decrypted
	 * @return decrypted string. 
	 * @throws EncryptionException
	 */
	public static final String decrypt(String keyStr, String textStr) throws EncryptionException
	{
		try {
			// A null result from the engine returns the input unchanged, so the caller gets the
			// original text back.
			String decryptStr = DSSXMLClassFactory.getEncryptorInstance().Decrypt(keyStr, textStr);
			if (decryptStr == null) {
				return textStr;
			} else{
				return decryptStr;
			}
		} catch (NegativeArraySizeException e) {
			// Only NegativeArraySizeException is mapped here; other runtime exceptions from the
			// engine propagate.
			throw new EncryptionException("IDS_CMDMGR_CONTENT_READER_ERROR_DECRYPTING");
		}
	}
}
