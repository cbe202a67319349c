/*
 * Executor that opens a session on an intelligence server during construction and then runs
 * scripts against it. Every constructor goes through createSession, which stores the result
 * builder, creates the underlying executor with that builder and its result set builder, and
 * connects. A failed connection throws ExecutorException. execute parses a script, runs it only if
 * parsing succeeds, reports the end of the script to the builder and returns the builder's
 * ExecutionResult.
 */
package com.ralrerix.macmdmgr.Executor.router;

import com.ralrerix.macmdmgr.Executor.DisabledLogger;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.Executor;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.ConnectionTypeEnum;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;

import java.util.Locale;

public class CustomExecutor extends AbstractExecutor implements
        ISimpleExecutor {

    /**
     * Set once in createSession and also handed to the underlying executor; execute clears its
     * result set builder and reads its result.
     */
    private IExecutionResultBuilder mExecutionResultBuilder;

    /**
     * @deprecated Use the overload with the extra disableRSD flag instead.
     */
    @Deprecated
    public CustomExecutor(String serviceHost, int servicePort,
            int authenticationMode, String user, String password,
            ResultSetBuilder delegatedBuilder) throws ExecutorException {
        // Wraps the plain result set builder in a PojoExecutionResultBuilder and passes false for
        // disableRSD.
        this(
                serviceHost,
                servicePort,
                authenticationMode,
                user,
                password,
                new PojoExecutionResultBuilder(delegatedBuilder),
                false);
    }

    public CustomExecutor(String serviceHost, int servicePort,
            int authenticationMode, String user, String password,
            ResultSetBuilder delegatedBuilder, boolean disableRSD) throws ExecutorException {
        this(
                serviceHost,
                servicePort,
                authenticationMode,
                user,
                password,
                new PojoExecutionResultBuilder(delegatedBuilder),
                disableRSD);
    }

    /**
     * @deprecated Use the overload with the extra disableRSD flag instead.
     */
    @Deprecated
    public CustomExecutor(String serviceHost, int servicePort,
            int authenticationMode, String user, String password,
            IExecutionResultBuilder actualBuilder) throws ExecutorException {
        // No locale is given here, so the session is created with a null locale string and with
        // useCache true.
        LocalizedStrings.initializeLanguage("com.ralrerix.tools.mautils.strings.Res");
        createSession(serviceHost, servicePort, authenticationMode, user, password,
                actualBuilder, null, true, false);
    }
    
    public CustomExecutor(String serviceHost, int servicePort,
                int authenticationMode, String user, String password,
                IExecutionResultBuilder actualBuilder, boolean disableRSD) throws ExecutorException {
        LocalizedStrings.initializeLanguage("com.ralrerix.tools.mautils.strings.Res");
        createSession(serviceHost, servicePort, authenticationMode, user, password,
                actualBuilder, null, true, disableRSD);
    }

    /**
     * @deprecated Use the overload with the extra disableRSD flag instead.
     */
    @Deprecated
    public CustomExecutor(String serviceHost, int servicePort,
            int authenticationMode, String user, String password,
            IExecutionResultBuilder actualBuilder, Locale locale, boolean useCache) throws ExecutorException {
        // locale must not be null, since its language and country are read here; only the language
        // code is passed on to the session.
        LocalizedStrings.addLanguagesFile("com.ralrerix.tools.mautils.strings.Res", locale.getLanguage(), locale.getCountry());
        createSession(serviceHost, servicePort, authenticationMode, user, password,
                actualBuilder, locale.getLanguage(), useCache, false);
    }
    
    public CustomExecutor(String serviceHost, int servicePort,
                int authenticationMode, String user, String password,
                IExecutionResultBuilder actualBuilder, Locale locale, boolean useCache, boolean disableRSD) throws ExecutorException {
            LocalizedStrings.addLanguagesFile("com.ralrerix.tools.mautils.strings.Res", locale.getLanguage(), locale.getCountry());
            createSession(serviceHost, servicePort, authenticationMode, user, password,
                    actualBuilder, locale.getLanguage(), useCache, disableRSD);
    }

    public ExecutionResult execute(String command, ResultTypeEnum sourceType,
            boolean stopOnError) throws Exception {

        // Cleared first so that rows from an earlier execute call do not appear in this result.
        mExecutionResultBuilder.getResultSetBuilder().clear();
        // Parse command
        ErrorHandler err = mExecutor.parseCommands(command);
        // No parsing error
        if (err.getErrorCode() == 0) {
            // Run the script
            err = mExecutor.runScript(stopOnError);
        }

        // Called whether or not parsing succeeded: err holds the parse error when parsing failed,
        // and otherwise the outcome of running the script with stopOnError.
        mExecutionResultBuilder.processScriptExecutionEnd(err);
        return mExecutionResultBuilder.getExecutionResult();
    }

    public void init(String intelligenceServerHost, String instanceName) throws Exception {
    }

    public void release() {
        // Releases the underlying executor created in createSession.
        mExecutor.release();
    }
    
    private void createSession(String varServer, int varPort, int varAuthMode,
            String varUserName, String varUserPassword, IExecutionResultBuilder actualBuilder,
            String locale, boolean useCache, boolean disableRSD) throws ExecutorException {
        
        LocalizedStrings.initializeLanguage("com.ralrerix.tools.mautils.strings.Res");
        DisabledLogger log = new DisabledLogger();
        // Stored before the executor is created because this builder and its result set builder
        // are passed into Executor.getNewInstance.
        mExecutionResultBuilder = actualBuilder;
        mExecutor = Executor.getNewInstance(mExecutionResultBuilder, log, false,
                ConnectionTypeEnum.INTELLIGENCE_SERVER,false, mExecutionResultBuilder.getResultSetBuilder(), locale, useCache);

        ErrorHandler err = mExecutor.connectIntelligenceServer(varServer, varPort, varAuthMode,
                varUserName, varUserPassword, disableRSD);
        // Any nonzero exit code aborts construction, and the ExecutorException carries the
        // ErrorHandler from the connection attempt.
        if (err.getExitCode() != 0) {
            throw new ExecutorException(err);
        }

    }
}
