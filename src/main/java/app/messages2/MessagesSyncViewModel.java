/*
 * Exposes the prompt info flow from the given cache holder's store, adapted by
 * FlowCollectorAdapter, as a StateFlow shared in the view model's scope.
 */
package app.messages2;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.cachestore.CacheHolder;
import app.cachestore.CacheRepository;
import app.tasks.FlowCollectorAdapter;

public final class MessagesSyncViewModel extends ViewModel {
    public final CacheRepository sessionSource;

    public final StateFlow state;

    public MessagesSyncViewModel(CacheHolder historyProducer, CacheRepository sessionSource) {
        this.sessionSource = sessionSource;
        StateFlow interactionFlow = historyProducer.store.getPromptInfo();

        FlowCollectorAdapter synchronizer = new FlowCollectorAdapter(interactionFlow, 6);
        // Sharing stops 5000 ms after the last subscriber leaves, and the cached value never
        // expires; LazySharingPolicy.instance is the value seen before the first emission.
        state = FlowKt.stateIn(synchronizer, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), LazySharingPolicy.instance);
    }
}
