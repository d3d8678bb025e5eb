/*
 * Suspend lambda that submits a code through the view model's CardRepository. It passes the code
 * it was built with, the code now held in the view model State, and the authentication URL. create
 * makes a fresh instance bound to a new continuation, and invoke runs that instance at once.
 */
package app.emailverification2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.di9.BinaryFunction;
import app.inject.SharedUtils;
import app.pay.spi.CardRepository;

import kotlin.coroutines.Continuation;

public final class SubmitCodeSuspend extends SuspendLambda implements BinaryFunction {
    public final EmailVerificationViewModel viewModel;
    public final String code;

    public SubmitCodeSuspend(EmailVerificationViewModel viewModel, String code, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.code = code;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SubmitCodeSuspend suspendFun = (SubmitCodeSuspend)create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends here, so its result is dropped and Unit is returned
        // directly.
        suspendFun.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubmitCodeSuspend(this.viewModel, this.code, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        SharedUtils.throwIfFailed(obj);
        EmailVerificationViewModel viewModel = this.viewModel;
        CardRepository verificationService = viewModel.verificationService;
        // This is read at run time, so it reflects the latest CodeUpdatedEvent rather than the
        // state when the lambda was built.
        String verificationCode = ((State) viewModel.state.getValue()).codeState.value;
        String authenticationUrl = viewModel.authenticationData.getAuthenticationUrl();
        verificationService.saveCard(this.code, verificationCode, authenticationUrl);
        return Unit.INSTANCE;
    }
}
