/*
 * Checked exception that carries an ErrorHandler holding an error code, a message id and its
 * parameters, and writes itself to the debug log as soon as it is built. Each public constructor
 * stores or creates the handler and then calls logErrors, so every such instance is logged once.
 * Callers read the details back through getErrorHandler and getLocalizedMessage.
 */
package com.ralrerix.macmdmgr.Executor;

import com.ralrerix.macmdmgr.Executor.utilities.DebugLogger;
import com.ralrerix.web.objects.WebObjectsException;

public class ExecutorException
extends Exception
{
  private static final long serialVersionUID = -1839536815680035071L;
  protected ErrorHandler mErrorHandler;
  
  /**
   * Leaves mErrorHandler null and skips logging, so a subclass using it must set the handler
   * itself; setLocation and getLocalizedMessage check for null to cover this case.
   */
  protected ExecutorException() {}
  
  public ExecutorException(int code)
  {
    // With no message id supplied, the unknown-error id is used, with a one-element parameter
    // array whose only entry is null.
    this.mErrorHandler = new ErrorHandler(code, "IDS_CMDMGR_UNKNOWN", new String[] { null });
    logErrors();
  }
  
  public ExecutorException(int code, String ids_message)
  {
    this.mErrorHandler = new ErrorHandler(code, ids_message, new String[] { null });
    logErrors();
  }
  
  public ExecutorException(int code, String ids_message, String... messageParams)
  {
    this.mErrorHandler = new ErrorHandler(code, ids_message, messageParams);
    logErrors();
  }
  
  public ExecutorException(ErrorHandler errorHandler)
  {
    this.mErrorHandler = errorHandler;
    logErrors();
  }
  
  public ErrorHandler getErrorHandler()
  {
    return this.mErrorHandler;
  }
  
  public void setLocation(RangeLocation location)
  {
    if (this.mErrorHandler != null) {
      this.mErrorHandler.setLocation(location);
    }
  }
  
  public String getLocalizedMessage()
  {
    if (this.mErrorHandler != null) {
      return this.mErrorHandler.getLocalizedMessage();
    }
    return null;
  }
  
  protected void logErrors()
  {
    String detailedError = "";
    // For a WebObjectsException its cause is logged first, so that stack trace comes before the
    // entry for this exception.
    if (this.mErrorHandler.getWebApiException() != null)
    {
      detailedError = detailedError + "WebApi Error Code: " + this.mErrorHandler.getWebApiException().getErrorCode() + "\n";
      if ((this.mErrorHandler.getWebApiException() instanceof WebObjectsException)) {
        DebugLogger.getLogger().error("WebApi stacktrace: ", ((WebObjectsException)this.mErrorHandler.getWebApiException()).getCause());
      }
    }
    if (this.mErrorHandler.getLocation() != null) {
      detailedError = detailedError + this.mErrorHandler.getLocation().toString() + "\n";
    }
    // The exception itself is the logged throwable, so the entry holds its stack trace under the
    // localized text.
    DebugLogger.getLogger().error(this.mErrorHandler.getLocalizedMessage(), this);
  }
}
