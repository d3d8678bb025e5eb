package app.flow4;

import app.coroutine4.Continuation2;

/**
 * Resumption state for CardPinViewModel.encodeAndHash; resultValue and labelIndex carry its
 * progress between suspensions.
 */
public final class ResumeContinuation extends Continuation2 {
    public CardPinViewModel cachedViewModel;
    public Object resultValue;
    public int labelIndex;
    public final CardPinViewModel viewModel;

    public ResumeContinuation(CardPinViewModel viewModel, Continuation2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Marks the continuation as resumed
        this.labelIndex |= Integer.MIN_VALUE;
        // Passes this continuation back so the function continues from its saved label.
        return CardPinViewModel.encodeAndHash(this.viewModel, this);
    }
}
