/*
 * Gives each weekday a distinct bit flag, with Sunday lowest. It names single flags through
 * LocalizedStrings and converts java.util.Calendar day numbers into those flags.
 */
package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;

public final class DayOfWeekEnum
{
  public static final int MONDAY = 2;
  public static final int TUESDAY = 4;
  public static final int WEDNESDAY = 8;
  public static final int THURSDAY = 16;
  public static final int FRIDAY = 32;
  public static final int SATURDAY = 64;
  public static final int SUNDAY = 1;

  /**
   * Expects exactly one flag. A combined value such as 3 (Sunday plus Monday) matches no case and
   * yields the fixed text "Unknown Day number: 3".
   */
  public static String getName(int dayEnum)
  {
    switch (dayEnum) {
    case 1:
      return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_DAY_SUNDAY");
    case 2:
      return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_DAY_MONDAY");
    case 4:
      return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_DAY_TUESDAY");
    case 8:
      return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_DAY_WEDNESDAY");
    case 16:
      return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_DAY_THURSDAY");
    case 32:
      return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_DAY_FRIDAY");
    case 64:
      return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_DAY_SATURDAY");
    }
    return "Unknown Day number: " + dayEnum;
  }

  // Maps a java.util.Calendar day of week (1 = Sunday) to its day flag; -1 if unknown
  public static int getMonthEnumValue(int javaEnum)
  {
    // Calendar day n becomes 2 to the power n minus 1, matching the flag constants above; for
    // example, Thursday, 5, becomes 16.
    int mstrEnum = -1;
    switch (javaEnum) {
    case 1:
      mstrEnum = 1;
      break;
    case 2:
      mstrEnum = 2;
      break;
    case 3:
      mstrEnum = 4;
      break;
    case 4:
      mstrEnum = 8;
      break;
    case 5:
      mstrEnum = 16;
      break;
    case 6:
      mstrEnum = 32;
      break;
    case 7:
      mstrEnum = 64;
    }

    return mstrEnum;
  }
}
