package com.ralrerix.macmdmgr.Executor;

import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;
import com.ralrerix.utils.LocalizableException;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * Class used to translate WebAPI exceptions and Macro Manager internal error codes into a standard interface.
 * 
 */
public class ErrorHandler implements Serializable
{
	/**
	 * Fields marked transient (location and WebApi exception) come back null after
	 * deserialization.
	 */
	private static final long serialVersionUID = 2996401583958950701L;

	// Executor exit codes. All of these codes, regardless of number, represent failure except for code "0".
	/**
	 * Exit code raised by Executor when the commands have been successfully executed OR
	 * the syntax checks are successful for VB.
	 */
	public static final int EXIT_CODE_SUCCESS = 0;
	/**
	 * Error code indicating that no error occurred
	 */
	public static final int ERROR_CODE_SUCCESS = 0;


	// EXECUTION ERROR CODES
	/** Executor initialization error */
	public static final int EXIT_CODE_FAILED_INITIALIZING = 1;
	/** Unexpected arguments to Executor for switches */
	public static final int EXIT_CODE_FAILED_WRONG_ARGUMENT_USAGE = 2;
	/** License associated with Executor is expired */
	public static final int EXIT_CODE_LICENSE_EXPIRED = 3;

	/** Executor cannot connect to an IServer */
	public static final int EXIT_CODE_FAILED_CONNECTING_ISERVER = 4;
	/** Executor cannot connect to a NCS */
	public static final int EXIT_CODE_FAILED_CONNECTING_NCS = 5;
	/** Syntax error - the command is syntactically invalid */
	public static final int EXIT_CODE_SYNTAX_ERROR = 6;
	/** Executor execution aborted */
	public static final int EXIT_CODE_EXECUTION_ABORTED = 7;

	/** One or more IServer commands failed */
	public static final int EXIT_CODE_FAILED_ISERVER_EXECUTION = 8;
	/** One or more NCS commands failed */
	public static final int EXIT_CODE_FAILED_NCS_EXECUTION = 9;

	/** File operation failed */
	public static final int EXIT_CODE_FILE_OPERATION_FAILED = 10;

	/** Failed to change password */
	public static final int EXIT_CODE_FAILED_CHANGING_PASSWORD = 11;
	/** Invalid OEM operation */
	public static final int EXIT_CODE_INVALID_OEM_OPERATION = 12;
	/** Reserved */
	public static final int EXIT_CODE_RESERVED = 13;
	/** Command execution failed because the IServer metadata is not up to date */
	public static final int EXIT_CODE_FAILED_ISERVER_MD_NOT_UPTODATE = 14;

	/** Execution failed due to an empty script file */
	public static final int EXIT_CODE_EMPTY_SCRIPT_FILE = 15;

	/** The error code for Executor/Macro Manager-specific errors */
	public static final int ERROR_CODE_CMDMGR_GENERIC = 0x8005041D;

	/**
	 * Authentication error when a password must be changed
	 */
	public static final int ERROR_CODE_CMDMGR_PWD_CHG_RQD = 0x800411C0;

	// object members

	private int mExitCode;

	/**
	 * An IDS resource ID for use in translating the basic meaning of an error condition. Can be
	 * <code>null</code> when an IDS code is not known for the error condition.
	 */
	private String mIdsCode;
	/**
	 * When this is null the IDS code is looked up with no locale and no parameters; when set, the
	 * caller's locale is used.
	 */
	private String[] mIdsMessageParameters;

	/**
	 * A generic message describing the error condition. Can be <code>null</code>.
	 */
	private String mMessage;

	/**
	 * Will contain information about the location of the error, or null if none is known.
	 */
	private transient RangeLocation mLocation;
	
	/**
	 * Will contain information about possible suggestions.
	 */
	private Set<String> mSuggestions = new HashSet<String>();
	
	/**
	 * The WebApiException instance supplied by the WebApi as the cause of the error condition, or
	 * <code>null</code> if there is none.
	 */
	private transient LocalizableException mWebApiException;

	/**
	 * Numeric code representing the type of error encountered
	 */
	private int mErrorCode;
	
	// class constants

	/**
	 * The default instance of ErrorHandler, indicating the operation for which it was instantiated
	 * was successful.
	 */
	public static final ErrorHandler SUCCESS = new ErrorHandler();

	// constructors

	/**
	 * Instantiate an ErrorHandler for the basic case of successful execution of operations flagged as
	 * returning an ErrorHandler.
	 */
	public ErrorHandler( )
	{
		mExitCode = 0;
		mIdsCode = null;
		mIdsMessageParameters = null;
		mLocation = null;
		mWebApiException = null;
		mErrorCode = 0;
		mMessage = null;
	}

	/**
	 * Instantiate an ErrorHandler providing a custom exit code to be used by the Executor and an IDS
	 * code to facilitate a meaning in translation of the exitcode to out output
	 * 
	 * @param exitCode the value to be used as the Executor's exit code
	 * @param idsCode the IDS Code representing the basic meaning of the error condition
	 */
	public ErrorHandler( int exitCode, String idsCode, String... idsMessageParameters )
	{
		mExitCode = exitCode;
		mIdsCode = idsCode;
		mIdsMessageParameters = idsMessageParameters;
		mLocation = null;
		mWebApiException = null;
		// An exit code of 0 always yields ERROR_CODE_SUCCESS, any other value the generic Macro
		// Manager error code.
		if(exitCode == 0)
		{
		  mErrorCode = ERROR_CODE_SUCCESS;  
		}
		else
		{
		  mErrorCode = ERROR_CODE_CMDMGR_GENERIC;
		}
		mMessage = null;
	}
	
	/**
	 * Instantiate an ErrorHandler providing a custom exit code to be used by the Executor and an IDS
	 * code to facilitate a meaning in translation of the exitcode to out output
	 * 
	 * @param exitCode the value to be used as the Executor's exit code
	 * @param errorCode the value representing the error code for the result in execution
	 * @param idsCode the IDS Code representing the basic meaning of the error condition
	 */
	public ErrorHandler( int exitCode, int errorCode, String idsCode, String... idsMessageParameters )
	{
		mExitCode = exitCode;
		mIdsCode = idsCode;
		mIdsMessageParameters = idsMessageParameters;
		mLocation = null;
		mWebApiException = null;
		mErrorCode = errorCode;
		mMessage = null;
	}
	
	/**
	 * Instantiate an ErrorHandler providing a custom exit code to be used by the Executor and a
	 * WebApiException instance used by the WebApi as the cause of an error condition
	 * 
	 * @param exitCode the value to be used as the Executor's exit code
	 * @param webApiException the WebApi exception providing details about the nature of the error
	 *        condition
	 */
	public ErrorHandler( int exitCode, LocalizableException webApiException )
	{
		mExitCode = exitCode;
		mIdsCode = null;
		mIdsMessageParameters = null;
		mLocation = null;
		mWebApiException = webApiException;
		// Throws NullPointerException if webApiException is null, so this constructor needs a real
		// exception.
		mErrorCode = webApiException.getErrorCode();
		mMessage = null;
	}

	/**
	 * Instantiate an ErrorHandler providing a custom exit code to be used by the Executor and a simple
	 * error message, such as one returned by Macro Manager internals.
	 * 
	 * @param exitCode the value to be used as the Executor's exit code
	 * @param errorCode the error code to be used to indicate the type of error
	 * @param errorMessage a simple message providing more details about the type of error
	 */
	public ErrorHandler ( int exitCode, int errorCode, String errorMessage )
	{
		mExitCode = exitCode;
		mIdsCode = null;
		mIdsMessageParameters = null;
		mLocation = null;
		mWebApiException = null;
		mErrorCode = errorCode;
		mMessage = errorMessage;
	}

	// methods

	/**
	 * Returns the Executor exit code.
	 * 
	 * @return an integer containing an Executor exit code
	 */
	public int getExitCode ()
	{
		return mExitCode;
	}

	/**
	 * Returns the IDS code for the error condition the ErrorHandler represents.
	 * 
	 * @return the IDS code as a String, or <code>null</code> if no IDS code is available.
	 */
	public String getIdsCode ()
	{
		return mIdsCode;
	}

	/**
	 * Gets the location of the error in the statement, line and column number.
	 * 
	 * @return location of the error as a RangeLocation indicating beginning and end of error, null if no such
	 */
	public RangeLocation getLocation ()
	{
		return mLocation;
	}

	/**
	 * Sets the location of the error.
	 * @param error location of the error as a RangeLocation indicating beginning and end of error
	 */
	public void setLocation ( RangeLocation error )
	{
		mLocation = error;
	}

	/**
	 * Gets the set of all the IS suggestions
	 * @return the set of all the IS suggestions
	 */
	public Set<String> getSuggestions () {
		// Returns the live set, so changes made by the caller show up in this handler.
		return mSuggestions;
	}

	/**
	 * Sets the list of all the IS suggestions
	 * @param suggestions the list of all the IS suggestions
	 */
	public void setSuggestions ( Set<String> suggestions ) {
		// Stores the given set as is; passing null makes getSuggestions return null.
		mSuggestions = suggestions;
	}

	/**
	 * Returns the WebApiException instance containing details about the cause of an error condition.
	 * 
	 * @return a WebApi exception instance providing details about the cause of an error condition.
	 */
	public LocalizableException getWebApiException()
	{
		return mWebApiException;
	}

	/**
	 * Returns the error code for the execution
	 * 
	 * @return the error code for the execution
	 */
	public int getErrorCode ()
	{
		return mErrorCode;
	}

	/**
	 * Creates and returns a description an error represented by the ErrorHandler.
	 * 
	 * @return a localized string interpreting the error represented by the ErrorHandler, or
	 *         <code>null</code> if no description is available.
	 */
	public String getLocalizedMessage ()
	{
		return getLocalizedMessage( null );
	}

	/**
	 * Creates and returns a description an error represented by the ErrorHandler based on the locale
	 * provided.
	 * 
	 * @param locale the desired locale to be used in creating the description of the error, or null,
	 *        if current locale associated with the thread should be considered
	 * @return a localized string interpreting the error represented by the ErrorHandler, or
	 *         <code>null</code> if no description is available.
	 */
	public String getLocalizedMessage ( String locale )
	{
		// Precedence is IDS code first, then the WebApi exception, then the plain message; only
		// the first one present is used.
		if ( mIdsCode != null) {
			if (mIdsMessageParameters == null) {
				// Without parameters the locale argument is not passed, so the lookup uses the
				// default locale even when one was given.
				return LocalizedStrings.getString(mIdsCode);
			}
			else {
				return LocalizedStrings.localizeMessage(locale, mIdsCode, mIdsMessageParameters);
			}
		} else if ( mWebApiException != null ) {
			// These are signed int forms of HRESULT-style codes, matched the same way as the hex
			// constants above.
			switch (mWebApiException.getErrorCode()) {
				case -2147216380:
					String errMsg = mWebApiException.getMessage();
					// Throws NullPointerException if the exception message is null; a message of
					// only whitespace is replaced by the out-of-memory text.
					if ( errMsg.trim().length() == 0 )
						return LocalizedStrings.getString(locale,
								"IDS_CMDMGR_MAEXEC_NOT_ENOUGH_MEMORY");
					return mWebApiException.getMessage();
				case -2147217374:
					return LocalizedStrings.getString(locale,
							"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_A_VALID_PACKAGE_FILE");
				case -2147216959:
					return LocalizedStrings.getString(locale,
							"IDS_CMDMGR_MAEXEC_INCORRECT_LOGIN_PASSWORD");
				case -2147213718:	
					return LocalizedStrings.getString(locale,
							"IDS_CMDMGR_MAEXEC_OBJECT_NAME_TOO_LONG");
				case -2147213715:	
					return LocalizedStrings.getString(locale,
							"IDS_CMDMGR_MAEXEC_OBJECT_NAME_CANNOT_HAS_THESE_CHARACTER");
				case -2147216374:
					return LocalizedStrings.getString(locale,
							"IDS_CMDMGR_MAEXEC_SUBSCRIPTION_NOT_FOUND");				
				default:
					return mWebApiException.getMessage();
			}
		} else {
			return mMessage;
		}
	}



}
