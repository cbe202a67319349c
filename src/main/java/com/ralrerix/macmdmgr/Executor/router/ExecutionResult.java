package com.ralrerix.macmdmgr.Executor.router;

import com.ralrerix.macmdmgr.Executor.utilities.profile.ProfileMonitor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A class which represents the info of a script execution.
 */
public class ExecutionResult implements Serializable {

    private static final long serialVersionUID = 5901236513351299493L;
    private Object mErrorHandler;
    private long mExecutionTime;
    private List<ExecutionRecord> mExecutionRecords;
    private RecordTypeEnum mRecordType;

    /**
     * Defaults to JAVA, whose toString falls back to Object.toString.
     */
    ExecutionResult() {
        this(RecordTypeEnum.JAVA);
    }

    /**
     * 
     * @param recordType XML, JSON or POJOs.
     * @see RecordTypeEnum
     */
    ExecutionResult(RecordTypeEnum recordType) {
        mRecordType = recordType;
        mExecutionRecords = new ArrayList<ExecutionRecord>();
    }

    /**
     * Get the script execution status.
     * 
     * @return The status
     */
    public Object getErrorHandler() {
        return mErrorHandler;
    }

    /**
     * Set the status of script execution.
     * 
     * @param err The status of script execution.
     */
    public void setErrorHandler(Object err){
        mErrorHandler = err;
    }

    /**
     * set the script executed time.
     * @param time [long] The script executed time.
     */
    public void setExecutionTime(long time){
        mExecutionTime = time;
    }
    
    /**
     * Get the execution info of each command in the script.
     * 
     * @return The execution info.
     * @see ExecutionRecord
     */
    public List<ExecutionRecord> getExecutionRecord() {
        return mExecutionRecords;
    }

    /**
     * @return [long] The script's parsing time.
     */
    public long getParsingTime() {
        // Read from the global profile monitor rather than from this result, so it reflects every
        // parse recorded there, not only this script.
        long startTime = ProfileMonitor.getInstance()
                .getProfile("ExecutorImplementation::parseCommand")
                .getTotalElapseTime();
        return startTime;
    }

    /**
     * @return [long] The script's executed time.
     */
    public long getExecuteTime() {
        return mExecutionTime;
    }

    /**
     * Get the XML or JSON format of this script execution info.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        switch (mRecordType) {
        case XML:
            sb.append("<executionresult>");
            sb.append(mErrorHandler);

            sb.append("<rds>");
            for (ExecutionRecord record : mExecutionRecords) {
                sb.append(record);
            }
            sb.append("</rds>");
            sb.append("</executionresult>");
            break;
        case JSON:
            // mErrorHandler is inserted unquoted and must render as a JSON value.
            sb.append("{\"err\":" + mErrorHandler + ",");

            sb.append("\"rds\":[");
            for (ExecutionRecord record : mExecutionRecords) {
                sb.append(record + ",");
            }
            String rdsContent = sb.toString();
            // The builder holds only the records part at this point, so this strips only the final
            // record comma; "err" ends in a comma but is followed by "\"rds\":[".
            if (rdsContent.endsWith(",")) {
                rdsContent = rdsContent.substring(0, rdsContent.length() - 1);
            }
            rdsContent += "],";

            // The parse time is left out; only the execution time is written as "time".
            rdsContent += "\"time\":" + getExecuteTime();

            return rdsContent + "}";
        default:
            return super.toString();
        }

        return sb.toString();
    }
}
