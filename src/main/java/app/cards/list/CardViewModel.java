/*
 * A view model that exposes a scheduler's syncing flag as its state and turns each incoming action
 * into a coroutine on the view model's scope.
 */
package app.cards.list;

import presentation.CipherState;
import kotlinx.coroutines.BuildersKt;
import app.flow.dispatch.ForwardingCollector;
import app.model.ServiceHolder;
import app.session.SsoLauncher;
import kotlinx.coroutines.flow.StateFlow;
import app.cardstate.SyncViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class CardViewModel extends ViewModel {
    public final ForwardingCollector eventsHandler;
    public final SsoLauncher cardsRepository;
    public final ServiceHolder router;
    public final StateFlow state;

    public CardViewModel(SyncViewModel scheduler, SsoLauncher sSOManager, ServiceHolder router) {
        this.cardsRepository = sSOManager;
        this.router = router;
        // The state is the scheduler's isSyncing flow object itself, so it always shows what the
        // scheduler publishes.
        this.state = scheduler.isSyncing;
        // It receives this view model while still in the constructor, after the other three fields
        // are assigned.
        this.eventsHandler = new ForwardingCollector(5, scheduler.syncState, this);
    }

    public final void dispatch(CipherState action) {
        // Each call launches a separate coroutine in viewModelScope and returns at once; that work
        // is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveTransactionsEffect(action, this, null));
    }

    /** dispatch under the name the card list's refresh listener calls. */
    public final void onAction(CipherState action) {
        dispatch(action);
    }
}
