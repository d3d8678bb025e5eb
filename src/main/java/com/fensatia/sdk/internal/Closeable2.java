package com.fensatia.sdk.internal;

import java.io.IOException;

public interface Closeable2 extends CompositeListener {
    /**
     * close2 may fail with an IOException that callers must handle.
     */
    void close2() throws IOException;
}
