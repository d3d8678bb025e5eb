package app.task;

import Em.D0_2;
import Em.D_2;
import Em.H_2;
import Em.U_2;
import Em.x_2;

import app.coroutine3.AppCoroutines;
import app.lambda.Transformer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs a ThrowingTransform in a coroutine and reports to completedHandler or failedHandler; set
 * both before start or launch.
 */
public final class ResultDispatcher {
    public static final Jm.d_2 defaultScope = AppCoroutines.scope;

    public final ThrowingTransform work;
    public final x_2 dispatcher;
    public Object result;
    public CompletedHandler completedHandler;
    public FailureCallback failedHandler;

    public static final ResultDispatcher ofSupplier(final ThrowingSupplier supplier) {
        return new ResultDispatcher(new Transformer(supplier, 12));
    }

    public static final ResultDispatcher ofConsumer(final ThrowingConsumer consumer) {
        return new ResultDispatcher(new Transformer(consumer, 13));
    }

    public ResultDispatcher(final ThrowingTransform work) {
        final Lm.e_2 defaultDispatcher = U_2.a;
        final D0_2 main = Jm.p_2.a;
        Intrinsics.checkNotNullParameter(main, "mainDispatcher");
        this.work = work;
        // Always the same shared value; the constructor takes no dispatcher argument.
        this.dispatcher = main;
    }

    public final void start() {
        // start always uses the shared AppCoroutines scope.
        launch(defaultScope);
    }

    public final void launch(final D_2 coroutineScope) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        // Both handlers are checked before anything is launched, so a missing one fails at the
        // caller, not inside the coroutine.
        if (completedHandler == null) {
            throw new RuntimeException("Completed output handler missing.");
        }
        if (failedHandler == null) {
            throw new RuntimeException("Failed output handler missing.");
        }
        H_2.l(coroutineScope, null, null, new CrashReportCoroutine(this, null), 3);
    }
}
