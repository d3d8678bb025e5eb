package app.fetch2;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines2.CoroutineDispatcherBase;
import app.coroutines2.DefaultLocale;

import dispatchers.AppDispatchers;
import dispatchers.DefaultDispatcher;

import app.network3.HttpRequestFactory;

/**
 * Holds the request factory and the dispatcher used for fetch work.
 */
public final class FetchClient {
    public final HttpRequestFactory api;

    public final CoroutineDispatcherBase dispatcher;

    public FetchClient(HttpRequestFactory httpRequestFactory) {
        AppDispatchers appDispatchers = DefaultLocale.INSTANCE;
        // The dispatcher is always the DefaultDispatcher singleton and cannot be supplied by
        // callers.
        DefaultDispatcher dispatcher = DefaultDispatcher.INSTANCE;
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.api = httpRequestFactory;
        this.dispatcher = dispatcher;
    }
}
