/*
 * Collects an attribute's forms into one nine-column table, one row per form. addSimpleForm writes
 * a simple form's name, category, type label, description, report and browse sort, multilingual
 * flag and expression list. A compound form gets a row with an empty type and null lookup and
 * expression entries. Each compound form keeps a reference to this table, so simple forms added
 * through it become further rows here, with names indented by five spaces. As the
 * BaseAttributeForm, it also receives setLookUpTable calls from candidate table lists whose table
 * is flagged as lookup.
 */
package com.ralrerix.macmdmgr.Executor.common.AttributeProperties;

import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Implementation.ResultSetImpl;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;

public class AttributeForm extends ResultSetImpl implements BaseAttributeForm {

    public AttributeForm() {
        try {
            // Any ExecutorException while adding columns is dropped.
            addColumn(DisplayPropertyEnum.ATTRIBUTE_FORM_NAME);
            addColumn(DisplayPropertyEnum.ATTRIBUTE_FORM_CATEGORY);
            addColumn(DisplayPropertyEnum.ATTRIBUTE_FORM_TYPE);
            addColumn(DisplayPropertyEnum.ATTRIBUTE_FORM_DESC);
            addColumn(DisplayPropertyEnum.ATTRIBUTE_FORM_REPORTSORT);
            addColumn(DisplayPropertyEnum.ATTRIBUTE_FORM_BROWSESORT);
            addColumn(DisplayPropertyEnum.ATTRIBUTE_LOOKUP_TABLE);
            addColumn(DisplayPropertyEnum.ATTRIBUTE_EXPRESSION_LIST);
            addColumn(DisplayPropertyEnum.ATTRIBUTE_FORM_MULTILINGUAL);
        }
        catch (ExecutorException ignore) {
        }
    }

    /**
     * Uses sub-type 3 when none is given; the row itself is written by addSimpleForm.
     */
    @Deprecated
    public AttributeSimpleForm addAttributeSimpleForm(String formName, String formCategory, int formType, String formDescription) {
        AttributeSimpleForm form = new AttributeSimpleForm(formName, formCategory, formType, 3, formDescription, this);
        addSimpleForm(form);
        return form;
    }

    @Deprecated
    public AttributeSimpleForm addAttributeSimpleForm(String formName, String formCategory, int formType, int formSubType, String formDescription) {
        AttributeSimpleForm form = new AttributeSimpleForm(formName, formCategory, formType, formSubType, formDescription, this);
        addSimpleForm(form);
        return form;
    }

    /*
        This method is for identifying the order of attributes in report view and browse view
     */
    public AttributeSimpleForm addAttributeSimpleForm(String formName, String formCategory, int formType, int formSubType, String formDescription, int reportSort, int browseSort) {
        AttributeSimpleForm form = new AttributeSimpleForm(formName, formCategory, formType, formSubType, formDescription, reportSort, browseSort, this);
        addSimpleForm(form);
        return form;
    }

    public AttributeCompoundForm addAttributeCompoundForm(String formName, String formCategory, int formType, String formDescription) {
        AttributeCompoundForm form = new AttributeCompoundForm(formName, formCategory, formType, formDescription, this);
        try {
            addRow();
            setValue(DisplayPropertyEnum.ATTRIBUTE_FORM_NAME, formName);
            setValue(DisplayPropertyEnum.ATTRIBUTE_FORM_CATEGORY, formCategory);
            // An empty string rather than a type label, so the formType argument is not shown in
            // the compound row.
            setValue(DisplayPropertyEnum.ATTRIBUTE_FORM_TYPE, "");
            setValue(DisplayPropertyEnum.ATTRIBUTE_FORM_DESC, formDescription);
            setValue(DisplayPropertyEnum.ATTRIBUTE_LOOKUP_TABLE, null);
            setValue(DisplayPropertyEnum.ATTRIBUTE_EXPRESSION_LIST, null);
        }
        catch (ExecutorException ignore) {  }
        return form;
    }

    @Override
    public void setLookUpTable(String lookUpTableName) {
        // Adds no row before setValue, so the lookup name is written into a row that already
        // exists rather than a new one.
        try {
            setValue(DisplayPropertyEnum.ATTRIBUTE_LOOKUP_TABLE, lookUpTableName);
            } catch (ExecutorException ignore){
        }
    }

    @Override
    public void addSimpleForm(AttributeSimpleForm simpleForm) {
        // The getters run inside the try, and only ExecutorException is caught; any other
        // exception from them propagates and leaves the new row partly filled.
        try {
            addRow();
            setValue(DisplayPropertyEnum.ATTRIBUTE_FORM_NAME, simpleForm.getFormName());
            setValue(DisplayPropertyEnum.ATTRIBUTE_FORM_CATEGORY, simpleForm.getFormCategory());
            setValue(DisplayPropertyEnum.ATTRIBUTE_FORM_TYPE, simpleForm.getFormTypeStr());
            setValue(DisplayPropertyEnum.ATTRIBUTE_FORM_DESC, simpleForm.getFormDescription());
            setValue(DisplayPropertyEnum.ATTRIBUTE_FORM_REPORTSORT, simpleForm.getFormReportSort());
            setValue(DisplayPropertyEnum.ATTRIBUTE_FORM_BROWSESORT, simpleForm.getFormBrowseSort());
            setValue(DisplayPropertyEnum.ATTRIBUTE_FORM_MULTILINGUAL,simpleForm.getFormMultiLingual());
            setValue(DisplayPropertyEnum.ATTRIBUTE_EXPRESSION_LIST, simpleForm.getExpressionList());
        }
        catch (ExecutorException ignore) {  }
    }

}
