/*
 * Exposes card-sync state to the UI as two StateFlows kept alive in the view model's scope. The
 * card state comes from combining the sender gateway's output with the sync use case's result
 * through a mapper that receives this view model. The syncing flag mirrors the gateway's input.
 * The release orchestrator is kept in repository for SyncCoroutine, which calls release on it.
 */
package app.cardstate;

import app.callbacks6.Session;
import app.garrefen.ui.MappingSuspendLambda;
import app.di9.UnaryFunction;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import app.support.BlockingController;
import app.support.BlockingGatewayCleaner;
import app.support.BlockingGatewayHolder;

import androidx.lifecycle.ViewModel;

import java.util.Comparator;
import androidx.lifecycle.ViewModelKt;

public final class SyncViewModel extends ViewModel {
    public final BlockingGatewayCleaner repository;
    public final UnaryFunction syncFunction;
    public final Comparator comparator;
    public final StateFlow syncState;
    public final StateFlow isSyncing;

    public SyncViewModel(
            BlockingGatewayHolder senderGatewayHolder,
            BlockingController syncUseCase,
            BlockingGatewayCleaner gatewayReleaseOrchestrator,
            UnaryFunction scheduler,
            Comparator cardComparator
    ) {
        super();
        // The fields are assigned first, so the mapper that receives this below finds them already
        // set.
        repository = gatewayReleaseOrchestrator;
        syncFunction = scheduler;
        comparator = cardComparator;

        final Session senderGateway = senderGatewayHolder.gateway;
        final Flow output = senderGateway.getOutput();
        final Flow gateway32 = syncUseCase.gateway.getResult();

        final MappingSuspendLambda mapper = new MappingSuspendLambda(1, this, null);

        final Flow combinedFlow = FlowKt.combine(output, gateway32, mapper);

        // WhileSubscribed keeps the combined upstream running for 5000 ms after the last collector
        // leaves, so a quick resubscribe reuses it, and the cached value never expires; collectors
        // see CardsIdle until the first combined value arrives.
        syncState = FlowKt.stateIn(combinedFlow, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), cardstate.CardsIdle.INSTANCE);

        isSyncing = FlowKt.stateIn(senderGateway.getInput(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), Boolean.FALSE);
    }

    /** The filter the card list applies (the Function1 Koin hands in), or null for every card. */
    public final kotlin.jvm.functions.Function1<com.albedor.tpmw.card.TpmwCard, Boolean> getFilter() {
        return (kotlin.jvm.functions.Function1<com.albedor.tpmw.card.TpmwCard, Boolean>) (Object) syncFunction;
    }
}
