package com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete.parser;

/** Token literal values and constants. */
public interface OutlinesParserConstants {

  /** End of File. */
  int EOF = 0;
  /** RegularExpression Id. */
  int OPEN_PARENTHESIS = 2;
  /** RegularExpression Id. */
  int CLOSE_PARENTHESIS = 3;
  /** RegularExpression Id. */
  int OPEN_BRAKET = 4;
  /** RegularExpression Id. */
  int CLOSE_BRAKET = 5;
  /** RegularExpression Id. */
  int OPEN_LIST = 6;
  /** RegularExpression Id. */
  int CLOSE_LIST = 7;
  /** RegularExpression Id. */
  int OR = 8;
  /** RegularExpression Id. */
  int VALUE_STRING = 9;
  /** RegularExpression Id. */
  int VALUE_NUMBER = 10;
  /** RegularExpression Id. */
  int VALUE_DATE = 11;
  /** RegularExpression Id. */
  int TOKK = 12;

  /** Lexical state. */
  int DEFAULT = 0;

  /** Literal token values. */
  String[] tokenImage = {
    "<EOF>",
    "\" \"",
    "\"(\"",
    "\")\"",
    "\"[\"",
    "\"]\"",
    "\"[,\"",
    "\"...]\"",
    "\"|\"",
    "<VALUE_STRING>",
    "<VALUE_NUMBER>",
    "\"mm/dd/yyyy\"",
    "<TOKK>",
    "\";\"",
  };

}
