/*
 * Holds the result callback that the block and unblock actions report card ids to, with the
 * default coroutine dispatcher fixed at construction.
 */
package app.support;

import app.callbacks6.ResultCallback;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

public final class BlockingController
{
    public final ResultCallback gateway;
    public final CoroutineDispatcher dispatcher;

    public BlockingController(ResultCallback resultCallback) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Fails fast if the default dispatcher is null, before anything is stored.
        Intrinsics.checkNotNullParameter(defaultDispatcher, "dispatcher");
        this.gateway = resultCallback;
        this.dispatcher = defaultDispatcher;
    }
}
