/*
 * Range of script text given by begin and end lines and columns, built from one parser Token, a
 * pair of Tokens or raw numbers. Only the single-token constructor keeps the token, and toString
 * then names the token's image before the four coordinates.
 */
package com.ralrerix.macmdmgr.Executor;

import com.ralrerix.macmdmgr.Executor.CommandParser.tools.Token;

public class RangeLocation
{
  private int mBeginLine;
  private int mBeginColumn;
  private int mEndLine;
  private int mEndColumn;
  private Token mToken;
  
  public RangeLocation(Token startToken, Token endToken)
  {
    // The range runs from the start token's begin to the end token's begin, not its end. The begin
    // column is shifted down by one, so a start token at column 5 is stored as 4.
    this(startToken.beginLine, startToken.beginColumn - 1, endToken.beginLine, endToken.beginColumn);
  }
  
  public RangeLocation(int beginLine, int beginColumn, int endLine, int endColumn)
  {
    this.mBeginLine = beginLine;
    this.mBeginColumn = beginColumn;
    this.mEndLine = endLine;
    this.mEndColumn = endColumn;
  }
  
  public RangeLocation(Token token)
  {
    // Only the begin column is reduced by one: a token from column 3 to 7 is stored as 2 to 7.
    this(token.beginLine, token.beginColumn - 1, token.endLine, token.endColumn);
    this.mToken = token;
  }
  
  /**
   * mToken is left as it was, so toString may still name the earlier token.
   */
  public void reset(int beginLine, int beginColumn, int endLine, int endColumn)
  {
    this.mBeginLine = beginLine;
    this.mBeginColumn = beginColumn;
    this.mEndLine = endLine;
    this.mEndColumn = endColumn;
  }
  
  public int getBeginLine()
  {
    return this.mBeginLine;
  }
  
  public int getBeginColumn()
  {
    return this.mBeginColumn;
  }
  
  public int getEndLine()
  {
    return this.mEndLine;
  }
  
  public int getEndColumn()
  {
    return this.mEndColumn;
  }
  
  public String toString()
  {
    return (this.mToken != null ? "Error token: " + this.mToken.image + " - " : "") + "Error location: \n" + "beginLine - " + this.mBeginLine + "\nbeginColumn - " + this.mBeginColumn + "\nendLine - " + this.mEndLine + "\nendColumn - " + this.mEndColumn;
  }
}
