package app.events6;

import app.challenge.flow.StateCollector;
import app.flow.dispatch.ForwardingCollector;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Started with the unblock view model: follows this card's entry in the card repository's status map
 * (ForwardingCollector kind 20) and hands each status to the state collector (kind 15), which moves
 * the screen state. It runs until the view model scope is cancelled.
 */
public final class UnblockInitJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CardUnblockViewModel viewModel;
    public int label;

    public UnblockInitJob(CardUnblockViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UnblockInitJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UnblockInitJob(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                ForwardingCollector statuses = new ForwardingCollector(20, this.viewModel.unblockUseCase.gateway.getResult(), this.viewModel);
                if (statuses.collect(new StateCollector(this.viewModel, 15), this) == suspended) {
                    return suspended;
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
