package app.events6;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Handles one event of the unblock screen: the button asks for biometrics first
 * (ShowUnblockBiometricsPromptEffect); a successful prompt sends the unblock request for the card to the card
 * repository, whose status then drives the screen state; a failed or cancelled prompt leaves the
 * screen as it is.
 */
public final class UnblockDispatchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UnblockEvent event;
    public final CardUnblockViewModel viewModel;
    public int label;

    public UnblockDispatchJob(UnblockEvent event, CardUnblockViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.event = event;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UnblockDispatchJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UnblockDispatchJob(this.event, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (this.event instanceof UnblockButtonClick) {
                    this.label = 1;
                    if (this.viewModel.events.emit(ShowUnblockBiometricsPromptEffect.instance, this) == suspended) {
                        return suspended;
                    }
                } else if (this.event instanceof UnblockBiometricsSucceeded) {
                    // The card repository names its unblock request onSuccess.
                    this.viewModel.unblockUseCase.gateway.onSuccess(this.viewModel.cardId);
                } else if (!(this.event instanceof UnblockBiometricsFailed)) {
                    throw new NoWhenBranchMatchedException();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
