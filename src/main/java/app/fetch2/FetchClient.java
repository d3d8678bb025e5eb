/*
 * Holds what a fetch needs: the HttpRequestFactory that FetchCoroutine calls through api, and a
 * CoroutineDispatcher that the constructor always sets to Dispatchers.getDefault() rather than
 * taking it from the caller.
 */
package app.fetch2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import app.network3.HttpRequestFactory;

public final class FetchClient {
    public final HttpRequestFactory api;

    public final CoroutineDispatcher dispatcher;

    public FetchClient(HttpRequestFactory httpRequestFactory) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.api = httpRequestFactory;
        this.dispatcher = dispatcher;
    }
}
