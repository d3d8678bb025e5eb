package app.support;

import app.callbacks6.ResultCallback;
import app.coroutines2.CoroutineDispatcherBase;
import app.coroutines2.DefaultLocale;
import app.dispatchers.AppDispatchers;
import app.dispatchers.DefaultDispatcher;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs the result callback with a dispatcher. The dispatcher is always DefaultDispatcher.INSTANCE
 * and cannot be passed in.
 */
public final class BlockingController
{
    public final ResultCallback gateway;
    public final CoroutineDispatcherBase dispatcher;

    public BlockingController(ResultCallback resultCallback) {
        AppDispatchers appDispatchers = DefaultLocale.dispatchers;
        DefaultDispatcher defaultDispatcher = DefaultDispatcher.INSTANCE;
        Intrinsics.checkNotNullParameter(defaultDispatcher, "dispatcher");
        this.gateway = resultCallback;
        this.dispatcher = defaultDispatcher;
    }
}
