/*
 * Suspend block of arity two that asks the card registration repository to complete a registration
 * with the captured data and returns the boxed result, all in one pass through invokeSuspend.
 */
package cardregistration.continuation;

import app.cardregistration.CardRegistrationApi;

import app.di9.BinaryFunction;

import app.inject.SharedUtils;

import com.albedor.sxb.cardregistration.domain.model.CardRegistrationData;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CardRegistrationLambda extends SuspendLambda implements BinaryFunction {
    public final CardRegistrationData data;
    public final CardRegistrationUseCase service;

    public CardRegistrationLambda(CardRegistrationUseCase $service, CardRegistrationData $data, Continuation $completion) {
        super(2, $completion);
        this.service = $service;
        this.data = $data;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invocation builds a fresh copy bound to the given continuation and starts it with
        // Unit, so this instance itself is never run and can be invoked more than once.
        return ((CardRegistrationLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        CardRegistrationData data = this.data;
        // The first argument is ignored; only the service and the registration data are carried
        // over.
        return new CardRegistrationLambda(this.service, data, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is checked before the repository is touched.
        SharedUtils.throwIfFailed($result);
        CardRegistrationApi $this$runSuspending$iv = this.service.getRepository();
        return ResultBox.box($this$runSuspending$iv.completeRegistration(this.data));
    }
}
