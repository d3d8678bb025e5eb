/*
 * Steps the static value and state counters, each method reading one and writing the other modulo
 * 128. clearFlag and checkState end in ArithmeticException on one parity of the new sum.
 */
package app.core.model;

/**
 * Guard counters advanced by the obfuscated control flow; some paths deliberately fault.
 */
public final class StateHelper {
    public static int value;
    public static int state = 1;

    /**
     * value becomes state + 93 and state becomes value + 29, so state 1 gives value 94 and state
     * 123.
     */
    public static void rotateState() {
        int currentState = state;
        state = ((value = (-2 - ~((currentState & 0x5e) + (currentState | 0x5e))) % 128) + 29) % 128;
    }

    public static void clearFlag() {
        int stateA = state;
        int newValA = (stateA & 0x43) - ~-(-(stateA | 0x43)) - 1;
        value = newValA % 128;

        if (newValA % 2 != 0) {
            int errorCheck = 16 / 0;
        }
    }

    public static void checkState() {
        int stateVal = value;
        int newValA = (stateVal & ~3 | ~stateVal & 3) + ((stateVal & 3) << 1);
        state = newValA % 128;
        if (newValA % 2 == 0) {
            int errorCheck = 61 / 0;
        }
    }
}
