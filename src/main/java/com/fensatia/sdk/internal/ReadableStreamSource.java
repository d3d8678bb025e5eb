/*
 * Supplier that also opens an InputStream, which may fail with IOException, and reports an int.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.InputStream;

public interface ReadableStreamSource extends ThrowingSupplier, ValueSource {
    InputStream getId() throws IOException;

    int getTitle();
}
