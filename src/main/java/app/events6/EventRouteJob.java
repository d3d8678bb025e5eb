package app.events6;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Handles one event of the block screen: the button asks for biometrics first
 * (ShowBiometricsPromptEffect); a successful prompt sends the block request for the card to the card
 * repository, whose status then drives the screen state; a failed or cancelled prompt leaves the
 * screen as it is.
 */
public final class EventRouteJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BlockEvent event;
    public final CardBlockViewModel viewModel;
    public int label;

    public EventRouteJob(BlockEvent event, CardBlockViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.event = event;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((EventRouteJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EventRouteJob(this.event, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (this.event instanceof BlockButtonClick) {
                    this.label = 1;
                    if (this.viewModel.events.emit(ShowBiometricsPromptEffect.instance, this) == suspended) {
                        return suspended;
                    }
                } else if (this.event instanceof BlockBiometricsSucceeded) {
                    // The card repository names its block request onFailure.
                    this.viewModel.blockUseCase.gateway.onFailure(this.viewModel.cardId);
                } else if (!(this.event instanceof BlockBiometricsFailed)) {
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
