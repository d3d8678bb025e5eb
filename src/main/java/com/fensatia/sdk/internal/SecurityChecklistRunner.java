/*
 * Runs a named, fixed set of checklist items in parallel on a private thread pool and reports
 * progress through shared atomic counters. Every operation goes through the static dispatch, which
 * takes the runner in slot 0 of its array and picks a case from command and extra. Submission
 * (case 4) wraps each item in a CallbackRunnable whose ResultCallback holds the runner's counters,
 * error reference and the given task, so worker threads update the same AtomicInteger and
 * AtomicReference objects the getters read. Case 3 stops a run by calling the running check and
 * then the shutdown case.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SecurityChecklistRunner {
    public static int stateIndex = 1;
    public static final int processorCount = Runtime.getRuntime().availableProcessors();
    public static int lastState;
    public final AtomicInteger runCount;
    public final String checklistName;
    public final ThreadPoolExecutor executor;
    public final Collection checklistItems;
    public final AtomicInteger pendingCount;
    public final AtomicInteger doneCount;
    public final AtomicReference lastError;

    static {
        // (a ^ b) + ((a & b) << 1) equals a + b, so from stateIndex 1 the sum is 54, lastState
        // becomes 54 and the even sum lets class loading finish.
        int sum = (stateIndex ^ 53) + ((stateIndex & 53) << 1);
        lastState = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
    }

    public SecurityChecklistRunner(String name, ArrayList items) {
        runCount = new AtomicInteger(0);
        doneCount = new AtomicInteger(0);
        lastError = new AtomicReference();
        // The list is wrapped, not copied, so later changes to items show through, while
        // pendingCount keeps the size taken here.
        checklistItems = Collections.unmodifiableCollection(items);
        pendingCount = new AtomicInteger(checklistItems.size());
        checklistName = name;
        // The queue is unbounded, so the pool never grows past its core size and surplus items
        // wait in line rather than being rejected for capacity.
        LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>();
        // Core and maximum pool sizes are both one more than the processor count.
        executor = new ThreadPoolExecutor(processorCount + 1, processorCount + 1, 1L, TimeUnit.SECONDS, workQueue);
    }

    public static Object dispatch(Object[] runner, int command, int extra, int seed) {
        int commandOnly = ~(~command | extra);
        int notExtra = ~extra;
        Object result = null;
        // The operation is selected from a mix of all three arguments.
        switch ((~(command | (notExtra | ~seed)) | commandOnly) * 449
                + (commandOnly * -1347 + ((~(notExtra | command | seed) | commandOnly) * 449
                + (extra * -448 + command * 450)))) {
        case 1: {
            // Completed item count.
            SecurityChecklistRunner checklistRunner = (SecurityChecklistRunner) runner[0];
            int last = lastState;
            stateIndex = CounterMath.reduce((last | 24) << 1, last ^ 24, 1, 128);
            result = checklistRunner.doneCount.get();
            break;
        }
        case 2: {
            // Run count.
            SecurityChecklistRunner checklistRunner = (SecurityChecklistRunner) runner[0];
            int sum = stateIndex + 69;
            lastState = sum % 128;
            int count = checklistRunner.runCount.get();
            if (sum % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
            result = count;
            break;
        }
        case 3: {
            // Terminates a running checklist, then returns the run count.
            SecurityChecklistRunner checklistRunner = (SecurityChecklistRunner) runner[0];
            int sum = lastState + 117;
            stateIndex = sum % 128;
            if (sum % 2 == 0) {
                boolean running = (Boolean) dispatch(new Object[] {checklistRunner}, 179590712, -179590712,
                        System.identityHashCode(checklistRunner));
                throw new ArithmeticException("/ by zero");
            }
            // The nested calls pass the same runner with keys 0 (running check) and 7 (shutdown),
            // so shutdown happens only while tasks are still outstanding.
            if ((Boolean) dispatch(new Object[] {checklistRunner}, 179590712, -179590712,
                    System.identityHashCode(checklistRunner))) {
                int next = stateIndex + 81;
                lastState = next % 128;
                dispatch(new Object[] {checklistRunner}, -16693275, 16693282, System.identityHashCode(checklistRunner));
                if (next % 2 != 0) {
                    throw new ArithmeticException("/ by zero");
                }
            }
            int count = checklistRunner.runCount.get();
            stateIndex = (lastState + 103) % 128;
            result = count;
            break;
        }
        case 4: {
            // Submits every checklist item to the executor.
            SecurityChecklistRunner checklistRunner = (SecurityChecklistRunner) runner[0];
            // Slot 1 must hold the Executable shared by every item's CounterHolder; a wrong type
            // or missing slot fails here, before anything is submitted.
            Executable task = (Executable) runner[1];
            int sum = stateIndex + 101;
            lastState = sum % 128;
            if (sum % 2 != 0) {
                checklistRunner.checklistItems.iterator();
                throw null;
            }
            // Each item gets its own CounterHolder and callback, but all of them point at the same
            // counters and error reference, so results from different threads add up in one place.
            for (ResultListener check : (Collection<ResultListener>) checklistRunner.checklistItems) {
                CounterHolder holder = new CounterHolder(checklistRunner.runCount, checklistRunner.doneCount,
                        checklistRunner.pendingCount, checklistRunner.lastError, task);
                ResultCallback callback = new ResultCallback(holder);
                CallbackRunnable ce = new CallbackRunnable();
                ce.target = check;
                ce.argument = callback;
                // Once case 7 has shut the pool down, execute throws RejectedExecutionException,
                // so submission has to come first.
                checklistRunner.executor.execute(ce);
                stateIndex = (lastState + 21) % 128;
            }
            lastState = (stateIndex + 17) % 128;
            result = null;
            break;
        }
        case 5: {
            // Checklist name.
            SecurityChecklistRunner checklistRunner = (SecurityChecklistRunner) runner[0];
            int reduced = CounterMath.reduce(stateIndex ^ 121, ~((stateIndex & 121) << 1), 1, 128);
            lastState = reduced;
            result = checklistRunner.checklistName;
            stateIndex = (reduced + 101) % 128;
            break;
        }
        case 6: {
            // Last error message.
            SecurityChecklistRunner checklistRunner = (SecurityChecklistRunner) runner[0];
            int sum = lastState + 7;
            stateIndex = sum % 128;
            Object error = checklistRunner.lastError.get();
            // A non-String value in lastError makes this cast throw ClassCastException.
            String message = (String) error;
            if (sum % 2 == 0) {
                throw null;
            }
            result = message;
            int next = stateIndex + 11;
            lastState = next % 128;
            if (next % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
            break;
        }
        case 7: {
            // Shuts the executor down and waits briefly for the items to finish.
            SecurityChecklistRunner checklistRunner = (SecurityChecklistRunner) runner[0];
            int sum = lastState + 59;
            stateIndex = sum % 128;
            // shutdown lets queued and running items finish but accepts no new ones; the wait
            // below only bounds how long this call blocks.
            checklistRunner.executor.shutdown();
            boolean terminated;
            try {
                if (sum % 2 == 0) {
                    // The wait depends on the item count: with 3 items the other branch waits 150
                    // ms and this one 16 ms by integer division; an empty list makes this division
                    // throw ArithmeticException.
                    terminated = checklistRunner.executor.awaitTermination(50 / checklistRunner.checklistItems.size(),
                            TimeUnit.MILLISECONDS);
                } else {
                    terminated = checklistRunner.executor.awaitTermination(50 * checklistRunner.checklistItems.size(),
                            TimeUnit.MILLISECONDS);
                }
            } catch (final InterruptedException interruptedException) {
                // On interruption the flag is restored for callers and the case ends early,
                // skipping the timeout log.
                SdkLogger.logEvent(6, "Security checklist termination was interrupted: "
                        + interruptedException.getLocalizedMessage());
                Thread.currentThread().interrupt();
                break;
            }
            // A false result only means the time ran out; items keep running on pool threads.
            if (!terminated) {
                stateIndex = (lastState + 25) % 128;
                SdkLogger.logEvent(5, "Some security checklist items timed out while being terminated.");
            }
            stateIndex = (lastState + 15) % 128;
            break;
        }
        default: {
            // Whether submitted items are still running.
            SecurityChecklistRunner checklistRunner = (SecurityChecklistRunner) runner[0];
            int sum = stateIndex + 9;
            lastState = sum % 128;
            ThreadPoolExecutor exec = checklistRunner.executor;
            if (sum % 2 != 0) {
                exec.getTaskCount();
                checklistRunner.executor.getCompletedTaskCount();
                throw null;
            }
            // getTaskCount counts every task ever scheduled and getCompletedTaskCount the finished
            // ones; both are approximate, and a difference means work is still queued or running.
            if (exec.getTaskCount() != checklistRunner.executor.getCompletedTaskCount()) {
                stateIndex = (lastState + 25) % 128;
                int runningNext = stateIndex + 75;
                lastState = runningNext % 128;
                if (runningNext % 2 != 0) {
                    throw new ArithmeticException("/ by zero");
                }
                result = Boolean.TRUE;
                break;
            }
            int idleNext = stateIndex + 23;
            lastState = idleNext % 128;
            if (idleNext % 2 != 0) {
                throw null;
            }
            result = Boolean.FALSE;
            break;
        }
        }
        return result;
    }
}
