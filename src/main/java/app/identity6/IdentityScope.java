package app.identity6;

import kotlinx.coroutines.CoroutineDispatcher;
import coroutines.DispatcherProvider;
import kotlin.jvm.internal.Intrinsics;
import scheduling.DefaultDispatcher;
import scheduling.SharedScheduler;

/**
 * Holds the binder and replacement state for identity work. The dispatcher is always
 * DefaultDispatcher.INSTANCE; the constructor does not accept one.
 */
public final class IdentityScope{
    public final SessionClient identityBinder;
    public final KeyManager replacementState;
    public final CoroutineDispatcher dispatcher;

    public IdentityScope(SessionClient identityBinder, KeyManager replacementState){
        final SharedScheduler defaultScheduler = DispatcherProvider.DEFAULT;
        final DefaultDispatcher dispatcher = DefaultDispatcher.INSTANCE;
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");

        this.identityBinder = identityBinder;
        this.replacementState = replacementState;
        this.dispatcher = dispatcher;
    }
}
