/*
 * Releasable whose release counts the latch down by one; waitForSyncIdle awaits a one-count latch,
 * so the first release lets it go.
 */
package app.flow3;

import java.util.concurrent.CountDownLatch;

/** Counts down its latch when released. */
public final class LatchCallback implements Releasable {
    public final CountDownLatch latch;

    public LatchCallback(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public final void release() {
        latch.countDown();
    }
}
