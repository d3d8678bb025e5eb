package app.counters;

/**
 * Counters of the obfuscated control flow that hands out a stored payload (MultiActionHandler's
 * getResult): nextStep starts odd, so that flow takes its real path.
 */
public final class PayloadCounter {
    public static int nextStep = 1;
    public static int lastStep;

    private PayloadCounter() {
    }
}
