package com.ralrerix.macmdmgr.Executor.Environment;

/**
 *  Marker interface for the environment object used through JNI.
 */
public interface JniCmEnvironment
{
    // No members.

}
