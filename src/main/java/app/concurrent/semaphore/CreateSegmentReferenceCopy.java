/*
 * Behaves exactly like CreateSegmentReference: a shared function object that turns a boxed id and
 * a previous node into a new SemaphoreSegmentNode. Kotlin function-reference metadata (arity 2,
 * owner class, name, signature) travels with it.
 */
package app.concurrent.semaphore;

import app.di9.BinaryFunction;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CreateSegmentReferenceCopy extends FunctionReferenceImpl implements BinaryFunction {

    public static final CreateSegmentReferenceCopy INSTANCE = new CreateSegmentReferenceCopy(2, SegmentConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object id, Object previous) {
        // Any Number is accepted as the id and narrowed to long. A previous argument that is not a
        // SemaphoreSegmentNode fails the cast on the next line.
        long longValue = ((Number) id).longValue();
        SemaphoreSegmentNode semaphoreSegmentNode = (SemaphoreSegmentNode) previous;
        int i = SegmentConstants.SEGMENT_SIZE;
        // The result links back to previous and always gets 0 as its third constructor argument.
        return new SemaphoreSegmentNode(longValue, semaphoreSegmentNode, 0);
    }

    public CreateSegmentReferenceCopy(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
