/*
 * A single close operation that may fail with IOException.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public interface CloseableTask
{
	public void close() throws IOException;
}
