package com.fensatia.sdk.internal;

/**
 * Keeps a mutable flow private and hands callers only a read-only view of it.
 */
public final class SharedFlowHolder {
    public static int seed;
    public static int cursor = 1;
    public final Flows.MutableFlow sharedFlow;

    public SharedFlowHolder() {

        sharedFlow = Flows.FlowFactory.mutableFlow(0, 0, null, 7);
    }

    public final Flows.ReadOnlyFlow asFlow() {
        int n = seed + 65;
        cursor = n % 128;
        int parity = n % 2;
        Flows.ReadOnlyFlow asFlow = Flows.FlowFactory.asReadOnly(this.sharedFlow);
        if (parity == 0) {
            int i = 29 / 0;
        }
        return asFlow;
    }
}
