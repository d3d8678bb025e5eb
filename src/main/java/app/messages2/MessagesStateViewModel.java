package app.messages2;

import Em.U_2;

import Hm.N_2;
import Hm.T_2;
import Hm.e0_2;
import Hm.j;
import Hm.o_2;

import Lm.e_2;

import androidx.lifecycle.ViewModel;

import app.cachestore.CacheRepository;
import app.flow.dispatch.ForwardingCollector;
import app.message.MessageMapper;

import kotlin.jvm.internal.Intrinsics;

public final class MessagesStateViewModel extends ViewModel {

    public final CacheRepository sessionSource;
    public final MessageMapper messageService;

    public final j state;

    public MessagesStateViewModel(MessageMapper messageMapper, CacheRepository sessionSource) {
        e_2 observationDispatcher = U_2.a;
        // The dispatcher is checked before super(), so a null fails before any field is set.
        Intrinsics.checkNotNullParameter(observationDispatcher, "observationDispatcher");

        super();
        this.messageService = messageMapper;
        this.sessionSource = sessionSource;
        // The flow source is read once at construction, so sessionSource.store must already be
        // available.
        e0_2 moved = sessionSource.store.getCryptoContext();

        // Kinds 21 and 22 select different ForwardingCollector behaviours, and both receive this
        // view model.
        ForwardingCollector observer = new ForwardingCollector(21, moved, this);
        MessageFlowStarter nested = new MessageFlowStarter(2, null);
        o_2 producer = new o_2(nested, observer);

        j flow = T_2.k(producer);
        MessageFlowCollector unsafeFlow = new MessageFlowCollector(flow, null);
        N_2 safeFlow = new N_2(unsafeFlow);

        ForwardingCollector flowCollector = new ForwardingCollector(22, safeFlow, this);
        state = T_2.q(flowCollector, observationDispatcher);
    }
}
