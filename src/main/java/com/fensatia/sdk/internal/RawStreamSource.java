package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public interface RawStreamSource extends CloseableTask {

	InputStream openStream() throws IOException;

	/**
	 * Reads the source as typed values, which DataInputStream decodes big-endian.
	 */
	DataInputStream values() throws IOException;

	/** The name the secure channel implements values under. */
	default DataInputStream openDataInput() throws IOException {
		return values();
	}
}
