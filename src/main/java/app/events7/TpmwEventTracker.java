package app.events7;

import app.coroutine2.AbstractExceptionHandler;
import app.coroutine2.CoroutineContext;

import app.coroutines2.ClassName;
import app.coroutines2.ExceptionHandlerElement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TpmwEventTracker extends AbstractExceptionHandler implements ExceptionHandlerElement {
    public TpmwEventTracker(CoroutineContext.Key2 key2) { super(key2); }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        // Logs the exception instead of rethrowing it, together with the coroutine name found
        // under ClassName.KEY.
        Logger log = LoggerFactory.getLogger("TpmwEventTracker");
        StringBuilder sb = new StringBuilder();
        sb.append("Caught exception in TpmwEventTracker ");
        sb.append(context.get(ClassName.KEY));
        log.error(sb.toString(), throwable);
    }
}
