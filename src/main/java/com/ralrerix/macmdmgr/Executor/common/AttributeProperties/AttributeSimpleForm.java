/*
 * Holds the definition of one attribute form: name, category, numeric type, multilingual flag,
 * description, default sort orders and the expressions added to it. Objects are built only through
 * package-private constructors. Each one keeps a reference to its owning BaseAttributeForm and
 * hands it to every AttributeExpression that addExpression creates. getFormTypeStr maps the
 * numeric type to a display name through the static oTypes table.
 */
package com.ralrerix.macmdmgr.Executor.common.AttributeProperties;

public class AttributeSimpleForm {
    /**
     * The owner passed in at construction, shared with each expression so that all of them refer
     * back to the same form.
     */
    private BaseAttributeForm oForm;
    // Form type names, indexed by form type minus 900
    private static final String[] oTypes = { "Number", "Text", "DateTime",
            "Date", "Time", "URL", "Email", "HTML", "Picture", "BigDecimal",
            "Phone Number", "FlagExternalKeyForm", "Symbol", "FlagNone" };

    private String mFormName;
    private String mFormCategory;
    private int mFormType; // Number type.
    private int mFormMultilingual; // This is a flag for Multilingual Support.
    private String mFormDescription;
    private int mFormReportSort; // default sort order
    private int mFormBrowseSort; // default sort order

    private AttributeExpressionList mAttributeExpressionList;

    @Deprecated
    AttributeSimpleForm(String fname, String fcat, int ftype, String fdesc, BaseAttributeForm form) {
        this.oForm = form;
        this.mFormName = fname;
        this.mFormCategory = fcat;
        this.mFormType = ftype;
        this.mFormMultilingual = 3;
        this.mFormDescription = fdesc;
        this.mAttributeExpressionList = new AttributeExpressionList();
    }

    /**
     * Sort orders are not taken here, so both remain 0.
     */
    AttributeSimpleForm(String fname, String fcat, int ftype, int fmulti, String fdesc, BaseAttributeForm form) {
        this.oForm = form;
        this.mFormName = fname;
        this.mFormCategory = fcat;
        this.mFormType = ftype;
        this.mFormMultilingual = fmulti; 
        this.mFormDescription = fdesc;
        this.mAttributeExpressionList = new AttributeExpressionList();
    }

    AttributeSimpleForm(String fname, String fcat, int ftype, int fmulti, String fdesc, int frsort, int fbsort, BaseAttributeForm form) {
        this.oForm = form;
        this.mFormName = fname;
        this.mFormCategory = fcat;
        this.mFormType = ftype;
        this.mFormMultilingual = fmulti; 
        this.mFormDescription = fdesc;
        this.mFormReportSort = frsort;
        this.mFormBrowseSort = fbsort;
        this.mAttributeExpressionList = new AttributeExpressionList();
    }

    public String getFormName() {
        return mFormName;
    }

    public String getFormCategory() {
        return mFormCategory;
    }

    public int getFormType() {
        return this.mFormType;
    }

    public int getFormMultiLingual() {
        return this.mFormMultilingual;
    }

    public String getFormDescription() {
        return this.mFormDescription;
    }

    public int getFormReportSort() {
        return this.mFormReportSort;
    }

    public int getFormBrowseSort() {
        return this.mFormBrowseSort;
    }
    
    /**
     * Creates an expression bound to this form's owner, appends it to the expression list in call
     * order and returns it to the caller.
     */
    public AttributeExpression addExpression(String exp, int lookup_tableid) {
        AttributeExpression subform = new AttributeExpression(exp, lookup_tableid, oForm);
        mAttributeExpressionList.add(subform);
        return subform;
    }

    /**
     * Valid only for types 900 through 913, and any other value throws
     * ArrayIndexOutOfBoundsException; for example, type 905 gives index 5, "URL".
     */
    public String getFormTypeStr() {
        return oTypes[mFormType - 900];
    }

    public AttributeExpressionList getExpressionList() {
        return mAttributeExpressionList;
    }
}
