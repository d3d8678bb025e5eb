/*
 * Bridges a callback-style result API into a CancellableContinuation. onError hands the exception
 * to InitResumeTask.resumeWithException. onResult wraps the provider's result in Result2 and
 * resumes the waiting coroutine with it. onComplete resumes nothing.
 */
package app.async.continuation;

import annotations.core.Result2;

import kotlinx.coroutines.CancellableContinuation;

import app.core.error.TpcException;

import app.core.model.ResultProvider;

import java.util.Objects;

import org.slf4j.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class ResultCallback implements callback.ResultCallback {
    public final Logger logger;
    public final CancellableContinuation continuation;

    public ResultCallback(Logger logger, String requestId, CancellableContinuation continuation) {
        this.logger = logger;
        this.continuation = continuation;
    }

    @Override
    public void onComplete() {
        this.logger.getClass();
    }

    @Override
    public void onError(TpcException exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        exception.toString();
        this.logger.getClass();
        // The exception is handed on rather than thrown, so the suspended caller sees it at its
        // suspension point.
        InitResumeTask.resumeWithException(this.continuation, exception);
    }

    @Override
    public void onResult(ResultProvider result) {
        Intrinsics.checkNotNullParameter(result, "result");
        Objects.toString(result.getResult());
        this.logger.getClass();
        // The result is read from the provider again here and is not reused from the string
        // conversion above.
        Result2 value = new Result2(result.getResult());
        // resume only while the continuation is still active
        if (this.continuation.isActive()) {
            // isActive is false once the continuation is cancelled or already completed. A result
            // that arrives after either event is dropped rather than resuming twice.
            this.continuation.resumeWith(value);
        }
    }
}
