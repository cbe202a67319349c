// Stand-in for the maker's CSV exporter base: runs the generator into a CSV builder that writes to standard output.
package com.ralrerix.tools.mautils.utilities.csv;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.TreeMap;

public class ExportToCSV {
	private IToCSVFactory mGenerator;

	public void setCSVGeneratorFormat(IToCSVFactory generator) {
		mGenerator = generator;
	}

	public void processExport() {
		if (mGenerator == null)
			return;
		try {
			mGenerator.generateCSV(new Builder(new OutputStreamWriter(System.out, StandardCharsets.UTF_8)));
		} catch (CSVBuilderException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Keeps the cells by row and column; writes rows 0..last, empty cells for gaps, quoting where needed. */
	private static class Builder implements CSVBuilder {
		private final TreeMap<Integer, TreeMap<Integer, String>> mRows = new TreeMap<>();
		private final Writer mOut;

		Builder(Writer out) {
			mOut = out;
		}

		public void addDataCell(int row, CSVDataItem item) {
			mRows.computeIfAbsent(row, r -> new TreeMap<>()).put(item.mColumn, item.mValue);
		}

		public void addEmptyRow(int row) {
			mRows.computeIfAbsent(row, r -> new TreeMap<>());
		}

		public void writeResults() throws CSVBuilderException {
			try {
				int last = mRows.isEmpty() ? -1 : mRows.lastKey();
				for (int r = 0; r <= last; r++) {
					TreeMap<Integer, String> cells = mRows.getOrDefault(r, new TreeMap<>());
					int lastCol = cells.isEmpty() ? -1 : cells.lastKey();
					for (int c = 0; c <= lastCol; c++) {
						if (c > 0)
							mOut.write(',');
						String v = cells.get(c);
						if (v != null)
							mOut.write(v.matches("(?s).*[,\"\r\n].*") ? '"' + v.replace("\"", "\"\"") + '"' : v);
					}
					mOut.write("\r\n");
				}
				mOut.flush();
			} catch (IOException e) {
				throw new CSVBuilderException(e);
			}
		}
	}
}
