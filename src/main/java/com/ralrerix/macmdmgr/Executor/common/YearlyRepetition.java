/*
 * Represents a yearly schedule on either a fixed day of a month or an ordinal weekday of a month,
 * chosen by which constructor is used. Both constructors pass 4 to ScheduleRepetition and zero the
 * fields the other form uses. getDescription turns the stored numbers into a localized sentence.
 */
package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;

/**
 * YearlyRepetition schedule interval
 *
 */
public class YearlyRepetition extends ScheduleRepetition {
    private int mMonthEnum;
    private int mDayOfMonth;  // e.g. 15 for May 15
    private boolean mIsWeekOrdinal;
    private int mWeekOrdinal; // e.g. Third
    private int mDayEnum;     // e.g. Wednesday

    public YearlyRepetition(int monthEnum, int dayOfMonth) {
        super(4);
        mMonthEnum = monthEnum;
        mDayOfMonth = dayOfMonth;
        mIsWeekOrdinal = false;
        mWeekOrdinal = 0;
        mDayEnum = 0;
    }

    public YearlyRepetition(int monthEnum, int weekOrdinal, int dayEnum) {
        super(4);
        mMonthEnum = monthEnum;
        mDayOfMonth = 0;
        mIsWeekOrdinal = true;
        mWeekOrdinal = weekOrdinal;
        mDayEnum = dayEnum;
    }

    @Override
    public String getDescription() {
        // Delegates with a null locale; how that is handled is left to
        // LocalizedStrings.localizeMessage.
        return getDescription(null);
    }

    /**
     *  get month
     * @return month
     */
    public int getMonth() {
        return mMonthEnum;
    }

    public boolean isOrdinal() {
        // True only after the ordinal-weekday constructor; in that case getDayNumber returns 0,
        // and otherwise getWeekOrdinal and getDayOfWeek return 0.
        return mIsWeekOrdinal;
    }

    /**
     * day of month
     * @return day of month
     */
    public int getDayNumber() {
        return mDayOfMonth;
    }

    /**
     * Week of month
     * @return ordinal
     */
    public int getWeekOrdinal() {
        return mWeekOrdinal;
    }

    /**
     * day of week
     * @return day of week
     */
    public int getDayOfWeek() {
        return mDayEnum;
    }

    @Override
    public String getDescription(String locale) {

        String monthName = MonthEnum.getName(mMonthEnum);

        if (mIsWeekOrdinal) {
            // e.g. First Sunday of Month
            String weekOrdinalString = OrdinalEnum.getName(mWeekOrdinal);
            // The three names are passed as ordinal, weekday, month in that order; for example,
            // Third and Wednesday come before the month name.
            String dayOfWeekString = DayOfWeekEnum.getName(mDayEnum);
            return LocalizedStrings.localizeMessage(
                    locale,
                    "IDS_CMDMGR_MAEXEC_SCHEDULE_FIRST_DAY_OF_MONTH",
                    new String[] { weekOrdinalString, dayOfWeekString, monthName });
        } else {
            // Passes the month name, then the day as decimal text; for example, day 15 becomes
            // "15".
            return LocalizedStrings.localizeMessage(
                    locale,
                    "IDS_CMDMGR_MAEXEC_SCHEDULE_RECURRENCE_YEARLY",
                    new String[] { monthName, Integer.toString(mDayOfMonth) });
        }

    }
}
