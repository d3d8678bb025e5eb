/*
 * Runs a background thread that waits timeoutMillis on monitor and, if no kick arrived during the
 * wait, acts on target. Mode 0 calls onError on a StateMachineWorker and closes it if that throws,
 * mode 1 closes the worker, and any other mode closes the delegate worker of a MessageDispatcher
 * and calls onStop. wakeLock keeps the loop running, and keepAliveLock stays set through a period
 * without a kick. start resets both flags and spawns the thread, while cancelAndJoin clears both,
 * wakes the thread and joins it.
 */
package com.fensatia.sdk.internal;

public final class WatchdogTask implements Runnable {
    public final long timeoutMillis;
    public final ThreadSafeFlag wakeLock;
    public final ThreadSafeFlag keepAliveLock;
    public final Object monitor;
    public Thread thread;
    public String threadName;
    public int mode;
    public Object target;

    /**
     * Dispatcher watchdog with a 15 s timeout and mode 2, so expiry takes the default branch of
     * run.
     */
    public WatchdogTask(MessageDispatcher messageDispatcher) {
        this(15000L, "TransaktWatchdog-" + System.currentTimeMillis());
        this.mode = 2;
        this.target = messageDispatcher;
    }

    public WatchdogTask(StateMachineWorker transactionTransport, int mode) {
        // Mode 1 gives a 60 s timeout; any other mode gives 30 s and a keepalive thread name. For
        // example, mode 0 waits 30000 ms and calls onError on expiry.
        this(mode == 1 ? 60_000L : 30_000L, (mode == 1 ? "TransaktWatchdog-" : "TransaktKeepalive-") + System.currentTimeMillis());
        this.mode = mode;
        this.target = transactionTransport;
    }


    public WatchdogTask(long timeoutMillis, String name) {
        this.wakeLock = new ThreadSafeFlag();
        this.keepAliveLock = new ThreadSafeFlag();
        this.monitor = new Object();
        this.thread = null;
        this.threadName = null;
        this.timeoutMillis = timeoutMillis;
        // Starts stopped, with wakeLock clear, and with keepAliveLock set, so the first period
        // after start counts as unkicked until kick is called.
        this.wakeLock.clear();
        this.keepAliveLock.set();
        this.threadName = name;
    }

    public final synchronized void kick() {
        // Clearing keepAliveLock ends the inner wait loop in run and skips this period's timeout
        // action; run sets the flag again afterwards.
        this.keepAliveLock.clear();
        synchronized (this.monitor) {
            this.monitor.notify();
        }
    }

    public final void start() throws InterruptedException {
        synchronized (this) {
            synchronized (this) {
                // Stops and joins any running thread before creating a new one; the join is
                // skipped when start is called from the watchdog thread itself.
                this.cancelAndJoin();
            }

            if (!this.wakeLock.isSet()) {
                this.wakeLock.set();
                this.keepAliveLock.set();
                if (this.threadName != null) {
                    this.thread = new Thread(this, this.threadName);
                } else {
                    this.thread = new Thread(this);
                }

                if (this.thread == null) {
                    throw new IllegalThreadStateException("Could not create internal thread.");
                } else {
                    this.thread.start();
                }
            }
        }
    }

    public final synchronized void cancelAndJoin() throws InterruptedException {
        if (this.thread != null && this.wakeLock.isSet()) {
            this.wakeLock.clear();
            this.keepAliveLock.clear();
            synchronized (this.monitor) {
                this.monitor.notify();
            }

            // A thread joining itself would block forever, so the join is skipped when the timeout
            // action stops its own watchdog.
            if (!Thread.currentThread().equals(this.thread)) {
                this.thread.join();
            }

        }
    }

    public final void stop() throws InterruptedException {
        synchronized (this) {
            synchronized (this) {
                this.cancelAndJoin();
            }

        }
    }

    @Override
    public final void run() {
        while (this.wakeLock.isSet()) {
            synchronized (this.monitor) {
                try {
                    // now is taken once per period, so waitTime is the time left until now +
                    // timeoutMillis. A wake without a kick only shortens the remaining wait; for
                    // example, a wake 4 s into a 15 s timeout leaves 11 s.
                    long now = System.currentTimeMillis();
                    long waitTime = this.timeoutMillis;

                    while (this.keepAliveLock.isSet() && waitTime > 0L) {
                        this.monitor.wait(waitTime);
                        waitTime = now + this.timeoutMillis - System.currentTimeMillis();
                    }
                } catch (Exception e) {
                }
            }

            // Still set means neither kick nor stop cleared it during the wait, so the timeout
            // action runs; a stop that clears it during the wait does not fire the action.
            if (this.keepAliveLock.isSet()) {
                switch (mode) {
                    case 0:
                        StateMachineWorker transport0 = (StateMachineWorker) this.target;
                        try {
                            transport0.onError();
                        } catch (Exception e) {
                            try {
                                transport0.closeTransport();
                            } catch (Throwable ignored) {
                            }
                        }
                        break;
                    case 1:
                        StateMachineWorker transport1 = (StateMachineWorker) this.target;
                        try {
                            transport1.closeTransport();
                        } catch (Throwable ignored) {
                        }
                        break;
                    default:
                        MessageDispatcher messageDispatcher = (MessageDispatcher) this.target;
                        // The dispatcher's delegate must be a StateMachineWorker, or this cast
                        // throws.
                        StateMachineWorker transport2 = (StateMachineWorker) messageDispatcher.delegate;
                        try {
                            transport2.closeTransport();
                        } catch (Throwable ignored) {
                        }
                        transport2.onStop();
                        break;
                }
            }
            // Re-arms for the next period whether or not the action ran, so each later period
            // without a kick fires again until the watchdog is stopped.
            this.keepAliveLock.set();
        }

    }

    /** The name the server queues use for stop. */
    public final void close() throws InterruptedException {
        // Same as stop: clears both flags, wakes the thread and joins it.
        stop();
    }
}
