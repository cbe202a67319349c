/*
 * Suggests completions for a typed command by matching it against grammar outlines. The single
 * instance loads outline text once, from the bundled resource, from a JSON file for web clients or
 * from a directory tree. It cuts that text into semicolon-terminated definitions and parses each
 * one into an Outline tree. getSuggestion then keeps only the last statement of the input, strips
 * its comments and lets every Outline parse it on a separate tokenizer, pooling what they suggest.
 * Any load failure leaves the outline list null, and every later request then yields an empty set.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete;

import com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete.parser.OutlinesParser;
import com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete.parser.ParseException;
import com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete.parser.TokenMgrError;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorAppContext;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.common.ExecutorClientTypeEnum;
import com.ralrerix.macmdmgr.Executor.utilities.DebugLogger;
import com.ralrerix.web.app.tasks.architect.json.JSONArray;
import com.ralrerix.web.app.tasks.architect.json.JSONException;
import com.ralrerix.web.app.tasks.architect.json.JSONObject;
import com.ralrerix.web.app.tasks.architect.json.JSONTokener;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class AutoCompleteEngine {
    /**
     * Parsed outlines in load order, or null when loading failed.
     */
    private List<Outline> mOutlines;
    private static AutoCompleteEngine mInstance;

    /**
     * Created on the first call; later calls return the same instance, so outlines are loaded only
     * once.
     */
    public static AutoCompleteEngine getInstance() {
        if (mInstance == null) {
            mInstance = new AutoCompleteEngine();
        }
        return mInstance;
    }

    /**
     * Without an OutlinesPath setting the shipped outlines.txt (next to this class) is read. If
     * loading fails, mOutlines stays null and getSuggestion returns an empty set.
     */
    private AutoCompleteEngine() {
        try {
            List<String> outlines = null;
            String outlinePath = ExecutorAppContext.getOutlinePath();
            if (outlinePath == null) {
                // No OutlinesPath setting: the outlines shipped with the code
                outlines = new ArrayList<String>();
                processOutline(new BufferedReader(new InputStreamReader(
                    AutoCompleteEngine.class.getResourceAsStream("outlines.txt"), "UTF-8")), outlines);
            } else if (ExecutorAppContext.getClientType() == ExecutorClientTypeEnum.WEB) {
                outlines = extractOutlinesFromJs(outlinePath);
            } else {
                outlines = extractOutlines(outlinePath);
            }
            mOutlines = parseOutlines(outlines);
        } catch (ExecutorException e) {
            mOutlines = null;
        } catch (IOException e) {
            mOutlines = null;
        }
    }

    /**
     * Reads the file into one array sized by available(), decodes it with the platform default
     * charset, drops the first 13 characters and walks the JSON tree. A missing file or read
     * failure is wrapped as error 10, and bad JSON as error 1.
     */
    private List<String> extractOutlinesFromJs(String filePath) throws ExecutorException {
        List<String> outlines = new ArrayList<String>();
        try {
            FileInputStream fileInputStream = new FileInputStream(filePath);
            byte[] data = new byte[fileInputStream.available()];
            fileInputStream.read(data);
            // Remove the prefix string added for JavaScript compliance
            String jsonStr = new String(data).substring(13);
            JSONTokener jsonTokener = new JSONTokener(new StringReader(jsonStr));
            JSONObject object = new JSONObject(jsonTokener);
            extractJsObject(outlines, object);
        } catch (FileNotFoundException e) {
            throw new ExecutorException(new ErrorHandler(
                10,
                ErrorHandler.ERROR_CODE_CMDMGR_GENERIC,
                e.getMessage()
            ));
        } catch (JSONException e) {
            throw new ExecutorException(new ErrorHandler(
                1,
                ErrorHandler.ERROR_CODE_CMDMGR_GENERIC,
                e.getMessage()
            ));
        } catch (IOException e) {
            throw new ExecutorException(new ErrorHandler(
                10,
                ErrorHandler.ERROR_CODE_CMDMGR_GENERIC,
                e.getMessage()
            ));
        }
        return outlines;
    }

    /**
     * An "outline" key (in any case) holds outline text for processOutline, and a "children" key
     * holds an array of objects handled the same way; other keys are ignored. Outlines are
     * appended in key iteration order.
     */
    private void extractJsObject(List<String> outlines, JSONObject object) throws JSONException, IOException {
        Iterator<String> itr = object.keys();
        while (itr.hasNext()) {
            String key = itr.next().toString();
            if (key.equalsIgnoreCase("outline")) {
                String outlineRaw = object.getString(key);
                processOutline(new BufferedReader(new StringReader(outlineRaw)), outlines);
            } else if (key.equalsIgnoreCase("children")) {
                JSONArray value = object.getJSONArray(key);
                extractJsArray(outlines, value);
            }
        }
    }

    /**
     * Visits the entries in index order, treating each as a nested object.
     */
    private void extractJsArray(List<String> outlines, JSONArray object) throws JSONException, IOException {
        int length = object.length();
        for (int i = 0; i < length; ++i) {
            extractJsObject(outlines, object.getJSONObject(i));
        }
    }

    /**
     * Reads files one directory level below dirPath. A "procedure_outlines" directory is also a
     * directory, so its files are read twice. listFiles returns null for a path that is not a
     * directory, and then no outlines are read.
     */
    private List<String> extractOutlines(String dirPath) throws ExecutorException {
        File fileObj = new File(dirPath);
        File[] files = fileObj.listFiles();
        List<String> outlines = new ArrayList<String>();
        if (files == null) {
            return outlines;
        }
        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            if (file.getName().equalsIgnoreCase("procedure_outlines")) {
                File[] outlineFiles = file.listFiles();
                for (int j = 0; j < outlineFiles.length; j++) {
                    if (!outlineFiles[j].isDirectory()) {
                        outlines.addAll(getOutlineText(outlineFiles[j]));
                    }
                }
            }
            if (file.isDirectory()) {
                File[] outlineFiles = file.listFiles();
                for (int j = 0; j < outlineFiles.length; j++) {
                    outlines.addAll(getOutlineText(outlineFiles[j]));
                }
            }
        }
        return outlines;
    }

    /**
     * Anything that is not a regular file yields an empty list. A read error becomes error 10
     * carrying the I/O message, and text is decoded with the platform default charset.
     */
    private List<String> getOutlineText(File file) throws ExecutorException {
        List<String> outlines = new ArrayList<String>();
        try {
            if (file.isFile()) {
                FileInputStream fis = new FileInputStream(file);
                DataInputStream in = new DataInputStream(fis);
                processOutline(new BufferedReader(new InputStreamReader(in)), outlines);
            }
        } catch (IOException e) {
            throw new ExecutorException(new ErrorHandler(10, "IDS_CMMDGR_MAEXEC_UNABLE_TO_READ_OUTLINES_FILES", new String[] { e.getMessage() }));
        }
        return outlines;
    }

    /**
     * Each line is trimmed and appended with no separator, and the buffer is emitted when a line
     * ends with ';'. For example, the lines "LIST (" and "a | b);" become "LIST (a | b);". Text
     * with no closing ';' at the end of input is never emitted.
     */
    private void processOutline(BufferedReader br, List<String> outlines) throws IOException {
        boolean isComments = false;
        String strLine;
        StringBuffer outlineBuffer = new StringBuffer();
        while ((strLine = br.readLine()) != null) {
            strLine = strLine.trim();
            if (strLine.startsWith("!-") || strLine.startsWith("!~")) {
                // !- or !~ marks the end of outline definitions.
                break;
            }
            if (strLine.isEmpty()) {
                continue;
            } else if (strLine.startsWith("/*") && strLine.endsWith("*/")) {
                // Single line comment, ignore
                continue;
            } else if (strLine.startsWith("/*")) {
                isComments = true;
                continue;
            } else if (isComments && strLine.endsWith("*/")) {
                isComments = false;
                continue;
            } else if (isComments) {
                continue;
            }
            strLine = strLine.replace('\n', ' ');
            outlineBuffer.append(strLine);
            if (strLine.endsWith(";")) {
                outlines.add(outlineBuffer.toString());
                outlineBuffer = new StringBuffer();
            }
        }
        br.close();
    }

    /**
     * One OutlinesParser is reused and reinitialised for each string. A definition that fails to
     * parse is only logged, and its partly filled Outline still goes through createSets and stays
     * in the list. Strings starting with "Location:" are printed to standard output and skipped.
     */
    private List<Outline> parseOutlines(List<String> outlines) {
        List<Outline> outlineObjs = new ArrayList<Outline>();
        Iterator<String> itr = outlines.iterator();
        OutlinesParser parser = new OutlinesParser(new StringReader(""));
        while (itr.hasNext()) {
            Outline temp = new Outline();
            String str = itr.next();
            if (str.startsWith("Location:")) {
                System.out.println(str);
                continue;
            }
            parser.ReInit(new StringReader(str));
            try {
                parser.outline(temp);
            } catch (ParseException e) {
                DebugLogger.getLogger().debug("Outline with incorrect syntax: " + str, e);
            } catch (TokenMgrError e) {
                DebugLogger.getLogger().debug("Outline with incorrect syntax: " + str, e);
            }
            // Folds runs of adjacent optional groups into SetGroups, which lets them match in any
            // order.
            temp.createSets();
            outlineObjs.add(temp);
        }

        return outlineObjs;
    }

    /**
     * A TreeSet gathers the results, so equal suggestions from different outlines collapse under
     * Suggestion's ordering. Each outline gets a fresh tokenizer over the same text, so one
     * outline's progress cannot affect another's.
     */
    public Set<Suggestion> getSuggestion(String text) {
        String currentCmd = getLastCommand(text);
        Set<Suggestion> matches = new TreeSet<Suggestion>();

        if (mOutlines == null) {
            return matches;
        }

        currentCmd = ParserHelper.removeComments(currentCmd);
        for (int i = 0; i < mOutlines.size(); i++) {
            SuggestionSet suggestions = mOutlines.get(i).getSuggestions(new StringTokenizer(currentCmd));
            if (!suggestions.isEmpty()) {
                matches.addAll(suggestions.getSuggestions());
            }
        }
        return matches;
    }

    /**
     * Returns the text after the last semicolon that is not quoted, or the whole text if there is
     * none. For A; B "x;y" the last ';' has one quote after it and is skipped; the ';' after A has
     * two quotes after it, so the result is B "x;y".
     */
    private String getLastCommand(String text) {
        int commandIndex = text.lastIndexOf(';');
        if (commandIndex == -1) {
            return text;
        }

        while (isSimiColonInQuotes(text, commandIndex)) {
        	commandIndex = text.lastIndexOf(';', commandIndex - 1);
            if (commandIndex == -1) {
                return text;
            }
        }

        // + 1 makes sure that we do not take the ';'
        return text.substring(commandIndex + 1);
    }

    /**
     * Scans backwards from the end, flipping the flag at every double quote not preceded by ^, and
     * returns the flag on reaching the semicolon. An odd count of such quotes after the semicolon
     * means it is quoted.
     */
    private boolean isSimiColonInQuotes(String text, int simiColonIndex) {
        // check whether the ; is within quotes.
        boolean isInQuotes = false;
        for (int index = text.length() - 1; index > 0; --index) {
            if (text.charAt(index) == '"' && text.charAt(index - 1) != '^') {
                isInQuotes = !isInQuotes;
            }
            if (index == simiColonIndex) {
                return isInQuotes;
            }
        }
        return isInQuotes;
    }
}
