/*
 * Keeps the current app instance in a state flow and refreshes it when notified. The constructor
 * seeds the flow from the source, which gives null when nothing is saved. It then hands the flow
 * and a collector to a helper on an IO-dispatched scope, and the collector adds or removes this
 * holder as an observer of the notifier. onCompleted re-reads the source and publishes the result.
 */
package app.instance;

import kotlin.coroutines.CoroutineContext.DefaultImpls;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import flowhelpers.CardParser;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import kotlin.jvm.internal.Intrinsics;

public final class AppInstanceStateHolder implements StateSource, Dismissable.Callback2 {
    public final AppInstanceSource source;
    public final Logger logger = LoggerFactory.getLogger(AppInstanceStateHolder.class);
    public final MutableStateFlow state;

    public AppInstanceStateHolder(AppInstanceSource source, Dismissable notifier) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.source = source;
        // A SupervisorJob keeps one failed child coroutine from cancelling the rest of this scope.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(DefaultImpls.plus(dispatcher, SupervisorKt.SupervisorJob(null)));
        this.state = StateFlowKt.MutableStateFlow(source.getAppInstance());
        CardParser.collectIn(this.state, scope, new AppInstanceStateCollector(notifier, this, null));
    }

    @Override
    public final MutableStateFlow getStateFlow() {
        return this.state;
    }

    @Override
    public final void onCompleted() {
        final AppInstance appInstance = source.getAppInstance();
        Objects.toString(appInstance);
        logger.getClass();
        // Setting a value equal to the current one does not emit again, because AppInstance
        // compares by id.
        state.setValue(appInstance);
    }
}
