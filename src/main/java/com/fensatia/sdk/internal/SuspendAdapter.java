/*
 * Adapts a SuspendBlock to a FlowCollector by casting the block to the type its variant expects:
 * SuspendingTask for 0 and SdkTaskJob for any other value. A block of the wrong type fails with
 * ClassCastException on the first emit.
 */
package com.fensatia.sdk.internal;

import kotlin.coroutines.Continuation;

import core.VoidValue;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import functions.SuspendBlock;

/**
 * FlowCollector that runs its block for every emitted value and ignores the value itself. The variant
 * picks how the block is invoked.
 */
public final class SuspendAdapter implements FlowCollector {
    public static int flowCounter;
    public static int flowIndex = 1;
    /**
     * Fixed at construction; selects the cast and call path in emit.
     */
    public final int variant;
    public final SuspendBlock block;

    public SuspendAdapter(SuspendBlock block, int i) {
        this.variant = i;
        this.block = block;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                ((SuspendingTask) this.block).invoke(continuation);
                return VoidValue.INSTANCE;
            default:
                int i = flowCounter + 95;
                flowIndex = i % 128;
                if (i % 2 == 0) {
                    runBlock(continuation);
                    throw null;
                }
                Object result = runBlock(continuation);
                int i2 = flowCounter + 11;
                flowIndex = i2 % 128;
                if (i2 % 2 == 0) {
                    int i3 = 25 / 0;
                }
                return result;
        }
    }

    /**
     * Used by every non-zero variant; the caller sees either COROUTINE_SUSPENDED or VoidValue,
     * never the block's own result.
     */
    public Object runBlock(Continuation continuation) {
        flowIndex = (flowCounter + 13) % 128;
        Object invoke = ((SdkTaskJob) this.block).invoke(continuation);
        // A suspended call hands the marker back unchanged
        if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke;
        }
        VoidValue unit = VoidValue.INSTANCE;
        flowCounter = (flowIndex + 55) % 128;
        return unit;
    }
}
