/*
 * Validates delivery type codes, each a distinct power of two, either strictly or with a fallback
 * to e-mail.
 */
package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.macmdmgr.Executor.ExecutorException;

public final class DeliveryTypeEnum
{
  public static final int EMAIL = 1;
  public static final int FILE = 2;
  public static final int PRINT = 4;
  public static final int HISTORYLIST = 16;
  public static final int CACHE = 64;
  public static final int MOBILE = 128;

  /**
   * Returns the code unchanged when it is one of the six constants and throws otherwise. A
   * combined value like 3 is rejected.
   */
  public static int getDSSXMLDeliveryType(int mstrType)
    throws ExecutorException
  {
    switch (mstrType) {
    case 1:
      return 1;
    case 2:
      return 2;
    case 4:
      return 4;
    case 16:
      return 16;
    case 64:
      return 64;
    case 128:
      return 128;
    }

    throw new ExecutorException(6, "IDS_CMDMGR_RAW_MESSAGE", "Unsupported delivery type: " + mstrType);
  }

  // Unknown types fall back to e-mail
  public static int getDeliveryType(int mstrType)
  {
    // Starting at 1 means unmatched codes, such as 8 or a combined 3, return 1 instead of throwing
    // as getDSSXMLDeliveryType does.
    int xmlType = 1;

    switch (mstrType) {
    case 1:
      xmlType = 1;
      break;
    case 2:
      xmlType = 2;
      break;
    case 4:
      xmlType = 4;
      break;
    case 16:
      xmlType = 16;
      break;
    case 64:
      xmlType = 64;
      break;
    case 128:
      xmlType = 128;
    }

    return xmlType;
  }
}
