/*
 * Holds the request factory that CacheLookupCoroutine calls, together with a coroutine dispatcher
 * that the constructor always sets to Dispatchers.Default.
 */
package app.repository3;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import app.network.request.RequestFactory;

public final class Repository {
    public final RequestFactory service;
    public final CoroutineDispatcher dispatcher;

    public Repository(RequestFactory service) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Fails with a null-parameter exception naming dispatcher if the default is null.
        Intrinsics.checkNotNullParameter(defaultDispatcher, "dispatcher");
        this.service = service;

        this.dispatcher = defaultDispatcher;
    }
}
