/*
 * Holds the saved fields of a suspended CardDetector.runModel call. invokeSuspend stores the
 * resumed value in value, sets the top bit of labelBits, and then calls the static runModel with
 * owner and this continuation.
 */
package app.core2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import cardscan.CardDetector;

public final class FlCallContinuation extends ContinuationImpl {
    public CardDetector delegate;
    public Object state;
    public Object value;
    public int labelBits;
    public final CardDetector owner;

    public FlCallContinuation(CardDetector cardDetector, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = cardDetector;
    }

    @Override // ContinuationImpl
    public Object invokeSuspend(Object state) {
        this.value = state;
        this.labelBits |= Integer.MIN_VALUE;
        return CardDetector.runModel(this.owner, null, this);
    }
}
