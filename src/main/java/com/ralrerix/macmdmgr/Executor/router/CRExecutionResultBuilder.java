/*
 * Wraps one concrete execution result builder, chosen from a ResultTypeEnum, and forwards every
 * output event to it. setResultType can replace the wrapped builder later. getResultSetBuilder
 * always returns the same CRResultSetBuilder, which is repointed at the new builder's result set
 * builder on every switch. Callers can therefore keep that one reference across format changes.
 */
package com.ralrerix.macmdmgr.Executor.router;

import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.Implementation.ResultSetImpl;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSet;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.PublicCommandDefinition;

import java.util.Locale;

public class CRExecutionResultBuilder implements IExecutionResultBuilder {

    private final Locale mLocale;
    private IExecutionResultBuilder mActualBuilder;
    /**
     * Starts with an XML builder only as an initial target; setResultType, called from the
     * constructor, repoints it before any use.
     */
    private CRResultSetBuilder mResultSetBuilder = new CRResultSetBuilder(
            new XMLResultSetBuilder());

    public CRExecutionResultBuilder(ResultTypeEnum resultType) {
        this(resultType, null);
    }
    
    /**
     * The locale is stored before setResultType runs because the JSON and XML cases read mLocale;
     * the one-argument constructor passes null.
     */
    public CRExecutionResultBuilder(ResultTypeEnum resultType, Locale locale){
        mLocale = locale;
        setResultType(resultType);
    }
    
    /**
     * Example: JAVA_JSON installs a PojoExecutionResultBuilder over a new JsonResultSetBuilder,
     * and the last line points the shared wrapper at whatever result set builder the new builder
     * reports.
     */
    public void setResultType(ResultTypeEnum resultType) {
        switch (resultType) {
        case JAVA_JAVA:
            mActualBuilder = new PojoExecutionResultBuilder(new ResultSetImpl());
            break;
        case JAVA_JSON:
            mActualBuilder = new PojoExecutionResultBuilder(new JsonResultSetBuilder());
            break;
        case JAVA_XML:
            mActualBuilder = new PojoExecutionResultBuilder(new XMLResultSetBuilder());
            break;
        case JSON_JSON:
            mActualBuilder = new JsonExecutionResultBuilder(mLocale);
            break;
        case JSON_JSON1:
            mActualBuilder = new JsonExecutionResultBuilder(new LocalizedJsonResultSetBuilder(mLocale), mLocale);
            break;
        case XML_XML:
            mActualBuilder = new XMLExecutionResultBuilder(mLocale);
            break;
        }
        mResultSetBuilder.setResultSetBuilder(mActualBuilder.getResultSetBuilder());
    }

    public void processMessage(Message message) {
        mActualBuilder.processMessage(message);
    }

    public void processResultSet(PublicCommandDefinition cmd, ResultSet resultSet) {
        mActualBuilder.processResultSet(cmd, resultSet);
    }

    public void processStandardOutput(String s) {
        mActualBuilder.processStandardOutput(s);
    }

    public void processStandardError(String s) {
        mActualBuilder.processStandardError(s);
    }

    public void processStartCommandExecution(PublicCommandDefinition cmd) {
        mActualBuilder.processStartCommandExecution(cmd);
    }

    public void processActionResult(ErrorHandler err, PublicCommandDefinition cmd) {
        mActualBuilder.processActionResult(err, cmd);
    }

    public void processScriptExecutionEnd(ErrorHandler err) {
        mActualBuilder.processScriptExecutionEnd(err);
    }

    /**
     * Returns the result of the builder installed at call time; a builder replaced by
     * setResultType is no longer consulted.
     */
    public ExecutionResult getExecutionResult() {
        return mActualBuilder.getExecutionResult();
    }

    public ResultSetBuilder getResultSetBuilder() {
        return mResultSetBuilder;
    }
}
