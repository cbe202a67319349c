// Stand-in for the maker's CSV reader: comma separated, "quoted" cells with "" for a quote, line breaks inside quotes.
package com.ralrerix.tools.mautils.utilities.csv;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public class BasicCsvReader implements CsvReader {
	private final BufferedReader mIn;

	public BasicCsvReader(Reader in) {
		mIn = new BufferedReader(in);
	}

	@Override
	public List<String> readRow() throws IOException {
		int c = mIn.read();
		if (c < 0)
			return null;
		List<String> row = new ArrayList<>();
		StringBuilder cell = new StringBuilder();
		boolean quoted = false;
		for (; ; c = mIn.read()) {
			if (quoted) {
				if (c < 0)
					throw new IOException("Unterminated quoted cell");
				if (c == '"') {
					mIn.mark(1);
					if (mIn.read() == '"') {
						cell.append('"');
					} else {
						mIn.reset();
						quoted = false;
					}
				} else {
					cell.append((char) c);
				}
			} else if (c == '"') {
				quoted = true;
			} else if (c == ',') {
				row.add(cell.toString());
				cell.setLength(0);
			} else if (c < 0 || c == '\n' || c == '\r') {
				if (c == '\r') {
					mIn.mark(1);
					if (mIn.read() != '\n')
						mIn.reset();
				}
				row.add(cell.toString());
				return row;
			} else {
				cell.append((char) c);
			}
		}
	}

	@Override
	public void close() throws IOException {
		mIn.close();
	}
}
