package app.events7;

import app.coroutine2.CoroutineScopeFactory;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import app.coroutines2.ClassName;
import app.coroutines2.DefaultLocale;

import app.state4.Channel;
import app.state4.ReadOnlyFlow;

import coroutines.dispatchers.AppDispatchers;
import coroutines.dispatchers.DefaultDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class TpmwEventController implements EventListener {
    public final ReadOnlyFlow eventFlow;
    public final Channel events;
    public final CoroutineScope scope;

    public TpmwEventController() {
        AppDispatchers dispatcher2 = DefaultLocale.DEFAULT;
        DefaultDispatcher dispatcher = DefaultDispatcher.INSTANCE;
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        // The scope runs on the default dispatcher with its own job and a name for diagnostics.
        // Launched work is tied to this scope, not to any caller.
        this.scope = CoroutineScopeKt.CoroutineScope(CoroutineScopeFactory.combine(dispatcher, JobKt.Job(null)).plus(new ClassName("TpmwEventController Default Scope")));
        this.events = SharedFlowKt.MutableSharedFlow$default(0, 0, null, 7, null);
        // Consumers get only the read-only view. Emission goes through events.
        this.eventFlow = FlowKt.asStateFlow(this.events);
    }

    @Override
    public final void onEvent(TrackableEvent event) {
        KeyManager block = new KeyManager(this, event, null);
        // Returns without waiting. KeyManager handles the event in a coroutine launched on scope.
        BuildersKt.launch$default(this.scope, null, null, block, 3, null);
    }
}
