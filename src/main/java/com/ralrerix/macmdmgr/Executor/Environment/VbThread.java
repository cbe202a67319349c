package com.ralrerix.macmdmgr.Executor.Environment;

import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Implementation.OutputProcessorJniHelper;
import com.ralrerix.macmdmgr.Executor.OutputProcessor;
import com.ralrerix.macmdmgr.Executor.common.ConnectionTypeEnum;

/**
 * VbThread.java
 *
 * This class will execute our commands on a dedicated worker thread.
 */
public class VbThread implements Runnable
{
    /**
     * Constructor
     *
     * @param connectionType  type of the connection (IServer/NarrowcastServer).
     * @param outputProcessor The output processor used to handle messages
     * @param environment     environment passed to the native executor.
     */
    VbThread(ConnectionTypeEnum connectionType, OutputProcessor outputProcessor,
             JniCmEnvironment environment)
    {
        // Initialize member variables
        mOutputProcessor  = outputProcessor;
        mConnectionType   = connectionType;

        // A zero-length array serves purely as the monitor object for the handshake with the
        // worker.
        mWorkerLock = new int[0];
        mShutdown = false;

        mCmEnvironment = environment;

        // Stays true until the worker finds the native executor could not be created.
        mIsAvailable = true;
    }

    /**
     * Overrides the finalizer to stop the worker thread
     */
    protected void finalize() throws Throwable
    {
        // Stops the worker if this object is collected without an explicit stop.
        stopWorkerThread();
    }

    boolean isAvailable()
    {
        return mIsAvailable;
    }

    /**
     * This will stop the worker thread if it is running
     */
    void stopWorkerThread()
    {
        // Determine if we need to do anything
        if (mWorkerThread == null)
        {
            // Nothing to stop if the worker was never started or is already stopped.
            return;
        }

        if (mIsAvailable == false)
        {
            return;
        }

        // Shutdown the worker thread
        synchronized (mWorkerLock)
        {
            try
            {
                mShutdown = true;

                // Wakes the worker so it sees mShutdown, then waits for the notify sent from its
                // finally block after release.
                mWorkerLock.notify();
                mWorkerLock.wait();
            }
            catch (InterruptedException e)
            {
                mOutputProcessor.processStandardError("Error 1: " + e.getMessage());
            }
            finally
            {
                // Cleared even on interrupt, so a later command would start a fresh worker.
                mWorkerThread = null;
            }
        }
    }

    /**
     * This will start the worker if it needs to be started
     */
    private void startWorkerThread()
    {
        // Determine if the thread is running
        if (mWorkerThread != null)
        {
            // Already running
            return;
        }

        // Start the thread
        synchronized (mWorkerLock)
        {
            // This object is the Runnable, so run() executes on the new thread.
            mShutdown = false;
            mWorkerReady = false;
            mWorkerThread = new Thread(this, "VbExecutor");

            // Start the thread running
            try
            {
                mWorkerThread.start();

                // Force this thread to wait for the other - we can't continue until it is ready
                while (!mWorkerReady)
                {
                    mWorkerLock.wait();
                }
            }
            catch (InterruptedException e)
            {
                mOutputProcessor.processStandardError("Error 2: " + e.getMessage());
            }
        }
    }

    /**
     * This will execute a VbCommand
     *
     * @param vbCommand The VbCommand to execute
     *
     */
    ErrorHandler executeVbCommand(VbCommand vbCommand)
        throws ExecutorException
    {
        // Make sure the worker thread is running
        startWorkerThread();

        ErrorHandler errorHandler = null;

        // Send off our command
        synchronized (mWorkerLock)
        {
            try
            {
                // Don't continue if we have a condition that says so
                if (!mIsAvailable)
                {
                    // Set when the worker got no native executor. Turned into ExecutorException(1)
                    // below.
                    throw new InterruptedException("VB Bridge Unavailable");
                }

                // Setup our command
                mVbCommand = vbCommand;

                // Execute the command
                mWorkerLock.notify();

                // Force this thread to wait for the other
                mWorkerLock.wait();

                // The worker has filled in the command's ErrorHandler by the time it notifies
                // back.
                errorHandler = mVbCommand.getErrorHandler();
            }
            catch (InterruptedException e)
            {
                mOutputProcessor.processStandardError("Error 3: " + e.getMessage());
                throw new ExecutorException(1);
            }
        }

        return errorHandler;
    }

    /**
     * This is the worker thread code
     *
     */
    public void run()
    {
        OutputProcessorJniHelper helper = new OutputProcessorJniHelper(mOutputProcessor, null);

        // Created outside the lock so a slow native setup does not hold the monitor. The native
        // executor lives only on this thread.
        long pointer = getVbExecutorInstanceNative(mConnectionType.getId(), helper, mCmEnvironment);

        synchronized (mWorkerLock)
        {
            mWorkerReady = true;
            try
            {
                // A zero pointer means no native executor. The caller is woken and will see
                // mIsAvailable false.
                if (pointer == 0)
                {
                    // We don't have a shell to run our commands on, so this thread is pointless
                    mIsAvailable = false;
                    mWorkerLock.notify();
                    return;
                }

                // Notify the other thread that we are ready
                mWorkerLock.notify();

                while (true)
                {
                    // Force this thread to wait for the other
                    mWorkerLock.wait();

                    if (mShutdown)
                    {
                        break;
                    }

                    // Execute the command
                    mVbCommand.executeCommand(pointer);

                    // Notify the other thread that the command is complete
                    mWorkerLock.notify();
                }
            }
            catch (InterruptedException e)
            {
                mOutputProcessor.processStandardError("Error 4: " + e.getMessage());
            }
            finally
            {
                // Always frees the native instance and wakes whichever thread is waiting for
                // shutdown.
                releaseVbExecutorInstanceNative(pointer);
                if (mIsAvailable && mWorkerThread == Thread.currentThread())
                {
                    mWorkerThread = null;
                }
                mWorkerLock.notify();
            }
        }
    }

    /**
     * Retrieve a pointer to the VbExecutor instance defined by this class' parameters.
     */
    private native static long getVbExecutorInstanceNative(int connectionTypeId, OutputProcessorJniHelper outputProcessor, JniCmEnvironment cmEnvironment);

    /**
     * Release the VbExecutor instance represented by the pointer passed in.
     */
    private native static void releaseVbExecutorInstanceNative(long vbExecutorPointer);

    // Member variables
    private OutputProcessor mOutputProcessor;
    private ConnectionTypeEnum mConnectionType;
    private JniCmEnvironment mCmEnvironment;

    private volatile Thread mWorkerThread;
    private boolean mShutdown;
    private boolean mWorkerReady;
    private VbCommand mVbCommand;
    private int[] mWorkerLock;
    private boolean mIsAvailable;
}
