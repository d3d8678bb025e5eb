package app.coroutine5;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

///
/// @class ContextScope
/// @brief Scope bound to a coroutine context
///
public final class ContextScope implements AutoCloseable, CoroutineScope {

    // MARK: - Variables

    public final CoroutineContext context;

    // MARK: - Constructor

    public ContextScope(CoroutineContext coroutineContext) {
        // The context is fixed here; close() and getCoroutineContext() always act on this same
        // instance.
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        this.context = coroutineContext;
    }

    // MARK: - Public Methods

    /// Cancels the job of the bound context
    @Override
    public void close() {
        JobKt.cancel(context, (java.util.concurrent.CancellationException) null);
    }

    // MARK: - Overrides

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
