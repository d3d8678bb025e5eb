/*
 * Runs the handler's getCurrent() in a two-argument suspend lambda and reports the KeyState as
 * Success, or an ApiException as Failed. With AuthReplacementManager, getCurrent requests a cipher
 * and either runs initCipher with it or deactivates when none is available, so this coroutine can
 * refresh tokens or clear storage as a side effect.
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

public final class DecryptStateCoroutine extends SuspendLambda implements BinaryFunction {
    public final AuthReplacementRepository this$0;

    public DecryptStateCoroutine(AuthReplacementRepository authReplacementRepository, Continuation continuation) {
        super(2, continuation);
        this.this$0 = authReplacementRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DecryptStateCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DecryptStateCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SharedUtils.throwIfFailed(obj);
        // Selector 0 makes StateInvoker call getCurrent().
        NullaryFunction action = new StateInvoker(this.this$0, 0);
        ApiCallback resultSuccess;
        try {
            // lets the catch compile: the call throws ApiException without declaring it
            if (false) {
                throw (ApiException) null;
            }
            resultSuccess = new Success(action.invoke());
        } catch (ApiException apiException) {
            // Only ApiException is turned into Failed; anything else propagates out of
            // invokeSuspend.
            resultSuccess = new Failed(apiException);
        }
        return resultSuccess;
    }
}
