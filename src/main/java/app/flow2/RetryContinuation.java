/*
 * Holds the result and the owning EffectCollector of a suspended call, so that the call can go on
 * when it is resumed.
 */
package app.flow2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.effects.EffectCollector;

import kotlin.coroutines.Continuation;

/** Continuation state for a suspended {@link EffectCollector#collect} call. */
public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final EffectCollector source;

    public RetryContinuation(EffectCollector source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit, so a state of 2 becomes -2147483646,
        // before emit is re-entered with this frame.
        this.state |= Integer.MIN_VALUE;
        return source.emit(null, this);
    }
}
