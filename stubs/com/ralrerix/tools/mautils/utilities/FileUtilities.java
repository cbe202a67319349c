// Stand-in for the maker's file utilities.
package com.ralrerix.tools.mautils.utilities;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class FileUtilities {
	private FileUtilities() {
	}

	/** The file when it exists and can be read, else null. */
	public static File fileCanBeRead(String path) {
		File f = new File(path);
		return f.isFile() && f.canRead() ? f : null;
	}

	/** The file's text; without keepLineBreaks its lines are joined with nothing between them. */
	public static String getContents(File file, boolean keepLineBreaks, String encoding) throws IOException {
		Charset cs = Charset.forName(encoding);
		return keepLineBreaks ? Files.readString(file.toPath(), cs) : String.join("", Files.readAllLines(file.toPath(), cs));
	}

	public static BufferedWriter getOutputStreamUTF8Writer(FileOutputStream out) {
		return new BufferedWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8));
	}
}
