/*
 * Tracks card block operations: a MutableStateFlow holds a map from card id to BlockCardState, and
 * a HashMap of running jobs is keyed by transaction id. blockCard(cardId) asks the block API for a
 * transaction on the IO dispatcher, then blockCard(PendingBusinessTrx) starts one KeyedStateLoader
 * job per trxId through StartJobLambda. A refused call stores Failed for the card, and setBlocked
 * stores Finished and notifies the post actions. The helper lambdas in this package read and
 * change jobs directly, and clear and perform hand the reset to StateMapClearer.
 */
package app.state.coroutines;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.StateFlowKt;

import app.activity.ActivityTracker;
import app.auth.continuation.LogoutHandler;
import kotlinx.coroutines.Dispatchers;
import app.crypto2.IdeaEngine;
import app.monitor.CacheCleaner;
import app.polling.PollerConfig;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.albedor.tpmw.mws.v2.cards.FetchBlockCardStateApi;

import io.sentry.android.core.D_2;

import app.parsing.CardParser;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import listeners.StateListener;
import kotlin.jvm.internal.Intrinsics;
import app.caltavan.PendingBusinessTrx;
import app.caltavan.TrxType;
import app.auth8.KeystoreHelper;
import app.error.ApiException;
import com.albedor.tpmw.mws.v2.cards.BlockCardApi;
import org.koin.java.KoinJavaComponent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import block.CardBlockManager;
import java.util.ArrayList;
import java.util.Collection;

public final class CardBlockingManager implements BooleanCheck, CacheCleaner, LogoutHandler.LogoutAction, CardBlockManager {

    public final CoroutineDispatcher dispatcher;
    public final CoroutineScope coroutineScope;
    public final CoroutineDispatcher limitedDispatcher;
    /**
     * Running job per trxId; StartJobLambda adds entries, while CancelJobLambda and
     * CancelAndClearLambda remove them.
     */
    public final HashMap jobs;
    /**
     * Updates replace the map with an edited copy; StateFlow only emits a value that differs from
     * the current one, so changing the current map in place would notify no collector.
     */
    public final MutableStateFlow<Map<String, BlockCardState>> blockStates;
    public final D_2 host;
    public final IdeaEngine navigator;
    public final Logger logger;
    public final PollerConfig resultRouter;
    public final FetchBlockCardStateApi fetchBlockCardStateRequest;
    /**
     * Listeners told after a card is marked blocked, called in insertion order since the set is a
     * LinkedHashSet.
     */
    public final LinkedHashSet blockCardPostActions;
    public final ActivityTracker applicationStateTracker;

    public CardBlockingManager(IdeaEngine ideaEngine, D_2 host, PollerConfig pollerConfig, FetchBlockCardStateApi fetchBlockCardStateApi, LinkedHashSet linkedHashSet, ActivityTracker activityTracker) {
        Dispatchers appDispatchers = Dispatchers.INSTANCE;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        Intrinsics.checkNotNullParameter(fetchBlockCardStateApi, "fetchBlockCardStateRequestV2");
        Intrinsics.checkNotNullParameter(linkedHashSet, "blockCardPostActions");
        Intrinsics.checkNotNullParameter(activityTracker, "applicationStateTracker");
        Intrinsics.checkNotNullParameter(defaultDispatcher, "dispatcher");
        this.navigator = ideaEngine;
        this.host = host;
        this.resultRouter = pollerConfig;
        this.fetchBlockCardStateRequest = fetchBlockCardStateApi;
        this.blockCardPostActions = linkedHashSet;
        this.applicationStateTracker = activityTracker;
        this.dispatcher = defaultDispatcher;
        this.logger = LoggerFactory.getLogger(CardBlockingManager.class);
        // The SupervisorJob keeps one failed child coroutine from cancelling the scope and the
        // other jobs.
        this.coroutineScope = CoroutineScopeKt.CoroutineScope(this.dispatcher.plus(SupervisorKt.SupervisorJob(null)));
        CoroutineDispatcher.Key dispatcherKey = CoroutineDispatcher.Key;
        // View of the default dispatcher that runs at most one task at a time.
        this.limitedDispatcher = this.dispatcher.limitedParallelism(1, null);
        this.jobs = new HashMap();
        // Starts empty: no card has a block state until one is written.
        this.blockStates = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        // This starts collecting blockStates as soon as the object is built, so the state must be
        // assigned before this line.
        // While it has collectors, its block jobs restart and the pending BLOCK_CARD business
        // transactions are followed (StartupLoader).
        CardParser.launch(blockStates, coroutineScope, (scope, continuation) -> new StartupLoader(this).invoke(continuation), new CancelAllLambda(this, null));
    }

    public final void setBlocked(String str) {
        MutableStateFlow mutableState = blockStates;
        Intrinsics.checkNotNullParameter(mutableState, "<this>");
        Object value;
        Map map;
        // Copy-and-swap loop: if another thread changes the flow between the read and
        // compareAndSet, the swap fails and the copy is rebuilt from the newer map.
        do {
            value = mutableState.getValue();
            map = new HashMap((Map) mutableState.getValue());
            // A new Finished carries a fresh timestamp, so blocking the same card twice still
            // publishes a changed value.
            map.put(str, new Finished());
        } while (!mutableState.compareAndSet(value, map));
        this.logger.getClass();
        // Post actions run on the calling thread, only after the Finished state is visible in the
        // flow.
        Iterator it = blockCardPostActions.iterator();
        while (it.hasNext()) {
            ((StateListener) it.next()).onChanged();
        }
    }

    /**
     * Sends the card's block to MWS (paymentcards/block) and follows its business transaction; a
     * refused block is the card's failed state.
     */
    public final void blockCard(String cardId) {
        // Returns at once; the network call runs on the IO dispatcher inside the manager's scope.
        BuildersKt.launch(coroutineScope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> {
            try {
                String trxId = new KeystoreHelper((Object) KoinJavaComponent.get(BlockCardApi.class)).blockCard(cardId);
                // Only reached when the API call returned a trxId, which is tagged BLOCK_CARD for
                // the follow-up.
                blockCard(new PendingBusinessTrx(trxId, TrxType.BLOCK_CARD));
            } catch (ApiException e) {
                Map<String, BlockCardState> current;
                Map<String, BlockCardState> failed;
                do {
                    current = blockStates.getValue();
                    failed = new HashMap<>(current);
                    failed.put(cardId, new Failed(e.getError()));
                } while (!blockStates.compareAndSet(current, failed));
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Starts following the block of a pending business transaction, once per trxId (the
     * StateCollector hands each pending BLOCK_CARD entry here on this manager's dispatcher).
     */
    public final void blockCard(PendingBusinessTrx pending) {
        // The body runs directly on the calling thread without being launched, so the check and
        // insert on jobs are done before this returns.
        new StartJobLambda(this, pending, null).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final void perform() {
        // Logout action: the same reset as clear.
        clear();
    }

    @Override
    public final void clear() {
        // clear only launches StateMapClearer and returns before it has run.
        StateMapClearer stateMapClearer = new StateMapClearer(this, null);
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, stateMapClearer);
    }

    @Override
    public final CoroutineDispatcher getIoDispatcher() {
        return Dispatchers.getIO();
    }

    @Override
    public final MutableStateFlow<Map<String, BlockCardState>> getBlockStates() {
        return blockStates;
    }

    /** The block's post actions, as listeners of a finished block. */
    @Override
    public final Collection<CardBlockManager.Listener> getListeners() {
        // A new list on each call; each entry forwards to its post action's onChanged.
        ArrayList<CardBlockManager.Listener> listeners = new ArrayList<>();
        for (Object action : blockCardPostActions) {
            listeners.add(((StateListener) action)::onChanged);
        }
        return listeners;
    }

    /** The card's new state reaches the card list through blockStates, which the card repository collects. */
    @Override
    public final Object refreshCard(String cardId, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
