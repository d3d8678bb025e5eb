/*
 * Holds a name-keyed map of SecurityChecklistRunner checks and one primary check, and performs
 * every operation through the static dispatch method, which turns three integer keys into a case
 * number and reads operands from objs, always with the runner in objs[0]. Cases register checks,
 * set the primary check, look one up by name, start all checks or only the primary one with a
 * PendingCallback bound to the runner, and fold the states the checks report into one Integer.
 * Calls into a check go through SecurityChecklistRunner.dispatch with the check in args[0] and its
 * identity hash as the last key.
 */
package com.fensatia.sdk.internal;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class SecurityCheckRunner {
    /**
     * Static, so every runner and thread shares it; each assignment derives it from flowOffset and
     * a constant, reduced with % 128, and several branches then test its parity.
     */
    public static int flowCounter;
    /**
     * Counterpart of flowCounter, starting at 1; every assignment derives it from flowCounter and
     * a constant, again reduced with % 128.
     */
    public static int flowOffset = 1;
    /**
     * The check that cases 1, 5 and 9 act on alone, set by case 6; until then it is null, and the
     * identity-hash key passed with it is then 0.
     */
    public SecurityChecklistRunner primaryCheck;
    /**
     * Replaced with a new counter before checks are started: case 7 sizes it to the number of
     * registered checks, case 9 sets it to 1.
     */
    public AtomicInteger pendingCount;
    /**
     * Raw HashMap from the name each check reports (see case 3) to that check; a second check with
     * the same name replaces the first, and iteration order is unspecified, so when several checks
     * could decide cases 4 and 11, whichever is met first wins.
     */
    public final HashMap checks = new HashMap();

    /** Runs the operation selected by the key arguments on the runner passed in {@code objs[0]}. */
    public static Integer dispatch(Object[] objs, int hash, int hash2, int caller) {
        int notHash = ~hash;
        Integer fallback = 0;
        Integer one = 1;
        // Stays null, so cases 3, 6, 7, 8 and 9, which only change state, return null.
        Integer result = null;
        // The case number is an integer combination of bitwise terms of the three keys; results
        // other than 1 to 11 run the default case, which still casts objs[1] to Cancellable.
        switch ((~(hash2 | ~caller) | ~(notHash | hash2)) * 191 + ((hash | ~(hash2 | caller)) * 191 + (notHash * -191 + (hash2 * 192 + hash * -381)))) {
            // Reports the primary check's state, using the same check keys that cases 2 and 4 use
            // on each registered check.
            case 1: {
                Object[] args = new Object[1];
                SecurityCheckRunner runner = (SecurityCheckRunner) objs[0];
                int offset = flowOffset;
                int doubled = (offset ^ 0x2b | offset & 0x2b) << 1;
                int negated = -(~offset & 0x2b | offset & ~0x2b);
                flowCounter = ((doubled & negated) + (negated | doubled)) % 128;
                // Assigning args[0] inside the identityHashCode argument makes the operand and the
                // last key come from the same object.
                int state = ((Integer) SecurityChecklistRunner.dispatch(args, 1210834358, -1210834356,
                        System.identityHashCode(args[0] = runner.primaryCheck))).intValue();
                int offset1 = flowOffset;
                int masked = offset1 & 0x73;
                int next = ((offset1 | 0x73) & ~masked) - ~(masked << 1) - 1;
                flowCounter = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return state;
            }
            // Finds the check registered under the name in objs[1] by scanning entries and returns
            // its state; 3 means no entry matched, which is also the answer for an empty map.
            case 2: {
                SecurityCheckRunner runner = (SecurityCheckRunner) objs[0];
                String name = (String) objs[1];
                int counter = flowCounter;
                int next = (counter & ~0x71 | ~counter & 0x71) - ~-(-((counter & 0x71) << 1)) - 1;
                flowOffset = next % 128;
                Iterator iterator;
                if (next % 2 == 0) {
                    iterator = runner.checks.entrySet().iterator();
                    int unused = 69 / 0;
                } else {
                    iterator = runner.checks.entrySet().iterator();
                }
                while (true) {
                    int state;
                    if (iterator.hasNext()) {
                        int counter1 = flowCounter;
                        int masked = counter1 & 0x2f;
                        flowOffset = (masked + (counter1 ^ 0x2f | masked)) % 128;
                        Map.Entry entry = (Map.Entry) iterator.next();
                        // equals is called on name, so a null name throws NullPointerException at
                        // the first entry, while a null key simply fails to match.
                        if (!name.equals(entry.getKey())) {
                            int counter2 = flowCounter;
                            int masked2 = counter2 & 0x3d;
                            int doubled = (counter2 ^ 0x3d | masked2) << 1;
                            int negated = -((counter2 | 0x3d) & ~masked2);
                            flowOffset = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
                            continue;
                        }
                        int offset = flowOffset;
                        int next2 = (offset & 0x27) - ~-(-(offset | 0x27)) - 1;
                        flowCounter = next2 % 128;
                        if (next2 % 2 != 0) {
                            Object[] args = new Object[1];
                            ((Integer) SecurityChecklistRunner.dispatch(args, 1210834358, -1210834356,
                                    System.identityHashCode(args[0] = (SecurityChecklistRunner) entry.getValue()))).getClass();
                            throw null;
                        }
                        Object[] args = new Object[1];
                        state = ((Integer) SecurityChecklistRunner.dispatch(args, 1210834358, -1210834356,
                                System.identityHashCode(args[0] = (SecurityChecklistRunner) entry.getValue()))).intValue();
                    } else {
                        // With no match, flowOffset becomes flowCounter + 51 mod 128, for example
                        // 100 gives 151 % 128 = 23.
                        flowOffset = (flowCounter + 51) % 128;
                        state = 3;
                    }
                    return state;
                }
            }
            // Registers objs[1] under the String the check itself returns for another key pair;
            // put replaces any check already stored under that name, and the case returns null.
            case 3: {
                SecurityCheckRunner runner = (SecurityCheckRunner) objs[0];
                Object[] args = new Object[1];
                SecurityChecklistRunner check = (SecurityChecklistRunner) objs[1];
                args[0] = check;
                int counter = flowCounter;
                int masked = counter & 0x6f;
                int combined = counter | 0x6f;
                flowOffset = ((masked & combined) + (combined | masked)) % 128;
                runner.checks.put((String) SecurityChecklistRunner.dispatch(args, -1451377822, 1451377827, System.identityHashCode(check)), check);
                int counter1 = flowCounter;
                int masked1 = counter1 & 0x77;
                int combined1 = counter1 ^ 0x77 | masked1;
                flowOffset = ((masked1 ^ combined1) + ((combined1 & masked1) << 1)) % 128;
                return result;
            }
            // Polls every registered check: the first one reporting 1 makes the result 1, and a
            // check whose second answer is 5 ends the scan with 5 or 3; if no check does either,
            // the case leaves the switch by break and the method returns 0.
            case 4: {
                SecurityCheckRunner runner = (SecurityCheckRunner) objs[0];
                int offset = flowOffset;
                int next = ((offset | 0x36) << 1) - (offset ^ 0x36) - 1;
                flowCounter = next % 128;
                Iterator iterator;
                if (next % 2 != 0) {
                    iterator = runner.checks.values().iterator();
                    int unused = 59 / 0;
                } else {
                    iterator = runner.checks.values().iterator();
                }
                while (iterator.hasNext()) {
                    int offset1 = flowOffset;
                    flowCounter = FlowArithmetic.subtractMod(offset1 ^ 0x55, ~-(-((offset1 & 0x55) << 1)), 1, 128);
                    Object[] args = new Object[1];
                    SecurityChecklistRunner check = (SecurityChecklistRunner) iterator.next();
                    args[0] = check;
                    // State query with the same keys as case 1; an answer of 1 ends the scan at
                    // once.
                    if (((Integer) SecurityChecklistRunner.dispatch(args, 1210834358, -1210834356, System.identityHashCode(check))).intValue() == 1) {
                        int offset2 = flowOffset;
                        int doubled = (offset2 ^ 0x3b | offset2 & 0x3b) << 1;
                        int negated = -(~offset2 & 0x3b | offset2 & ~0x3b);
                        int next2 = ((doubled | negated) << 1) - (negated ^ doubled);
                        flowCounter = next2 % 128;
                        if (next2 % 2 != 0) {
                            int unused = 73 / 0;
                        }
                        return one;
                    }
                    // A check that did not answer 1 is queried again with the same keys, and only
                    // this second answer is compared with 5.
                    int state = ((Integer) SecurityChecklistRunner.dispatch(new Object[]{check}, 1210834358, -1210834356,
                            System.identityHashCode(check))).intValue();
                    int five = 5;
                    if (state == 5) {
                        // The parity of flowOffset + 97 picks the result: flowOffset 2 gives 99,
                        // odd, so 3 is returned; flowOffset 3 gives 100, even, so 5 is returned.
                        int next3 = flowOffset + 97;
                        flowCounter = next3 % 128;
                        return next3 % 2 != 0 ? 3 : five;
                    }
                    System.identityHashCode(runner);
                    System.identityHashCode(runner);
                }
                int counter = flowCounter;
                int doubled = (counter ^ 0x1d | counter & 0x1d) << 1;
                int negated = -(~counter & 0x1d | counter & ~0x1d);
                int next4 = (doubled ^ negated) + ((negated & doubled) << 1);
                flowOffset = next4 % 128;
                if (next4 % 2 == 0) {
                    throw null;
                }
                break;
            }
            // Reports the primary check's state through a second key pair, the one case 11 uses on
            // each registered check.
            case 5: {
                Object[] args = new Object[1];
                SecurityCheckRunner runner = (SecurityCheckRunner) objs[0];
                int offset = flowOffset;
                int doubled = (offset | 0x15) << 1;
                int negated = -(~offset & 0x15 | offset & ~0x15);
                flowCounter = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
                int state = ((Integer) SecurityChecklistRunner.dispatch(args, -1141928692, 1141928695,
                        System.identityHashCode(args[0] = runner.primaryCheck))).intValue();
                int offset1 = flowOffset;
                int doubled1 = (offset1 ^ 0x5f | offset1 & 0x5f) << 1;
                int negated1 = -(~offset1 & 0x5f | offset1 & ~0x5f);
                int next = (doubled1 & negated1) + (negated1 | doubled1);
                flowCounter = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return state;
            }
            // Replaces the primary check with objs[1] and returns null.
            case 6: {
                SecurityCheckRunner runner = (SecurityCheckRunner) objs[0];
                SecurityChecklistRunner check = (SecurityChecklistRunner) objs[1];
                int counter = flowCounter;
                int masked = counter & 0x57;
                int rest = (counter | 0x57) & ~masked;
                int doubled = masked << 1;
                int next = (rest ^ doubled) + ((rest & doubled) << 1);
                flowOffset = next % 128;
                if (next % 2 == 0) {
                    runner.primaryCheck = check;
                    throw null;
                }
                runner.primaryCheck = check;
                return result;
            }
            // Starts every registered check with objs[1] as listener; pendingCount is set to the
            // map's size before the first check starts, so an empty map gives 0 and starts
            // nothing.
            case 7: {
                SecurityCheckRunner runner = (SecurityCheckRunner) objs[0];
                IntegrityOwner listener = (IntegrityOwner) objs[1];
                runner.pendingCount = new AtomicInteger(runner.checks.size());
                Iterator iterator = runner.checks.values().iterator();
                int offset = flowOffset;
                int flipped = offset ^ 0x47;
                int left = (offset & 0x47 | flipped) << 1;
                int right = -flipped;
                while (true) {
                    // Evaluated before the hasNext test, so the counter is updated once per check
                    // plus once more when the loop exits; left and right come from the previous
                    // pass.
                    flowCounter = ((left ^ right) + ((left & right) << 1)) % 128;
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object[] args = new Object[2];
                    // Each check receives its own new PendingCallback, not a shared one, through
                    // the key pair that case 9 also uses to start a check.
                    SecurityChecklistRunner check = (SecurityChecklistRunner) (args[0] = (SecurityChecklistRunner) iterator.next());
                    args[1] = new PendingCallback(runner, listener);
                    SecurityChecklistRunner.dispatch(args, -644380755, 644380759, System.identityHashCode(check));
                    int offset1 = flowOffset;
                    int masked = offset1 & 0x13;
                    left = (offset1 | 0x13) & ~masked;
                    right = masked << 1;
                }
                int shifted = flowCounter + 90;
                int next = ~shifted + (shifted << 1);
                flowOffset = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return result;
            }
            // Starts the checks with objs[1] as listener through a nested dispatch on the runner,
            // then arms a one-shot deadline that runs an IntegrityCheckTask for the same listener
            // after objs[2] seconds; returns null without waiting.
            case 8: {
                Object[] args = new Object[2];
                SecurityCheckRunner runner = (SecurityCheckRunner) (args[0] = (SecurityCheckRunner) objs[0]);
                IntegrityOwner listener = (IntegrityOwner) objs[1];
                args[1] = listener;
                // Any Number is accepted; longValue truncates, so 2.9 gives 2 seconds, and the
                // value is not range-checked here.
                long longValue = ((Number) objs[2]).longValue();
                // Timer(String) starts a non-daemon thread with this name; it is cancelled once the
                // deadline task has run, or when scheduling fails.
                final Timer timer = new Timer("TransaktSecurityChecks");
                // The timer is created before this call but scheduled after it returns, so the
                // deadline counts from the end of the start-up dispatch.
                dispatch(args, -1615678592, 1615678599, System.identityHashCode(runner));
                final IntegrityCheckTask deadlineTask = new IntegrityCheckTask(listener);
                try {
                    // TimeUnit converts seconds to milliseconds, for example 30 to 30000,
                    // saturating at Long.MAX_VALUE; a negative delay makes schedule throw
                    // IllegalArgumentException, handled by the catch below.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            try {
                                deadlineTask.run();
                            } finally {
                                // In a finally block so the timer thread also ends when the
                                // deadline task throws.
                                timer.cancel();
                            }
                        }
                    }, TimeUnit.SECONDS.toMillis(longValue));
                } catch (RuntimeException e) {
                    timer.cancel();
                    throw e;
                }
                int counter = flowCounter;
                flowOffset = FlowArithmetic.subtractMod((counter ^ 0x37 | counter & 0x37) << 1, ~-(~counter & 0x37 | counter & ~0x37), 1, 128);
                return result;
            }
            // Starts only the primary check, with pendingCount set to 1 and a PendingCallback that
            // has a null listener; returns null.
            case 9: {
                Object[] args = new Object[2];
                SecurityCheckRunner runner = (SecurityCheckRunner) objs[0];
                runner.pendingCount = new AtomicInteger(1);
                SecurityChecklistRunner check = (SecurityChecklistRunner) (args[0] = runner.primaryCheck);
                args[1] = new PendingCallback(runner, null);
                SecurityChecklistRunner.dispatch(args, -644380755, 644380759, System.identityHashCode(check));
                int offset = flowOffset;
                int masked = offset & 0x59;
                int next = masked + (offset ^ 0x59 | masked);
                flowCounter = next % 128;
                if (next % 2 != 0) {
                    int unused = 9 / 0;
                }
                return result;
            }
            // objs[1] is polled once, at call time: when it is already cancelled one runner-level
            // operation supplies the state, otherwise another does, and that value is returned.
            case 10: {
                SecurityCheckRunner runner = (SecurityCheckRunner) objs[0];
                app.session4.Cancellable cancellable = (app.session4.Cancellable) objs[1];
                int offset = flowOffset;
                int masked = offset & 0x35;
                flowCounter = (masked + (offset ^ 0x35 | masked)) % 128;
                int state;
                if (cancellable.isCancelled()) {
                    int counter = flowCounter;
                    int doubled = (counter ^ 0x21 | counter & 0x21) << 1;
                    int negated = -(~counter & 0x21 | counter & ~0x21);
                    flowOffset = ((doubled & negated) + (negated | doubled)) % 128;
                    // The nested objs array holds only the runner, so the case it reaches must not
                    // read objs[1].
                    state = dispatch(new Object[]{runner}, -695071387, 695071392, System.identityHashCode(runner)).intValue();
                    int offset1 = flowOffset;
                    flowCounter = FlowArithmetic.addMod(offset1 & 0x1e, offset1 | 0x1e, 1, 128);
                } else {
                    state = dispatch(new Object[]{runner}, 1504409654, -1504409643, System.identityHashCode(runner))
                            .intValue();
                    int counter = flowCounter;
                    int masked1 = counter & 0x1d;
                    int rest = (counter | 0x1d) & ~masked1;
                    int doubled = masked1 << 1;
                    int next = (rest ^ doubled) + ((rest & doubled) << 1);
                    flowOffset = next % 128;
                    if (next % 2 == 0) {
                        int unused = 45 / 0;
                    }
                }
                return state;
            }
            // Polls each registered check with the keys case 5 uses on the primary check; a match
            // returns 1 at once, and finishing the loop leaves the switch so the method returns 0.
            case 11: {
                SecurityCheckRunner runner = (SecurityCheckRunner) objs[0];
                int counter = flowCounter;
                int next = (counter ^ 0x11) - ~((counter & 0x11) << 1) - 1;
                flowOffset = next % 128;
                if (next % 2 == 0) {
                    runner.checks.values().iterator();
                    throw null;
                }
                Iterator iterator = runner.checks.values().iterator();
                while (iterator.hasNext()) {
                    int offset = flowOffset;
                    // (a & b) + (a | b) equals a + b, so sum is flowOffset + 17: flowOffset 4
                    // gives 21, which is odd.
                    int sum = (offset & 0x11) + (offset | 0x11);
                    flowCounter = sum % 128;
                    int parity = sum % 2;
                    SecurityChecklistRunner check = (SecurityChecklistRunner) iterator.next();
                    // Which answer counts as a match depends on that parity: 0 when sum is odd, 1
                    // when it is even.
                    if (parity != 0
                            ? ((Integer) SecurityChecklistRunner.dispatch(new Object[]{check}, -1141928692, 1141928695,
                            System.identityHashCode(check))).intValue() == 0
                            : ((Integer) SecurityChecklistRunner.dispatch(new Object[]{check}, -1141928692, 1141928695,
                            System.identityHashCode(check))).intValue() == 1) {
                        int offset1 = flowOffset;
                        int masked = offset1 & 0x3d;
                        int rest = (offset1 | 0x3d) & ~masked;
                        int doubled = masked << 1;
                        flowCounter = ((rest & doubled) + (rest | doubled)) % 128;
                        return one;
                    }
                    int offset1 = flowOffset;
                    int masked = offset1 & 0x53;
                    flowCounter = (((offset1 | 0x53) & ~masked) + (masked << 1)) % 128;
                }
                int offset = flowOffset;
                int flipped = offset & ~0x7b | ~offset & 0x7b;
                int doubled = (offset & 0x7b) << 1;
                flowCounter = ((flipped ^ doubled) + ((doubled & flipped) << 1)) % 128;
                break;
            }
            // Runs for case numbers outside 1 to 11; shaped like case 10, choosing between two
            // other runner-level operations by whether objs[1] is cancelled, and returning that
            // state.
            default: {
                SecurityCheckRunner runner = (SecurityCheckRunner) objs[0];
                // A value that is not a Cancellable makes this cast throw ClassCastException, and
                // a null one throws NullPointerException at isCancelled.
                app.session4.Cancellable cancellable = (app.session4.Cancellable) objs[1];
                int offset = flowOffset;
                int combined = offset | 0x23;
                int doubled = combined << 1;
                int negated = -(~(offset & 0x23) & combined);
                flowCounter = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
                int state;
                if (cancellable.isCancelled()) {
                    int next = flowCounter + 41;
                    flowOffset = next % 128;
                    if (next % 2 == 0) {
                        dispatch(new Object[]{runner}, -911649233, 911649234, System.identityHashCode(runner)).getClass();
                        throw null;
                    }
                    state = dispatch(new Object[]{runner}, -911649233, 911649234, System.identityHashCode(runner)).intValue();
                    // flowOffset becomes flowCounter + 109 mod 128, for example 30 gives 139 % 128
                    // = 11.
                    flowOffset = (flowCounter + 109) % 128;
                } else {
                    state = dispatch(new Object[]{runner}, -94606548, 94606552, System.identityHashCode(runner)).intValue();
                    // Opaque check computed from the runner's identity hash.
                    int identity = System.identityHashCode(runner);
                    int inverted = ~identity;
                    int mix1 = inverted & 0x264c2832;
                    int mix2 = ~inverted & 0xd9b3d7cd | mix1;
                    int mix3 = 0xd9b3d7cd & inverted;
                    int mix4 = ~(mix2 & mix3 | mix2 ^ mix3);
                    int mix5 = 0xa8857ad6 & identity;
                    int mix6 = (0xa8857ad6 | identity) & ~mix5;
                    int mix7 = ~(mix6 & mix5 | mix6 ^ mix5);
                    int mix8 = (mix4 & mix7 | mix4 ^ mix7) * 1150;
                    int mix9 = 0xfc874df6 & mix8;
                    int mix10 = -(-(mix8 ^ 0xfc874df6 | mix9));
                    int mix11 = (inverted | identity) & inverted;
                    int mix12 = ~(mix11 & 0x577a8529 | mix11 ^ 0x577a8529);
                    int mix13 = mix7 ^ mix12;
                    int mix14 = mix12 & mix7;
                    int mix15 = (mix14 & mix13 | mix13 ^ mix14) * -575 + ((mix9 ^ mix10) + ((mix10 & mix9) << 1));
                    int mix16 = mix3 | identity & 0x264c2832;
                    int mix17 = identity & 0xd9b3d7cd;
                    int mix18 = mix17 & mix16 | mix16 ^ mix17;
                    int mix19 = ~mix18;
                    int mix20 = (mix18 | mix19) & mix19;
                    int mix21 = (inverted | 0x264c2832) & ~mix1;
                    int mix22 = ~(mix21 & mix1 | mix21 ^ mix1);
                    int mix23 = ~mix22 & mix20 | ~mix20 & mix22;
                    int mix24 = mix20 & mix22;
                    int mix25 = (mix24 & mix23 | mix23 ^ mix24) * 575;
                    int mix26 = mix15 & mix25;
                    int mix27 = (mix15 ^ mix25 | mix26) << 1;
                    int mix28 = -((mix25 | mix15) & ~mix26);
                    // The identity hash of one object does not change during its lifetime, so
                    // identity1 equals identity.
                    int identity1 = System.identityHashCode(runner);
                    int mix29 = 0xba5a7d0e & identity1;
                    int mix30 = ~mix29 & (0xba5a7d0e | identity1);
                    int mix31 = ~(mix29 & mix30 | mix30 ^ mix29) * 420 - 1136844384;
                    int mix32 = (mix31 ^ 0xc555e725) + ((mix31 & 0xc555e725) << 1) - 1;
                    int inverted1 = ~identity1;
                    int mix33 = ~(inverted1 & 0xba5a7d0e | inverted1 ^ 0xba5a7d0e);
                    int mix34 = (mix33 & 0x30406002 | 0x30406002 ^ mix33) * 420;
                    int mix35 = mix32 & mix34;
                    int mix36 = -(-(mix34 | mix32));
                    if ((mix27 ^ mix28) + ((mix28 & mix27) << 1) <= (mix35 ^ mix36) + ((mix36 & mix35) << 1)) {
                        int unused = 94 / 0;
                        return state;
                    }
                }
                // Reached by the cancelled path and by the uncancelled path when the comparison
                // fails, both returning the state from their nested dispatch.
                return state;
            }
        }
        // Reached only when case 4 or case 11 leaves its loop by break, so 0 means no check gave a
        // deciding answer.
        result = fallback;
        return result;
    }
}
