/*
 * Records System.nanoTime() once, at class initialization, as the origin for elapsed-time
 * readings.
 */
package app.model.meta;

public abstract class MonotonicClockBase implements CacheMarker.StrictCacheMarker {
    public static final int ZERO_INDEX;
    public static final long startNanos;

    static {
        ZERO_INDEX = 0;
        startNanos = System.nanoTime();
    }
}
