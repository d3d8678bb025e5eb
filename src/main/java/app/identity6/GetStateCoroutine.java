/*
 * Reads the handler's current KeyState inside a two-argument suspend lambda and reports it as
 * Success, or as Failed if an ApiException is thrown. With AuthReplacementManager, getState
 * recomputes the state from storage, and a failed read there can clear the stored token.
 */
package app.identity6;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.di9.BinaryFunction;
import app.di9.NullaryFunction;
import app.error.ApiException;
import app.flow2.Failed;
import app.flow2.ApiCallback;
import app.flow2.Success;
import app.inject.SharedUtils;

public final class GetStateCoroutine extends SuspendLambda implements BinaryFunction {
    public final AuthReplacementRepository this$0;

    public GetStateCoroutine(AuthReplacementRepository authReplacementRepository, Continuation continuation) {
        super(2, continuation);
        this.this$0 = authReplacementRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GetStateCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((GetStateCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SharedUtils.throwIfFailed(obj);
        // Selector 2, like any value other than 0 or 1, makes StateInvoker call getState().
        NullaryFunction action = new StateInvoker(this.this$0, 2);
        ApiCallback resultSuccess;
        try {
            // lets the catch compile: the call throws ApiException without declaring it
            if (false) {
                throw (ApiException) null;
            }
            resultSuccess = new Success(action.invoke());
        } catch (ApiException apiException) {
            // Only ApiException becomes Failed; other exceptions leave invokeSuspend unchanged.
            resultSuccess = new Failed(apiException);
        }
        return resultSuccess;
    }
}
