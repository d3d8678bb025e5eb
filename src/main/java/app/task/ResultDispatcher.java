/*
 * Runs one wrapped unit of work in a coroutine and routes its outcome to a completion or a failure
 * handler. The factory methods wrap a supplier, consumer or action in a Transformer that becomes
 * the work. start, execute and dispatch all end in launch(CoroutineScope), which resolves handlers
 * from their alternative names, refuses to run unless both are present, and launches a
 * CrashReportCoroutine bound to this object. result and the handler fields are public and mutable;
 * the notify continuations read them from this object when they run.
 */
package app.task;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import app.coroutine3.AppCoroutines;
import app.lambda.Transformer;
import kotlin.jvm.internal.Intrinsics;

public final class ResultDispatcher {
    /**
     * Static initializers run top to bottom, so DEFAULT_SCOPE and scope must stay below this line;
     * moved above it, they would capture null.
     */
    public static final CoroutineScope defaultScope = AppCoroutines.scope;

    /** defaultScope, under the name ConfigManager launches in. */
    public static final CoroutineScope DEFAULT_SCOPE = defaultScope;
    public static final CoroutineScope scope = defaultScope;

    public final ThrowingTransform work;
    public final CoroutineDispatcher dispatcher;
    public Object result;
    public CompletedHandler completedHandler;
    public FailureCallback failedHandler;
    /**
     * The two handlers under the names other callers set them by; launch takes them over when
     * completedHandler or failedHandler is unset.
     */
    public CompletedHandler onSuccess;
    public FailureCallback onError;
    public CompletedHandler successCallback;
    public FailureCallback errorCallback;

    /** ofSupplier, under the name AuthFragment calls. */
    public static final ResultDispatcher of(final ThrowingSupplier supplier) {
        return ofSupplier(supplier);
    }

    public static final ResultDispatcher ofSupplier(final ThrowingSupplier supplier) {
        // Each factory tags its wrapper with a different number (12, 13, 14), passed to
        // Transformer unchanged.
        return new ResultDispatcher(new Transformer(supplier, 12));
    }

    public static final ResultDispatcher ofConsumer(final ThrowingConsumer consumer) {
        return new ResultDispatcher(new Transformer(consumer, 13));
    }

    public static final ResultDispatcher ofAction(final ThrowingAction action) {
        return new ResultDispatcher(new Transformer(action, 14));
    }

    public ResultDispatcher(final ThrowingTransform work) {
        final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        final MainCoroutineDispatcher main = Dispatchers.getMain();
        Intrinsics.checkNotNullParameter(main, "mainDispatcher");
        this.work = work;
        // Only the main dispatcher is kept; checkNotNullParameter throws first if
        // Dispatchers.getMain returned null.
        this.dispatcher = main;
    }

    /** start, under the names other callers use. */
    public final void execute() {
        start();
    }

    public final void dispatch() {
        start();
    }

    public final void start() {
        launch(defaultScope);
    }

    public final void launch(final CoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        // Must run before the null checks, so that handlers set only under the alternative names
        // still count.
        adoptHandlerNames();
        if (completedHandler == null) {
            throw new RuntimeException("Completed output handler missing.");
        }
        if (failedHandler == null) {
            throw new RuntimeException("Failed output handler missing.");
        }
        // The empty context adds nothing, so the coroutine runs in the given scope's own context,
        // and launch returns without waiting for the work to finish.
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CrashReportCoroutine(this, null));
    }

    /** launch, for callers that hand in an executor: the work runs in a scope on it. */
    public final void launch(final java.util.concurrent.Executor executor) {
        // ExecutorsKt.from wraps the executor as a dispatcher, and a new scope is built on it for
        // this single launch.
        launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.ExecutorsKt.from(executor)));
    }

    private void adoptHandlerNames() {
        if (completedHandler == null) {
            // Precedence is an explicit completedHandler first, then onSuccess, then
            // successCallback; if all three are null, the field stays null and launch throws.
            completedHandler = onSuccess != null ? onSuccess : successCallback;
        }
        if (failedHandler == null) {
            failedHandler = onError != null ? onError : errorCallback;
        }
    }
}
