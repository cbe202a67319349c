/*
 * Scans one NCS statement with NCSParserTokenManager over a CMCharStream and reports every token
 * and special token to a TokenizerCallBack as a callback type plus a range. tokenizeString drives
 * the scan, processToken turns a token into a range, and getTokenizerCallBackType maps token kinds
 * to callback types. tokenizeString stores the callback in mTokenizerCallBack before processToken
 * reads it, so processToken only works inside a tokenizeString call.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser.ncs;

import com.ralrerix.macmdmgr.Executor.CommandParser.tools.CMCharStream;
import com.ralrerix.macmdmgr.Executor.CommandParser.tools.Token;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.RangeLocation;
import com.ralrerix.macmdmgr.Executor.TokenizerCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns an NCS statement into colour ranges, the same way IServerColorTokenizer does for the
 * IServer grammar, with the NCS token kinds.
 */
public class NCSColorTokenizer {

    private TokenizerCallBack mTokenizerCallBack = null;

    public NCSColorTokenizer() {}

    /**
     * Tokens are reported in source order, special tokens before the token that carries them. A
     * tokenizer error is reported once as type 12 and stops the scan; the method still returns
     * SUCCESS.
     */
    public ErrorHandler tokenizeString(String stmt, TokenizerCallBack tokenizerCallBack) throws ExecutorException {
        NCSParserTokenManager tokenManager = new NCSParserTokenManager(new CMCharStream(stmt));
        mTokenizerCallBack = tokenizerCallBack;

        Token token = null;
        Token tToken = null;
        try {
            // The end-of-input token has an empty image, but it still gets one pass when special
            // tokens precede it, so comments at the end of the statement are reported.
            while ((token = tokenManager.getNextToken()) != null && (token.image.length() > 0 || token.specialToken != null)) {
                List<Token> specials = new ArrayList<Token>();
                for (Token s = token.specialToken; s != null; s = s.specialToken) {
                    specials.add(s);
                }
                // Special tokens are chained backwards, so they are walked from the end of the
                // list. Comments A then B before token T give the chain B, A, which is reported as
                // A, B.
                for (int i = specials.size() - 1; i >= 0; --i) {
                    Token s = specials.get(i);
                    // A single-line comment without its line break ends the input: type 12.
                    if (s.kind == 238 && !s.image.endsWith("\n") && !s.image.endsWith("\r")) {
                        // The rewrite changes only the reported type, because kind 238 maps to 8
                        // and kind 240 maps to 12.
                        s.kind = 240;
                    }
                    processToken(s);
                }
                if (token.image.length() > 0) {
                    processToken(token);
                    // Only a reported token is remembered, so an error range starts after the last
                    // real token.
                    tToken = token;
                }
            }
        } catch (TokenMgrError err) {
            int line = tToken != null ? tToken.beginLine : 1;
            int col = tToken != null ? tToken.endColumn : 0;
            tokenizerCallBack.processToken(12, new RangeLocation(line, col, err.getErrorLine(), err.getErrorColumn()));
        }

        return ErrorHandler.SUCCESS;
    }

    private void processToken(Token token) {
        // The 1-based inclusive begin column becomes 0-based while the end column is kept, which
        // gives an exclusive end. For example, columns 3 to 5 become 2 to 5, which covers three
        // characters.
        mTokenizerCallBack.processToken(getTokenizerCallBackType(token.kind),
                new RangeLocation(token.beginLine, token.beginColumn - 1, token.endLine, token.endColumn));
    }

    private static int getTokenizerCallBackType(int kind) {
        switch (kind) {
            case 180:
                return 13;
            case 181:
            case 185:
                return 3;
            case 241:
            case 242:
            case -1:
                return -1;
            case 240:
                return 12;
            case 239:
                return 11;
            case 189:
            case 190:
            case 191:
                return 6;
            case 186:
            case 187:
                return 4;
            case 188:
                return 2;
            case 225:
            case 226:
            case 227:
                return 7;
            case 237:
            case 238:
                return 8;
            case 177:
                return 5;
            default:
                return 1;
        }
    }
}
