/*
 * Holds atomic counters, a label reference and an Executable, each fetched from a CounterHolder.
 * Every update goes through the static dispatch, which chooses its action from selector + check.
 * setCount stores a non-zero count and decrements refCount, running resource when refCount reaches
 * zero. setLabel stores the name, and release and onDetected increment pending. nextSeq and
 * stateIndex are static, shared by all instances and rewritten on each dispatch.
 */
package com.fensatia.sdk.internal;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ResultCallback implements Marker10 {

    public static int nextSeq;
    public static int stateIndex = 1;

    public final AtomicInteger openCount;

    public final AtomicInteger pending;

    public final AtomicInteger refCount;

    public final AtomicReference lastLabel;

    public final Executable resource;

    public ResultCallback(CounterHolder counterHolder) {
        // Each field comes from its own CounterHolder.dispatch call, which uses a separate
        // selector and check pair.
        openCount = (AtomicInteger) CounterHolder.dispatch(new Object[]{counterHolder}, -1168194068, 1168194068, System.identityHashCode(counterHolder));
        pending = (AtomicInteger) CounterHolder.dispatch(new Object[]{counterHolder}, -1487267231, 1487267232, System.identityHashCode(counterHolder));
        refCount = (AtomicInteger) CounterHolder.dispatch(new Object[]{counterHolder}, -1593927475, 1593927477, System.identityHashCode(counterHolder));
        lastLabel = (AtomicReference) CounterHolder.dispatch(new Object[]{counterHolder}, -1331598654, 1331598658, System.identityHashCode(counterHolder));
        resource = (Executable) CounterHolder.dispatch(new Object[]{counterHolder}, -381901918, 381901921, System.identityHashCode(counterHolder));
    }

    // The selector values pick the action: 1 sets the count, 2 sets the label, anything else bumps the pending counter.
    public static void dispatch(Object[] methodArgs, int selector, int check, int salt) {
        // The bitwise mix works out to selector + check for any salt. For setCount, -759651238 +
        // 759651239 = 1. For setLabel the sum is 2. For release and onDetected it is 0, which
        // takes the default branch.
        int notCheck = ~check;
        int notSalt = ~salt;
        int mixed = ~(notCheck | selector) | ~(notCheck | notSalt) | ~(notSalt | selector);
        int notSelector = ~selector;
        int branch = (~(notSelector | notSalt) | ~(check | notSalt)) * 590
                + (mixed * -1180 + ((~(salt | (notSelector | check)) | mixed) * 590 + (check * 591 + selector * -589)));
        if (branch != 1) {
            if (branch != 2) {
                // methodArgs[0] must be the ResultCallback in every branch; the second entry, if
                // any, depends on the branch.
                ResultCallback callback = (ResultCallback) methodArgs[0];
                int seq = nextSeq + 73;
                stateIndex = seq % 128;
                if (seq % 2 == 0) {
                    callback.pending.incrementAndGet();
                    throw null;
                }
                callback.pending.incrementAndGet();
                int state = stateIndex;
                int flipped = state ^ 0x41;
                nextSeq = ModArithmetic.differenceMod((state & 0x41 | flipped) << 1, ~-flipped, 1, 128);
            } else {
                ResultCallback callback = (ResultCallback) methodArgs[0];
                // The label branch expects methodArgs[1] to be a String or null, and it is stored
                // through the AtomicReference.
                String name = (String) methodArgs[1];
                int seq = nextSeq;
                stateIndex = ModArithmetic.sumMod(seq ^ 0x56, (seq & 0x56) << 1, 1, 128);
                callback.lastLabel.set(name);
                stateIndex = (nextSeq + 91) % 128;
            }
        } else {
            ResultCallback callback = (ResultCallback) methodArgs[0];
            // Any Number is accepted and cut to an int by intValue.
            int count = ((Number) methodArgs[1]).intValue();
            int state = stateIndex;
            int common = state & 0x27;
            int doubled = (state ^ 0x27 | common) << 1;
            int negated = -((state | 0x27) & ~common);
            int seq = (doubled & negated) + (negated | doubled);
            nextSeq = seq % 128;
            if (seq % 2 != 0) {
                int fault = 52 / 0;
                if (count != 0) {
                    callback.openCount.set(count);
                    stateIndex = (nextSeq + 121) % 128;
                }
            } else if (count != 0) {
                callback.openCount.set(count);
                stateIndex = (nextSeq + 121) % 128;
            }
            // refCount is decremented on every setCount, whether the count is zero or not. Only
            // the call that brings it to exactly 0 runs resource; further calls push it below zero
            // and run nothing.
            if (callback.refCount.decrementAndGet() == 0) {
                int current = nextSeq;
                int next = (current & ~0xf | ~current & 0xf) - ~-(-((current & 0xf) << 1)) - 1;
                stateIndex = next % 128;
                int parity = next % 2;
                Executable resource = callback.resource;
                if (parity == 0) {
                    resource.execute();
                    throw null;
                }
                resource.execute();
            }
            int latest = stateIndex;
            int shared = latest & 0x47;
            int result = ((latest ^ 0x47 | shared) << 1) - ((latest | 0x47) & ~shared);
            nextSeq = result % 128;
            if (result % 2 != 0) {
                throw null;
            }
        }
    }

    public final void release() {
        // Uses the same selector and check pair as onDetected, so it increments pending and leaves
        // refCount alone.
        dispatch(new Object[]{this}, -1831666178, 1831666178, System.identityHashCode(this));
    }

    public final void setCount(int count) {
        // The salt here is the count, not the identity hash; this does not change the branch,
        // since the salt drops out of the sum.
        dispatch(new Object[]{this, count}, -759651238, 759651239, count);
    }

    /** Counts one detection: the dispatch's default action, which bumps the pending counter (as release does). */
    public final void onDetected() {
        dispatch(new Object[]{this}, -1831666178, 1831666178, System.identityHashCode(this));
    }

    public final void setLabel(String name) {
        dispatch(new Object[]{this, name}, -259026292, 259026294, System.identityHashCode(this));
    }

}
