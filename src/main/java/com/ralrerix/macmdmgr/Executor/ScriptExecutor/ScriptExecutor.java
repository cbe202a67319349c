package com.ralrerix.macmdmgr.Executor.ScriptExecutor;

import com.ralrerix.macmdmgr.Executor.CommandParser.CommandParser;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Implementation.OutputProcessorInternal;
import com.ralrerix.macmdmgr.Executor.ResultSet;
import com.ralrerix.macmdmgr.Executor.common.ModifyEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Date;

import javax.tools.JavaCompiler;
import javax.tools.JavaCompiler.CompilationTask;
import javax.tools.JavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

/**
 * Compiles a Java script text into a temporary class and runs it,
 * giving the script access to command execution and output.
 */

public class ScriptExecutor implements IScriptExecutor
{

  /**
   * Static, so one compiler failure disables script compilation for every later instance in this
   * JVM until the class is reloaded.
   */
  private static boolean mIsEnabled = true;
  private OutputProcessorInternal mOutputProcessor;
  private EnvironmentManager mEnvironmentManager;
  private String mScriptText;
  private File mSourceFile;
  private File mCompiledClassFile;
  private String mClassName;
  private boolean mStopExecutionOnError;

  // Constructed once for its side effects on the environment
  static {
    new ModifyEnvironment();
  }

  /**
   * Java scripting support uses these methods
   *
   * @param scriptText - String which contains the text intended to be compiled and executed
   * @param environmentManager - EnvironmentManager to use for command execution while running 
   *          the compiled java script
   */
  public ScriptExecutor(String scriptText, EnvironmentManager environmentManager)
          throws ExecutorException
  {
    mScriptText = scriptText;
    mEnvironmentManager = environmentManager;

    // The cast requires the environment's output processor to be an OutputProcessorInternal;
    // executeCapture relies on its switching and result-set methods.
    mOutputProcessor = (OutputProcessorInternal) mEnvironmentManager.getOutputProcessor();

    // If we've already tried javac once and failed, insta-fail now
    if (!mIsEnabled) {
      throw new ExecutorException(new ErrorHandler(1, "IDS_CMDMGR_BACKEND_JAVAC_NOT_CONFIGURED", new String[]{null}));
    }

    // Try the compiler
    compile();
  }

  // Just in case we still have temporary files lying around when we're done...
  @SuppressWarnings("deprecation")
  @Override
  protected void finalize()
  {
    if (mSourceFile != null) {
      mSourceFile.delete();
    }
    if (mCompiledClassFile != null) {
      mCompiledClassFile.delete();
    }
  }

  /**
   * Compile the script text
   *
   * @throws ExecutorException
   */
  private void compile() throws ExecutorException
  {
    try {
      // The source goes into the custom class path directory, and javac writes the class there
      // too, so Class.forName in runScript can find it by its bare name in the default package.
      mSourceFile = File.createTempFile("jav", ".java", new File(ModifyEnvironment.getCustomClassPathDirectory()));
      mSourceFile.deleteOnExit();

      String sourceName = mSourceFile.getName();
      // Strips the ".java" suffix (5 characters) so the class name matches the file name, as javac
      // requires for a public class; e.g. "jav123.java" gives "jav123".
      mClassName = sourceName.substring(0, sourceName.length() - 5);

      PrintWriter temp = new PrintWriter(new OutputStreamWriter(new FileOutputStream(mSourceFile), Charset
              .forName("UTF-8")));

      temp.println("/**");
      temp.println(" * Source created on " + new Date());
      temp.println(" */");
      temp.println("import static com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum.*;");
      temp.println("import java.io.*;");
      temp.println("import java.util.*;");
      temp.println("import com.ralrerix.macmdmgr.Executor.*;");
      temp.println("import com.ralrerix.macmdmgr.Executor.common.*;");
      temp.println("import com.ralrerix.macmdmgr.Executor.ScriptExecutor.*;");
      // The generated class has no package declaration, so it lives in the default package and is
      // loaded by its simple name.
      temp.println("public class " + mClassName + " extends ScriptExecutorHelper {");
      // The script can read its arguments through args and may throw any Exception, which
      // runScript turns into an ErrorHandler.
      temp.println("    public " + mClassName + "(ScriptExecutor" + " iExecutor, String[] args) throws ExecutorException, Exception {");
      temp.println("        super(iExecutor);");
      temp.print("        ");
      // The script text is pasted verbatim into the constructor body, so it must be valid Java
      // statements; a stray closing brace or unbalanced quote makes compilation fail with a syntax
      // error.
      temp.println(mScriptText);
      temp.print("        ");
      temp.println("    }");
      temp.println("}");

      temp.flush();
      temp.close();
    } catch (IOException ex) {
      throw new ExecutorException(new ErrorHandler(1, "IDS_CMDMGR_BACKEND_FAILED_GENERATING_SCRIPT_CODE",
              new String[]{mSourceFile != null ? mSourceFile.getName() : null}));
    }

    String[] args = new String[]{"-d", ModifyEnvironment.getCustomClassPathDirectory(), "-classpath",
            ModifyEnvironment.getFinalClassPath()};

    ByteArrayOutputStream baos = new ByteArrayOutputStream();

    try {
      JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
      if (compiler == null) {
        mIsEnabled = false;
        throw new ExecutorException(new ErrorHandler(1, "IDS_CMDMGR_BACKEND_JAVAC_NOT_CONFIGURED", new String[]{null}));
      }
      // UTF-8 is used to read the source, matching the charset the PrintWriter above writes with.
      StandardJavaFileManager sjfm = compiler.getStandardFileManager(null, null, Charset
              .forName("UTF-8"));
      Iterable<? extends JavaFileObject> fileObjects = sjfm.getJavaFileObjects(mSourceFile);
      CompilationTask task = compiler.getTask(new PrintWriter(baos), sjfm, null, Arrays.asList(args), null,
              fileObjects);


      // call() reports failure as false rather than an exception; diagnostics are collected in
      // baos and sent to standard error in the finally block.
      Boolean compiled = task.call();
      if (compiled.booleanValue() == false) {
        throw new ExecutorException(new ErrorHandler(6, "IDS_CMDMGR_BACKEND_SYNTAX_ERROR_IN_SCRIPT", new String[]{null}));
      }

      // The class file path is recorded only after a successful compile, so finalize deletes it
      // only when it exists.
      mCompiledClassFile = new File(ModifyEnvironment.getCustomClassPathDirectory(), mClassName + ".class");
      mCompiledClassFile.deleteOnExit();
    } catch(IncompatibleClassChangeError iccErr) {
      // Set the boolean that causes us to short-circuit compilation, and throw up our hands
      mIsEnabled = false;
      throw new ExecutorException(new ErrorHandler(1, "IDS_CMDMGR_BACKEND_JAVAC_NOT_CONFIGURED", new String[]{null}));
    } finally {
      // Runs on both success and failure, so warnings from a successful compile are shown as well.
      if (baos.size() > 0) {
        // The compiler output is wrapped in "|" delimiters before it is passed to the output
        // processor.
        String javaResults = "|" + baos.toString() + "|";
        // write the result using the output processor
        mOutputProcessor.processStandardError(javaResults);
      }
    }
  }

  /**
   * Run the script; return any error with the run
   *
   * @param preProcessedArguments - String[] of arguments passed to the script
   * @param stopExecutionOnError - boolean; whether execution should stop on an error
   * @return ErrorHandler - any errors associated with the run are returned
   */
  public ErrorHandler runScript(String[] preProcessedArguments, boolean stopExecutionOnError)
  {
    // Stored in a field because executeCapture, called back from the running script, needs it.
    mStopExecutionOnError = stopExecutionOnError;
    ErrorHandler ret = ErrorHandler.SUCCESS;

    try {
      // Get the class name from the temp source filename and class-load it from the folder
      Class<?> newClass = Class.forName(mClassName, true, ModifyEnvironment.getClassLoader());
      // Fetch the (only) constructor for the generated class
      Constructor<?> classConstructor = newClass.getConstructors()[0];

      // Instantiate the class, which runs the script body
      classConstructor.newInstance(this, preProcessedArguments);
    } catch (InvocationTargetException ex) {
      // Exceptions thrown by the script body arrive wrapped; the target is unwrapped to tell an
      // abort interrupt apart from other failures.
      Throwable actual = ex.getTargetException();

      if (ScriptExecutorHelper.ScriptInterrupt.class.isInstance(actual)) {
        ret = new ErrorHandler(1, "IDS_CMDMGR_ERROR", new String[]{null});
      } else {
        ret = new ErrorHandler(1, "IDS_CMDMGR_BACKEND_UNKNOWN_COMPILED_SCRIPT_EXECUTION_ERROR", new String[]{null});
      }
    } catch (Exception ex) {
      // A bare ScriptInterrupt cannot reach here, because the constructor body's exceptions are
      // wrapped in InvocationTargetException; ClassNotFound and reflection errors are the usual
      // cases.
      if (ScriptExecutorHelper.ScriptInterrupt.class.isInstance(ex)) {
        ret = new ErrorHandler(1, "IDS_CMDMGR_ERROR", new String[]{null});
      } else if (ExecutorException.class.isInstance(ex)) {
        ret = ((ExecutorException) ex).getErrorHandler();
      } else {
        ret = new ErrorHandler(1, "IDS_CMDMGR_BACKEND_UNKNOWN_COMPILED_SCRIPT_EXECUTION_ERROR", new String[]{null});
      }
    }
    return ret;
  }

  /**
   * Run the script with no arguments; return any error with the run
   *
   * @param stopExecutionOnError - boolean; whether execution should stop on an error
   * @return ErrorHandler - any errors associated with the run are returned
   */
  public ErrorHandler runScript(boolean stopExecutionOnError)
  {
    return runScript(new String[]{}, stopExecutionOnError);
  }

  // These methods are called from within the compiled/running class
  @Override
  public int execute(String commandText) throws ExecutorException, ScriptExecutorHelper.ScriptInterrupt
  {
    // Each callback checks for abort first, so a running script stops at its next command or print
    // once the environment is aborted.
    if (mEnvironmentManager.isAborted()) {
      throw new ScriptExecutorHelper.ScriptInterrupt();
    }
    CommandParser parser = new CommandParser(commandText, mEnvironmentManager);

    // Plain execute always stops on error and ignores mStopExecutionOnError, unlike
    // executeCapture.
    return parser.runCommands(true).getExitCode();
  }

  @Override
  public ResultSet executeCapture(String commandText) throws ExecutorException, ScriptExecutorHelper.ScriptInterrupt
  {
    if (mEnvironmentManager.isAborted()) {
      throw new ScriptExecutorHelper.ScriptInterrupt();
    }

    try {
      // Redirects output into a capture buffer; the finally block switches back so that an
      // exception from the command cannot leave output captured.
      mOutputProcessor.switchOutputProcessor();
      CommandParser parser = new CommandParser(commandText, mEnvironmentManager);
      parser.runCommands(mStopExecutionOnError);

      return mOutputProcessor.getResultSet();
    } finally {

      mOutputProcessor.switchOutputProcessor();

    }
  }

  @Override
  public void printOut(String output) throws ScriptExecutorHelper.ScriptInterrupt
  {
    if (mEnvironmentManager.isAborted()) {
      throw new ScriptExecutorHelper.ScriptInterrupt();
    }
    mOutputProcessor.processStandardOutput(output);
  }

  @Override
  public void printErr(String output) throws ScriptExecutorHelper.ScriptInterrupt
  {
    if (mEnvironmentManager.isAborted()) {
      throw new ScriptExecutorHelper.ScriptInterrupt();
    }
    mOutputProcessor.processStandardError(output);
  }

}
