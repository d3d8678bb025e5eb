/*
 * Continuation frame for StateCollector.applyCardStates. Its result, label, manager and iterator
 * fields keep the collector's progress across a suspension, and invokeSuspend resumes the
 * collector with the stored result.
 */
package app.card.unblock;

import java.util.Iterator;

import app.challenge.flow.StateCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public UnblockCardManager manager;
    public Iterator iterator;
    public final StateCollector source;

    public StateContinuation(StateCollector source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object param) {
        result = param;
        // the sign bit marks that this call resumes the suspended collector
        label = (label | Integer.MIN_VALUE);
        // Re-enters applyCardStates with this frame, which carries the state saved at suspension.
        return source.applyCardStates(null, this);
    }
}
