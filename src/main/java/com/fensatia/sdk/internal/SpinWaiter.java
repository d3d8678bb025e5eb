/*
 * Busy-loops, counting iterations in counter until another thread sets stopped.
 */
package com.fensatia.sdk.internal;

public final class SpinWaiter implements Runnable {
    public volatile int counter;
    public volatile boolean stopped;

    @Override
    public void run() {
        while (!this.stopped) {
            this.counter++;
        }
    }
}
