package com.ralrerix.macmdmgr.Executor.ScriptExecutor;

import com.ralrerix.macmdmgr.Executor.OutputProcessor;

import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;

/**
 * A helper: {@link #write(byte[]) write()} methods of this class direct output
 * to either parser output processor.
 * 
 */
public class ExecutorFilteringStream
	extends FilterOutputStream
{
	/** Identifier for stdout stream. */
	public static final int COUT = 1;
	
	/** Identifier for stderr stream. */
	public static final int CERR = 2;
	
	/**
	 * Stream identifier, one of {@link #COUT} and {@link #CERR}.
	 */
	private int mStreamId;
	
	/**
	 * Underlying output processor.
	 * 
	 * Output will be filtered and redirected to either one of it's method,
	 * depending on stream identifier.
	 */
	private OutputProcessor mOutputProcessor;

	/**
	 * Initialize new ExecutorFilteringStream.
	 * 
	 * @param outputProcessor underlying output processor,
	 *            {@link #write(byte[]) write()} output will be filtered and
	 *            redirected to either one of it's method, depending on stream
	 *            identifier
	 * @param streamId stream identifier, either {@link #COUT} or
	 *            {@link #CERR}.
	 */
	public ExecutorFilteringStream(
		OutputProcessor outputProcessor, int streamId)
	{
		// The wrapped buffer is never written to, since both overridden write methods send the
		// text straight to the output processor.
		super(new ByteArrayOutputStream());
		mOutputProcessor = outputProcessor;
		mStreamId = streamId;
	}

	/**
	 * Redirect output to either one of output processor's method, depending on
	 * stream identifier
	 * 
	 * @param str string output
	 */
	private void output(String str)
	{
		// Any identifier other than COUT is treated as stderr.
		if (mStreamId == COUT)
			mOutputProcessor.processStandardOutput(str);
		else
			mOutputProcessor.processStandardError(str);
	}

	@Override
	public void write(byte[] b) throws IOException
	{		
		// Bytes are decoded with the platform default charset, one call per write; a multi-byte
		// character split across writes may decode wrongly.
		output(new String(b));
	}

	@Override
	public void write(byte[] b, int off, int len) throws IOException
	{
		output(new String(b, off, len));
	}
}
