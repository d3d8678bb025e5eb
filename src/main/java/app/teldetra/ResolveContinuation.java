/*
 * Continuation frame for the static BufferOwner.resolve. On resume, invokeSuspend stores the
 * result, flags label and calls resolve again with the owner and this frame.
 */
package app.teldetra;

import annotations.core.Result2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final BufferOwner owner;

    public ResolveContinuation(final BufferOwner owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= 0x80000000;
        final Object outcome = BufferOwner.resolve(this.owner, null, this);
        // COROUTINE_SUSPENDED passes through unchanged; any other outcome is wrapped in Result2.
        return (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) ? outcome : new Result2(outcome);
    }
}
