package com.ralrerix.macmdmgr.Executor.Implementation;

import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.tools.mautils.utilities.SystemProperties;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Windows account details filled in by native code; every constructor fails on other platforms or
 * when the native library is unavailable.
 */
public class WinUserInfo {
    /**
     * Native helpers that look up Windows account information.
     */
    private static native boolean isAvailableNative();
    /**
     * The native call is expected to fill in the name, description and SID fields of this object.
     */
    private native void retrieveWinUserInfoNative(String domainName, String loginName, boolean isGetDesc) throws ExecutorException;

    /**
     * Retrieve an NTUSER_INFO structure which is a contiguous array of bytes.
     */
    public native void retrieveNtLogin(byte[] ntLogin, long len) throws ExecutorException;

    // Full name of the user.
    private String mFullName;

    // Description of the user.
    private String mDescription;

    // Login name of the user.
    private String mLoginName;

    // Domain name of the user.
    private String mDomainName;

    // SID, internal Windows byte array(structure) used to identify uniquely a 
    // Windows user, group, computer, etc.
    private byte[] mNtSid;

    // Whether the local host is used to retrieve the Windows user info.
    private boolean mUsingLocalHostToRetrieveWinUserInfo;

    // Whether the user description is requested.
    private boolean mUserDescPopulated;

    /**
    * Regular expression to validate a Windows User input.
    */
    private static Pattern mAccountPattern = Pattern.compile("^\\\\{1,2}(.+)\\\\(.+)$");

    public WinUserInfo(String winUserName, boolean retrieveUserDesc) throws ExecutorException {
        if (!SystemProperties.isWindowsPlatform() || !isAvailableNative()) {
            throw new ExecutorException(1, "IDS_CMDMGR_BACKEND_BUG_INVALID_PLATFORM", "WinUserInfo");
        }

        validateWinUserString(winUserName);

        // This constructor always does a domain lookup, never one through the local host.
        mUsingLocalHostToRetrieveWinUserInfo = false;

        mUserDescPopulated = retrieveUserDesc;
        retrieveWinUserInfoNative(mDomainName, mLoginName, retrieveUserDesc);
    }

    public WinUserInfo(byte[] ntLogin) throws ExecutorException {
        if (!SystemProperties.isWindowsPlatform() || !isAvailableNative()) {
            throw new ExecutorException(1, "IDS_CMDMGR_BACKEND_BUG_INVALID_PLATFORM", "WinUserInfo");
        }

        // The whole array length is passed, so the native side reads the entire buffer. A null
        // array throws NullPointerException here.
        retrieveNtLogin(ntLogin, ntLogin.length);
    }

    public boolean isUsingLocalHostToRetrieveWinuserInfo() {
        return mUsingLocalHostToRetrieveWinUserInfo;
    }

    public boolean isUserDescriptionPopulated() {
        return mUserDescPopulated;
    }

    public String getName() {
        return mLoginName;
    }

    public String getFullName() {
        return mFullName;
    }

    public String getDescription() {
        return mDescription;
    }

    public byte[] getSid() {
        return mNtSid;
    }

    public String getDomain() {
        return mDomainName;
    }

    /**
     * Only the leading backslashes are bounded; the greedy first group takes everything up to the
     * last backslash, so in \\a\b\c the domain is a\b and the login is c. A name without a domain
     * is rejected.
     */
    private void validateWinUserString(String winUserName) throws ExecutorException {
        Matcher accountMatcher = mAccountPattern.matcher(winUserName);
        if (accountMatcher.find()) {
            // if domain and username are provided
            mDomainName = accountMatcher.group(1);
            mLoginName = accountMatcher.group(2);
        } else {
            throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_DOMAIN_USER", (String[]) null);
        }
    }
}
