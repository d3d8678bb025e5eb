/*
 * Sets up the state for a card details screen in its constructor. Two mutable state flows start
 * from fixed initial values and are exposed read-only. The auth gateway's data sink is collected
 * through ScreenStateCollector for as long as viewModelScope lives. Two values are built lazily
 * through CardTaskInvoker, and cardFlow combines the error flow with the eligible cards state.
 */
package app.carddetails2;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;

import app.support.BlockingGatewayCleaner;

import app.support.BlockingGatewayHolder;

import app.pay.samsung.AuthRepositoryImpl;

import app.googlepay.Repository;

import mellenix.success2.EligibleCardsViewModel;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.SharingStarted;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;



import kotlinx.coroutines.flow.StateFlow;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.call2.CardTaskInvoker;

import app.garrefen.ui.MappingSuspendLambda;

import app.evlero.MelleNixUiModel;

public final class CardViewModel extends ViewModel {

    public final String cardId;
    public final BlockingGatewayCleaner repository;

    /**
     * Starts as null; CardLoadLambda reads its value back as a SessionRequest.
     */
    public final MutableStateFlow mutableError;

    public final StateFlow error;

    public final Lazy firstLazy;
    public final Lazy secondLazy;

    public final StateFlow cardFlow;


    public final StateFlow state;

    public final MutableStateFlow mutableState;

    public CardViewModel(
            final String cardId,
            final BlockingGatewayCleaner repository,
            final BlockingGatewayHolder authSdk,
            final AuthRepositoryImpl diContainer,
            final Repository mapper,
            final EligibleCardsViewModel cardsViewModel) {

        super();

        this.cardId = cardId;
        this.repository = repository;
        // Every screen starts from this ScreenState before any collector has emitted.
        this.mutableState = StateFlowKt.MutableStateFlow(new ScreenState(false, null, 3));
        this.state = FlowKt.asStateFlow(mutableState);
        this.mutableError = StateFlowKt.MutableStateFlow(null);
        this.error = FlowKt.asStateFlow(mutableError);

        Flow isReading = authSdk.gateway.createDataSink();

        ScreenStateCollector mappedFlow = new ScreenStateCollector(this, null);
        Flow observedFlow = FlowKt.onEach(isReading, mappedFlow);
        // launchIn starts collection in viewModelScope, which is cancelled when the view model is
        // cleared.
        FlowKt.launchIn(observedFlow, ViewModelKt.getViewModelScope(this));
        repository.release();

        CardTaskInvoker payload = new CardTaskInvoker(10, mapper, this);

        // Kotlin's default lazy runs the invoker at most once, on the first read of the value, and
        // synchronizes that first read.
        Lazy payloadFlow = LazyKt.lazy(payload);
        this.firstLazy = payloadFlow;

        CardTaskInvoker accounts = new CardTaskInvoker(11, diContainer, this);
        Lazy accountsFlow = LazyKt.lazy(accounts);
        this.secondLazy = accountsFlow;

        // A stop timeout of 0 stops the upstream combine as soon as the last subscriber leaves,
        // and Long.MAX_VALUE keeps the last value cached indefinitely for the next subscriber.
        SharingStarted startPolicy = SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE);
        MappingSuspendLambda coroutine = new MappingSuspendLambda(2, this, null);
        // Emits whenever either the error or the cards state changes, once both have a value.
        Flow combinedFlow = FlowKt.flowCombine(this.error, cardsViewModel.cardsState, coroutine);

        // Until the combined flow emits, readers of cardFlow see MelleNixUiModel.create(null,
        // null, null).
        StateFlow cardFlow = FlowKt.stateIn(combinedFlow, ViewModelKt.getViewModelScope(this), startPolicy,
                MelleNixUiModel.create(null, null, null));

        this.cardFlow = cardFlow;

    }
}
