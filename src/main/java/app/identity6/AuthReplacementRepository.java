package app.identity6;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.coroutines2.CoroutineDispatcherBase;
import app.coroutines2.DefaultLocale;
import scheduling.AppDispatchers;
import scheduling.DefaultDispatcher;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the handler that the coroutines in this package call.
 */
public final class AuthReplacementRepository {
    public final CoroutineDispatcherBase dispatcher;
    public final Logger logger;
    public final KeyManager replacementHandler;

    public AuthReplacementRepository(KeyManager replacementHandler2) {
        AppDispatchers appDispatchers = DefaultLocale.dispatchers;
        // The dispatcher is always DefaultDispatcher.INSTANCE. The handler is stored without a
        // null check.
        DefaultDispatcher dispatcher = DefaultDispatcher.INSTANCE;
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.replacementHandler = replacementHandler2;
        this.dispatcher = dispatcher;
        this.logger = LoggerFactory.getLogger(AuthReplacementRepository.class);
    }

}
