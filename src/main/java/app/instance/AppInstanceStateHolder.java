package app.instance;

import Em.E_2;
import Em.H_2;
import Em.U_2;

import Hm.T_2;
import Hm.g0_2;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes the current app instance as a state flow and reloads it whenever the notifier completes.
 */
public final class AppInstanceStateHolder implements StateSource, Dismissable.Callback2 {
    public final AppInstanceSource source;
    public final Logger logger = LoggerFactory.getLogger(AppInstanceStateHolder.class);
    public final g0_2 state;

    public AppInstanceStateHolder(AppInstanceSource source, Dismissable notifier) {
        Lm.e_2 defaultDispatcher = U_2.a;
        Lm.d_2 dispatcher = Lm.d_2.e;
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.source = source;
        Jm.d_2 scope = E_2.a(em.f_2.c(dispatcher, H_2.b()));
        // Seeded from the source at construction, so the flow can start as null when nothing has
        // been stored.
        this.state = T_2.c(source.getAppInstance());
        Fq.k_2.N(this.state, scope, new AppInstanceStateCollector(notifier, this, null));
    }

    @Override
    public final g0_2 getStateFlow() {
        return this.state;
    }

    @Override
    public final void onCompleted() {
        // Re-read from the source rather than taken from the event, so the flow mirrors what
        // storage currently holds.
        final AppInstance appInstance = source.getAppInstance();
        Objects.toString(appInstance);
        logger.getClass();
        state.setValue(appInstance);
    }
}
