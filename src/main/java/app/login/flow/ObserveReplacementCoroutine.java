package app.login.flow;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ObserveReplacementCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final LoginActivityBase screen;

    public ObserveReplacementCoroutine(LoginActivityBase activityBase, Continuation continuation) {
        super(2, continuation);
        this.screen = activityBase;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh instance through create, so each call gets its own scope and this object is
        // left unchanged.
        ObserveReplacementCoroutine coroutine = (ObserveReplacementCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ObserveReplacementCoroutine repl = new ObserveReplacementCoroutine(this.screen, continuation);
        repl.scope = value;
        return repl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The scope must have been set by l. The coroutine hands a new StateObserver for the
        // screen to BuildersKt.launch and returns without awaiting it.
        BuildersKt.launch((CoroutineScope) this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new StateObserver(screen).run(scope, continuation));
        return Unit.INSTANCE;
    }
}
