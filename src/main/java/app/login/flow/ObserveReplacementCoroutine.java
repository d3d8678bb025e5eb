package app.login.flow;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class ObserveReplacementCoroutine extends gm.j implements rm.p_2 {
    public Object scope;
    public final LoginActivityBase screen;

    public ObserveReplacementCoroutine(LoginActivityBase activityBase, Continuation continuation) {
        super(2, continuation);
        this.screen = activityBase;
    }

    @Override
    public final Object k(Object coroutineScope, Object continuation) {
        // Builds a fresh instance through l, so each call gets its own scope and this object is
        // left unchanged.
        ObserveReplacementCoroutine coroutine = (ObserveReplacementCoroutine) l((Em.D_2) coroutineScope, (Continuation) continuation);
        Zl.Y_2 unit = Zl.Y_2.a;
        coroutine.q(unit);
        return unit;
    }

    @Override
    public final Continuation l(Object value, Continuation continuation) {
        ObserveReplacementCoroutine repl = new ObserveReplacementCoroutine(this.screen, continuation);
        repl.scope = value;
        return repl;
    }

    @Override
    public final Object q(Object result) {
        fm.a_2 coroutineSingletons = fm.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The scope must have been set by l. The coroutine hands a new StateObserver for the
        // screen to Em.H_2.l and returns without awaiting it.
        Em.H_2.l((Em.D_2) this.scope, null, null, new StateObserver(screen, null), 3);
        return Zl.Y_2.a;
    }
}
