/*
 * Continuation that records the resumed result and re-enters its owner's emit, passing itself so
 * emit can resume where it stopped.
 */
package com.fensatia.sdk.internal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation that resumes a {@code PauseResumeFilter}.
 */
public final class StateMachineContinuation extends ContinuationImpl {

    public final PauseResumeFilter owner;

    public Object result;

    public int label;

    public StateMachineContinuation(PauseResumeFilter owner, Continuation continuation) {
        super(continuation);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;

        // Sets the sign bit of label while keeping its low bits, and then passes this object back
        // into emit.
        label |= Integer.MIN_VALUE;

        return owner.emit(null, this);
    }
}
