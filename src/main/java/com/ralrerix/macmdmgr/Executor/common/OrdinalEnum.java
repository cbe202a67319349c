/*
 * Turns a small set of ordinal codes into localized words. LAST uses -1 so that it cannot clash
 * with the positive positions FIRST through FOURTH.
 */
package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;

public final class OrdinalEnum {

    public static final int LAST = -1;
    
    public static final int FIRST = 1;

    public static final int SECOND = 2;

    public static final int THIRD = 3;

    public static final int FOURTH = 4;

    public static String getName(int pOrdinal) {
        switch (pOrdinal) {
        case -1:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_LAST");
        case 1:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_FIRST");
        case 2:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_SECOND");
        case 3:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_THIRD");
        case 4:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_FOURTH");
        }

        // Any other value, such as 0 or 5, is not treated as an error: it returns unlocalized
        // fallback text ending in that number.
        return "Unknown Orinal: " + pOrdinal;
    }

}
