package app.carddetails2;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;

import app.support.BlockingGatewayCleaner;

import app.support.BlockingGatewayHolder;

import app.pay.samsung.AuthRepositoryImpl;

import app.googlepay.Repository;

import mellenix.success2.EligibleCardsViewModel;

import app.state4.CombinedFlow;

import app.state4.DataFlow;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import app.state4.MutableValueFlow;

import app.state4.OnEachFlow;

import app.state4.SharingPolicy;

import app.state4.ValueFlow;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.call2.CardTaskInvoker;

import app.garrefen.ui.MappingSuspendLambda;

import app.cardstate.CardScreenState;

/**
 * Card detail screen state. state, error and cardFlow are read-only views. Updates go through
 * mutableState and mutableError.
 */
public final class CardViewModel extends ViewModel {

    public final String cardId;
    public final BlockingGatewayCleaner repository;

    public final MutableValueFlow mutableError;

    public final ValueFlow error;

    public final Lazy firstLazy;
    public final Lazy secondLazy;

    public final ValueFlow cardFlow;


    public final ValueFlow state;

    public final MutableValueFlow mutableState;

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
        // Every screen starts from this DetailState before any collector has emitted.
        this.mutableState = StateFlowKt.MutableStateFlow(new DetailState(false, null, 3));
        this.state = FlowKt.asStateFlow(mutableState);
        this.mutableError = StateFlowKt.MutableStateFlow(null);
        // error must be assigned before the combined flow below is built, because that flow reads
        // this.error.
        this.error = FlowKt.asStateFlow(mutableError);

        DataFlow isReading = authSdk.gateway.changes();

        ScreenStateCollector mappedFlow = new ScreenStateCollector(this, null);
        OnEachFlow observedFlow = new OnEachFlow(isReading, mappedFlow);
        // Collection is tied to viewModelScope, so it stops when this ViewModel is cleared.
        FlowKt.launchIn(observedFlow, ViewModelKt.getViewModelScope(this));
        repository.release();

        CardTaskInvoker payload = new CardTaskInvoker(10, mapper, this);

        // Wrapping in a Lazy means the payload task is not built or run until firstLazy is first
        // read. The same applies to secondLazy.
        Lazy payloadFlow = LazyKt.lazy(payload);
        this.firstLazy = payloadFlow;

        CardTaskInvoker accounts = new CardTaskInvoker(11, diContainer, this);
        Lazy accountsFlow = LazyKt.lazy(accounts);
        this.secondLazy = accountsFlow;

        SharingPolicy startPolicy = SharingPolicy.of(3, 0L);
        MappingSuspendLambda coroutine = new MappingSuspendLambda(2, this, null);
        // cardFlow re-emits whenever error or cardsViewModel.cardsState changes, mapped through
        // the coroutine.
        CombinedFlow combinedFlow = new CombinedFlow(this.error, cardsViewModel.cardsState, coroutine);

        // Until the combined flow emits, readers of cardFlow see CardScreenState.create(null,
        // null, null).
        ValueFlow cardFlow = FlowKt.stateIn(combinedFlow, ViewModelKt.getViewModelScope(this), startPolicy,
                CardScreenState.create(null, null, null));

        this.cardFlow = cardFlow;

    }
}
