/*
 * Suspend lambda that forwards a user selection to the controller's EventSource.
 * AuthController.selectUser runs it on the IO dispatcher, and invokeSuspend makes a single direct
 * call and completes with Unit.
 */
package app.auth.flow;

import app.auth.data.EventSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import androidx.lifecycle.ViewModel;

public final class SelectUserCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewModel $user;
    public final AuthController this$0;

    public SelectUserCoroutine(AuthController authController, EventSource.Subscriber subscriber, Continuation continuation) {
        super(2, continuation);
        this$0 = authController;
        // The subscriber is stored as a ViewModel, so it must be one or this cast throws
        // ClassCastException; create casts it back to EventSource.Subscriber.
        $user = (ViewModel) subscriber;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke creates a new instance bound to completion, runs its body once and returns
        // Unit.
        SelectUserCoroutine selectUserCoroutine = (SelectUserCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        selectUserCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ViewModel user = this.$user;
        SelectUserCoroutine selectUserCoroutine = new SelectUserCoroutine(this.this$0, (EventSource.Subscriber) user, completion);
        return selectUserCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so selectUser is never reached in that case.
        ResultKt.throwOnFailure(result);
        this.this$0.viewModel.selectUser(this.$user);
        return Unit.INSTANCE;
    }
}
