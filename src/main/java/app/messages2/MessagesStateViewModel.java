/*
 * Builds a cold Flow of message screen state from the session store's crypto context flow. A
 * forwarding collector wraps the source, MessageFlowStarter runs when collection starts, and
 * consecutive equal values are dropped. The result then passes through MessageFlowCollector and a
 * second forwarding collector, and flowOn moves all of that upstream work onto the default
 * dispatcher.
 */
package app.messages2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.FlowCollector;

import androidx.lifecycle.ViewModel;

import app.cachestore.CacheRepository;
import app.flow.dispatch.ForwardingCollector;
import app.message.MessageMapper;

import kotlin.jvm.internal.Intrinsics;

public final class MessagesStateViewModel extends ViewModel {

    public final CacheRepository sessionSource;
    public final MessageMapper messageService;

    public final Flow state;

    public MessagesStateViewModel(MessageMapper messageMapper, CacheRepository sessionSource) {
        super();
        CoroutineDispatcher observationDispatcher = Dispatchers.getDefault();
        // The dispatcher is checked before any field is set.
        Intrinsics.checkNotNullParameter(observationDispatcher, "observationDispatcher");

        this.messageService = messageMapper;
        this.sessionSource = sessionSource;
        StateFlow moved = sessionSource.store.getCryptoContext();

        ForwardingCollector observer = new ForwardingCollector(21, moved, this);
        MessageFlowStarter nested = new MessageFlowStarter();
        // onStart runs the starter's action before any upstream value is collected.
        Flow producer = FlowKt.onStart(observer, (collector, continuation) -> nested.invoke((FlowCollector) collector, continuation));

        // Consecutive duplicate emissions are dropped, so an unchanged state is not delivered
        // twice in a row.
        Flow flow = FlowKt.distinctUntilChanged(producer);
        MessageFlowCollector unsafeFlow = new MessageFlowCollector(flow);
        Flow safeFlow = FlowKt.flow((collector, continuation) -> unsafeFlow.invoke((FlowCollector) collector, continuation));

        ForwardingCollector flowCollector = new ForwardingCollector(22, safeFlow, this);
        // Everything above this point runs on Dispatchers.Default; only the final collector stays
        // in the caller's context.
        state = FlowKt.flowOn(flowCollector, observationDispatcher);
    }
}
