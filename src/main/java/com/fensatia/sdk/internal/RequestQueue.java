/*
 * Pairs outgoing operations with their replies by operation id and drives a framed, optionally
 * tunnelled connection. enqueue files TimeoutTasks under their id in pending. takeOperations and
 * completeOperations later remove them, and completeOperations also cancels their timers. These
 * three methods lock this, and pending is also a synchronized map. start2 rebuilds the transports
 * and starts the worker thread. connect wraps the streams in typed readers and writers, and
 * nextMessage relies on that wrap to read and decode frames through codec.
 */
package com.fensatia.sdk.internal;

import app.session4.ErrorCode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Vector;

public abstract class RequestQueue extends AsyncSenderBase
        implements Scorer {
    public static int flowSeed;
    public static int flowState;
    // Branch-selection state shared by all instances
    public static int guardSeed = 1;
    public static int guardCounter;
    /**
     * When non-null, openConnection tunnels through the parent's connection and fails if that
     * connection is null.
     */
    public final RequestQueue parent;
    public final CipherSession socketFactory;
    /**
     * Maps an operation id from TimeoutTask.buildResult to a LinkedList of tasks in enqueue order;
     * takeOperations empties a list but leaves its key in place.
     */
    public final Map pending;
    public final ServiceCallHandler codec;
    public final String address;
    /**
     * Starts at 263 and is passed to each new CryptoEngine; openConnection reads the current
     * value.
     */
    public int frameSize;
    public final ContextHolder contextHolder;
    public final ConfigHolder logger;

    public RequestQueue(RequestQueue parent, String address, ServiceCallHandler callback, CipherSession socketFactory, ContextHolder contextHolder, ConfigHolder ManagedRecordStore) {
        frameSize = 263;
        this.parent = parent;
        codec = callback;
        this.address = address;
        this.socketFactory = socketFactory;
        this.contextHolder = contextHolder;
        logger = ManagedRecordStore;
        pending = Collections.synchronizedMap(new HashMap());
    }

    /**
     * A null id throws. A missing or empty queue returns an empty list. If the head task's
     * shouldRetry is true, the whole queue is returned and cleared; otherwise only the head is
     * polled. For example, with [A,B,C] and A not retrying, it returns [A] and leaves [B,C].
     */
    public final synchronized ArrayList takeOperations(Object obj) {
        guardSeed = (guardCounter + 89) % 128;
        if (obj == null) {
            throw new IllegalArgumentException("operationId is null");
        }

        LinkedList localPriorityQueue = (LinkedList) pending.get(obj);
        if (localPriorityQueue != null) {
            int i1 = guardSeed + 107;
            guardCounter = i1 % 128;
            if (i1 % 2 != 0) {
                localPriorityQueue.peek();
                throw null;
            }
            if (localPriorityQueue.peek() != null) {
                ArrayList tmp = new ArrayList(1);
                if (((TimeoutTask) localPriorityQueue.peek()).shouldRetry()) {
                    int i2 = guardSeed + 63;
                    guardCounter = i2 % 128;
                    tmp.addAll(localPriorityQueue);
                    localPriorityQueue.clear();
                    if (i2 % 2 != 0) {
                        throw null;
                    }
                } else {
                    tmp.add(localPriorityQueue.poll());
                }
                return tmp;
            }
        }
        return new ArrayList(0);
    }

    /**
     * Builds a BroadcastTask bound to this queue and the given object without adding it to
     * pending.
     */
    public final BroadcastTask newWaiter(Object paramObject) {
        BroadcastTask waiter = new BroadcastTask(this, paramObject);
        int i1 = guardSeed + 73;
        guardCounter = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 94 / 0;
        }
        return waiter;
    }

    /**
     * When transportReady is already set, both transports are closed with errors ignored before
     * new ones are created and started. Any exception cancels the step's chain with
     * SERVICE_UNAVAILABLE.
     */
    public final void start2(AsyncStep step) {
        guardSeed = (guardCounter + 81) % 128;
        try {
            ThreadSafeFlag localBooleanLockable = transportReady;
            if (localBooleanLockable.isSet()) {
                try {
                    secondaryTransport.close();
                } catch (Exception ignored) {
                }
                try {
                    primaryTransport.close();
                } catch (Exception ignored) {
                }
            }
            localBooleanLockable.set();
            createTransports();
            startTransports();
            // Under the lock only one worker thread is ever created; later calls signal the
            // existing worker to stop instead.
            synchronized (this) {
                if (workerThread == null) {
                    workerThread = new Thread(this);
                    workerThread.start();
                } else {
                    signalStop();
                }
            }
        } catch (Exception localException) {
            step.cancelChain(ErrorCode.SERVICE_UNAVAILABLE);
            return;
        }
        guardSeed = (guardCounter + 29) % 128;
    }

    /**
     * Returns false when the task is the only one queued for its id, and true when others were
     * already waiting. For example, a first enqueue gives size 1 and false, and a second for the
     * same id gives size 2 and true.
     */
    public final synchronized boolean enqueue(TimeoutTask TimeoutTask) {
        int i1 = guardCounter + 19;
        guardSeed = i1 % 128;
        Object operationId = TimeoutTask.buildResult();
        if (i1 % 2 == 0) {
            int i2 = 3 / 0;
        }
        if (operationId == null) {
            throw new IllegalArgumentException("operationId is null");
        }

        LinkedList queue;
        // The first task for an id creates its queue.
        if ((queue = (LinkedList) pending.get(operationId)) == null) {
            queue = new LinkedList();
            pending.put(operationId, queue);
            guardCounter = (guardSeed + 79) % 128;
        }
        queue.offer(TimeoutTask);
        if ((queue.size() > 1 ? 'T' : 'Y') == 'T') {
            guardCounter = (guardSeed + 25) % 128;
            return true;
        }
        guardCounter = (guardSeed + 9) % 128;
        return false;

    }

    /**
     * Works on copies of the values and of each queue because completeOperations removes tasks
     * from them during the loop. Locks this first, the same order as enqueue and takeOperations. Later
     * tasks of an already drained id get an empty result.
     */
    public final void failAll() {
        synchronized (this) {
            Iterator itPending = new ArrayList(pending.values()).iterator();
            while (itPending.hasNext()) {
                LinkedList q = (LinkedList) itPending.next();
                Iterator itQueue = new LinkedList(q).iterator();
                while (itQueue.hasNext()) {
                    TimeoutTask timeout = (TimeoutTask) itQueue.next();
                    completeOperations(timeout.buildResult());
                }
            }
        }
    }

    /**
     * Re-enters the same monitor through takeOperations, then cancels the timer of each task it
     * took.
     */
    public final synchronized ArrayList completeOperations(Object operationId) {
        guardCounter = (guardSeed + 25) % 128;
        ArrayList tasks = takeOperations(operationId);
        for (Object task : tasks) {
            TimeoutTask.cancelTimer(new Object[]{task});
            guardSeed = (guardCounter + 21) % 128;
        }
        guardSeed = (guardCounter + 29) % 128;
        return tasks;
    }

    /**
     * Discards one leading byte, puts the unsigned short ahead of the fields that readFields
     * appends, and decodes the vector. An Object[] result sends element 0 and returns element 1; a
     * Vector result is sent with NO_REPLY; any other result sends nothing.
     */
    @Override
    public Object nextMessage() {
        try {
            Object reply = ReplyMarkers.NO_REPLY;
            inputStream.readByte();
            try {
                // The cast works only after connect has wrapped the input stream.
                TypedValueReader reader = (TypedValueReader) inputStream;
                Vector vector = new Vector<>();
                vector.addElement(new Integer(reader.readUnsignedShort()));
                reader.readFields(vector);
                Object o = codec.decode(vector);
                if (o instanceof Object[]) {
                    send(((Object[]) o)[0]);
                    reply = ((Object[]) o)[1];
                } else if (o instanceof Vector) {
                    send(o);
                }
                return reply;
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onError() {
        int i1 = guardCounter + 125;
        guardSeed = i1 % 128;
        try {
            Vector vector = new Vector<>();
            vector.addElement(65281);
            send(vector);
        } catch (Exception e) {
            return;
        }
        if (i1 % 2 == 0) {
            return;
        }
        int i3 = guardSeed + 79;
        guardCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 15 / 0;
        }
    }

    @Override
    public final void connect(String endpoint) throws IOException {
        // Wraps whatever streams exist after super.connect; both nextMessage's cast and typed
        // writes depend on this.
        super.connect(endpoint);

        inputStream = new TypedValueReader(inputStream);
        outputStream = new TypedVectorOutputStream(outputStream);
    }

    /**
     * The endpoint must be non-null and read "esocket" before its first colon. With no colon,
     * substring throws StringIndexOutOfBoundsException, which is printed and rethrown like any
     * other failure.
     */
    @Override
    public final void openConnection(String endpoint) throws IOException {
        try {
            CryptoEngine parentConnection = null;
            if (parent != null) {
                CryptoEngine connection = (CryptoEngine) parent.connection;
                if (connection != null) {
                    parentConnection = connection;
                } else {
                    throw new IOException("Connection to tunnel through is null.");
                }
            }
            int size = frameSize;
            String target = address;
            if (endpoint == null) {
                throw new RuntimeException();
            }
            if (!endpoint.substring(0, endpoint.indexOf(':')).equals("esocket")) {
                throw new RuntimeException();
            }
            CryptoEngine socket = new CryptoEngine(contextHolder, socketFactory, logger, size);
            socket.connect(parentConnection, target, endpoint);
            // Set only after the socket connects, so a failed attempt leaves the previous
            // connection in place.
            connection = socket;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The names the dispatchers use for completeOperations: the tasks waiting on the id, timers cancelled. */
    public final ArrayList findOperations(Object operationId) {
        return completeOperations(operationId);
    }

    public final ArrayList takeWaiters(Object operationId) {
        return completeOperations(operationId);
    }
}
