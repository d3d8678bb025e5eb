/*
 * Holds one kotlinx MutableSharedFlow. get_events exposes it for emitting. observeConnection and
 * asFlow return a read-only SharedFlow view of the same flow, so collectors receive what emitters
 * send.
 */
package com.fensatia.sdk.internal;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class SharedFlowHolder {
    public static int seed;
    public static int cursor = 1;
    public final MutableSharedFlow sharedFlow;

    public SharedFlowHolder() {

        // Replay 0 and extra buffer 0: values emitted with no collector are dropped, and with
        // collectors present emit suspends until each one has taken the value.
        sharedFlow = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    }

    /** The read-only view under the name the SDK's Kotlin jobs use. */
    public final SharedFlow observeConnection() {
        return asFlow();
    }

    /** The mutable flow that events are emitted to. */
    public final MutableSharedFlow get_events() {
        return sharedFlow;
    }

    public final SharedFlow asFlow() {
        int n = seed + 65;
        cursor = n % 128;
        int parity = n % 2;
        // asSharedFlow wraps the same flow, so values emitted through get_events show up here.
        SharedFlow asFlow = FlowKt.asSharedFlow(this.sharedFlow);
        if (parity == 0) {
            int i = 29 / 0;
        }
        return asFlow;
    }
}
