package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

/**
 * Base of the SDK's server queues: a worker thread that connects to the queue's endpoints in
 * order, reads messages until the transport fails or is closed, then waits until it is woken to
 * connect again, until stop(). Received replies are kept in buffer. Two watchdogs guard the open
 * transport: primaryTransport closes it after 60 s without a message, secondaryTransport sends a
 * keep-alive (onError) after 30 s without one.
 */
public abstract class StateMachineWorker implements Runnable {
    /** A reply that a service queue passes on to wake the push connection's worker. */
    public static final Object WAKE_SIGNAL = new Object();

    /** The endpoints ("esocket://host:port") tried in order on each connect. */
    public final Vector endpoints = new Vector();
    /** The name StateTask uses for endpoints. */
    public final Vector pendingWork = endpoints;
    /** Replies read from the transport that are still to be taken. */
    public final Vector buffer = new Vector();
    /** Set while the worker's watchdogs exist (start2 creates them, stop clears it). */
    public final ThreadSafeFlag transportReady = new ThreadSafeFlag();
    public final Waker waker = new Waker();
    public WatchdogTask primaryTransport;
    public WatchdogTask secondaryTransport;
    public Thread workerThread;
    private boolean stopRequested;

    /** Opens the transport to the endpoint. */
    public abstract void connect(String endpoint) throws IOException;

    public abstract void closeTransport();

    /** Reads one message from the transport; ReplyMarkers.NO_REPLY when it leaves no reply. */
    public abstract Object nextMessage();

    /** Sent when the transport has been idle: the keep-alive. */
    public abstract void onError();

    /** Queues a message for sending; the queue's size, or -1 when not connected. */
    public abstract int score(Object message);

    public void onStart() {
    }

    public void onConnected() {
    }

    public void onClosed() {
    }

    public void onStop() {
    }

    public final void send(Object message) {
        score(message);
    }

    public final void createTransports() {
        primaryTransport = new WatchdogTask(this, 1);
        secondaryTransport = new WatchdogTask(this, 0);
    }

    public final void startTransports() throws InterruptedException {
        primaryTransport.start();
        secondaryTransport.start();
    }

    /** Makes a running worker drop its transport and connect again. */
    public final void signalStop() {
        closeTransport();
        waker.wake();
    }

    /** Ends the worker: the transport and the watchdogs are closed and the thread returns. */
    public final void stop() {
        synchronized (this) {
            stopRequested = true;
        }
        transportReady.clear();
        try {
            if (primaryTransport != null) {
                primaryTransport.stop();
            }
            if (secondaryTransport != null) {
                secondaryTransport.stop();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        closeTransport();
        waker.wake();
    }

    /** Lets the next start2 run the worker again, with no replies kept. */
    public final synchronized void reset() {
        stopRequested = false;
        buffer.removeAllElements();
    }

    private synchronized boolean stopping() {
        if (stopRequested) {
            workerThread = null;
        }
        return stopRequested;
    }

    @Override
    public final void run() {
        while (!stopping()) {
            onStart();
            boolean connected = false;
            for (Object endpoint : new ArrayList<Object>(endpoints)) {
                try {
                    connect((String) endpoint);
                    connected = true;
                    break;
                } catch (Exception e) {
                    closeTransport();
                }
            }
            if (connected) {
                onConnected();
                try {
                    while (!stopping()) {
                        Object reply = nextMessage();
                        if (primaryTransport != null) {
                            primaryTransport.kick();
                        }
                        if (secondaryTransport != null) {
                            secondaryTransport.kick();
                        }
                        if (reply != null && reply != ReplyMarkers.NO_REPLY) {
                            buffer.addElement(reply);
                        }
                    }
                } catch (Exception e) {
                    // The transport failed or was closed.
                }
                closeTransport();
                onClosed();
            }
            if (!stopping()) {
                waker.await();
            }
        }
        onStop();
    }

    /** Wakes the worker that waits to connect again. */
    public static final class Waker {
        private boolean woken;

        public final synchronized void wake() {
            woken = true;
            notifyAll();
        }

        final synchronized void await() {
            try {
                while (!woken) {
                    wait();
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            woken = false;
        }
    }
}
