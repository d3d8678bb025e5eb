package flowhelpers;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Flow helper of the state holders that observe a source only while their state is collected.
 */
public final class CardParser {
    private CardParser() {
    }

    /**
     * Launches in scope the collection of whether flow has collectors: action gets true when the
     * first collector arrives and false when the last one leaves (and false at the start).
     */
    public static Job collectIn(MutableSharedFlow flow, CoroutineScope scope, Function2 action) {
        Flow active = FlowKt.distinctUntilChanged(FlowKt.map(flow.getSubscriptionCount(), (count, continuation) -> (Integer) count > 0));
        return FlowKt.launchIn(FlowKt.onEach(active, action), scope);
    }
}
