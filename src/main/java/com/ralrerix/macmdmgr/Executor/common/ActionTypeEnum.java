/*
 * Integer codes that identify each kind of action. The class is final and holds only public static
 * final int constants, which Java inlines into the code that uses them, so a changed value only
 * takes effect once that code is recompiled.
 */
package com.ralrerix.macmdmgr.Executor.common;

/**
 *
 * Represents the different types of actions that can be executed
 */

public final class ActionTypeEnum {

    /**
     * The only negative code, kept apart from the 1001 to 1051 range that the real actions use.
     */
    public static final int UNDEFINED =     -1;
    /**
     * Constants are listed alphabetically rather than by code. Each of the 51 values from 1001 to
     * 1051 is used exactly once, so the next free code for a new action is 1052.
     */
    public static final int ACTIVATE =      1045;
    public static final int ADD =           1001;
    public static final int ALTER =         1002;
    public static final int APPLY =         1003;
    public static final int CONNECT =       1024;
    public static final int CREATE =        1004;
    public static final int DEACTIVATE =    1044;
    public static final int DEFINE =        1031;
    public static final int DELETE =        1005;
    public static final int DELETE_ALL =    1037;
    public static final int DISABLE =       1048;
    public static final int DISCONNECT =    1025;
    public static final int ENABLE =        1047;
    public static final int EXECUTE =       1040;
    public static final int EXPIRE =        1006;
    public static final int GET =           1029;
    public static final int GRANT =         1007;
    public static final int IDLE =          1008;
    public static final int IMPORT =        1039;
    public static final int INVALIDATE =    1009;
    public static final int KILL =          1010;
    public static final int LIST =          1011;
    public static final int LIST_PROPERTIES    =       1012;
    public static final int LIST_MEMBERS =  1013;
    public static final int LOAD =          1026;
    public static final int LOCK =          1035;
    public static final int LOG =           1014;
    public static final int PUBLISH =       1041;
    public static final int PURGE =         1015;
    public static final int REFRESH =       1032;
    public static final int REGISTER =      1042;
    public static final int REMOVE =        1016;
    public static final int RESTART =       1017;
    public static final int RESUME =        1018;
    public static final int REVOKE =        1019;
    public static final int RUN =           1020;
    public static final int SEND =          1034;
    public static final int SET =           1030;
    public static final int START =         1021;
    public static final int STOP =          1022;
    public static final int TAKE_OWNERSHIP = 1028;
    public static final int TRIGGER =       1023;
    public static final int TRIGGER_ALL =   1038;
    public static final int UPDATE =        1033;
    public static final int UNLOAD =        1027;
    public static final int UNLOCK =        1036;
    public static final int UNREGISTER =    1043;
    /**
     * These four are appended out of alphabetical order and hold codes 1046 and 1049 to 1051;
     * check for duplicates before reusing any of these numbers.
     */
    public static final int LIST_SCHEDULES = 1046;
    public static final int RESET = 1049;
    public static final int BULKSAVE = 1050;
    public static final int COMMIT = 1051;
}
