/*
 * Shared base for executors that exposes grammar suggestions and tokenization as bracketed text
 * strings. Subclasses must assign mExecutor before tokenizeString or release is called. Tokenizing
 * runs through an inner callback that appends each token to the per-instance mTokenResult buffer,
 * which tokenizeString then wraps in brackets and empties.
 */
package com.ralrerix.macmdmgr.Executor.router;

import com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete.Suggestion;
import com.ralrerix.macmdmgr.Executor.Executor;
import com.ralrerix.macmdmgr.Executor.ExecutorInterface;
import com.ralrerix.macmdmgr.Executor.RangeLocation;
import com.ralrerix.macmdmgr.Executor.TokenizerCallBack;

import java.util.Set;

public abstract class AbstractExecutor implements ISimpleExecutor {

    protected ExecutorInterface mExecutor;

    /**
     * Filled only by MyTokenizerCallBack during a tokenize call and emptied at the end of every
     * tokenizeString call, so no tokens carry over from one call to the next.
     */
    private StringBuilder mTokenResult = new StringBuilder();

    private MyTokenizerCallBack mTokenizer = new MyTokenizerCallBack();

    public void init(String intelligenceServerHost,
            String intelligenceServerPort) throws Exception {
    }

    public void release() {
        mExecutor.release();
    }

    /*
     * @param String command
     *
     * @return the suggestions as a list string.
     * Sample Output: "['cd','call','cls','cmdwiz','config',
     * 'connect','dcounts','dropcache','explain','getkey',
     * 'unitdictionary']"
     */
    public String getSuggestions(String command) {
        Set<Suggestion> sset = Executor.getISGrammarSuggestions(command);
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        for (Suggestion s : sset) {
            sb.append("'").append(s).append("',");
        }
        // Drops the comma after the last suggestion. With no suggestions the last character is
        // '[', so the result is "[]".
        if (sb.charAt(sb.length() - 1) == ',') {
            sb.deleteCharAt(sb.length() - 1);
        }

        sb.append("]");
        return sb.toString();
    }

    /*
     * Sample Output: "[{t:1,bl:1,el:1,bc:1,ec:7},{t:1,bl:2,el:2,bc:1,ec:4},"
     * "{t:6,bl:2,el:2,bc:6,ec:7},{t:1,bl:3,el:3,bc:1,ec:3},]"
     *
     * @see com.ralrerix.macmdmgr.Executor.router.ISimpleExecutor#
     * tokenizeString(java.lang.String)
     */
    public String tokenizeString(String text) {
        // Tokens are output only when tokenizing succeeds; on a failure the result is "[]".
        String result = "[]"; 
        if (mExecutor.tokenize(text, mTokenizer).getExitCode() == 0){
        	 // The trailing comma left by the callback is kept, giving output such as "[{...},]".
        	 result = "[" + mTokenResult.toString() + "]";
        }
        // Cleared on both success and failure, so a failed run leaves no partial tokens for the
        // next call.
        mTokenResult.delete(0, mTokenResult.length());
        return result;
    }

    private class MyTokenizerCallBack implements TokenizerCallBack {
        public void processToken(int token, RangeLocation location) {
            mTokenResult.append("{").append("t:").append(token).append(",bl:")
                    .append(location.getBeginLine()).append(",el:")
                    .append(location.getEndLine()).append(",bc:")
                    .append(location.getBeginColumn()).append(",ec:")
                    .append(location.getEndColumn()).append("},");
        }
    }
}
