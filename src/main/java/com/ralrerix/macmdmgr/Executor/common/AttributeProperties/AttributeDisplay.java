/*
 * Builds a one-row display table of an attribute's element and form settings. The constructor
 * stores the five settings, creates empty report and browse form lists, adds five columns and
 * fills the single row: the two list objects, an element display summary, and the two flags as
 * Boolean objects. addReportDisplayForm and addBrowseDisplayForm then append names to those same
 * list objects. The summary text is computed only once, in the constructor.
 */
package com.ralrerix.macmdmgr.Executor.common.AttributeProperties;

import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Implementation.ResultSetImpl;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;

public class AttributeDisplay extends ResultSetImpl {
    private BrowseDisplayForms mBrowseDisplayForms;
    private ReportDisplayForms mReportDisplayForms;
    private boolean mLocked;
    private boolean mUnLocked;
    private int mLimit;
    private boolean mApplySecFilterToElementBrowsing;
    private boolean mEnableElementCaching;

    public AttributeDisplay(boolean locked, boolean unlocked, int limit, boolean applySecFilterToElementBrowsing, boolean enableElementCaching) {

        mLimit = limit;
        mLocked = locked;
        mUnLocked = unlocked;
        mApplySecFilterToElementBrowsing = applySecFilterToElementBrowsing;
        mEnableElementCaching = enableElementCaching;

        mReportDisplayForms = new ReportDisplayForms();
        mBrowseDisplayForms = new BrowseDisplayForms();

        // Any ExecutorException during column or row setup is dropped, so the constructor does not
        // fail on it but may leave the row partly filled.
        try {
            addColumn(DisplayPropertyEnum.BROWSE_FORMS_LIST);
            addColumn(DisplayPropertyEnum.REPORT_DISPLAY_LIST);
            addColumn(DisplayPropertyEnum.ATTRIBUTE_ELEMENT_DISPLAY);
            addColumn(DisplayPropertyEnum.ATTR_APPLY_SEC_FILTERS_TO_ELEM_BROWSING);
            addColumn(DisplayPropertyEnum.ATTR_ENABLE_ELEMENT_CACHING);

            addRow();

            setValue(DisplayPropertyEnum.BROWSE_FORMS_LIST, mBrowseDisplayForms);
            setValue(DisplayPropertyEnum.REPORT_DISPLAY_LIST, mReportDisplayForms);
            // getElementDisplayStr reads the fields assigned above, so those assignments must stay
            // before this block.
            setValue(DisplayPropertyEnum.ATTRIBUTE_ELEMENT_DISPLAY, getElementDisplayStr());
            setValue(DisplayPropertyEnum.ATTR_APPLY_SEC_FILTERS_TO_ELEM_BROWSING, new Boolean(mApplySecFilterToElementBrowsing));
            setValue(DisplayPropertyEnum.ATTR_ENABLE_ELEMENT_CACHING, new Boolean(mEnableElementCaching));

        }
        catch (ExecutorException ignore) {
        }
    }

    /**
     * Locked wins when both flags are true. With neither flag set, the text is the localized limit
     * label followed by " = " and the limit; for example, limit 50 gives "<label> = 50".
     */
    private String getElementDisplayStr() {
        if (this.getLocked()) {
            return LocalizedStrings.getString("IDS_CMDMDGR_MAEXEC_LOCKED");
        } else if (this.getUnLocked()) {
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_UNLOCKED");
        } else {
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_LIMIT") + " = " + this.getLimit();
        }
    }

    public boolean getLocked() {
        return mLocked;
    }

    public boolean getUnLocked() {
        return mUnLocked;
    }

    public int getLimit() {
        return mLimit;
    }

    public boolean getApplySecFilterToElementBrowsing() {
        return mApplySecFilterToElementBrowsing;
    }

    public boolean getEnableElementCaching() {
        return mEnableElementCaching;
    }

    /**
     * Always returns true; the name goes into the list object that the constructor already placed
     * in the row.
     */
    public boolean addReportDisplayForm(String formName) {
        mReportDisplayForms.add(formName);
        return true;
    }

    public boolean addBrowseDisplayForm(String formName) {
        mBrowseDisplayForms.add(formName);
        return true;
    }
}
