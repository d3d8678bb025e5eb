package flow;

/**
 * Step counters of IntegrityRequestHandler.startSync's enabled-settings branch, reduced % 128 by
 * the caller. guardToggle stays odd between calls, so the caller's guards never trip.
 */
public final class FlowState {
    public static int guardToggle = 1;
    public static int guardCounter;

    private FlowState() {
    }
}
