/*
 * Session source whose flow is built by BackgroundTask case 0 on the first request and then
 * reused, with upstream collection moved onto the IO dispatcher.
 */
package app.tasks;

import kotlinx.coroutines.Dispatchers;
import app.log.SessionSource;
import kotlinx.coroutines.flow.Flow;
import app.support.BlockingGatewayHolder;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lazily provides the gateway's state Flow, run on the IO dispatcher.
 */
public final class IoServiceHolder implements SessionSource {

    public final Lazy lazyService;

    public IoServiceHolder(BlockingGatewayHolder gateway) {
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        // Passing this as third ties the forwarding collector to this holder. Kotlin's default
        // lazy is synchronized, so concurrent first calls build the flow only once.
        this.lazyService = LazyKt.lazy(new BackgroundTask(0, gateway, ioDispatcher, this));
    }

    @Override // app.log.SessionSource
    public final Flow session() {
        return (Flow) this.lazyService.getValue();
    }
}
