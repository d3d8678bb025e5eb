package app.repository2;

import app.coroutines2.CoroutineDispatcherBase;

import app.coroutines2.DefaultLocale;

import app.dispatch.AppDispatchers;

import app.dispatch.DefaultDispatcher;

import kotlin.jvm.internal.Intrinsics;

import app.request.RequestFactory;

/**
 * Holder for the request factory and its dispatcher.
 */
public final class RepositoryHolder {
    public final RequestFactory repository;
    public final CoroutineDispatcherBase dispatcher;

    /**
     * The dispatcher is always DefaultDispatcher.INSTANCE; the constructor gives callers no way to
     * supply another one.
     */
    public RepositoryHolder(RequestFactory requestFactory) {
        AppDispatchers dispatchers = DefaultLocale.dispatchers;
        DefaultDispatcher defaultDispatcher = DefaultDispatcher.INSTANCE;
        Intrinsics.checkNotNullParameter(defaultDispatcher, "dispatcher");
        repository = requestFactory;
        this.dispatcher = defaultDispatcher;
    }
}
