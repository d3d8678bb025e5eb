/*
 * Stream type whose close2 does nothing, so closing it releases no resources.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class EmptySequence extends StreamBase implements Closeable2 {
    public EmptySequence() throws IOException {
    }

    @Override
    public final void close2() {
        // no-op
    }

    public EmptySequence(int i) throws IOException {
    }
}
