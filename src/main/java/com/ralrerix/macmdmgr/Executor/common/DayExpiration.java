/*
 * Represents an expiry rule: never, on a date, or every given number of days. The constructor
 * chosen fixes the style. getExpirationDate turns a day count into a concrete midnight date on
 * first use and caches it in mExpirationDate, so later calls, including getDescription, return
 * that same date.
 */
package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;

import java.util.Calendar;
import java.util.Date;

public class DayExpiration
{
  public static final int NEVER = 1;

  public static final int ON_DATE = 2;

  public static final int EVERY_N_DAYS = 3;

  private int mStyle;
  private Date mExpirationDate;
  private int mCycleLength;

  public DayExpiration()
  {
    this.mStyle = 1;
    this.mExpirationDate = null;
    this.mCycleLength = 0;
  }

  public DayExpiration(Date date, int cycleLength)
  {
    this.mStyle = 2;
    this.mExpirationDate = date;
    this.mCycleLength = cycleLength;
  }

  public DayExpiration(int cycleLength)
  {
    this.mStyle = 3;
    this.mExpirationDate = null;
    this.mCycleLength = cycleLength;
  }

  public String getDescription()
    throws ExecutorException
  {
    return getDescription(null);
  }

  /**
   * The ON_DATE branch uses Date.toString, so lang has no effect on it. It can also throw when the
   * date must be computed from an out-of-range cycle length.
   */
  public String getDescription(String lang) throws ExecutorException
  {
    switch (this.mStyle)
    {
    case 1:
      return LocalizedStrings.getString(lang, "IDS_CMDMGR_MAEXEC_NEVER");
    case 2:
      return getExpirationDate().toString();
    case 3:
      return LocalizedStrings.localizeMessage(lang, "IDS_CMDMGR_MAEXEC_SCHEDULE_EVERY_N_DAYS", new String[] { Integer.toString(this.mCycleLength) });
    }

    return "Unknown expiration";
  }

  public int getStyle()
  {
    return this.mStyle;
  }

  /**
   * A date is computed only when none is stored, which covers every EVERY_N_DAYS rule and an
   * ON_DATE rule built with a null date. For example, length 3 at 15:20 on the 10th gives
   * 00:00:00.000 on the 13th. The NEVER rule, with length 0, throws.
   */
  public Date getExpirationDate()
    throws ExecutorException
  {
    if (this.mExpirationDate == null) {
      if ((this.mCycleLength < 1) || (this.mCycleLength > 999999))
      {
        throw new ExecutorException(1, "IDS_CMDMGR_MAEXEC_PLEASE_SPECIFY_A_VALUE_IN_RANGE", (String[])null);
      }

      // Midnight, mCycleLength days from today
      Calendar c = Calendar.getInstance();
      // Calendar field constants used here: 5 is day of month, 11 hour of day, 12 minute, 13
      // second and 14 millisecond.
      c.add(5, this.mCycleLength);
      c.set(11, 0);
      c.set(12, 0);
      c.set(13, 0);
      c.set(14, 0);
      this.mExpirationDate = c.getTime();
    }

    return this.mExpirationDate;
  }

  public int getCycleDayLength()
  {
    return this.mCycleLength;
  }
}
