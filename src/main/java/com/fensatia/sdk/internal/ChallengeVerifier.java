/*
 * Boolean check over an OperationDispatcher held as target. values returns true only when four
 * things hold: a key derived from the operation is present, the verifier was built with property
 * true, the operation is ready with counter exactly 3, and its timer check on that key and the
 * display name fails.
 */
package com.fensatia.sdk.internal;

public final class ChallengeVerifier implements BooleanCheck {
    public static int counterHigh;
    public static int counterLow;
    public static int seed;
    public static int state = 1;
    public static int factorySeed;
    public static int factoryState = 1;
    public final Object target;
    /**
     * When false, values returns false right after the key lookup and never reaches the readiness,
     * counter or timer checks.
     */
    public final boolean property;

    public ChallengeVerifier(Object target, boolean property) {
        this.target = target;
        this.property = property;
    }

    /**
     * Always sets property false, so values on the result never returns true.
     */
    public static ChallengeVerifier of(SignatureAlgorithm launchable) {
        ChallengeVerifier verifier = new ChallengeVerifier(launchable, false);
        factoryState = (factorySeed + 65) % 128;
        return verifier;
    }

    @Override
    public boolean values() {
        state = (seed + 3) % 128;
        Object[] args = new Object[1];
        OperationDispatcher operation = (OperationDispatcher) target;
        args[0] = operation;
        // The key comes from OperationDispatcher.dispatch with the operation as its only argument.
        // A key that hasItem does not hold ends the check with false.
        if (operation.hasItem((String) OperationDispatcher.dispatch(args, 361700682, -361700675, System.identityHashCode(operation)))) {
            int next = state + 115;
            seed = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            if (property) {
                int dispatchNext = OperationDispatcher.seedA + 1;
                OperationDispatcher.seedB = dispatchNext % 128;
                if (dispatchNext % 2 == 0) {
                    String key = (String) OperationDispatcher.dispatch(new Object[]{operation}, 361700682, -361700675, System.identityHashCode(operation));
                    operation.getDisplayName();
                    operation.isReady();
                    throw null;
                }
                String key = (String) OperationDispatcher.dispatch(new Object[]{operation}, 361700682, -361700675, System.identityHashCode(operation));
                String displayName = operation.getDisplayName();
                if (operation.isReady()) {
                    OperationDispatcher.seedB = (OperationDispatcher.seedA + 113) % 128;
                    // Only a counter of exactly 3 reaches the timer check. Any other value, or an
                    // operation that is not ready, falls through to false.
                    if (3 == operation.counter.get()) {
                        int step = OperationDispatcher.seedA + 91;
                        OperationDispatcher.seedB = step % 128;
                        if (step % 2 == 0) {
                            throw null;
                        }
                        // True comes from the timer rejecting the key and display name; when
                        // timer.check accepts them, control falls through to false.
                        if (!operation.timer.check(key, displayName)) {
                            OperationDispatcher.seedA = (OperationDispatcher.seedB + 55) % 128;
                            state = (seed + 73) % 128;
                            return true;
                        }
                    } else {
                        int step = OperationDispatcher.seedB + 59;
                        OperationDispatcher.seedA = step % 128;
                        if (step % 2 != 0) {
                            throw null;
                        }
                    }
                }
                int step = OperationDispatcher.seedB + 69;
                OperationDispatcher.seedA = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
            }
            return false;
        }
        return false;
    }
}
