/*
 * Runs as a restartable coroutine body: invoke builds a fresh copy bound to the same activity
 * through create and starts it with Unit, and invokeSuspend steps a small state machine kept in
 * label.
 */
package mellenix.success2;

import app.call.StateCollector;

import kotlin.KotlinNothingValueException;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Collects the eligible cards' state of the success screen's view model for as long as the
 * screen's scope lives; StateCollector 23 renders each state.
 */
public final class ConfirmClickListener extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MelleNixSuccessBaseActivity activity;
    /**
     * 0 before the first step and 1 once collection has started, so a resume with 1 goes straight
     * to the throw.
     */
    public int label;

    public ConfirmClickListener(MelleNixSuccessBaseActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ConfirmClickListener) this.create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override  // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object object, Continuation continuation) {
        return new ConfirmClickListener(this.activity, continuation);
    }

    @Override  // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object object) {
        // Rethrows any failure this coroutine was resumed with, before a step runs.
        ResultKt.throwOnFailure(object);
        if (this.label == 0) {
            this.label = 1;
            EligibleCardsViewModel viewModel = (EligibleCardsViewModel) ((Lazy) this.activity.viewModel).getValue();
            // Returning the marker hands control back to the caller, and collection later resumes
            // this same object.
            if (viewModel.cardsState.collect(new StateCollector(this.activity, 23), this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        // A state flow's collect never returns normally.
        throw new KotlinNothingValueException();
    }
}
