package androidx.lifecycle;

import java.lang.reflect.Field;
import java.util.Queue;

/**
 * Accessor in lifecycle's own package (not a stand-in): the app's copy of DispatchQueue's
 * enqueue task (scheduling.DispatchTask, kind 8) offers the runnable to the queue's pending
 * runnables, a field the served library keeps private. It reads that field by reflection and
 * does nothing else.
 */
public final class DispatchQueueAccess {
    private DispatchQueueAccess() {
    }

    @SuppressWarnings("unchecked")
    public static Queue<Runnable> queue(DispatchQueue dispatchQueue) {
        try {
            Field field = DispatchQueue.class.getDeclaredField("queue");
            field.setAccessible(true);
            return (Queue<Runnable>) field.get(dispatchQueue);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
