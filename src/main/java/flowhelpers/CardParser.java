package flowhelpers;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Flow helpers of the state holders: observing a source only while their state is collected, and
 * changing a list state in place.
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

    /**
     * Sets the list state of flow to a copy of its list that edit has changed; when another writer
     * set the state in between, the edit is made again on the newer list.
     */
    public static void sendRequest(MutableStateFlow flow, Function1 edit) {
        while (true) {
            Object current = flow.getValue();
            List copy = new ArrayList((List) current);
            edit.invoke(copy);
            if (flow.compareAndSet(current, copy)) {
                return;
            }
        }
    }
}
