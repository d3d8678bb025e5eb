/*
 * Reports one of three security checks, picked by the checkType set in the constructor: 0 is
 * harmful_apps, 1 is vulnerable, and any other value is compromised. A check counts as available
 * once checklistRunner is set. Its status code is derived from an integer that
 * SecurityChecklistRunner.dispatch returns for that runner. No type returns a findings list.
 */
package com.fensatia.sdk.internal;

import java.util.List;

public final class ThreatCheck implements ThreatInfo {
    public static int harmfulAppsState;
    public static int harmfulAppsSeed = 1;
    public static int vulnerableState;
    public static int vulnerableSeed = 1;
    public static int compromisedState;
    public static int compromisedSeed = 1;
    /**
     * Assigned from outside the class. isAvailable tests whether it is non-null, and getStatusCode
     * passes it as the only dispatch argument.
     */
    public SecurityChecklistRunner checklistRunner;
    /**
     * Any value other than 0 or 1 falls to the compromised branch in each method, so 2 and -1
     * behave alike.
     */
    public final int checkType;

    public ThreatCheck(int i) {
        this.checkType = i;
    }

    @Override
    public final String getCategory() {
        switch (checkType) {
            case 0: {
                int next = harmfulAppsState + 61;
                harmfulAppsSeed = next % 128;
                if (next % 2 == 0) {
                    int trap = 37 / 0;
                }
                return "harmful_apps";
            }
            case 1: {
                int state = vulnerableState;
                int next = state + 99;
                vulnerableSeed = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                state += 45;
                vulnerableSeed = state % 128;
                return "vulnerable";
            }
            default:
                compromisedSeed = (compromisedState + 79) % 128;
                return "compromised";
        }
    }

    /**
     * Each branch that returns gives null, so no type produces findings.
     */
    @Override
    public final List getFindings() {
        switch (checkType) {
            case 0:
                harmfulAppsSeed = (harmfulAppsState + 69) % 128;
                return null;
            case 1: {
                int next = vulnerableSeed + 51;
                vulnerableState = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return null;
            }
            default:
                compromisedSeed = (compromisedState + 55) % 128;
                return null;
        }
    }

    /**
     * For each type the answer rests on checklistRunner being non-null.
     */
    @Override
    public final boolean isAvailable() {
        switch (checkType) {
            case 0: {
                int next = (harmfulAppsSeed + 73) % 128;
                harmfulAppsState = next;
                if (this.checklistRunner != null) {
                    next += 59;
                    harmfulAppsSeed = next % 128;
                    return true;
                }
                next += 65;
                harmfulAppsSeed = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return false;
            }
            case 1: {
                int seed = vulnerableSeed;
                int next = seed + 31;
                vulnerableState = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                if (this.checklistRunner != null) {
                    return true;
                }
                seed += 115;
                vulnerableState = seed % 128;
                if (seed % 2 != 0) {
                    throw null;
                }
                return false;
            }
            default: {
                int next = (compromisedState + 113) % 128;
                compromisedSeed = next;
                if (this.checklistRunner != null) {
                    next += 9;
                    compromisedState = next % 128;
                    return true;
                }
                return false;
            }
        }
    }

    /**
     * Type 0 calls dispatch with one pair of fixed integers; type 1 and the default type share
     * another pair.
     */
    @Override
    public final String getStatusCode() {
        switch (checkType) {
            case 0: {
                harmfulAppsSeed = (harmfulAppsState + 33) % 128;
                Object[] args = new Object[1];
                args[0] = this.checklistRunner;
                int intValue = ((Integer) SecurityChecklistRunner.dispatch(args, 1417952132, -1417952131, System.identityHashCode(this.checklistRunner))).intValue();
                // Maps the returned count to a code: 0 gives 100, 1 to 3 give 101, 4 and 5 give
                // 102, and anything larger gives 103. A count of 4 fails the <= 3 test and stops
                // at <= 5. A negative count also lands on 101.
                if (intValue == 0) {
                    harmfulAppsState = (harmfulAppsSeed + 119) % 128;
                    return "100";
                }
                if (intValue <= 3) {
                    return "101";
                }
                if (intValue <= 5) {
                    int next = harmfulAppsState + 109;
                    harmfulAppsSeed = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                    return "102";
                }
                return "103";
            }
            // A non-zero result gives 102, and zero gives 100.
            case 1: {
                int next = vulnerableState + 111;
                vulnerableSeed = next % 128;
                int parity = next % 2;
                SecurityChecklistRunner runner = this.checklistRunner;
                if (parity == 0) {
                    int intValue = ((Integer) SecurityChecklistRunner.dispatch(new Object[]{runner}, 1210834358, -1210834356, System.identityHashCode(runner))).intValue();
                    int trap = 46 / 0;
                    if (intValue != 0) {
                        vulnerableState = (vulnerableSeed + 89) % 128;
                        return "102";
                    }
                } else if (((Integer) SecurityChecklistRunner.dispatch(new Object[]{runner}, 1210834358, -1210834356, System.identityHashCode(runner))).intValue() != 0) {
                    vulnerableState = (vulnerableSeed + 89) % 128;
                    return "102";
                }
                int after = vulnerableState + 53;
                vulnerableSeed = after % 128;
                if (after % 2 == 0) {
                    throw null;
                }
                return "100";
            }
            // The result is compared with a fixed value; a match gives 103, and anything else
            // gives 100.
            default: {
                int next = compromisedState + 121;
                compromisedSeed = next % 128;
                int parity = next % 2;
                SecurityChecklistRunner runner = this.checklistRunner;
                if (parity == 0
                        ? ((Integer) SecurityChecklistRunner.dispatch(new Object[]{runner}, 1210834358, -1210834356, System.identityHashCode(runner))).intValue() == 0
                        : ((Integer) SecurityChecklistRunner.dispatch(new Object[]{runner}, 1210834358, -1210834356, System.identityHashCode(runner))).intValue() == 1) {
                    return "103";
                }
                compromisedState = (compromisedSeed + 113) % 128;
                return "100";
            }
        }
    }
}
