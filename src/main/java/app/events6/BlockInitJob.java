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
 * Started with the block view model: follows this card's entry in the card repository's status map
 * (ForwardingCollector kind 19) and hands each status to the state collector (kind 14), which moves
 * the screen state. It runs until the view model scope is cancelled.
 */
public final class BlockInitJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CardBlockViewModel viewModel;
    public int label;

    public BlockInitJob(CardBlockViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BlockInitJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BlockInitJob(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                ForwardingCollector statuses = new ForwardingCollector(19, this.viewModel.blockUseCase.gateway.getResult(), this.viewModel);
                if (statuses.collect(new StateCollector(this.viewModel, 14), this) == suspended) {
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
