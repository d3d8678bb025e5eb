/*
 * Implements ResultCallback by kind: for kind 0 onResult ignores the error, and for other kinds it
 * logs the error identifier and exception at error level. The logger field's content is tied to
 * kind by the constructor, and onResult casts it to match.
 */
package app.error.handling;

import app.di.definitions.SwitchingSupplier;
import app.error.ApiException;
import app.error.SdkError;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

/** Error handler that ignores errors for kind 0 and logs them otherwise. */
public final class LoggingErrorHandler implements ResultCallback {
    /**
     * This is typed Object because it holds either an slf4j Logger or a kotlin Lazy; each onResult
     * branch casts it to the form it expects.
     */
    public final Object logger;
    public final int kind;

    public LoggingErrorHandler(int kind) {
        this.kind = kind;
        // Kind 1 creates its logger lazily; every other kind gets one right away.
        switch (kind) {
            case 1:
                final SwitchingSupplier supplier = new SwitchingSupplier(this, 18);
                // Kotlin's lazy runs the supplier once, on the first getValue, and guards that
                // first call with a lock.
                Object initializer = LazyKt.lazy(supplier);
                this.logger = initializer;
                break;
            default:
                this.logger = LoggerFactory.getLogger(LoggingErrorHandler.class);
                break;
        }
    }

    @Override
    public final void onResult(ErrorContext ctx, ApiException exception) {
        switch (this.kind) {
            case 0:
                Object logger = this.logger;
                ((Logger) logger).getClass();
                return;
            default:
                Intrinsics.checkNotNullParameter(exception, "exception");
                SdkError localizedError = exception.error;
                Object lazyLogger = this.logger;
                ((Logger) ((Lazy) lazyLogger).getValue()).error("Exception on app level received: " + localizedError.getIdentifier(), exception);
                return;
        }
    }
}
