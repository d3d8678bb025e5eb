package app.card.unblock;

import app.activity.ActivityTracker;

import app.auth.continuation.LogoutHandler;

import app.card.postaction.UnblockCardPostAction;

import app.collect.StateCollectors;

import app.context.Contexts;

import app.coroutines.DispatcherBase;
import app.coroutines.DispatcherKey;
import app.coroutines.DispatcherRegistry;
import app.coroutines.Launchers;
import app.coroutines.Scopes;
import kotlinx.coroutines.Job;

import app.dispatch.AppDispatchers;
import app.dispatch.DefaultDispatcher;

import app.monitor.CacheCleaner;

import app.polling.PollerConfig;

import app.scopes.ScopeImpl;

import app.settings3.ResourceCodec;

import kotlinx.coroutines.flow.StateFlowKt;
import app.state4.MutableState;
import app.state4.MutableStateImpl;

import com.fensatia.sdk.internal.SdkTaskJob;

import com.albedor.tpmw.mws.v2.cards.FetchUnblockCardStateApi;

import io.sentry.android.core.AndroidCoreHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Tracks unblock-card fetch jobs and a state map, both keyed by transaction id. The state map is
 * collected for as long as the scope lives.
 */
public final class UnblockCardManager implements DetailsEffect, CacheCleaner, LogoutHandler.LogoutAction {

    public final ResourceCodec cardsSource;
    public final AndroidCoreHelper lifecycleTracker;
    public final PollerConfig unblockApi;
    public final FetchUnblockCardStateApi fetchUnblockCardStateRequestV2;
    public final LinkedHashSet postActions;
    public final ActivityTracker appStateTracker;
    public final DispatcherBase dispatcher;
    public final Logger logger;
    public final ScopeImpl scope;
    public final DispatcherBase limitedDispatcher;
    public final HashMap<String, Job> jobs;
    public final MutableStateImpl stateFlow;

    public UnblockCardManager(
            ResourceCodec cardsSource,
            AndroidCoreHelper lifecycleTracker,
            PollerConfig unblockApi,
            FetchUnblockCardStateApi fetchUnblockCardStateRequestV2,
            LinkedHashSet postActions,
            ActivityTracker appStateTracker) {
        AppDispatchers appDispatchers = DispatcherRegistry.DEFAULT;
        // The dispatcher is always DefaultDispatcher.INSTANCE and is never injected.
        DefaultDispatcher dispatcher = DefaultDispatcher.INSTANCE;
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
        this.scope = Scopes.create(Contexts.combine(this.dispatcher, Launchers.newParentJob()));
        DispatcherKey dispatcherKey = DispatcherBase.KEY;
        // This view of the dispatcher has a parallelism of 1.
        this.limitedDispatcher = ((DefaultDispatcher) this.dispatcher).limitedParallelism(1, null);
        // HashMap is not synchronized, so only one thread at a time may touch jobs.
        this.jobs = new HashMap<>();
        // The state starts as an empty map. It is only ever replaced with a new map and never
        // changed in place.
        this.stateFlow = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        // Collection of the state map starts as soon as the manager is built.
        StateCollectors.launchCollect(this.stateFlow, this.scope, new ConfirmClickListener(this, null), new SdkTaskJob(2, this, null));
    }

    /**
     * Marks trxId as finished and publishes the new map, then runs every post action. Post actions
     * run again on each repeated call for the same id.
     */
    public final void setFinished(final String trxId) {
        MutableState state = stateFlow;
        Intrinsics.checkNotNullParameter(state, "<this>");
        Object expected;
        Map updated;
        // copy-on-write update of the state map, retried until the compare-and-set succeeds
        do {
            expected = state.getValue();
            // The value is read again here instead of copying expected. If the value changes
            // between the two reads, compareAndSet fails and the loop retries.
            updated = new HashMap((Map) state.getValue());
            updated.put(trxId, new FinishedState());
        } while (!state.compareAndSet(expected, updated));

        // Post actions run in the set's insertion order on the calling thread, only after the
        // state is published.
        Iterator it = postActions.iterator();
        while (it.hasNext()) {
            ((UnblockCardPostAction) it.next()).execute();
        }
    }

    @Override
    public final void perform() {
        // perform and clear share a single path.
        clear();
    }

    @Override
    public final void clear() {
        // Returns at once, and the clearing runs later in scope.
        Launchers.launch(scope, null, null, new ClearStateCoroutine(this, null), 3);
    }

}
