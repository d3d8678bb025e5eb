package flowstate;

/** Counters of the obfuscated control flow that MultiPurposeHandler's getResult steps. */
public final class FlowCounters {
    public static int seed;
    public static int cursor;

    private FlowCounters() {
    }
}
