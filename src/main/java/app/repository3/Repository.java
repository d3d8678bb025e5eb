package app.repository3;

import app.coroutines2.CoroutineDispatcherBase;
import app.coroutines2.DefaultLocale;
import kotlin.jvm.internal.Intrinsics;
import app.network.request.RequestFactory;
import app.scheduler.AppDispatchers;
import app.scheduler.DefaultDispatcher;

/**
 * Holds the request factory, and always uses the default dispatcher instance.
 */
public final class Repository {
    public final RequestFactory service;
    public final CoroutineDispatcherBase dispatcher;

    public Repository(RequestFactory service) {
        AppDispatchers appDispatchers = DefaultLocale.dispatchers;
        DefaultDispatcher defaultDispatcher = DefaultDispatcher.INSTANCE;
        // The dispatcher is never taken from the shared dispatchers read above.
        Intrinsics.checkNotNullParameter(defaultDispatcher, "dispatcher");
        this.service = service;

        this.dispatcher = defaultDispatcher;
    }
}
