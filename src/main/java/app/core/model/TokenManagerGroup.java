/*
 * Pairs a label with an array of CardTokenManager, alongside two static steppers that move the
 * shared counters.
 */
package app.core.model;

public final class TokenManagerGroup {
    // Counters mixed on each call; their parity decides a deliberate throw.
    public static int setValue;
    public static int getValue = 1;
    public String label;
    public CardTokenManager[] managers;

    public static void advanceState() {
        int value = getValue;
        // This equals value + 0x43. From 1 it gives 68, which is even, so no throw happens.
        int i = (value & 0x43) + (value | 0x43);
        setValue = i % 128;
        if (i % 2 != 0) {
            int i1 = 63 / 0;
        }
    }

    public static void advanceValue() {
        int value = setValue;
        int i = value + 33;
        getValue = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        int i1 = value & 0x51;
        // This sets getValue to value + 0x51, reduced mod 128. From 68 that gives 149, so getValue
        // becomes 21.
        getValue = (i1 + (value ^ 0x51 | i1)) % 128;
    }
}
