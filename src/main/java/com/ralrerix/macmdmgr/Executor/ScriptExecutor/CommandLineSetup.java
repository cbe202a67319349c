package com.ralrerix.macmdmgr.Executor.ScriptExecutor;

import com.ralrerix.macmdmgr.Executor.DisabledLogger;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.Executor;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.ExecutorInterface;
import com.ralrerix.macmdmgr.Executor.Procedures.Exceptions.ProcedureException;
import com.ralrerix.macmdmgr.Executor.Procedures.MasterProcedureRepository;
import com.ralrerix.macmdmgr.Executor.common.ConnectionTypeEnum;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Command line entry point: connects to the server that the arguments name (unless no login is
 * given: the script may then connect by itself with CONNECT SERVER), parses and runs the script
 * file, prints what runs (or writes it to the output file) and exits with the script's exit code.
 * Arguments: script [login [password [server [port [output]]]]]; the server defaults to localhost.
 */
public class CommandLineSetup
{
/**
 * Positions in args; an argument can be given only together with all those before it.
 */
private static final int SCRIPT = 0;
private static final int LOGIN = 1;
private static final int PASSWORD = 2;
private static final int SERVER = 3;
private static final int PORT = 4;
private static final int OUTPUT = 5;
// Standard authentication, as CONNECT SERVER takes it when no AUTHENTICATION is given.
private static final int STANDARD_AUTHENTICATION = 1;

  public static void main(String[] args) throws IOException
  {
    // Without a script there is nothing to run, so usage goes to stderr and the wrong-usage exit
    // code is returned.
    if (args.length <= SCRIPT)
    {
      System.err.println("usage: CommandLineSetup script [login [password [server [port [output]]]]]");
      System.exit(ErrorHandler.EXIT_CODE_FAILED_WRONG_ARGUMENT_USAGE);
    }
    // System.out is switched before anything prints, with autoflush and UTF-8, so all output lands
    // in the file.
    if (args.length > OUTPUT)
      System.setOut(new PrintStream(new FileOutputStream(args[OUTPUT]), true, "UTF-8"));

    // Strings are loaded before run so that error messages are localized.
    LocalizedStrings.initializeLanguage("com.ralrerix.tools.mautils.strings.Res");
    System.exit(run(new String(Files.readAllBytes(Paths.get(args[SCRIPT])), "UTF-8"), args));
  }

  /**
   * Connects, parses and runs the script; returns its exit code.
   */
  static int run(String script, String[] args)
  {
    ErrorHandler result;
    ExecutorInterface executor;
    // Loads the procedure repositories for EXECUTE PROCEDURE (their folders come from the
    // settings); a repository that fails to load is left out.
    try {
      // A failure here is ignored, and the script still runs.
      MasterProcedureRepository.init();
    } catch (ProcedureException e) {
    }
    try {
      executor = Executor.getNewInstance(new PluginOutputProcessor(), new DisabledLogger(), false, ConnectionTypeEnum.INTELLIGENCE_SERVER);
    } catch (ExecutorException e) {
      return report(e.getErrorHandler());
    }

    result = ErrorHandler.SUCCESS;
    // Connects only when a login is given; the port is 0 and the password empty when they are
    // absent.
    if (args.length > LOGIN)
      result = executor.connectIntelligenceServer(args.length > SERVER ? args[SERVER] : "localhost",
          args.length > PORT ? Integer.parseInt(args[PORT]) : 0, STANDARD_AUTHENTICATION,
          args[LOGIN], args.length > PASSWORD ? args[PASSWORD] : "", false);
    // Each step runs only if the one before it succeeded, so the first failure is what gets
    // reported.
    if (result.getExitCode() == ErrorHandler.EXIT_CODE_SUCCESS)
      result = executor.parseCommands(script);
    if (result.getExitCode() == ErrorHandler.EXIT_CODE_SUCCESS)
      result = executor.runScript();

    // Disconnects after a failure too.
    executor.disconnectBruteForce();
    return report(result);
  }

  private static int report(ErrorHandler result)
  {
    // The exit code is returned whether or not an error was printed.
    if (result.getExitCode() != ErrorHandler.EXIT_CODE_SUCCESS)
      System.err.println("error ---> " + result.getLocalizedMessage());
    return result.getExitCode();
  }
}
