/*
 * Runs four commands through an executor wrapped in OutputProcessorInternal. After
 * switchOutputProcessor, the wrapper keeps the result set of the last listing instead of passing
 * it on to the ScriptRun, while messages and command results still reach it. An anonymous
 * ScriptRun records the last command to start, which the exporters take together with the captured
 * set. The set is then exported twice to CSV and once to XML, and each export's standard output is
 * compared text for text.
 */
package com.ralrerix.macmdmgr.Executor.utilities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralrerix.macmdmgr.Executor.DisabledLogger;
import com.ralrerix.macmdmgr.Executor.Executor;
import com.ralrerix.macmdmgr.Executor.ExecutorInterface;
import com.ralrerix.macmdmgr.Executor.Implementation.OutputProcessorInternal;
import com.ralrerix.macmdmgr.Executor.ResultSet;
import com.ralrerix.macmdmgr.Executor.ScriptRun;
import com.ralrerix.macmdmgr.Executor.common.ConnectionTypeEnum;
import com.ralrerix.macmdmgr.Executor.common.PublicCommandDefinition;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;

/** A listed result set captured by the executor's output processor, then exported as CSV and XML. */
class ResultSetExportTest
{
	private static final String SEED = ScriptRun.seedWith("]}");

	/** What an export writes to standard output. */
	private static String export(Runnable export)
	{
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
		try
		{
			export.run();
		}
		finally
		{
			System.setOut(out);
		}
		return bytes.toString(StandardCharsets.UTF_8);
	}

	@Test
	void capturedListIsExportedAsCsvAndXml() throws Exception
	{
		ScriptRun.seed(SEED);
		// A one-element array lets the anonymous class assign the command, since a captured local
		// must be effectively final.
		PublicCommandDefinition[] last = new PublicCommandDefinition[1];
		ScriptRun run = new ScriptRun()
		{
			@Override
			public void processStartCommandExecution(PublicCommandDefinition command)
			{
				// The last command to start is LIST ALL TRANSMITTERS, the same one whose rows are
				// captured.
				last[0] = command;
			}
		};
		OutputProcessorInternal capture = new OutputProcessorInternal(run);
		capture.switchOutputProcessor();
		ExecutorInterface executor = Executor.getNewInstance(capture, new DisabledLogger(), false, ConnectionTypeEnum.INTELLIGENCE_SERVER);
		executor.connectIntelligenceServer("localhost", 0, 1, "Administrator", "", false);
		executor.parseCommands("CREATE FILETRANSMITTER \"Fi,les\"; CREATE EMAILTRANSMITTER \"Mail\" DESCRIPTION \"a<b\" SENDWITHSMTP TRUE;"
				+ "LIST PROPERTIES FOR TRANSMITTER \"Mail\"; LIST ALL TRANSMITTERS;");
		assertEquals(0, executor.runScript().getErrorCode());
		executor.disconnectBruteForce();
		// captured: the last result set only; messages and results still reach the processor
		ResultSet listed = capture.getResultSet();
		// No rows reach the ScriptRun: the wrapper keeps the result sets.
		assertTrue(run.mRows.isEmpty());
		// One "OK" per command, four in all.
		assertEquals(List.of("OK", "OK", "OK", "OK"), run.mResults);
		assertTrue(run.mMessages.contains("Transmitter \"Mail\" has been created successfully."), run.mMessages.toString());

		CMExportToCSV csv = new CMExportToCSV();
		csv.appendResultSetToExport(last[0], listed);
		// Appending the same set twice writes it twice, each copy ending with an empty line
		// ("\r\n\r\n").
		csv.appendResultSetToExport(last[0], listed);
		// "Fi,les" is quoted because it holds a comma. The empty description leaves ",,", and
		// "a<b" needs no quoting in CSV.
		assertEquals("Name,Description,Delivery type\r\n\"Fi,les\",,File\r\nMail,a<b,Email\r\n\r\n"
				+ "Name,Description,Delivery type\r\n\"Fi,les\",,File\r\nMail,a<b,Email\r\n\r\n", export(csv::processExport));

		CMExportToXML xml = new CMExportToXML();
		xml.appendResultSetToExport(last[0], listed);
		String text = export(xml::processExport);
		// endsWith allows for text written before the root. The element list_transmitter names the
		// command, and only "<" is escaped, as &lt;, while the comma stays as it is.
		assertTrue(text.endsWith("<cmd_mgr_root><list_transmitter>"
				+ "<cmd_mgr_result_row><name>Fi,les</name><description></description><delivery_type>File</delivery_type></cmd_mgr_result_row>"
				+ "<cmd_mgr_result_row><name>Mail</name><description>a&lt;b</description><delivery_type>Email</delivery_type></cmd_mgr_result_row>"
				+ "</list_transmitter></cmd_mgr_root>"), text);
	}
}
