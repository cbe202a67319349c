// Stand-in for the maker's byte-order-mark aware reader.
package com.ralrerix.tools.mautils.controls.files;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PushbackInputStream;
import java.io.Reader;

/** Reads text in the encoding its byte-order mark names (mark skipped), else in the given one (null: UTF-8). */
public class UnicodeReader extends Reader {
	private final PushbackInputStream mIn;
	private final String mDefaultEncoding;
	private Reader mReader;

	public UnicodeReader(InputStream in, String defaultEncoding) {
		mIn = new PushbackInputStream(in, 4);
		mDefaultEncoding = defaultEncoding == null ? "UTF-8" : defaultEncoding;
	}

	private Reader reader() throws IOException {
		if (mReader == null) {
			byte[] b = new byte[4];
			int n = mIn.readNBytes(b, 0, 4);
			String enc;
			int bom;
			if (n >= 4 && b[0] == 0 && b[1] == 0 && b[2] == (byte) 0xFE && b[3] == (byte) 0xFF) {
				enc = "UTF-32BE"; bom = 4;
			} else if (n >= 4 && b[0] == (byte) 0xFF && b[1] == (byte) 0xFE && b[2] == 0 && b[3] == 0) {
				enc = "UTF-32LE"; bom = 4;
			} else if (n >= 3 && b[0] == (byte) 0xEF && b[1] == (byte) 0xBB && b[2] == (byte) 0xBF) {
				enc = "UTF-8"; bom = 3;
			} else if (n >= 2 && b[0] == (byte) 0xFE && b[1] == (byte) 0xFF) {
				enc = "UTF-16BE"; bom = 2;
			} else if (n >= 2 && b[0] == (byte) 0xFF && b[1] == (byte) 0xFE) {
				enc = "UTF-16LE"; bom = 2;
			} else {
				enc = mDefaultEncoding; bom = 0;
			}
			if (n > bom)
				mIn.unread(b, bom, n - bom);
			mReader = new InputStreamReader(mIn, enc);
		}
		return mReader;
	}

	@Override
	public int read(char[] cbuf, int off, int len) throws IOException {
		return reader().read(cbuf, off, len);
	}

	@Override
	public void close() throws IOException {
		mIn.close();
	}
}
