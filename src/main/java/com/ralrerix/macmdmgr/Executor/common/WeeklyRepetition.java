/*
 * Weekly schedule repetition: every N weeks on a set of days, with each day given as a bit flag.
 * The day array is copied on the way in and on the way out, so callers cannot change it
 * afterwards. Days are OR-ed into one mask, and the description is built from the cycle wording
 * plus either the all-weekdays phrase or a list of day names.
 */
package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;

public class WeeklyRepetition extends ScheduleRepetition
{
	
	private int mCycleLength;
	private int[] mDayOfWeek;
	
	public WeeklyRepetition(int cycle, int[] dayOfWeeks)
	{
		super(2);
		this.mCycleLength = cycle;
		
		this.mDayOfWeek = copyArray(dayOfWeeks);
	}

	@Override
	public String getDescription()
	{
		return this.getDescription(null);
	}
	
	/**
	 * For example, days {0x01, 0x40} give 0x41; repeated days do not change the mask.
	 */
	private int aggregateDayOfWeek()
	{
		int nResult = 0;
		
		for(int i=0; i < this.mDayOfWeek.length; i++)
			nResult |= this.mDayOfWeek[i];
		
		return nResult;
	}
	
	/**
	 * Returns the number of weeks in a repetition cycle.
	 */
	public int getWeekCycle()
	{
		return this.mCycleLength;
	}
	
	/**
	 * Accessor for weekly days list
	 * @return a copy of the days of the week
	 */
	int[] getDayOfWeekList()
	{
		return copyArray(this.mDayOfWeek);
	}
	
	/**
	* Returns the bitwise-ORed combination of the week days.
	*/
	public int getWeeklyDays()
	{
		return aggregateDayOfWeek();
	}

	/**
	 * Null stays null; otherwise a new array with the same elements is returned.
	 */
	private static int[] copyArray(int[] lst)
	{
		if(lst == null)
			return null;
		
		int[] result = new int[lst.length];
		System.arraycopy(lst, 0, result, 0, lst.length);
		
		return result;
	}
    
	@Override
	@SuppressWarnings("nls")
	public String getDescription(String locale)
    {
		String sUnits;
        // A cycle of 1 gets its own singular phrase, and any other count is put into the N-weeks
        // message as a number.
        if(this.mCycleLength == 1)
        	sUnits = LocalizedStrings.getString(locale, "IDS_CMDMGR_MAEXEC_SCHEDULE_EVERY_WEEK");
        else
        	sUnits = LocalizedStrings.localizeMessage(locale, "IDS_CMDMGR_MAEXEC_SCHEDULE_EVERY_N_WEEKS", new String[]{Integer.toString(this.mCycleLength)});
        
        String sDepend;
        
        // Only an exact match takes the weekday phrase; for example, 63, which is weekdays plus
        // 0x01, is listed day by day.
        int nDays = aggregateDayOfWeek();
        
        // 62: all weekdays set
        if(nDays == 62)
            sDepend = LocalizedStrings.getString(locale, "IDS_CMDMGR_MAEXEC_SCHEDULE_EVERY_WEEKDAY");
        else
        {
        	sDepend = "";
        	int mask = 0x01;
        	// Sunday (0x01) to Saturday (0x40), in that order.
        	while(mask <= 0x40)
        	{
        		// Each set bit adds that day's name followed by ", "; bits above 0x40 are never
        		// tested, so they add nothing.
        		if((nDays & mask) > 0)
        			sDepend += DayOfWeekEnum.getName(mask) + ", ";
        		mask = mask << 1;
        	}
        	
        	// Removes the last ", "; with no days set the list stays empty.
        	if(sDepend.length() > 0)
        		sDepend = sDepend.substring(0,sDepend.length() - 2);
            
        }
        
        // The day text and the cycle text fill the two placeholders of one localized message.
        String sResult = LocalizedStrings.localizeMessage(locale, "IDS_CMDMGR_MAEXEC_SCHEDULE_WEEKDAYS_OF_EVERY_WEEK", new String[]{sDepend ,sUnits});
        
        return sResult;
    }
}
