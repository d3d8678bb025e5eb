/*
 * Tracks card unblocks and publishes each outcome in stateFlow, a map from id to BooleanCheck.
 * unblockCard(cardId) calls the unblock API on the IO dispatcher and hands the returned trxId to
 * the PendingBusinessTrx overload. That overload uses StartJobLambda to launch one FetchCoroutine
 * per trxId and keeps it in jobs; a refused call stores a FailedState under the card id instead.
 * setFinished records a FinishedState under a trxId and then runs the post actions. jobs is a
 * plain HashMap, and the coroutines here that touch it run on scope, whose dispatcher runs one
 * task at a time.
 */
package app.card.unblock;

import app.caltavan.PendingBusinessTrx;
import app.caltavan.TrxType;
import app.error.ApiException;
import app.support.MultiTypeHolder;
import com.albedor.tpmw.mws.v2.cards.UnblockCardApi;
import org.koin.java.KoinJavaComponent;
import app.activity.ActivityTracker;

import app.auth.continuation.LogoutHandler;
import io.sentry.android.core.D_2;

import app.card.postaction.UnblockCardPostAction;

import app.challenge.flow.StateCollector;
import app.parsing.CardParser;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.monitor.CacheCleaner;

import app.polling.PollerConfig;



import app.settings3.ResourceCodec;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;



import com.albedor.tpmw.mws.v2.cards.FetchUnblockCardStateApi;

import app.activity.ActivityTracker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unblock.CardUnblockManager;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class UnblockCardManager implements DetailsEffect, CacheCleaner, LogoutHandler.LogoutAction, CardUnblockManager {

    public final ResourceCodec cardsSource;
    public final D_2 lifecycleTracker;
    public final PollerConfig unblockApi;
    public final FetchUnblockCardStateApi fetchUnblockCardStateRequestV2;
    public final LinkedHashSet postActions;
    public final ActivityTracker appStateTracker;
    public final CoroutineDispatcher dispatcher;
    public final Logger logger;
    public final CoroutineScope scope;
    public final CoroutineDispatcher limitedDispatcher;
    public final HashMap<String, Job> jobs;
    public final MutableStateFlow<Map<String, BooleanCheck>> stateFlow;

    public UnblockCardManager(
            ResourceCodec cardsSource,
            D_2 lifecycleTracker,
            PollerConfig unblockApi,
            FetchUnblockCardStateApi fetchUnblockCardStateRequestV2,
            LinkedHashSet postActions,
            ActivityTracker appStateTracker) {
        Dispatchers appDispatchers = Dispatchers.INSTANCE;
        // The dispatcher is always Dispatchers.getDefault(); it is not a constructor parameter.
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        Intrinsics.checkNotNullParameter(fetchUnblockCardStateRequestV2, "fetchUnblockCardStateRequestV2");
        Intrinsics.checkNotNullParameter(postActions, "unblockCardPostActions");
        Intrinsics.checkNotNullParameter(appStateTracker, "applicationStateTracker");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.cardsSource = cardsSource;
        this.lifecycleTracker = lifecycleTracker;
        this.unblockApi = unblockApi;
        this.fetchUnblockCardStateRequestV2 = fetchUnblockCardStateRequestV2;
        this.postActions = postActions;
        this.appStateTracker = appStateTracker;
        this.dispatcher = dispatcher;
        this.logger = LoggerFactory.getLogger(UnblockCardManager.class);
        CoroutineDispatcher.Key dispatcherKey = CoroutineDispatcher.Key;
        // Parallelism 1 makes coroutines on scope run one at a time, which is what lets them share
        // the jobs HashMap without locks.
        this.limitedDispatcher = this.dispatcher.limitedParallelism(1, null);
        // SupervisorJob keeps one failed child from cancelling the scope or its other children.
        this.scope = CoroutineScopeKt.CoroutineScope(this.limitedDispatcher.plus(SupervisorKt.SupervisorJob(null)));
        this.jobs = new HashMap<>();
        // Starts as an empty map, and every update replaces the whole map.
        this.stateFlow = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        // Collection of the state map starts as soon as the manager is built. While it has
        // collectors, the jobs restart and the pending UNBLOCK_CARD business transactions of the
        // shared handler are followed, as the block manager's StartupLoader does for BLOCK_CARD.
        CardParser.launch(this.stateFlow, this.scope, (scope, continuation) -> {
            // Relaunches the kept keys before collection starts. The CancelAllJobsLambda passed
            // last only cancels jobs and keeps their keys, so this restart has ids to work with.
            new RestartAllJobsLambda(this, null).invokeSuspend(Unit.INSTANCE);
            return this.lifecycleTracker.sharedFlow().collect(new StateCollector(this, 13), continuation);
        }, new CancelAllJobsLambda(this, null));
    }

    public final void setFinished(final String trxId) {
        MutableStateFlow state = stateFlow;
        Intrinsics.checkNotNullParameter(state, "<this>");
        Object expected;
        Map updated;
        // copy-on-write update of the state map, retried until the compare-and-set succeeds
        do {
            expected = state.getValue();
            // A fresh map is needed because a StateFlow emits only when the new value differs from
            // the old one, so changing the current map in place would notify nobody. Example: {c1:
            // Failed} after setFinished("t1") becomes {c1: Failed, t1: Finished}.
            updated = new HashMap((Map) state.getValue());
            updated.put(trxId, new FinishedState());
        } while (!state.compareAndSet(expected, updated));

        // Post actions run after the state is published, on the caller's thread, in the set's
        // insertion order.
        Iterator it = postActions.iterator();
        while (it.hasNext()) {
            ((UnblockCardPostAction) it.next()).execute();
        }
    }

    /**
     * Sends the card's unblock to MWS (paymentcards/unblock) and follows its business transaction;
     * a refused unblock is the card's failed state.
     */
    public final void unblockCard(String cardId) {
        // The API call runs on the IO dispatcher, which leaves the one-at-a-time scope dispatcher
        // free.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            try {
                String trxId = new MultiTypeHolder(KoinJavaComponent.get(UnblockCardApi.class), 0).unblockCard(cardId);
                // Following the trxId switches back to limitedDispatcher, so jobs is only changed
                // on the single-threaded dispatcher.
                BuildersKt.launch(this.scope, limitedDispatcher, CoroutineStart.DEFAULT, (s, c) -> {
                    unblockCard(new PendingBusinessTrx(trxId, TrxType.UNBLOCK_CARD));
                    return Unit.INSTANCE;
                });
            } catch (ApiException e) {
                Map<String, BooleanCheck> expected;
                Map<String, BooleanCheck> failed;
                do {
                    expected = stateFlow.getValue();
                    failed = new HashMap<>(expected);
                    // The failure is keyed by the card id, since no trxId came back, and uses the
                    // same compare-and-set retry as setFinished.
                    failed.put(cardId, new FailedState(e.getError()));
                } while (!stateFlow.compareAndSet(expected, failed));
            } catch (InterruptedException | java.util.concurrent.ExecutionException e) {
                // Other failures of the call are rethrown unchecked, ending this coroutine without
                // adding a state entry.
                throw new IllegalStateException(e);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Starts following the unblock of a pending business transaction, once per trxId (the
     * StateCollector hands each pending UNBLOCK_CARD entry here on this manager's limitedDispatcher).
     */
    public final void unblockCard(PendingBusinessTrx pending) {
        // Runs the lambda body directly on the calling thread without launching; only the
        // FetchCoroutine inside it is launched.
        new StartJobLambda(this, pending, null).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final void perform() {
        clear();
    }

    @Override
    public final void clear() {
        // Clearing runs as a coroutine on scope, so it is ordered with the other work there, and
        // this method returns before it finishes.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearStateCoroutine(this, null));
    }


    @Override
    public final CoroutineDispatcher getIoDispatcher() {
        // Returns the shared IO dispatcher, not the dispatcher field.
        return Dispatchers.getIO();
    }

    @Override
    public final MutableStateFlow<Map<String, BooleanCheck>> getUnblockStates() {
        return stateFlow;
    }

    /** The unblock's post actions, as listeners of a finished unblock. */
    @Override
    public final Collection<CardUnblockManager.Listener> getListeners() {
        ArrayList<CardUnblockManager.Listener> listeners = new ArrayList<>();
        for (Object action : postActions) {
            // Each post action is wrapped by method reference. A new list is built on every call,
            // so changing it does not affect postActions.
            listeners.add(((UnblockCardPostAction) action)::execute);
        }
        return listeners;
    }

    /** The card's new state reaches the card list through the state map, which the card repository collects. */
    @Override
    public final Object refreshCard(String cardId, Continuation<? super Unit> continuation) {
        // Returns at once without suspending.
        return Unit.INSTANCE;
    }
}
