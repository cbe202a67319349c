/*
 * Serializable message with a type (error, warning, success or information) and text that is
 * either given already localized or built on demand from a message id and optional parameters. The
 * first call to getLocalizedMessage resolves the text through LocalizedStrings and caches it.
 * Later calls return the cached text whatever locale they pass.
 */
package com.ralrerix.macmdmgr.Executor;

import com.ralrerix.macmdmgr.Executor.common.PublicCommandDefinition;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;

import java.io.Serializable;

public class Message
  implements Serializable
{
  private static final long serialVersionUID = 7089783139064983153L;
  public static final int TYPE_ERROR = 1;
  public static final int TYPE_WARNING = 2;
  public static final int TYPE_SUCCESS = 3;
  public static final int TYPE_INFORMATION = 4;
  /**
   * Transient, so it is not serialized and is null in a deserialized copy.
   */
  private transient PublicCommandDefinition mPublicCommandDefinition;
  private int mMessageType;
  private String mIdsMessage;
  private String[] mParameters;
  /**
   * Filled by the second constructor or by the first getLocalizedMessage call, and then reused.
   */
  private String mLocalizedMessage;
  
  public Message(int messageType, String idsMessage, String[] parameters, PublicCommandDefinition publicCommandDefinition)
  {
    this.mMessageType = messageType;
    this.mIdsMessage = idsMessage;
    this.mParameters = parameters;
    this.mPublicCommandDefinition = publicCommandDefinition;
  }
  
  /**
   * Leaves mIdsMessage and mParameters null, so getIdsMessage returns null for such a message.
   */
  public Message(int messageType, String localizedMessage, PublicCommandDefinition publicCommandDefinition)
  {
    this.mMessageType = messageType;
    this.mLocalizedMessage = localizedMessage;
    this.mPublicCommandDefinition = publicCommandDefinition;
  }
  
  public int getMessageType()
  {
    return this.mMessageType;
  }
  
  public String getIdsMessage()
  {
    return this.mIdsMessage;
  }
  
  public PublicCommandDefinition getCommandDefinition()
  {
    return this.mPublicCommandDefinition;
  }
  
  public String getLocalizedMessage()
  {
    return getLocalizedMessage(null);
  }
  
  /**
   * Only the first call uses locale: a message first read with locale A keeps that text when later
   * asked for locale B. A null mParameters means plain lookup of the id; otherwise the parameters
   * are placed into the text.
   */
  public String getLocalizedMessage(String locale)
  {
    if (this.mLocalizedMessage == null) {
      if (this.mParameters == null) {
        this.mLocalizedMessage = LocalizedStrings.getString(locale, this.mIdsMessage);
      } else {
        this.mLocalizedMessage = LocalizedStrings.localizeMessage(locale, this.mIdsMessage, this.mParameters);
      }
    }
    return this.mLocalizedMessage;
  }
  
  public String toString()
  {
    return getLocalizedMessage();
  }
}
