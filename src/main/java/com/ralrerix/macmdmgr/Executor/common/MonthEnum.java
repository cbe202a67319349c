/*
 * Maps month numbers 1 to 12 to localized names through fixed resource keys, and turns a
 * zero-based month index into that 1-based number. The two methods use different bases, so
 * getName(getMonthEnumValue(i)) gives the name for index i from 0 to 11. Neither method throws on
 * out-of-range input: getMonthEnumValue returns -1 and getName returns fallback text.
 */
package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;

public final class MonthEnum {
	public final static int JANUARY = 1;
	public final static int FEBRUARY = 2;
	public final static int MARCH = 3;
	public final static int APRIL = 4;
	public final static int MAY = 5;
	public final static int JUNE = 6;
	public final static int JULY = 7;
	public final static int AUGUST = 8;
	public final static int SEPTEMBER = 9;
	public final static int OCTOBER = 10;
	public final static int NOVEMBER = 11;
	public final static int DECEMBER = 12;
	
	/**
	 * Takes no locale, so each case calls LocalizedStrings.getString with the key alone.
	 */
	public static String getName(int month){
		switch(month){
		case JANUARY:
			return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_MONTH_JANURARY");
		case FEBRUARY: 
			return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_MONTH_FEBURARY");
		case MARCH: 
			return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_MONTH_MARCH");
		case APRIL: 
			return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_MONTH_APRIL"); 
		case MAY: 
			return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_MONTH_MAY"); 
		case JUNE: 
			return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_MONTH_JUNE");
		case JULY: 
			return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_MONTH_JULY"); 
		case AUGUST: 
			return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_MONTH_AUGUST"); 
		case SEPTEMBER: 
			return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_MONTH_SEPTEMBER");
		case OCTOBER: 
			return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_MONTH_OCTOBER"); 
		case NOVEMBER: 
			return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_MONTH_NOVEMBER"); 
		case DECEMBER: 
			return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_MONTH_DECEMBER");
		// Any number outside 1 to 12, including -1 from getMonthEnumValue, gets this unlocalized
		// text with the number appended; for example 13 gives "Unknown Day number: 13".
		default: 
			return "Unknown Day number: " + month; 
		}
	}
	
	/**
	 * Adds one to indexes 0 to 11, so 0 gives 1 (JANUARY) and 11 gives 12 (DECEMBER).
	 */
	public static int getMonthEnumValue( int index ) {
		// -1 is the result for any index outside 0 to 11, since the default case leaves it
		// unchanged.
		int monthCycle = -1; 
		switch (index) {
			case 0:
				// JANUARY
				monthCycle = 1;
				break;
			case 1:
				// FEBRUARY
				monthCycle = 2;
				break;
			case 2:
				// MARCH
				monthCycle = 3;
				break;
			case 3:
				// APRIL
				monthCycle = 4;
				break;
			case 4:
				// MAY
				monthCycle = 5;
				break;
			case 5:
				// JUNE
				monthCycle = 6;
				break;
			case 6:
				// JULY
				monthCycle = 7;
				break;
			case 7:
				// AUGUST
				monthCycle = 8;
				break;
			case 8:
				// SEPTEMBER
				monthCycle = 9;
				break;
			case 9:
				// OCTOBER
				monthCycle = 10;
				break;
			case 10:
				// NOVEMBER
				monthCycle = 11;
				break;
			case 11:
				// DECEMBER
				monthCycle = 12;
				break;
			default:
				break;
		}
		return monthCycle;		
	}
}
