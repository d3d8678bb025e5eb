/*
 * Holds the current identity from the database supplier in a state flow and keeps it in step with
 * app resets. The constructor loads the identity once, seeds the flow with it, starts collecting
 * the flow on a supervisor scope over the default dispatcher through a ResetStateCollector, and
 * only then registers with the reset manager. After that, onEvent reloads and publishes a fresh
 * identity and clear publishes null.
 */
package app.identity3;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.error.ApiException;

import flowhelpers.CardParser;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kotlinx.coroutines.Dispatchers;

public final class IdentityResetHandler implements app.monitor.ResetListener, app.callbacks3.CallbackSource.Callback, app.monitor.CacheCleaner, app.callbacks3.CallbackStore {
    public final app.ralrador.DatabaseIdentitySupplier provider;
    public final Logger logger;
    public final MutableStateFlow stateHolder;

    public IdentityResetHandler(app.ralrador.DatabaseIdentitySupplier provider, IdentityBaseComponent subject, app.monitor.AppResetManager appResetter) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        Intrinsics.checkNotNullParameter(subject, "tpmwIdentitySubject");
        Intrinsics.checkNotNullParameter(appResetter, "appResetter");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.provider = provider;
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(SupervisorKt.SupervisorJob(null)));
        this.logger = LoggerFactory.getLogger(IdentityResetHandler.class);
        // provider must already be assigned because loadIdentity reads it; this first load runs
        // synchronously on the constructing thread.
        this.stateHolder = StateFlowKt.MutableStateFlow(loadIdentity());
        CardParser.collectIn(stateHolder, scope, new ResetStateCollector(subject, this, null));
        appResetter.register(this);
    }

    /**
     * Yields null both when the supplier has no identity and when get throws ApiException, so
     * callers cannot tell a failure from an absent identity.
     */
    private app.identity.model.TpmwIdentity loadIdentity() {
        try {
            if (false) {
                throw (ApiException) null;
            }
            return (app.identity.model.TpmwIdentity) this.provider.get().orNull();
        } catch (ApiException e) {
            this.logger.getClass();
            return null;
        }
    }

    @Override
    public final void onEvent() {
        app.identity.model.TpmwIdentity identity = this.loadIdentity();
        Objects.toString(identity);
        this.logger.getClass();
        // StateFlow skips the emission when the new value equals the current one, so collectors
        // only react to a changed identity.
        stateHolder.setValue(identity);
    }

    @Override
    public final void clear() {
        stateHolder.setValue(null);
    }
}
