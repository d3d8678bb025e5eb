package app.transaction.list;

import app.inject.SharedUtils;

import kotlin.coroutines.Continuation;

/**
 * Runs the wrapped Runnable once as a coroutine body and returns a unit result without suspending.
 */
public final class RunnableCoroutine extends gm.j implements rm.p_2 {
    public final Runnable action;

    public RunnableCoroutine(Runnable runnable, Continuation continuation) {
        super(2, continuation);
        this.action = runnable;
    }

    @Override
    public final Continuation l(Object obj, Continuation continuation) {
        // Each call makes a fresh instance that shares the same Runnable.
        return new RunnableCoroutine(this.action, continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        RunnableCoroutine coroutine = (RunnableCoroutine) l((Em.D_2) obj, (Continuation) obj2);
        Zl.Y_2 unit = Zl.Y_2.a;
        coroutine.q(unit);
        return unit;
    }

    @Override
    public final Object q(Object obj) {
        fm.a_2 coroutineSingletons = fm.a_2.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, so the action does not run.
        SharedUtils.throwIfFailed(obj);
        this.action.run();
        return Zl.Y_2.a;
    }
}
