/*
 * Wraps an IProcedureEngine so that procedure code can run statements and write output without
 * handling executor errors itself. Both execute and executeCapture forward to the engine and, on
 * an ExecutorException, print the error through the engine's own error stream instead of
 * rethrowing. A ParseException gets a localized syntax message that quotes the start of the
 * failing statements, and other errors print their localized message. The printOut and printErr
 * overloads turn their argument into a String and pass it on.
 */
package com.ralrerix.macmdmgr.Executor.Procedures;

import com.ralrerix.macmdmgr.Executor.CommandParser.tools.ParseException;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.ResultSet;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;

public class ProcedureExecutionEngineHelper
{
    /**
     * Set only by the constructor; every method dereferences it, so a null engine fails on first
     * use.
     */
    private IProcedureEngine mProcedureEngine;

    /**
     * Returns the engine's result on success; on an ExecutorException it prints the error and
     * returns the exit code from that exception's error handler.
     */
    protected int execute(String statements) throws ProcedureInterrupt
    {
        try
        {
            return mProcedureEngine.execute(statements);
        }
        catch (ExecutorException executorException)
        {
            // Syntax errors are reported with the failing statement text rather than the raw parse
            // message alone.
            if (executorException instanceof ParseException)
            {
                mProcedureEngine.printErr(recreateErrorMsg((ParseException) executorException, statements) );
            }
            else
            {
                mProcedureEngine.printErr(executorException.getLocalizedMessage());
            }

            return executorException.getErrorHandler().getExitCode();
        }
    }
    
    /**
     * Returns null when execution fails, after the error has already been printed, so callers must
     * check for null before reading results.
     */
    protected ResultSet executeCapture(String statements) throws ProcedureInterrupt
    {
        try
        {
            return mProcedureEngine.executeCapture(statements);
        }
        catch (ExecutorException executorException)
        {            
            if (executorException instanceof ParseException)
            {
                mProcedureEngine.printErr(recreateErrorMsg((ParseException) executorException, statements) );
            }
            else
            {
                mProcedureEngine.printErr(executorException.getLocalizedMessage());
            }

            return null;
        }
    }

    protected void printOut(String str) throws ProcedureInterrupt
    {
        mProcedureEngine.printOut(str);
    }

    protected void printOut(char ch) throws ProcedureInterrupt
    {
        // Boxes the char only to get its one-character String form.
        Character aChar = new Character(ch);
        mProcedureEngine.printOut(aChar.toString());
    }

    protected void printOut(char[] chs) throws ProcedureInterrupt
    {
        mProcedureEngine.printOut(new String(chs));
    }

    protected void printOut(int i) throws ProcedureInterrupt
    {
        Integer anInteger = new Integer(i);
        mProcedureEngine.printOut(anInteger.toString());
    }

    protected void printOut(double d) throws ProcedureInterrupt
    {
        Double aDouble = new Double(d);
        mProcedureEngine.printOut(aDouble.toString());
    }

    protected void printOut(float f) throws ProcedureInterrupt
    {
        Float aFloat = new Float(f);
        mProcedureEngine.printOut(aFloat.toString());
    }

    protected void printOut(long l) throws ProcedureInterrupt
    {
        Long aLong = new Long(l);
        mProcedureEngine.printOut(aLong.toString());
    }

    protected void printOut(boolean b) throws ProcedureInterrupt
    {
        Boolean aBoolean = new Boolean(b);
        mProcedureEngine.printOut(aBoolean.toString());
    }

    /**
     * A null argument makes o.toString() throw NullPointerException before anything is printed.
     */
    protected void printOut(Object o) throws ProcedureInterrupt
    {
        mProcedureEngine.printOut(o.toString());
    }

    protected void printErr(String str) throws ProcedureInterrupt
    {
        mProcedureEngine.printErr(str);
    }

    protected void printErr(char ch) throws ProcedureInterrupt
    {
        Character aChar = new Character(ch);
        mProcedureEngine.printErr(aChar.toString());
    }

    protected void printErr(char[] chs) throws ProcedureInterrupt
    {
        mProcedureEngine.printErr(new String(chs));
    }

    protected void printErr(int i) throws ProcedureInterrupt
    {
        Integer anInteger = new Integer(i);
        mProcedureEngine.printErr(anInteger.toString());
    }

    protected void printErr(double d) throws ProcedureInterrupt
    {
        Double aDouble = new Double(d);
        mProcedureEngine.printErr(aDouble.toString());
    }

    protected void printErr(float f) throws ProcedureInterrupt
    {
        Float aFloat = new Float(f);
        mProcedureEngine.printErr(aFloat.toString());
    }

    protected void printErr(long l) throws ProcedureInterrupt
    {
        Long aLong = new Long(l);
        mProcedureEngine.printErr(aLong.toString());
    }

    protected void printErr(boolean b) throws ProcedureInterrupt
    {
        Boolean aBoolean = new Boolean(b);
        mProcedureEngine.printErr(aBoolean.toString());
    }

    /**
     * As with printOut(Object), a null argument throws NullPointerException rather than printing.
     */
    protected void printErr(Object o) throws ProcedureInterrupt
    {
        mProcedureEngine.printErr(o.toString());
    }

    public ProcedureExecutionEngineHelper(IProcedureEngine procedureEngine)
    {
        mProcedureEngine = procedureEngine;
    }

    /**
     * Picks one of two localized messages, depending on whether the parse exception names an
     * expected token, and quotes a shortened copy of the statements in it.
     */
    private String recreateErrorMsg(ParseException pe, String statements)
    {
        String errorStr = statements;

        // Statements longer than 12 characters are cut to their first 12 plus " ... ": a
        // 20-character statement shows 12 characters and the ellipsis. Null or short statements
        // are kept whole.
        if (statements != null && statements.length() > 12)
            errorStr = statements.substring(0, 12) + " ... ";

        String expectedToken = pe.getExpectedTokenDescription();

        // When an expected token is known, the message names it; otherwise it falls back to the
        // exception's own localized message.
        if (expectedToken != null)
        {
            return LocalizedStrings.localizeMessage("IDS_CMDMGR_BACKEND_SYNTAX_ERROR_EXPECTED_IN_PROCEDURE", new String[]{errorStr, expectedToken} );
        }
        else
        {
            return LocalizedStrings.localizeMessage("IDS_CMDMGR_BACKEND_SYNTAX_ERROR_IN_PROCEDURE", new String[]{errorStr, pe.getLocalizedMessage()} );
        }
    }
}
