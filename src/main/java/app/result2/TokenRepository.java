package app.result2;

import app.callbacks6.Session;
import app.coroutines2.AppDispatchers;
import app.coroutines2.CoroutineDispatcherBase;
import app.dispatchers.DefaultDispatcher;
import app.dispatchers.IoDispatcher;
import kotlin.jvm.internal.Intrinsics;

import resolver.Resolver;

public final class TokenRepository {
    public final Resolver remoteSource;

    public final Session   localSource;

    public final CoroutineDispatcherBase dispatcher;

    public TokenRepository(
            Resolver resolver,
            Session session) {

        // The default dispatcher is read but not used
        DefaultDispatcher defaultDispatcher = AppDispatchers.DEFAULT;
        IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.remoteSource = resolver;
        this.localSource = session;
        // dispatcher is always the IO dispatcher; the constructor takes no parameter to choose
        // another.
        this.dispatcher = ioDispatcher;
    }
}
