// Stand-in for the maker's password encryptor (DSSXMLClassFactory.getEncryptorInstance()): JDK ciphers, not the maker's format.
package com.ralrerix.webapi;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/** AES-GCM with a key derived from the password by PBKDF2; the text is Base64 of salt, nonce and cipher text. */
public class Encryptor {
	private static final int SALT = 16, NONCE = 12, TAG_BITS = 128, ROUNDS = 65536;
	private final SecureRandom mRandom = new SecureRandom();

	Encryptor() {
	}

	public String Encrypt(String password, String text) {
		byte[] salt = new byte[SALT], nonce = new byte[NONCE];
		mRandom.nextBytes(salt);
		mRandom.nextBytes(nonce);
		try {
			byte[] sealed = cipher(Cipher.ENCRYPT_MODE, password, salt, nonce).doFinal(text.getBytes(StandardCharsets.UTF_8));
			return Base64.getEncoder().encodeToString(ByteBuffer.allocate(SALT + NONCE + sealed.length).put(salt).put(nonce).put(sealed).array());
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The plain text, or null when the text is not one that Encrypt made with this password. */
	public String Decrypt(String password, String text) {
		if (password == null || text == null)
			return null;
		try {
			byte[] all = Base64.getDecoder().decode(text.trim());
			if (all.length < SALT + NONCE + TAG_BITS / 8)
				return null;
			Cipher c = cipher(Cipher.DECRYPT_MODE, password, java.util.Arrays.copyOf(all, SALT), java.util.Arrays.copyOfRange(all, SALT, SALT + NONCE));
			return new String(c.doFinal(all, SALT + NONCE, all.length - SALT - NONCE), StandardCharsets.UTF_8);
		} catch (GeneralSecurityException | IllegalArgumentException e) {
			return null;
		}
	}

	private static Cipher cipher(int mode, String password, byte[] salt, byte[] nonce) throws GeneralSecurityException {
		byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
				.generateSecret(new PBEKeySpec(password.toCharArray(), salt, ROUNDS, 128)).getEncoded();
		Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
		c.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(TAG_BITS, nonce));
		return c;
	}
}
