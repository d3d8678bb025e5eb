/*
 * Holds the KeyManager that the coroutine classes in this package reach through their this$0
 * field, together with the default coroutine dispatcher and a logger.
 */
package app.identity6;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class AuthReplacementRepository {
    public final CoroutineDispatcher dispatcher;
    public final Logger logger;
    public final KeyManager replacementHandler;

    public AuthReplacementRepository(KeyManager replacementHandler2) {
        // The dispatcher is always Dispatchers.getDefault(); callers cannot supply one.
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.replacementHandler = replacementHandler2;
        this.dispatcher = dispatcher;
        this.logger = LoggerFactory.getLogger(AuthReplacementRepository.class);
    }

}
