/*
 * Holds a Resolver, a Session and a coroutine dispatcher. The constructor takes the dispatcher
 * from Dispatchers.getIO rather than from its caller.
 */
package app.result2;

import app.callbacks6.Session;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;

import resolver.Resolver;

public final class TokenRepository {
    public final Resolver remoteSource;

    public final Session   localSource;

    public final CoroutineDispatcher dispatcher;

    public TokenRepository(
            Resolver resolver,
            Session session) {

        // Because the dispatcher is fetched here, callers cannot supply a different one through
        // this constructor.
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.remoteSource = resolver;
        this.localSource = session;
        this.dispatcher = ioDispatcher;
    }
}
