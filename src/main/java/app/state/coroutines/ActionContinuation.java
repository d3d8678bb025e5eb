/*
 * Saved state for a suspended StateCollector.applyCardStates call: the fields keep the manager,
 * iterator, last result and step label across a suspension, and resuming re-enters applyCardStates
 * with this object.
 */
package app.state.coroutines;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.challenge.flow.StateCollector;

public final class ActionContinuation extends ContinuationImpl {

    public CardBlockingManager manager;
    public final StateCollector action;
    public Iterator iterator;
    public Object result;
    public int label;

    public ActionContinuation(StateCollector collector, Continuation continuation) {
        super(continuation);
        this.action = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the step in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.action.applyCardStates(null, this);
    }
}
