/*
 * Holds one parameter's name, mandatory flag, type code and default text, plus a value set later.
 * The constructor leaves value null until setValue runs. getValue never falls back to the default,
 * so callers must check for null and read getDefaultValue themselves.
 */
package com.ralrerix.macmdmgr.Executor.common;

class Parameter {

    private String name;

    private boolean isMandatory;

    private int type;

    private String defaultValue;

    private String value;

    public Parameter(String pName, boolean pIsMandatory, int pType,
            String pDefaultValue) {
        name = pName;
        isMandatory = pIsMandatory;
        type = pType;
        defaultValue = pDefaultValue;
        value = null;
    }

    public String getName(){
        return name;
    }
    public boolean isMandatory() {
        return isMandatory;
    }

    public int getType() {
        return type;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setValue(String value){
        this.value = value;
    }
    
    public String getValue(){
        return value;
    }
}
