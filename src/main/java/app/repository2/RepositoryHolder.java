/*
 * Pairs a RequestFactory with a coroutine dispatcher. The dispatcher is always
 * Dispatchers.getDefault() and cannot be chosen by the caller. Both fields are final, and
 * TokenLoadContinuation reads the repository field.
 */
package app.repository2;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;



import kotlin.jvm.internal.Intrinsics;

import app.request.RequestFactory;

/**
 * Holder for the request factory and its dispatcher.
 */
public final class RepositoryHolder {
    public final RequestFactory repository;
    public final CoroutineDispatcher dispatcher;

    public RepositoryHolder(RequestFactory requestFactory) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // This guards against a null default dispatcher before either field is assigned.
        Intrinsics.checkNotNullParameter(defaultDispatcher, "dispatcher");
        repository = requestFactory;
        this.dispatcher = defaultDispatcher;
    }
}
