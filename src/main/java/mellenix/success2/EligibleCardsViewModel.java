package mellenix.success2;

import app.mellenix.state.MelleNixLoading;
import dispatch.retry.DispatcherConfig;
import dispatch.retry.RetryingRequest;
import app.flow.dispatch.ForwardingCollector;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

import androidx.lifecycle.ViewModel;

import java.util.Set;
import androidx.lifecycle.ViewModelKt;

public final class EligibleCardsViewModel extends ViewModel {

    public final StateFlow cardsState;
    public final Set<String> cardIds;

    public EligibleCardsViewModel(RetryingRequest retryingRequest, DispatcherConfig batchConfig, Set<String> cardIds) {
        this.cardIds = cardIds;
        // The state is scoped to this view model and starts at MelleNixLoading until
        // the first upstream value arrives. The 5000L timeout is WhileSubscribed's stop timeout.
        this.cardsState = FlowKt.stateIn(
                new ForwardingCollector(16, retryingRequest.retryFlow, this),
                ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE),
                MelleNixLoading.INSTANCE);
    }
}
