/*
 * Splits a statement into tokens with IServerParserTokenManager and reports each one to a
 * TokenizerCallBack as a category number plus a RangeLocation. Special tokens hang off each real
 * token as a chain, newest first, so they are collected and replayed in reverse to reach the
 * callback in source order ahead of that token. A TokenMgrError ends the scan with one last
 * category-12 range running from the last reported token to the error position.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser.qra;

import com.ralrerix.macmdmgr.Executor.CommandParser.tools.CMCharStream;
import com.ralrerix.macmdmgr.Executor.CommandParser.tools.Token;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.RangeLocation;
import com.ralrerix.macmdmgr.Executor.TokenizerCallBack;

import java.util.ArrayList;
import java.util.List;

public class IServerColorTokenizer {

    /**
     * Both fields are replaced at the start of every tokenizeString call and read by processToken,
     * so they hold only the state of the latest call.
     */
    private IServerParserTokenManager mTokenManager = null;
    private TokenizerCallBack mTokenizerCallBack = null;

    public IServerColorTokenizer() {}

    public ErrorHandler tokenizeString(String stmt, TokenizerCallBack tokenizerCallBack) throws ExecutorException {
        CMCharStream in = new CMCharStream(stmt);

        mTokenManager = new IServerParserTokenManager(in);
        mTokenizerCallBack = tokenizerCallBack;

        Token token = null;
        Token tToken = null;
        try {
            // Stops on a null token, or on one with an empty image and no special tokens; an empty
            // image that still carries special tokens gets those reported.
            while ((token = mTokenManager.getNextToken()) != null && (token.image.length() > 0 || token.specialToken != null)) {
                Token tSpecialToken = token.specialToken;
                if (tSpecialToken != null) {
                    List tokenLst = new ArrayList();
                    while (tSpecialToken != null) {
                        tokenLst.add(tSpecialToken);
                        tSpecialToken = tSpecialToken.specialToken;
                    }
                    for (int i = tokenLst.size() - 1; i >= 0; --i) {
                        Token ttoken = (Token)tokenLst.get(i);
                        // A kind-1126 token that does not end in a line break is relabelled 1393,
                        // so it maps to type 12 instead of type 8.
                        if (ttoken.kind == 1126 && !ttoken.image.endsWith("\n") && !ttoken.image.endsWith("\r")) {
                            ttoken.kind = 1393;
                        }
                        processToken(ttoken);
                    }
                }
                if (token.image.length() > 0) {
                    processToken(token);
                    // Only non-empty tokens are remembered; the latest one gives the error range
                    // its start.
                    tToken = token;
                }
            }
        } catch (TokenMgrError err) {
            int line = -1;
            int col = -1;
            if (tToken != null) {
                line = tToken.beginLine;
                col = tToken.endColumn;
            } else {
                line = 1;
                col = 0;
            }
            tokenizerCallBack.processToken(12, new RangeLocation(line, col, err.getErrorLine(), err.getErrorColumn()));
        }

        // Lexical errors go through the callback, not the return value, which is always SUCCESS.
        return ErrorHandler.SUCCESS;
    }

    private void processToken(Token token) {
        int type = getTokenizerCallBackType(token);
        // The start column is lowered by one while the end column passes unchanged, so a token on
        // columns 5 to 8 yields 4 to 8.
        mTokenizerCallBack.processToken(type, new RangeLocation(token.beginLine, token.beginColumn - 1, token.endLine, token.endColumn));
    }

    /**
     * Unlisted kinds map to 1, and kinds 1394, 1395 and -1 map to -1.
     */
    private int getTokenizerCallBackType(Token token) {
        int type = -1;

        switch (token.kind) {
            case 1066:
                type = 13;
                break;
            case 1064:
            case 1067:
                type = 3;
                break;
            case 1394:
            case 1395:
            case -1:
                type = -1;
                break;
            case 1393:
                type = 12;
                break;
            case 1392:
                type = 11;
                break;
            case 1391:
                type = 14;
                break;
            case 1071:
            case 1072:
            case 1073:
                type = 6;
                break;
            case 1075:
            case 1074:
                type = 4;
                break;
            case 1068:
                type = 2;
                break;
            case 1128:
            case 1127:
            case 1129:
                type = 7;
                break;
            case 1126:
            case 1125:
                type = 8;
                break;
            case 1063:
                type = 5;
                break;
            default:
                type = 1;
                break;
        }

        return type;
    }
}
