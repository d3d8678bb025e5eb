package mellenix.success2;

import app.mellenix.state.DetailsEffect;
import dispatch.retry.DispatcherConfig;
import dispatch.retry.RetryingRequest;
import app.flow.dispatch.ForwardingCollector;
import app.state4.Base64Codec;
import kotlinx.coroutines.flow.FlowKt;
import app.state4.ReadyCallback;

import androidx.lifecycle.ViewModel;

import java.util.Set;
import androidx.lifecycle.ViewModelKt;

public final class EligibleCardsViewModel extends ViewModel {

    public final Base64Codec cardsState;
    public final Set<String> cardIds;

    public EligibleCardsViewModel(RetryingRequest retryingRequest, DispatcherConfig batchConfig, Set<String> cardIds) {
        this.cardIds = cardIds;
        // The state is scoped to this view model and starts at DetailsEffect.initialValue until
        // the first upstream value arrives. The 5000L timeout is passed to withTimeout as given.
        this.cardsState = FlowKt.stateIn(
                new ForwardingCollector(16, retryingRequest.batchFlow, this),
                ViewModelKt.getViewModelScope(this),
                ReadyCallback.withTimeout(2, 5000L),
                DetailsEffect.initialValue);
    }
}
