/*
 * Base input stream that keeps the stream it reads from and an int of flags, both fixed at
 * construction. It can tell a wrapped ZeroPrefixInputStream to start looking for its end.
 */
package com.fensatia.sdk.internal;

import java.io.InputStream;

public abstract class FilteringInputStream extends InputStream
{
    public final InputStream wrapped;
    public final int flags;
    
    public FilteringInputStream(final int flags, final InputStream wrapped) {
        this.wrapped = wrapped;
        this.flags = flags;
    }
    
    /**
     * Does nothing unless the wrapped stream is a ZeroPrefixInputStream. In that case it turns on
     * that stream's skipPrefix and makes it recheck its two-zero end mark at once.
     */
    public final void resetSkipPrefix() {
        final InputStream wrapped = this.wrapped;
        if (wrapped instanceof ZeroPrefixInputStream) {
            final ZeroPrefixInputStream zeroPrefixInputStream = (ZeroPrefixInputStream)wrapped;
            zeroPrefixInputStream.skipPrefix = true;
            zeroPrefixInputStream.checkEndReached();
        }
    }
}
