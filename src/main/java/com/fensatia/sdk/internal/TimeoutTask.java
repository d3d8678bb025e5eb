/*
 * Runs one request step of an AsyncStep chain through a RequestQueue, with a ten-second timer for
 * the answer. Subclasses build the sent request through buildError and the value handed to the
 * queue's waiter through buildResult, and they may override isReady and shouldRetry. When run with
 * a callback set, the task schedules the waiter on its own Timer, enqueues itself and sends, then
 * returns without finishing. Without a callback it sends and finishes at once. start installs a
 * CallbackTask as the callback, and cancelTimer stops the timer.
 */
package com.fensatia.sdk.internal;

import java.util.Timer;
import java.util.concurrent.TimeUnit;

public abstract class TimeoutTask extends AsyncStep {
    public static int cycle = 1;
    public static int phase;
    public static int flowSeed = 1;
    /**
     * Ten seconds as milliseconds, 10000, used as the delay for each scheduled waiter.
     */
    public static final long TIMEOUT_MS = TimeUnit.SECONDS.toMillis(10L);
    public static int flowState = (TimeoutTask.flowSeed + 113) % 128;
    /**
     * Null until setCallback runs; run uses it to choose between the waiting path and the
     * send-only path.
     */
    public Runnable callback;
    public final RequestQueue requestQueue;
    public final Timer timer;

    public TimeoutTask(RequestQueue requestQueue) {
        super(0);
        this.requestQueue = requestQueue;
        // Each task gets its own Timer, and java.util.Timer runs its schedule on a background
        // thread that Timer.cancel ends.
        this.timer = new Timer();
    }

    /**
     * Static form that takes the task as args[0]. A cancelled Timer drops any waiter still
     * scheduled and refuses new schedules, so a later scheduleCall on the same task throws
     * IllegalStateException.
     */
    public static void cancelTimer(Object[] args) {
        TimeoutTask task = (TimeoutTask) args[0];
        flowState = (flowSeed + 51) % 128;
        task.timer.cancel();
        int next = flowSeed + 25;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void step() {
        flowSeed = (flowState + 97) % 128;
    }

    public abstract Object buildError();

    public abstract Object buildResult();

    /**
     * Default true. A subclass that returns false makes run cancel the chain.
     */
    public boolean isReady() {
        flowSeed = (flowState + 123) % 128;
        return true;
    }

    /**
     * Runs the broadcast task once, after TIMEOUT_MS, unless the timer is cancelled first.
     */
    public final void scheduleCall(BroadcastTask broadcastTask) {
        int next = flowSeed + 43;
        flowState = next % 128;
        int parity = next % 2;
        Timer timer = this.timer;
        long timeout = TIMEOUT_MS;
        if (parity != 0) {
            timer.schedule(broadcastTask, timeout);
            throw null;
        }
        timer.schedule(broadcastTask, timeout);
    }

    public final void setCallback(Runnable runnable) {
        int state = flowState = (flowSeed + 15) % 128;
        this.callback = runnable;
        int next = state + 43;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Installs a CallbackTask built on this task, which makes run take the waiting path.
     */
    public final void start() {
        setCallback(new CallbackTask(this, 0));
        flowState = (flowSeed + 95) % 128;
    }

    /** The name the auth answer uses for setCallback: its own timeout callback. */
    public final void addListener(Runnable runnable) {
        setCallback(runnable);
    }

    /** The name the tasks' constructors use for start. */
    public final void initialize() {
        start();
    }

    /** The name AuthTask's callers use for start. */
    public final void prepare() {
        start();
    }

    /**
     * Splices step between this task and its current next: step takes over next, next's parent
     * becomes step, this task's next is cleared, and then step runs. Requires a non-null next,
     * because next.parent is written without a check.
     */
    public final void insertStep(AsyncStep step) {
        int step0 = flowState + 75;
        flowSeed = step0 % 128;
        if (step0 % 2 != 0) {
            step.next = next;
            next.parent = step;
            next = null;
            step.run();
            int after = flowSeed + 85;
            flowState = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
            return;
        }
        step.next = next;
        next.parent = step;
        next = null;
        step.run();
        throw null;
    }

    @Override
    public final void run() {
        // A task with a parent hands the run to that parent instead, so the run begins further up
        // the chain.
        AsyncStep asyncStep = this.parent;
        if (asyncStep != null) {
            asyncStep.run();
            return;
        }
        // A false isReady ends the chain with OPERATION_NOT_SUPPORTED, and nothing is sent.
        if (!isReady()) {
            int next = flowState + 45;
            flowSeed = next % 128;
            int parity = next % 2;
            app.session4.ErrorCode errorCode = app.session4.ErrorCode.OPERATION_NOT_SUPPORTED;
            if (parity == 0) {
                cancelChain(errorCode);
                throw null;
            }
            cancelChain(errorCode);
            return;
        }
        // A null source, or one whose values() is true, lets the request go ahead. Otherwise
        // nothing is sent and the step finishes below.
        BooleanCheck checkable = this.source;
        if (checkable == null || checkable.values()) {
            Runnable runnable = this.callback;
            RequestQueue requestQueue = this.requestQueue;
            if (runnable != null) {
                // Holding the queue's lock makes scheduling, enqueueing and sending one unit for
                // any other code that locks the same queue.
                synchronized (requestQueue) {
                    int next = RequestQueue.flowState + 15;
                    RequestQueue.flowSeed = next % 128;
                    if (next % 2 == 0) {
                        scheduleCall(requestQueue.newWaiter(buildResult()));
                        requestQueue.enqueue(this);
                        throw null;
                    }
                    scheduleCall(requestQueue.newWaiter(buildResult()));
                    // The request from buildError is sent, unless a task of the same id already
                    // waits and shouldRetry lets this one share that task's answer. The chain goes
                    // on when the answer completes this task.
                    if (requestQueue.enqueue(this) && shouldRetry()) {
                        RequestQueue.flowState = (RequestQueue.flowSeed + 29) % 128;
                    } else {
                        requestQueue.send(buildError());
                    }
                }
                int next = flowState + 71;
                flowSeed = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return;
            }
            // Without a callback, nothing waits for an answer: the request is sent and the chain
            // goes on straight away.
            requestQueue.send(buildError());
        }
        // Reached without a callback, or when the source check fails; the waiting path returns
        // before this line.
        finishStep();
    }

    /**
     * Defaults to false, so the base class sends its own request even when a task with the same id
     * already waits.
     */
    public boolean shouldRetry() {
        flowSeed = (flowState + 99) % 128;
        return false;
    }
}
