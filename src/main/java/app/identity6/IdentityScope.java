/*
 * Bundles a SessionClient and a KeyManager with a dispatcher. The dispatcher is always
 * Dispatchers.getDefault() and is never taken from the caller.
 */
package app.identity6;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class IdentityScope{
    public final SessionClient identityBinder;
    public final KeyManager replacementState;
    public final CoroutineDispatcher dispatcher;

    public IdentityScope(SessionClient identityBinder, KeyManager replacementState){
        final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");

        this.identityBinder = identityBinder;
        this.replacementState = replacementState;
        this.dispatcher = dispatcher;
    }
}
