package app.cell;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Continuation for the `emit` suspend function in `CardFilterCollector`: stores the result and
 * marks the resume point.
 */
public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    /** The `CardFilterCollector` whose `emit` this continuation completes when resumed. */
    public final CardFilterCollector collector;

    public ResumeContinuation(CardFilterCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so emit reuses this continuation
        // and its stored result rather than creating a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
