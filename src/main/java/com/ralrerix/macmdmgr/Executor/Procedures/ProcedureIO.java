package com.ralrerix.macmdmgr.Executor.Procedures;

public abstract class ProcedureIO
{
    /**
     * Lazy creation is not synchronized; concurrent first calls can each create an instance.
     */
    private static IProcedureIO mProcedureIO;
    /**
     * @return The single instance of IProcedureIO, instantiating a new instance of the class if one hasn't been already instantiated
     */
    public static IProcedureIO getInstance()
    {
        if (mProcedureIO == null)
        {
            // Always the file system implementation
            mProcedureIO = new ProcedureIOFileSystem();
        }
        return mProcedureIO;
    }
}
