/*
 * Holds the pending business transaction state for the challenge flow and owns the coroutine scope
 * its background work runs in. The constructor builds a scope on the default dispatcher with its
 * own Job, starts the state as an empty list and hands state, scope and an AppStateObserver to
 * CardParser.launchCollect; that observer then sets or cancels the job field. clear, also reached
 * through perform, cancels that job and resets the state to empty.
 */
package app.challenge.flow;

import app.auth.continuation.LogoutHandler;

import app.monitor.CacheCleaner;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScope;



import kotlinx.coroutines.flow.MutableStateFlow;

import app.polling.PollerConfig;

import app.activity.ActivityTracker;







import kotlin.jvm.internal.Intrinsics;

import app.parsing.CardParser;

import kotlin.collections.EmptyList;

public final class BusinessTrxViewModel implements Performable, CacheCleaner, LogoutHandler.LogoutAction {
    public final CoroutineDispatcher dispatcher;
    public final CoroutineScope scope;
    public final MutableStateFlow state;
    public final com.albedor.tpmw.mws.v2.businesstrx.FetchPendingBusinessTrxsApi request;
    /**
     * Written by AppStateObserver when a collector is launched; null until then, and left set
     * after cancellation.
     */
    public Job job;

    public BusinessTrxViewModel(com.albedor.tpmw.mws.v2.businesstrx.FetchPendingBusinessTrxsApi fetchPendingBusinessTrxsApi, PollerConfig pollerConfig, ActivityTracker activityTracker) {
        Dispatchers defaultScheduler = Dispatchers.INSTANCE;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();

        Intrinsics.checkNotNullParameter(fetchPendingBusinessTrxsApi, "request");
        Intrinsics.checkNotNullParameter(activityTracker, "applicationStateTracker");
        Intrinsics.checkNotNullParameter(defaultDispatcher, "dispatcher");

        this.request = fetchPendingBusinessTrxsApi;
        this.dispatcher = defaultDispatcher;
        CoroutineScope coroutineScopeImpl =
                CoroutineScopeKt.CoroutineScope(this.dispatcher.plus(JobKt.Job(null)));
        this.scope = coroutineScopeImpl;
        this.state = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        CardParser.launchCollect(
                this.state,
                coroutineScopeImpl,
                new AppStateObserver(this, pollerConfig, activityTracker, null)
        );
    }

    @Override
    public final void perform() {
        clear();
    }

    @Override
    public final void clear() {
        Job coroutineJob = this.job;
        if (coroutineJob != null) {
            coroutineJob.cancel(null);
        }
        MutableStateFlow mutableLiveData;
        Object rawValue;
        do {
            mutableLiveData = this.state;
            rawValue = mutableLiveData.getValue();
        } while (!mutableLiveData.compareAndSet(rawValue, EmptyList.INSTANCE));
    }
}
