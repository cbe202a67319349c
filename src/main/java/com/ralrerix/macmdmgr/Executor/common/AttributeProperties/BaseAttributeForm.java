/*
 * Owner contract for attribute forms: accepts a lookup table name and simple forms.
 */
package com.ralrerix.macmdmgr.Executor.common.AttributeProperties;

public interface BaseAttributeForm {
    public void setLookUpTable(String lookup_table);
    public void addSimpleForm(AttributeSimpleForm simple_form);
}
