package app.coroutine5;

import kotlinx.coroutines.CoroutineScope;
import Em.H_2;

import app.coroutine2.g_2;

import kotlin.jvm.internal.Intrinsics;

///
/// @class ContextScope
/// @brief Scope bound to a coroutine context
///
public final class ContextScope implements AutoCloseable, CoroutineScope {

    // MARK: - Variables

    public final g_2 context;

    // MARK: - Constructor

    public ContextScope(g_2 coroutineContext) {
        // The context is fixed here; close() and getCoroutineContext() always act on this same
        // instance.
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        this.context = coroutineContext;
    }

    // MARK: - Public Methods

    /// Cancels the job of the bound context
    @Override
    public void close() {
        H_2.d(context, null);
    }

    // MARK: - Overrides

    @Override
    public g_2 getCoroutineContext() {
        return context;
    }
}
