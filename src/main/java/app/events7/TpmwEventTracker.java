/*
 * Coroutine exception handler that logs a failed coroutine's throwable through SLF4J, tagged with
 * the coroutine's name. It sits in a coroutine context under whatever key its constructor
 * receives.
 */
package app.events7;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineExceptionHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TpmwEventTracker extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Coroutines look for their handler under CoroutineExceptionHandler.Key, and
     * TpmwEventTrackerHolder passes exactly that key.
     */
    public TpmwEventTracker(CoroutineContext.Key key2) { super(key2); }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        // Logs the exception instead of rethrowing it, together with the coroutine name found
        // under CoroutineName.Key.
        Logger log = LoggerFactory.getLogger("TpmwEventTracker");
        StringBuilder sb = new StringBuilder();
        sb.append("Caught exception in TpmwEventTracker ");
        // If the context has no CoroutineName, this appends "null", giving "Caught exception in
        // TpmwEventTracker null".
        sb.append(context.get(CoroutineName.Key));
        log.error(sb.toString(), throwable);
    }
}
