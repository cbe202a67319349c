package com.ralrerix.macmdmgr.Executor.router;

import com.ralrerix.macmdmgr.Executor.DisabledLogger;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.Executor;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Procedures.Exceptions.ProcedureException;
import com.ralrerix.macmdmgr.Executor.Procedures.MasterProcedureRepository;
import com.ralrerix.macmdmgr.Executor.common.ConnectionTypeEnum;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;
import com.ralrerix.web.objects.WebIServerSession;

import java.util.Locale;

/**
 * Local executor which provides the methods to execute the given commands in
 * either XML or JSON format The methods returns the XML or JSON formatted
 * result directly
 * 
 */
public class LocalExecutor extends AbstractExecutor implements ISimpleExecutor {

    /**
     * execution result builder
     */
    private CRExecutionResultBuilder mExecutionResultBuilder;

    /**
     * connect to current I-Server user's session
     * 
     * @param currentSession
     *            current I-Server user's session
     * @param locale
     *            locale
     * @throws ExecutorException
     * 
     */
    public LocalExecutor(WebIServerSession currentSession, Locale locale) throws ExecutorException {

        this(currentSession, locale, ResultTypeEnum.JAVA_JSON);
    }

    /**
     * connect to current I-Server user's session
     * 
     * @param currentSession
     *            current I-Server user's session
     * @param locale
     *            locale
     * @param resultType
     *            result type
     * @throws ExecutorException
     */
    public LocalExecutor(WebIServerSession currentSession, Locale locale, ResultTypeEnum resultType)
            throws ExecutorException {

        // Default strings are loaded for en/US first, then the locale's language file is added; a
        // null locale throws NullPointerException here.
        LocalizedStrings.Initialize("com.ralrerix.tools.mautils.strings.Res",
                "com.ralrerix.tools.mautils.strings.Res_mn", "en", "US");
        LocalizedStrings.addLanguagesFile("com.ralrerix.tools.mautils.strings.Res", locale.getLanguage(),
                locale.getCountry());

        DisabledLogger logger = new DisabledLogger();

        // initialize the procedure repository; failures are ignored
        try {
            MasterProcedureRepository.init();
        } catch (ProcedureException pe) {
        }

        // This result builder receives all execution callbacks, and its result set builder is
        // handed to the executor, so both see the same rows.
        mExecutionResultBuilder = new CRExecutionResultBuilder(resultType, locale);

        // Always non-null here, since the locale was already dereferenced above.
        String lang = locale == null ? null : locale.getLanguage();
        mExecutor = Executor.getNewInstance(mExecutionResultBuilder, logger, false, currentSession, false, mExecutionResultBuilder.getResultSetBuilder(),
                lang);
    }

    /**
     * Connect to the Intelligence Server with the given credentials.
     * 
     * @param host
     *            host
     * @param port
     *            port
     * @param authMode
     *            authentication mode
     * @param user
     *            username
     * @param password
     *            password
     * 
     * @param debug
     *            print private info
     * 
     * @throws ExecutorException
     */
    public LocalExecutor(String host, int port, int authMode, String user, String password, boolean debug) throws ExecutorException {
        this(host, port, authMode, user, password, ResultTypeEnum.JAVA_JSON, debug);
    }

    /**
     * Connect to the Intelligence Server with the given credentials.
     * 
     * @param host
     *            host
     * @param port
     *            port
     * @param authMode
     *            authentication mode
     * @param user
     *            username
     * @param password
     *            password
     * @throws ExecutorException
     */
    @Deprecated
    public LocalExecutor(String host, int port, int authMode, String user, String password) throws ExecutorException {
        this(host, port, authMode, user, password, ResultTypeEnum.JAVA_JSON, false);
    }

    /**
     * Connect to the Intelligence Server with the given credentials.
     * 
     * @param host
     *            host
     * @param port
     *            port
     * @param authMode
     *            authentication mode
     * @param user
     *            username
     * @param password
     *            password
     * @param resultType
     *            result type
     * @param debug
     *            print private info
     * 
     * @throws ExecutorException
     */
    public LocalExecutor(String host, int port, int authMode, String user, String password, ResultTypeEnum resultType, boolean debug)
            throws ExecutorException {
        // This path loads strings without a locale and passes a null locale, so results use the
        // locale-free formats.
        LocalizedStrings.initializeLanguage("com.ralrerix.tools.mautils.strings.Res");

        // false fills the useEnvironment position, so these sessions never use a thread-local
        // execution environment.
        createSession(host, port, authMode, user, password, resultType, null, debug, false);
    }

    /**
     * Connect to the Intelligence Server with the given credentials.
     * 
     * @param host
     *            host
     * @param port
     *            port
     * @param authMode
     *            authentication mode
     * @param user
     *            username
     * @param password
     *            password
     * @param resultType
     *            result type
     * @throws ExecutorException
     */
    @Deprecated
    public LocalExecutor(String host, int port, int authMode, String user, String password, ResultTypeEnum resultType) throws ExecutorException {
        LocalizedStrings.initializeLanguage("com.ralrerix.tools.mautils.strings.Res");

        createSession(host, port, authMode, user, password, resultType, null, true, false);
    }

    /**
     * Connect to the Intelligence Server with the given credentials.
     * 
     * @param host
     *            host
     * @param port
     *            port
     * @param authMode
     *            authentication mode
     * @param user
     *            username
     * @param password
     *            password
     * @param locale
     *            locale
     * @param debug
     *            print private information in exception
     * @param useEnvironment
     *            use each thread local execution environment
     * @throws ExecutorException
     */
    public LocalExecutor(String host, int port, int authMode, String user, String password, Locale locale, boolean debug, boolean useEnvironment)
            throws ExecutorException {
        this(host, port, authMode, user, password, ResultTypeEnum.JAVA_JSON, locale, debug, useEnvironment);
    }

    /**
     * Connect to the Intelligence Server with the given credentials.
     * 
     * @param host
     *            host
     * @param port
     *            port
     * @param authMode
     *            authentication mode
     * @param user
     *            username
     * @param password
     *            password
     * @param resultType
     *            result type
     * @param locale
     *            locale
     * @param debug
     *            print private information in exception
     * @param useEnvironment
     *            use each thread local execution environment
     * @throws ExecutorException
     */
    public LocalExecutor(String host, int port, int authMode, String user, String password, ResultTypeEnum resultType, Locale locale, boolean debug,
            boolean useEnvironment) throws ExecutorException {
        LocalizedStrings.Initialize("com.ralrerix.tools.mautils.strings.Res",
                "com.ralrerix.tools.mautils.strings.Res_mn", "en", "US");
        LocalizedStrings.addLanguagesFile("com.ralrerix.tools.mautils.strings.Res", locale.getLanguage(),
                locale.getCountry());

        createSession(host, port, authMode, user, password, resultType, locale, debug, useEnvironment);
    }

    /**
     * Connect to the Intelligence Server with the given credentials.
     * 
     * @param host
     *            host
     * @param port
     *            port
     * @param authMode
     *            authentication mode
     * @param user
     *            username
     * @param password
     *            password
     * @param resultType
     *            result type
     * @param locale
     *            locale
     * @param debug
     *            print private info
     * @param environmentSessionLimit
     *            session limit of each execution environment
     * @param useEnvironment
     *            use each thread local execution environment
     * @throws ExecutorException
     */
    public LocalExecutor(String host, int port, int authMode, String user, String password, ResultTypeEnum resultType, Locale locale, boolean debug,
            int environmentSessionLimit, boolean useEnvironment) throws ExecutorException {
        LocalizedStrings.Initialize("com.ralrerix.tools.mautils.strings.Res",
                "com.ralrerix.tools.mautils.strings.Res_mn", "en", "US");
        LocalizedStrings.addLanguagesFile("com.ralrerix.tools.mautils.strings.Res", locale.getLanguage(),
                locale.getCountry());

        createSession(host, port, authMode, user, password, resultType, locale, debug, environmentSessionLimit, useEnvironment);
    }

    @Deprecated
    public LocalExecutor(String host, int port, int authMode, String user, String password, ResultTypeEnum resultType, Locale locale, boolean debug,
            int environmentSessionLimit) throws ExecutorException {
        LocalizedStrings.Initialize("com.ralrerix.tools.mautils.strings.Res",
                "com.ralrerix.tools.mautils.strings.Res_mn", "en", "US");
        LocalizedStrings.addLanguagesFile("com.ralrerix.tools.mautils.strings.Res", locale.getLanguage(),
                locale.getCountry());

        createSession(host, port, authMode, user, password, resultType, locale, debug, environmentSessionLimit, false);
    }

    /**
     * constructor
     * 
     * @param locale
     *            locale
     * @param debug
     *            print private information in exception
     * @throws ExecutorException
     */
    public LocalExecutor(Locale locale, boolean debug) throws ExecutorException {
        this(ResultTypeEnum.JAVA_JSON, locale, debug);
    }

    /**
     * constructor (user must be connected to an Intelligence Server before
     * calling any methods)
     * 
     * @param resultType
     *            result type
     * @param locale
     *            locale
     * @param debug
     *            print private information in exception
     * @throws ExecutorException
     */
    public LocalExecutor(ResultTypeEnum resultType, Locale locale, boolean debug) throws ExecutorException {
        LocalizedStrings.Initialize("com.ralrerix.tools.mautils.strings.Res",
                "com.ralrerix.tools.mautils.strings.Res_mn", "en", "US");
        LocalizedStrings.addLanguagesFile("com.ralrerix.tools.mautils.strings.Res", locale.getLanguage(),
                locale.getCountry());

        createSession(resultType, locale, debug);
    }

    /**
     * constructor (user must be connected to an Intelligence Server before
     * calling any methods)
     * 
     * @param resultType
     *            result type
     * @param locale
     *            locale
     * @param debug
     *            print private information in exception
     * @param environmentSessionLimit
     *            session limit of each execution environment
     * @throws ExecutorException
     */
    public LocalExecutor(ResultTypeEnum resultType, Locale locale, boolean debug, int environmentSessionLimit) throws ExecutorException {
        LocalizedStrings.Initialize("com.ralrerix.tools.mautils.strings.Res",
                "com.ralrerix.tools.mautils.strings.Res_mn", "en", "US");
        LocalizedStrings.addLanguagesFile("com.ralrerix.tools.mautils.strings.Res", locale.getLanguage(),
                locale.getCountry());

        createSession(resultType, locale, debug, environmentSessionLimit);
    }

    /**
     * Connect to the Intelligence Server with the given credentials.
     * 
     * @param host
     *            host
     * @param port
     *            port
     * @param authMode
     *            authentication mode
     * @param user
     *            username
     * @param password
     *            password
     * 
     * @param locale
     *            locale
     * @param debug
     *            print private info
     * 
     * @throws ExecutorException
     */
    public LocalExecutor(String host, int port, int authMode, String user, String password, Locale locale, boolean debug) throws ExecutorException {
        this(host, port, authMode, user, password, ResultTypeEnum.JAVA_JSON, locale, debug);
    }

    @Deprecated
    public LocalExecutor(String host, int port, int authMode, String user, String password, Locale locale) throws ExecutorException {
        this(host, port, authMode, user, password, ResultTypeEnum.JAVA_JSON, locale, false);
    }

    /**
     * Connect to the Intelligence Server with the given credentials.
     * 
     * @param host
     *            host
     * @param port
     *            port
     * @param authMode
     *            authentication mode
     * @param user
     *            username
     * @param password
     *            password
     * @param resultType
     *            result type
     * @param locale
     *            locale
     * @throws ExecutorException
     */
    public LocalExecutor(String host, int port, int authMode, String user, String password, ResultTypeEnum resultType, Locale locale, boolean debug)
            throws ExecutorException {
        // false fills the useEnvironment position, so these sessions never use a thread-local
        // execution environment.
        this(host, port, authMode, user, password, resultType, locale, debug, false);
    }

    @Deprecated
    public LocalExecutor(String host, int port, int authMode, String user, String password, ResultTypeEnum resultType, Locale locale)
            throws ExecutorException {
        this(host, port, authMode, user, password, resultType, locale, false, false);
    }

    /**
     * Executes a command.
     * 
     * @param command
     *            The command to be executed.
     * @param resultType
     *            result type
     * @param isBatch
     *            Indicates if the script is run as a non-feedback mode.
     * 
     * @return the result of the execution
     */
    @Override
    synchronized public ExecutionResult execute(String command, ResultTypeEnum resultType, boolean isBatch) {

        // set result type and clear the result each time
        mExecutionResultBuilder.setResultType(resultType);
        // Clears the previous call's rows before parsing, so rows from one call never leak into
        // the next.
        mExecutionResultBuilder.getResultSetBuilder().clear();

        ErrorHandler errorHandler = mExecutor.parseCommands(command);

        // A parse error skips running the script; its error handler is still recorded as the
        // script status.
        if (errorHandler.getErrorCode() == 0)
            errorHandler = mExecutor.runScript(isBatch);

        mExecutionResultBuilder.processScriptExecutionEnd(errorHandler);
        // The same ExecutionResult object is returned on every call.
        return mExecutionResultBuilder.getExecutionResult();
    }

    /**
     * set the specified property
     * 
     * @param command
     * @param parameter
     */
    public void init(String command, String parameter) {
        // does nothing
    }

    @Override
    public void release() {
        // release I-Server user's session

        mExecutor.release();
    }

    /**
     * Builds the result builder and executor, then connects; a nonzero exit code from the
     * connection throws ExecutorException carrying that error handler.
     */
    private void createSession(String host, int port, int authMode, String user, String password, ResultTypeEnum resultType, Locale locale, boolean debug,
            boolean useEnvironment) throws ExecutorException {

        DisabledLogger logger = new DisabledLogger();

        // initialize the procedure repository; failures are ignored
        try {
            MasterProcedureRepository.init();
        } catch (ProcedureException pe) {
        }

        mExecutionResultBuilder = new CRExecutionResultBuilder(resultType, locale);

        String lang = locale == null ? null : locale.getLanguage();
        mExecutor = Executor.getNewInstance(mExecutionResultBuilder, logger, false, ConnectionTypeEnum.INTELLIGENCE_SERVER, false,
                mExecutionResultBuilder.getResultSetBuilder(), lang, debug);

        ErrorHandler errorHandler = mExecutor.connectIntelligenceServer(host, port, authMode, user, password, useEnvironment);

        // The exit code is checked here, whereas execute checks the error code.
        if (errorHandler.getExitCode() != 0)
            throw new ExecutorException(errorHandler);
    }

    private void createSession(String host, int port, int authMode, String user, String password, ResultTypeEnum resultType, Locale locale, boolean debug,
            int environmentSessionLimit, boolean useEnvironment) throws ExecutorException {

        DisabledLogger logger = new DisabledLogger();

        // initialize the procedure repository; failures are ignored
        try {
            MasterProcedureRepository.init();
        } catch (ProcedureException pe) {
        }

        mExecutionResultBuilder = new CRExecutionResultBuilder(resultType, locale);

        String lang = locale == null ? null : locale.getLanguage();
        mExecutor = Executor.getNewInstance(mExecutionResultBuilder, logger, false, ConnectionTypeEnum.INTELLIGENCE_SERVER, false,
                mExecutionResultBuilder.getResultSetBuilder(), lang, debug, environmentSessionLimit);

        ErrorHandler errorHandler = mExecutor.connectIntelligenceServer(host, port, authMode, user, password, environmentSessionLimit, useEnvironment);

        if (errorHandler.getExitCode() != 0)
            throw new ExecutorException(errorHandler);
    }

    /**
     * Builds the executor without connecting; the caller must connect before running commands.
     */
    private void createSession(ResultTypeEnum resultType, Locale locale, boolean debug, int environmentSessionLimit) throws ExecutorException {

        DisabledLogger logger = new DisabledLogger();

        // initialize the procedure repository; failures are ignored
        try {
            MasterProcedureRepository.init();
        } catch (ProcedureException pe) {
        }

        mExecutionResultBuilder = new CRExecutionResultBuilder(resultType, locale);

        String lang = locale == null ? null : locale.getLanguage();
        mExecutor = Executor.getNewInstance(mExecutionResultBuilder, logger, false, ConnectionTypeEnum.INTELLIGENCE_SERVER, false,
                mExecutionResultBuilder.getResultSetBuilder(), lang, debug, environmentSessionLimit);
    }

    /**
     * Like the overload above, without a per-environment session limit.
     */
    private void createSession(ResultTypeEnum resultType, Locale locale, boolean debug) throws ExecutorException {

        DisabledLogger logger = new DisabledLogger();

        // initialize the procedure repository; failures are ignored
        try {
            MasterProcedureRepository.init();
        } catch (ProcedureException pe) {
        }

        mExecutionResultBuilder = new CRExecutionResultBuilder(resultType, locale);

        String lang = locale == null ? null : locale.getLanguage();
        mExecutor = Executor.getNewInstance(mExecutionResultBuilder, logger, false, ConnectionTypeEnum.INTELLIGENCE_SERVER, false,
                mExecutionResultBuilder.getResultSetBuilder(), lang, debug);
    }
}
