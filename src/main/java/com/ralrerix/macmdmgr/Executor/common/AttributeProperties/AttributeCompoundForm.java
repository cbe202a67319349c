package com.ralrerix.macmdmgr.Executor.common.AttributeProperties;

/**
 * Compound form whose simple sub-forms are written as rows into the owning form's table, not kept
 * here.
 */
public class AttributeCompoundForm {
    private BaseAttributeForm oForm;
    private String mFormName;
    private String mFormCategory;
    private int mFormType;
    private String mFormDescription;

    AttributeCompoundForm(String formName, String formCategory, int formType, String formDescription, BaseAttributeForm oForm) {
        this.oForm = oForm;
        mFormName = formName;
        mFormCategory = formCategory;
        mFormType = formType;
        mFormDescription = formDescription;
    }

    public String getFormName() {
        return mFormName;
    }

    public String getFormCategory() {
        return mFormCategory;
    }

    public int getFormType() {
        return mFormType;
    }

    public String getFormDescription() {
        return mFormDescription;
    }

    /**
     * Defaults the form subtype to 3.
     */
    @Deprecated()
    public AttributeSimpleForm addAttributeSimpleForm(String formName, String formCategory, int formType, String formDescription) {
        // Five leading spaces indent the sub-form name so it shows under its compound form in the
        // flat table.
        AttributeSimpleForm form = new AttributeSimpleForm("     "+formName, formCategory, formType, 3, formDescription, oForm);
        oForm.addSimpleForm(form);
        return form;
    }

    /*
        This method arranges the simple forms with padding in a hierarchical view in two dimensional table like structure.
     */
    public AttributeSimpleForm addAttributeSimpleForm(String formName, String formCategory, int formType, int formSubType, String formDescription) {
        // Each call appends a row right after the previous one, so sub-forms must be added
        // directly after their compound form to stay grouped.
        AttributeSimpleForm form = new AttributeSimpleForm("     "+formName, formCategory, formType, formSubType, formDescription, oForm);
        oForm.addSimpleForm(form);
        return form;
    }

    /*
        This method arranges the simple forms with the padding in the hierarchical view.
        It also passes the report sort and browse sort of the simple form.
     */
    public AttributeSimpleForm addAttributeSimpleForm(String formName, String formCategory, int formType, int formSubType, String formDescription, int reportSort, int browseSort) {
        // Same indentation as the other overloads; the sort values go to the report and browse
        // sort columns.
        AttributeSimpleForm form = new AttributeSimpleForm("     "+formName, formCategory, formType, formSubType, formDescription, reportSort, browseSort, oForm);
        oForm.addSimpleForm(form);
        return form;
    }
}
