/*
 * Coroutine frame for the suspending CardPinViewModel.encodeAndHash. It keeps the view model and
 * the last resume result, and passes itself back into that method when resumed.
 */
package app.flow4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public CardPinViewModel cachedViewModel;
    public Object resultValue;
    public int labelIndex;
    public final CardPinViewModel viewModel;

    public ResumeContinuation(CardPinViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Marks the continuation as resumed
        this.labelIndex |= Integer.MIN_VALUE;
        // Re-enters encodeAndHash with this frame so the method continues from its saved label
        // instead of starting again.
        return CardPinViewModel.encodeAndHash(this.viewModel, this);
    }
}
