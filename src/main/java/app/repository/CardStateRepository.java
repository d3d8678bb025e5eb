/*
 * Keeps the current card states in a MutableStateFlow that starts unavailable, and lazily builds
 * the flow that callers observe through a background task on the IO dispatcher. setLabel marks one
 * card pending and stamps the current time when states are available, then calls release on the
 * config in every case. clear resets the flow to unavailable.
 */
package app.repository;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.support.BlockingGatewayCleaner;
import app.support.BlockingGatewayHolder;
import app.tasks.BackgroundTask;
import app.credentials.AvailableCardStates;
import app.credentials.CardStates;
import app.credentials.ConfigStore;
import app.credentials.TokenState;
import app.credentials.UnavailableCardStates;
import app.time2.Timestamp2;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class CardStateRepository implements ConfigStore {
    public final BlockingGatewayCleaner config;
    public final MutableStateFlow state;
    public final Lazy stateFlow;

    public CardStateRepository(BlockingGatewayHolder env, BlockingGatewayCleaner flowConfig) {
        // The dispatcher is fixed to Dispatchers.IO rather than passed in.
        CoroutineDispatcher defaultDispatcher = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(defaultDispatcher, "ioDispatcher");
        
        this.config = flowConfig;
        this.state = StateFlowKt.MutableStateFlow(UnavailableCardStates.instance);
        this.stateFlow = LazyKt.lazy(new BackgroundTask(env, this, defaultDispatcher));
    }

    @Override
    public final void setLabel(String cardId) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        MutableStateFlow mutableLiveData = this.state;
        CardStates current = (CardStates) mutableLiveData.getValue();
        if (current instanceof AvailableCardStates) {
            AvailableCardStates availableCardStates = (AvailableCardStates) current;
            Map states = availableCardStates.states;
            TokenState pending = TokenState.PENDING;
            // Adds or replaces the cardId entry with PENDING; for example, {a: ACTIVE} with cardId
            // b becomes {a: ACTIVE, b: PENDING}. Mask 4 keeps the stored error. Because the
            // timestamp becomes now, CardEventCollector will ignore any Synced result with an
            // earlier or equal timestamp.
            mutableLiveData.setValue(AvailableCardStates.copy(availableCardStates, MapsKt.plus(states, new Pair(cardId, pending)), new Timestamp2(System.currentTimeMillis()), null, 4));
        }
        // Runs even when the states are unavailable and nothing was marked.
        this.config.release();
    }

    @Override
    public final Flow getFlow() {
        // The first call constructs the background-task flow; later calls reuse it.
        return (StateFlow) this.stateFlow.getValue();
    }

    @Override
    public final void clear() {
        // Only the backing state is reset; the lazily built flow object stays in place.
        UnavailableCardStates unavailableCardStates = UnavailableCardStates.instance;
        this.state.setValue(unavailableCardStates);
    }
}
