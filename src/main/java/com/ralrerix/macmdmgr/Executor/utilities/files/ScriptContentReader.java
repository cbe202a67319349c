/*
 * Reads a procedure script that is either plain text or an encrypted file made of an encrypted
 * password, the encrypted delimiter and password-encrypted content. isEncrypted parses the header
 * once and caches the flag, the decrypted password and the content offset, and the constructor
 * triggers it. decryptContent and setEncryptionPassword need authentication for encrypted files,
 * while getContent reads without that check. Each read reopens the file and skips the header by
 * the cached offset.
 */
package com.ralrerix.macmdmgr.Executor.utilities.files;

import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.EnvironmentInterface;
import com.ralrerix.macmdmgr.Executor.common.ConnectionTypeEnum;
import com.ralrerix.tools.mautils.controls.files.UnicodeReader;
import com.ralrerix.tools.mautils.utilities.FileUtilities;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 
 * ScriptContentReader provides access to script contents.
 * 
 * 
 * 
 */

public class ScriptContentReader implements IContentReader {
  /**
   * Procedure source file: Can be in format : 
   * ENCRYPTED-PASSWORD?DELIMITER?ENCRYPTED-CONTENT?
   * Can also be in format: 
   * RAW-CONTENT
   * 
   */
  private File mFile;
  /**
   * Holds the password decrypted from the header, or the one given to setEncryptionPassword; when
   * it is non-null, encryptContentToFile writes encrypted output.
   */
  private String mEncryptedPwd = null;
  /**
   * Null means the header has not been inspected yet.
   */
  private Boolean mIsEncrypted = null;
  private boolean mIsAuthenticated = false;
  /**
   * Set to the header length for encrypted files and to zero otherwise.
   */
  private int mContentOffset = 0; // number of chars that content begins after.

  public ScriptContentReader(File file) throws IOException {
    mFile = file;
    // Plain or missing files need no password, so they count as authenticated from the start.
    if(!isEncrypted()) {
      mIsAuthenticated = true;
    }
  }

  @Override
  public StringBuffer decryptContent() throws EncryptionException,
    IOException {
    if( isEncrypted() && !isAuthenticated()) {
      throw new EncryptionException("IDS_CMDMGR_CONTENT_READER_REQUIRES_AUTH");
    } 
    // Need to return the resolved contents. 
    return getResolvedContent();
  }

  @Override
  public final boolean isEncrypted() throws IOException {
    // The header is parsed at most once; later calls return the cached flag without rereading the
    // file.
    if(mIsEncrypted != null) {
      return mIsEncrypted.booleanValue();
    }

    // A null or nonexistent file is reported as plain.
    if(mFile == null || !mFile.exists()) {
      mIsEncrypted = false;
      return mIsEncrypted;
    }

    BufferedReader brProc = null;
    try {
      // Need support to read unicode.
      brProc = new BufferedReader(new UnicodeReader(new FileInputStream(mFile), null));
      // Only the first 257 characters are inspected, so the encrypted delimiter has to begin
      // within them to be detected.
      char buf[] = new char[257];
      int readSize = brProc.read(buf, 0, 257);
      if(readSize > 0) {
        String line = new String(buf);
        String encrptHead = EncryptionUtils.encrypt(EncryptionUtils.DELIMITER);
        // A missing delimiter, or one at index 0 with no password before it, leaves the file
        // treated as plain.
        if(line == null || line.indexOf(encrptHead) <= 0) {
          mContentOffset = 0;
          mIsEncrypted = false;
        } else {
          // The password precedes the encrypted delimiter
          mEncryptedPwd = EncryptionUtils.decrypt(line.substring(
              0, mContentOffset = line.indexOf(encrptHead)));
          // For example, an encrypted password of 20 characters and an encrypted delimiter of 16
          // give an offset of 20 and then 36, so reading starts right after the header.
          mContentOffset += encrptHead.length();
          mIsEncrypted = true;
        }
      } else {
        // An empty file is plain and needs no authentication.
        mIsEncrypted = false;
        mIsAuthenticated = true;
      }
    } finally {
      if(brProc != null) {
        try {
          brProc.close();
        } catch(IOException e) {
          e.printStackTrace();
        }
      }
    }
    return mIsEncrypted;
  }

  @Override
  public void encryptContentToFile(String filetoSave, StringBuffer content,
    boolean bAppend) throws EncryptionException, IOException {
    BufferedWriter out = null;
    try {
      // The output file is always written with UTF-8
      // encoding, default file encoding option is not used. 
      out = FileUtilities.getOutputStreamUTF8Writer(new FileOutputStream(new File(filetoSave), bAppend));

      // The password and delimiter use the one-argument encryption, while the content uses the
      // password as key, which matches what isEncrypted and getResolvedContent expect on reading.
      if(mEncryptedPwd != null) {
        // Password and delimiter use the simple encryption, content is encrypted with the password.
        out.append(EncryptionUtils.encrypt(mEncryptedPwd));
        out.append(EncryptionUtils.encrypt(EncryptionUtils.DELIMITER));
        out.append(EncryptionUtils.encrypt(mEncryptedPwd, content.toString()));
        // This updates the cached flag to match what was written; the content offset is left
        // unchanged.
        mIsEncrypted = true;
      } else {
        out.append(content);
        mIsEncrypted = false;
      }
      out.flush();
    } finally {
      if(out != null) {
        try {
          out.close();
        } catch(IOException e) {
          e.printStackTrace();
        }
      }
    }
  }

  @Override
  public void authenticate(String pwd) throws EncryptionException {

    try {
      if(isEncrypted()) {
        // A null pwd throws NullPointerException here.
        if(pwd.equals(mEncryptedPwd)) {
          mIsAuthenticated = true;
          return;
        } else {
          mIsAuthenticated = false;
          throw new EncryptionException(
              "IDS_CMDMGR_BACKEND_SCRIPT_DECRYPTION_ERROR_INCORRECT_PWD");
        }
      }
    } catch(IOException e) {
      mIsAuthenticated = false;
      throw new EncryptionException(e.getMessage());
    }
    // This is reached only for plain files: authentication is refused, and the flag the
    // constructor set is cleared.
    mIsAuthenticated = false;
    throw new EncryptionException("IDS_CMDMGR_NOT_ENCRYPTED_AUTH_NOT_REQUIRED");
  }

  @Override
  public boolean isAuthenticated() {
    return mIsAuthenticated;
  }

  @Override
  public void setEncryptionPassword(String pwd) throws EncryptionException {
    // Plain files pass from construction unless authenticate was called on them; encrypted files
    // need a successful authenticate first.
    if(isAuthenticated()) {
      mEncryptedPwd = pwd;
    } else {
      throw new EncryptionException(
          "IDS_CMDMGR_BACKEND_PROCEDURE_NEED_AUTH_SET_PWD");
    }
  }

  /**
   * Retrieves the decrypted content of the file.
   * <p>
   * Plain text files returns the content from the entire file; encrypted
   * files return the decrypted content.
   * 
   * @param env
   *          The environment the called from
   * @return decrypted content.
   * @exception EncryptionException
   *              , IOException
   */
  @Override
  public String getContent(EnvironmentInterface env)
    throws EncryptionException, IOException {
    // env must be non-null, and the connection type is used only in the log message.
    ConnectionTypeEnum connType = env.getConnectionType();

    if(env instanceof com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager) {
      ((EnvironmentManager) env).getLogger().logMessage(
          31,
          "Get Procedure code to execute. " + "Connection Type = "
            + connType.toString());
    }
    StringBuffer content = getResolvedContent();
    // An empty file gives null from getResolvedContent, which becomes an empty string here.
    return content != null ? content.toString() : "";

  }

  /**
   * Returns null when no line follows the offset.
   */
  private StringBuffer getResolvedContent() throws EncryptionException, IOException {
    StringBuffer resolvedCode = null;
    BufferedReader br = null;
    try {
      br = new BufferedReader(new UnicodeReader(new FileInputStream(mFile), null));
      String text = null;
      // Zero for plain files, so the whole file is read.
      br.skip(mContentOffset);
      while ((text = br.readLine()) != null) {
        if (resolvedCode == null) {
          resolvedCode = new StringBuffer();
        }
        // Each line is decrypted on its own with the header password, and a line whose decryption
        // yields null comes back unchanged. Lines are joined with newlines, so a trailing newline
        // in the file is not kept.
        if (isEncrypted()) {
          String line = EncryptionUtils.decrypt(mEncryptedPwd, text);
          // mEncryptedPwd never returned from this method.
          resolvedCode.append(((resolvedCode.length() == 0 ? "" : "\n") + line));
        } else {
          // Just resolve plain text file code
          resolvedCode.append((resolvedCode.length() == 0 ? "" : "\n") + text);
        }
      }
    } finally {
      if(br != null) {
        try {
          br.close();
        } catch(IOException e) {
          e.printStackTrace();
        }
      }
    }
    return resolvedCode;
  }
}
