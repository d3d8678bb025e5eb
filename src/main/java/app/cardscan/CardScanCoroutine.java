/*
 * A two-argument coroutine block bound to a CardScanActivity. Running it sets the activity's scan
 * state to DefaultState through ServiceLocator.updateScanState, and it returns Unit without ever
 * suspending.
 */
package app.cardscan;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutineimpl.SuspendLambdaBase;
import kotlinx.coroutines.CoroutineScope;

import app.di9.BinaryFunction;

import app.util2.ServiceLocator;

import app.inject.SharedUtils;

import com.stripe.android.stripecardscan.cardscan.CardScanActivity;

import kotlin.coroutines.Continuation;

public final class CardScanCoroutine extends SuspendLambdaBase implements BinaryFunction
{
    public final CardScanActivity activity;
    
    public CardScanCoroutine(final CardScanActivity activity, final Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Each call builds a fresh instance through create with the given continuation and runs it
        // at once with Unit as the resume value, so no state carries over between calls.
        return ((CardScanCoroutine)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new CardScanCoroutine(this.activity, continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        SharedUtils.throwOnFailure(o);
        final DefaultState state = DefaultState.INSTANCE;
        final CardScanActivity activity = this.activity;
        // getClass() throws NullPointerException on a null activity, so updateScanState is never
        // reached with null.
        activity.getClass();
        ServiceLocator.updateScanState(activity, state);
        return Unit.INSTANCE;
    }
}
