/*
 * Checks delivery format codes against a supported set and hands them back. Any other code fails
 * with an ExecutorException.
 */
package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.macmdmgr.Executor.ExecutorException;

public final class DeliveryFormatEnum
{
  public static final int PLAINTEXT = 2;
  public static final int EXCEL = 3;
  public static final int HTML = 4;
  public static final int PDF = 8;
  public static final int STREAMING = 15;
  public static final int FLASH = 10;
  public static final int CSV = 12;
  public static final int VIEW = 13;
  public static final int INTERACTIVE = 14;
  public static final int EDITABLE = 15;
  public static final int PHONE = 17;
  public static final int TABLET = 18;

  /**
   * Returns each listed code unchanged. The code 9, which getCMDeliveryFormat accepts, throws
   * here, as does any unlisted value such as 7.
   */
  public static int getWebDeliveryFormat(int mstrFormat)
    throws ExecutorException
  {
    switch (mstrFormat) {
    case 2:
      return 2;
    case 3:
      return 3;
    case 4:
      return 4;
    case 8:
      return 8;
    case 10:
      return 10;
    case 12:
      return 12;
    case 13:
      return 13;
    case 14:
      return 14;
    case 15:
      return 15;
    case 17:
      return 17;
    case 18:
      return 18;
    }
    // The message carries the rejected number, e.g. "Unsupported delivery format: 7".
    throw new ExecutorException(6, "IDS_CMDMGR_RAW_MESSAGE", "Unsupported delivery format: " + mstrFormat);
  }

  /**
   * Same as getWebDeliveryFormat, except that 9, which has no constant in this class, is accepted
   * and returned as 15. Every other listed code comes back unchanged.
   */
  public static int getCMDeliveryFormat(int mstrFormat)
    throws ExecutorException
  {
    switch (mstrFormat) {
    case 2:
      return 2;
    case 3:
      return 3;
    case 4:
      return 4;
    case 8:
      return 8;
    case 9:
      return 15;
    case 10:
      return 10;
    case 12:
      return 12;
    case 13:
      return 13;
    case 14:
      return 14;
    case 15:
      return 15;
    case 17:
      return 17;
    case 18:
      return 18;
    }
    throw new ExecutorException(6, "IDS_CMDMGR_RAW_MESSAGE", "Unsupported delivery format: " + mstrFormat);
  }
}
