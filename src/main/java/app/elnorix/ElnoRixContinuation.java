/*
 * Resume point for a suspended CardFilterCollector.emit call. It keeps the value it is resumed
 * with and re-enters emit with itself so the collector can continue.
 */
package app.elnorix;

import app.cell.CardFilterCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ElnoRixContinuation extends ContinuationImpl {
    /**
     * Value or failure this continuation was resumed with.
     */
    public Object result;
    /**
     * State index that emit reads on re-entry.
     */
    public int label;
    public final CardFilterCollector target;

    public ElnoRixContinuation(CardFilterCollector cardFilterCollector, Continuation continuation) {
        super(continuation);
        this.target = cardFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.target.emit(null, this);
    }
}
