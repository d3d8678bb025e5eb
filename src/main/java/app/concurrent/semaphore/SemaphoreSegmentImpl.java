/*
 * A concrete segment type whose constructor only forwards both permit counts to SemaphoreCore.
 */
package app.concurrent.semaphore;

public final class SemaphoreSegmentImpl extends SemaphoreCore implements SemaphoreSegmentListener {
    public SemaphoreSegmentImpl(int permits, int acquiredPermits) {
        super(permits, acquiredPermits);
    }
}
