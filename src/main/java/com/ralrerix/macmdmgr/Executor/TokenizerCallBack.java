/*
 * Receives the tokens found in a script one at a time, each as a type code and its RangeLocation
 * in the text. UNKNOWN is -1, and every other code uses a value from 1 to 19 exactly once.
 */
package com.ralrerix.macmdmgr.Executor;

public abstract interface TokenizerCallBack
{
  public static final int UNKNOWN = -1;
  public static final int KEYWORD = 1;
  public static final int STRING = 2;
  public static final int NUMBER = 3;
  public static final int BOOLEAN = 4;
  public static final int DATE = 5;
  public static final int TIME = 6;
  public static final int PUNCTUATION = 7;
  public static final int COMMENT = 8;
  /**
   * The unterminated and end-of-file string and comment codes are separate from STRING and
   * COMMENT, so a receiver can mark unfinished text apart from finished text.
   */
  public static final int UNTERMINATED_STRING = 9;
  public static final int UNTERMINATED_COMMENT = 10;
  public static final int EOF_STRING = 11;
  public static final int EOF_COMMENT = 12;
  public static final int GUID = 13;
  public static final int PROCEDURE_NAME = 14;
  public static final int JAVA_KEYWORD = 15;
  public static final int JAVA_DOC_COMMENT = 16;
  public static final int JAVA_STRING = 17;
  public static final int JAVA_COMMENT = 18;
  public static final int MSTR_KEYWORD = 19;
  
  /**
   * tokenType is one of the constants above.
   */
  public abstract void processToken(int tokenType, RangeLocation location);
}
