package com.ralrerix.macmdmgr.Executor.router;

import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSet;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.PublicCommandDefinition;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * JSON execution result builder
 * 
 * 
 */
public class JsonExecutionResultBuilder implements IExecutionResultBuilder {

    /**
     * The result set builder that every command's rows are written into;
     * processStartCommandExecution clears it before each command.
     */
    private ResultSetBuilder mResultSetBuilder;
    private ExecutionResult mExecutionResult;
    private ExecutionRecord mExecutionRecord;
    /**
     * True from the start of a procedure command (object type 117) until its matching action
     * result, so nested commands collect into mProcedureResults.
     */
    private boolean mIsProcedure = false;
    private List<String> mProcedureResults;
    private final String mLanguage;

    /**
     * Set at the first command start, so the script execution time covers the whole script;
     * stays 0 while no command has started.
     */
    private long mStartTime = 0;

    /**
     * constructor
     */
    public JsonExecutionResultBuilder() {
        this(null);
    }

    /**
     * constructor
     * 
     * @param locale
     */
    public JsonExecutionResultBuilder(Locale locale) {
        mResultSetBuilder = new JsonResultSetBuilder(locale);
        mExecutionResult = new ExecutionResult(RecordTypeEnum.JSON);
        mExecutionRecord = new ExecutionRecord(RecordTypeEnum.JSON);
        // A null locale leaves the language null, which is passed on to the localized message
        // lookups.
        mLanguage = locale == null ? null : locale.getLanguage();
    }

    /**
     * constructor
     * 
     * @param builder
     * @param locale
     */
    public JsonExecutionResultBuilder(ResultSetBuilder builder, Locale locale) {
        mResultSetBuilder = builder;
        mExecutionResult = new ExecutionResult(RecordTypeEnum.JSON);
        mExecutionRecord = new ExecutionRecord(RecordTypeEnum.JSON);
        mLanguage = locale == null ? null : locale.getLanguage();
    }

    /**
     * Called when a message is generated.
     * 
     * @param message
     *            message
     */
    public void processMessage(Message message) {
        String m = jsonMessage(message);
        mExecutionRecord.getMessages().add(m);
    }

    /**
     * Called when a result set is generated.
     * 
     * @param commandDefinition
     *            command definition
     * @param resultSet
     *            result set
     */
    public void processResultSet(PublicCommandDefinition commandDefinition, ResultSet resultSet) {
        // Inside a procedure each nested result set is appended in order; otherwise the current
        // record's result is overwritten, so only the last result set of a command is kept.
        if (mIsProcedure)
            mProcedureResults.add(mResultSetBuilder.toString());
        else
            mExecutionRecord.setResult(mResultSetBuilder.toString());
    }

    /**
     * Called when the standard output of a command running in an external
     * process is updated.
     * 
     * @param stdoutStr
     *            string written to standard output
     */
    public void processStandardOutput(String stdoutStr) {
    }

    /**
     * Called when the standard error of a command running in an external
     * process is updated.
     * 
     * @param stderrStr
     *            string written to standard error
     */
    public void processStandardError(String stderrStr) {
    }

    /**
     * Called at the start of the execution of a command definition.
     * 
     * @param commandDefinition
     *            command definition
     */
    public void processStartCommandExecution(PublicCommandDefinition commandDefinition) {
        // Nested commands of a running procedure reuse the procedure's record instead of adding
        // records of their own.
        if (!mIsProcedure) {
            mExecutionRecord = new ExecutionRecord(RecordTypeEnum.JSON);
            mExecutionResult.getExecutionRecord().add(mExecutionRecord);

            mExecutionRecord.setCommandText(commandDefinition.getCommandText());
            // Object type 117 marks a procedure; once set, the flag holds until
            // processActionResult sees type 117 again.
            if (commandDefinition.getObjectType() == 117) {
                // Execute Procedure
                mIsProcedure = true;
                mProcedureResults = new ArrayList<String>();
            }
        }
        // Cleared for every command, nested ones included, so each result set holds only that
        // command's rows.
        mResultSetBuilder.clear();
        if (mStartTime == 0)
            mStartTime = System.currentTimeMillis();
    }

    /**
     * Called when a command executed locally in the Executor engine finishes its
     * execution.
     * 
     * @param errorHandler
     *            error handler
     * @param commandDefinition
     *            command definition
     */
    public void processActionResult(ErrorHandler errorHandler, PublicCommandDefinition commandDefinition) {
        if (mIsProcedure) { // execute procedure
            // Only the action result of the procedure itself closes it; nested commands' statuses
            // are dropped and the record keeps the procedure's status.
            if (commandDefinition.getObjectType() == 117) {
                // List.toString joins the collected JSON arrays as "[a, b]", giving an array of
                // arrays.
                mExecutionRecord.setResult(mProcedureResults.toString());

                // execution status
                String status = jsonErrorHandler(errorHandler);
                mExecutionRecord.setStatus(status);

                mIsProcedure = false;
            }
        } else {
            // execution status
            String status = jsonErrorHandler(errorHandler);
            mExecutionRecord.setStatus(status);
        }
    }

    /**
     * Called when the execution of a batch script finishes.
     * 
     * @param errorHandler
     *            error handler
     */
    public void processScriptExecutionEnd(ErrorHandler errorHandler) {
        // The script-level status goes on the overall result, separate from the per-command
        // statuses.
        String errorHandlerStr = jsonErrorHandler(errorHandler);
        mExecutionResult.setErrorHandler(errorHandlerStr);
        mExecutionResult.setExecutionTime(this.mStartTime == 0 ? 0 : System.currentTimeMillis() - this.mStartTime);
    }

    @Override
    public ExecutionResult getExecutionResult() {
        return this.mExecutionResult;
    }

    @Override
    public ResultSetBuilder getResultSetBuilder() {
        return this.mResultSetBuilder;
    }

    /**
     * convert message to JSON format
     * 
     * @param message
     * @return
     */
    private String jsonMessage(Message message) {
        // Builds {"t":<type>,"m":<text>}; a message type other than 1 to 4 adds no type, giving
        // {"t":"m":...}.
        String s = "{\"t\":";

        switch (message.getMessageType()) {
        case 1:
            s += "\"error\",";
            break;
        case 2:
            s += "\"warning\",";
            break;
        case 3:
            s += "\"success\",";
            break;
        case 4:
            s += "\"info\",";
            break;
        }

        // An empty or null localized text passes through escapeQuote unchanged; null is appended
        // as the word null.
        s += "\"m\":\"" + JsonXmlUtilities.escapeQuote(message.getLocalizedMessage(mLanguage)) + "\"}";

        return s;
    }

    /**
     * convert error hander to JSON format
     * 
     * @param eh
     * @return
     */
    private String jsonErrorHandler(ErrorHandler eh) {
        String msg = eh.getLocalizedMessage(mLanguage);
        // The code is written as a bare JSON number; a null message becomes an empty string, so
        // "m" is always a string.
        return "{\"d\":" + eh.getErrorCode() + ", " + "\"m\": \"" + (msg == null ? "" : JsonXmlUtilities.escapeQuote(msg)) + "\"}";
    }
}
