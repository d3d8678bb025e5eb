/*
 * Runs the handler's activate() inside a two-argument suspend lambda and reports the outcome as an
 * ApiCallback: the returned KeyState wrapped in Success, or an ApiException wrapped in Failed. The
 * body finishes in one pass without suspending, and exceptions other than ApiException leave
 * invokeSuspend unchanged.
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

public final class ActivateCoroutine extends SuspendLambda implements BinaryFunction {
    /**
     * Repository whose replacementHandler the action calls; create passes it on to every new
     * instance.
     */
    public final AuthReplacementRepository this$0;

    public ActivateCoroutine(AuthReplacementRepository authReplacementRepository, Continuation continuation) {
        super(2, continuation);
        this.this$0 = authReplacementRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActivateCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds a fresh instance for the given scope and continuation, then runs its body at once
        // with Unit as the resume value.
        return ((ActivateCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SharedUtils.throwIfFailed(obj);
        // Selector 1 makes StateInvoker call replacementHandler.activate().
        NullaryFunction action = new StateInvoker(this.this$0, 1);
        ApiCallback resultSuccess;
        try {
            // lets the catch compile: the call throws ApiException without declaring it
            if (false) {
                throw (ApiException) null;
            }
            resultSuccess = new Success(action.invoke());
        } catch (ApiException apiException) {
            resultSuccess = new Failed(apiException);
        }
        return resultSuccess;
    }
}
