/*
 * Daily schedule repetition in one of two modes, fixed by the constructor: weekdays only, or every
 * N days. getDescription turns the mode into a localized phrase and wraps it in a recurrence
 * trigger message.
 */
package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;

public class DailyRepetition extends ScheduleRepetition
{
  private boolean mIsWeekdaysOnly;
  private int mDayCycle;

  /**
   * The no-argument form selects weekdays-only mode and leaves the cycle at 0.
   */
  public DailyRepetition()
  {
    super(1);
    mIsWeekdaysOnly = true;
    mDayCycle = 0;
  }

  /**
   * dayCycle is stored as given, with no range check.
   */
  public DailyRepetition(int dayCycle)
  {
    super(1);
    mIsWeekdaysOnly = false;
    mDayCycle = dayCycle;
  }

  @Override
  public String getDescription()
  {
    // Delegates with a null locale.
    return getDescription(null);
  }

  public boolean isWeekDayRepetition()
  {
    return mIsWeekdaysOnly;
  }

  public int getCycleDays()
  {
    return mDayCycle;
  }

  @Override
  public String getDescription(String strLocale)
  {
    String dailyRepetitionDescription;
    // The weekday flag is checked first. A cycle of 1 gets the every-day text, and any other
    // cycle, including 0, takes the every-N message; for example, 3 is passed as "3".
    if (mIsWeekdaysOnly) {
      dailyRepetitionDescription = LocalizedStrings.getString(strLocale, 
      "IDS_CMDMGR_MAEXEC_SCHEDULE_EVERY_WEEKDAY");
    } else if (mDayCycle == 1) {
      dailyRepetitionDescription = LocalizedStrings.getString(strLocale, 
      "IDS_CMDMGR_MAEXEC_SCHEDULE_EVERY_DAY");
    } else {
      dailyRepetitionDescription = LocalizedStrings
              .localizeMessage(strLocale, "IDS_CMDMGR_MAEXEC_SCHEDULE_EVERY_N_DAYS",
              new String[]{Integer.toString(mDayCycle)});
    }

    return LocalizedStrings.localizeMessage(strLocale, "IDS_CMDMGR_MAEXEC_SCHEDULE_RECURRENCE_TRIGGER",
            new String[]{dailyRepetitionDescription});
  }
}
