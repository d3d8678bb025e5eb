package app.events7;

import app.coroutine2.CoroutineScopeFactory;

import app.coroutines2.BuildersKt;
import app.coroutines2.ClassName;
import app.coroutines2.DefaultLocale;
import app.coroutines2.ScopeFactory;

import app.state4.Channel;
import app.state4.Flows;
import app.state4.ReadOnlyFlow;

import coroutines.context.CoroutineScope;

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
        this.scope = ScopeFactory.create(CoroutineScopeFactory.combine(dispatcher, BuildersKt.newJob()).plus(new ClassName("TpmwEventController Default Scope")));
        this.events = Flows.create(0, 0, null, 7);
        // Consumers get only the read-only view. Emission goes through events.
        this.eventFlow = Flows.asReadOnly(this.events);
    }

    @Override
    public final void onEvent(TrackableEvent event) {
        KeyManager block = new KeyManager(this, event, null);
        // Returns without waiting. KeyManager handles the event in a coroutine launched on scope.
        BuildersKt.launch(this.scope, null, null, block, 3);
    }
}
