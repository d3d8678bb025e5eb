package app.messages2;

import Hm.M_2;
import Hm.T_2;
import Hm.W_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.cachestore.CacheHolder;
import app.cachestore.CacheRepository;
import app.tasks.FlowCollectorAdapter;

public final class MessagesSyncViewModel extends ViewModel {
    public final CacheRepository sessionSource;

    public final M_2 state;

    public MessagesSyncViewModel(CacheHolder historyProducer, CacheRepository sessionSource) {
        this.sessionSource = sessionSource;
        // The cache flow is read once at construction.
        M_2 interactionFlow = historyProducer.cache.getBase64Codec();

        FlowCollectorAdapter synchronizer = new FlowCollectorAdapter(interactionFlow, 6);
        // Sharing runs in the view model scope, so it ends when the view model is cleared.
        state = T_2.v(synchronizer, ViewModelKt.getViewModelScope(this), W_2.a(2, 5000L), LazySharingPolicy.instance);
    }
}
