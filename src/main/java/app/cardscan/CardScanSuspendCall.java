/*
 * Continuation for ScanProcessor.process. When resumed it stores the resumed value and calls
 * process again with itself, so process can pick up from the label it left off at.
 */
package app.cardscan;

import coroutineimpl.ContinuationBase;

import kotlin.coroutines.Continuation;

import scanning.ScanProcessor;

public final class CardScanSuspendCall extends ContinuationBase
{
    public int label;
    public Object result;
    public final ScanProcessor processor;
    
    public CardScanSuspendCall(final ScanProcessor processor, final Continuation continuation) {
        super(continuation);
        this.processor = processor;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        // Kept in a public field because process receives only null and this object, not the
        // value.
        this.result = result;
        // marks the call as resumed before re-entering the suspending function
        this.label |= Integer.MIN_VALUE;
        return this.processor.process(null, this);
    }
}
