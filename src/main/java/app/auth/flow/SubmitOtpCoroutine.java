/*
 * Suspend lambda that forwards a subscriber's OTP submission to the controller's EventSource.
 * AuthController.submitOtp runs it on the IO dispatcher through withContext. Each run makes a
 * single submitOtp call and finishes with Unit.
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

public final class SubmitOtpCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventSource.Subscriber $user;
    public final AuthController this$0;

    public SubmitOtpCoroutine(AuthController authController, EventSource.Subscriber subscriber, Continuation continuation) {
        super(2, continuation);
        this$0 = authController;
        $user = subscriber;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance for each call, runs its body and returns Unit whatever the body
        // returns.
        SubmitOtpCoroutine submitOtpCoroutine = (SubmitOtpCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        submitOtpCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; the copy keeps the same controller and subscriber but
        // binds to the new completion.
        SubmitOtpCoroutine submitOtpCoroutine = new SubmitOtpCoroutine(this.this$0, this.$user, completion);
        return submitOtpCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before submitOtp is called.
        ResultKt.throwOnFailure(result);
        this.this$0.viewModel.submitOtp(this.$user);
        return Unit.INSTANCE;
    }
}
