/*
 * Suspend block of arity two that starts a card registration through the repository for a token
 * reference id and returns the boxed result. Of the captured OtrcData only its integrator card id
 * is sent.
 */
package cardregistration.continuation;

import app.cardregistration.CardRegistrationApi;

import app.di9.BinaryFunction;

import app.inject.SharedUtils;

import com.albedor.sxb.cardregistration.domain.model.OtrcData;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class OtrcRequestLambda extends SuspendLambda implements BinaryFunction {
    public final OtrcData otrcData;
    public final String tokenReferenceId;
    public final OtrcUseCase service;

    public OtrcRequestLambda(OtrcUseCase $service, String $tokenReferenceId, OtrcData $otrcData, Continuation $completion) {
        super(2, $completion);
        this.service = $service;
        this.tokenReferenceId = $tokenReferenceId;
        this.otrcData = $otrcData;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invocation builds a fresh copy bound to the given continuation and starts it with
        // Unit, so this instance itself is never run.
        return ((OtrcRequestLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        String tokenReferenceId = this.tokenReferenceId;
        OtrcData data = this.otrcData;
        // The first argument is ignored; service, token reference id and OTRC data are copied into
        // the new instance.
        return new OtrcRequestLambda(this.service, tokenReferenceId, data, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        SharedUtils.throwIfFailed($result);
        CardRegistrationApi $this$runSuspending$iv = this.service.getRepository();
        // initiateRegistration takes the token reference id first and the integrator card id
        // second; both are strings, so swapping them would still compile.
        String string = this.otrcData.getIntegratorCardId();
        Object object = $this$runSuspending$iv.initiateRegistration(this.tokenReferenceId, string);
        return ResultBox.box(object);
    }
}
