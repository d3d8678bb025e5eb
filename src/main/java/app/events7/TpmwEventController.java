/*
 * Accepts trackable events and exposes a shared flow for subscribers. Each onEvent launches a
 * KeyManager coroutine, given this controller and the event, in a private scope on the default
 * dispatcher. The flow has no replay and no buffer and uses SUSPEND overflow. An emit into events
 * therefore waits until every current subscriber of eventFlow has taken the value, and a value
 * emitted while nobody subscribes is not kept.
 */
package app.events7;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.jvm.internal.Intrinsics;

public final class TpmwEventController implements EventListener {
    public final SharedFlow eventFlow;
    public final MutableSharedFlow events;
    public final CoroutineScope scope;

    public TpmwEventController() {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        // The scope joins the default dispatcher, a fresh parent Job and a coroutine name. The
        // name is what TpmwEventTracker-style handlers can read from CoroutineName.Key.
        this.scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(JobKt.Job(null)).plus(new CoroutineName("TpmwEventController Default Scope")));
        this.events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // This read-only view is handed to subscribers, so only this class holds the mutable flow.
        this.eventFlow = FlowKt.asSharedFlow(this.events);
    }

    @Override
    public final void onEvent(TrackableEvent event) {
        KeyManager block = new KeyManager(this, event, null);
        // launch returns at once and the event is handled on the default dispatcher, so callers
        // such as crash listeners do not block.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }
}
