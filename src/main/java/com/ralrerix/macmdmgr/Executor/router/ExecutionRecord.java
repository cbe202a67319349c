package com.ralrerix.macmdmgr.Executor.router;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A class which represents 
 * info of a command execution.
 */
public class ExecutionRecord implements Serializable {

	private static final long serialVersionUID = -7670936254180199559L;

	private String mCommandText;

    private Object mResult;

    private List<Object> mMessages;

    private Object mStatus;

    private RecordTypeEnum mRecordType;

    /**
     * Defaults to JAVA, whose toString falls back to Object.toString.
     */
    ExecutionRecord(){
        this(RecordTypeEnum.JAVA);
    }

    /**
     * 
     * @param recordType The record type.
     */
    ExecutionRecord(RecordTypeEnum recordType){
        mRecordType = recordType;
        mMessages = new ArrayList<Object>();
    }

    /**
     * Get the command text to be executed.
     * 
     * @return the command text.
     */
    public String getCommandText() {
        return mCommandText;
    }

    /**
     * Set the command text to be executed.
     * 
     * @param commandText The command text to set.
     */
    public void setCommandText(String commandText) {
        mCommandText = commandText;
    }

    /**
     * Get the list of messages.
     * 
     * @return the list of messages.
     */
    public List<Object> getMessages() {
        // Returns the live list, so callers add messages straight into it.
        return mMessages;
    }

    /**
     * Get the result of this command execution.
     * 
     * @return the result.
     */
    public Object getResult() {
        return mResult;
    }

    /**
     * Set the result of this command execution.
     * 
     * @param resultSet The result to set.
     */
    public void setResult(Object resultSet) {
        mResult = resultSet;
    }

    /**
     * Get the status of this command execution.
     * 
     * @return The status.
     */
    public Object getStatus() {
        return mStatus;
    }

    /**
     * Set the status of this command execution.
     * 
     * @param status The status to set.
     */
    public void setStatus(Object status) {
        mStatus = status;
    }

    /**
     * Get the XML or JSON format of this command execution info.
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder(512);
        switch (mRecordType) {
        case XML:
            sb.append("<rd>");
            // Only the command text is escaped; status, messages and result are appended as they
            // are and must already be valid markup or JSON.
            sb.append("<cmd>" + JsonXmlUtilities.escapeMarkup(mCommandText) + "</cmd>");
            sb.append(mStatus);
            sb.append("<msgs>" + messageToString() + "</msgs>");
            sb.append(mResult);
            sb.append("</rd>");
            break;
        case JSON:
            sb.append("{\"cmd\":\"" + JsonXmlUtilities.escapeQuote(mCommandText) + "\",");
            // Inserted unquoted, so mStatus must render as a JSON value.
            sb.append("\"err\":" + mStatus + ",");
            sb.append("\"msgs\":" + messageToString() + ",");
            sb.append("\"CommandManagerResults\":" + mResult + "}");
            break;
        default:
            return super.toString();
        }
        return sb.toString();
    }

    /**
     * Get the messages.
     */
    private String messageToString() {
        StringBuilder msgBuilder = new StringBuilder();
        switch (mRecordType) {
        case XML:
            for (Object o : mMessages) {
                msgBuilder.append(o);
            }
            break;
        case JSON:
            msgBuilder.append("[");

            for(Object o: mMessages){
                msgBuilder.append(o + ",");
            }
            String msgs = msgBuilder.toString();
            // Drops the trailing comma: ["a","b",] becomes ["a","b"]; no messages gives [].
            if (msgs.endsWith(",")) {
                msgs = msgs.substring(0, msgs.length() - 1);
            }
            return msgs + "]";
        default:
            return "";
        }
        return msgBuilder.toString();
    }
}
