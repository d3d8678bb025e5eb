package kotlinx.coroutines.flow;

import kotlin.coroutines.Continuation;

/**
 * Accessor in kotlinx.coroutines' own package (not a stand-in): the app's copies of retryWhen's and
 * combine's bodies (app.flow.dispatch.ForwardingCollector kinds 2, 4 and 12) run the Kotlin-internal
 * catchImpl and combineInternal, which Kotlin callers can't name. It forwards to those members and
 * does nothing else.
 */
public final class FlowInternalsAccess {
    private FlowInternalsAccess() {
    }

    public static Object catchImpl(Flow flow, FlowCollector collector, Continuation continuation) {
        return FlowKt.catchImpl(flow, collector, continuation);
    }

    public static Object combineInternal(FlowCollector collector, Flow[] flows, kotlin.jvm.functions.Function0 arrayFactory,
            kotlin.jvm.functions.Function3 transform, Continuation continuation) {
        return kotlinx.coroutines.flow.internal.CombineKt.combineInternal(collector, flows, arrayFactory, transform, continuation);
    }
}
