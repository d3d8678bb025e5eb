/*
 * Supplies coroutine dispatchers to Firebase's component system. Each of four shared instances,
 * chosen by an int kind, asks the container for the Executor tagged with one Firebase concurrency
 * annotation. It then turns that Executor into a CoroutineDispatcher through kotlinx's
 * asCoroutineDispatcher. The instances hold no other state, so one can serve any number of create
 * calls.
 */
package executor;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.annotations.concurrent.UiThread;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Firebase component factory. Each instance looks up the Executor qualified by one marker class
 * and wraps it with ExecutorsKt.from.
 */
public final class ExecutorRegistrar implements ComponentFactory {
    /**
     * Kinds 0 to 3 match the switch in create; registering one of these constants picks which
     * qualified executor backs the resulting dispatcher.
     */
    public static final ExecutorRegistrar BACKGROUND_EXECUTOR = new ExecutorRegistrar(0);
    public static final ExecutorRegistrar LIGHTWEIGHT_EXECUTOR = new ExecutorRegistrar(1);
    public static final ExecutorRegistrar BLOCKING_EXECUTOR = new ExecutorRegistrar(2);
    public static final ExecutorRegistrar UI_EXECUTOR = new ExecutorRegistrar(3);

    public final int kind;

    /**
     * Any int is accepted; values other than 0, 1 and 2, such as 3 or -1, fall to the default
     * branch and get the UiThread executor.
     */
    public ExecutorRegistrar(int i2) {
        this.kind = i2;
    }

    @Override
    public final Object create(ComponentContainer container) {
        Object objF;
        // Kind 0 uses Background, kind 1 Lightweight, kind 2 Blocking and any other UiThread.
        switch (this.kind) {
            case 0:
                objF = container.get(new Qualified(Background.class, Executor.class));
                // Throws NullPointerException if the container yields null, before the cast and
                // the wrapping; the same check repeats in every branch.
                Intrinsics.checkNotNullExpressionValue(objF, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return ExecutorsKt.from((Executor) objF);
            case 1:
                objF = container.get(new Qualified(Lightweight.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(objF, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return ExecutorsKt.from((Executor) objF);
            case 2:
                objF = container.get(new Qualified(Blocking.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(objF, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return ExecutorsKt.from((Executor) objF);
            default:
                objF = container.get(new Qualified(UiThread.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(objF, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return ExecutorsKt.from((Executor) objF);
        }
    }
}
