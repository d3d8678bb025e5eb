/*
 * Continuation for a suspending call on s_2, with flow and value slots for the suspended frame.
 * When it resumes, it stores the result, sets the top bit of label and calls outer's a method with
 * null and itself.
 */
package app.messages2;

import Hm.s_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public s_2 flow;
    public Object value;

    public Object result;

    public int label;
    public final s_2 outer;

    public StateContinuation(s_2 collector, Continuation continuation) {
        super(continuation);
        this.outer = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.a(null, this);
    }
}
