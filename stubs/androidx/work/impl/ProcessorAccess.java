package androidx.work.impl;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Accessor in WorkManager's own package (not a stand-in): the app's copy of Processor's
 * on-executed task (scheduling.DispatchTask, kind 9) tells the processor's outer listeners under
 * the processor's lock; the served library keeps both fields (mLock, mOuterListeners) private.
 * It reads them by reflection and does nothing else.
 */
public final class ProcessorAccess {
    private ProcessorAccess() {
    }

    public static Object lock(Processor processor) {
        return read(processor, "mLock");
    }

    @SuppressWarnings("unchecked")
    public static List<ExecutionListener> outerListeners(Processor processor) {
        return (List<ExecutionListener>) read(processor, "mOuterListeners");
    }

    private static Object read(Processor processor, String name) {
        try {
            Field field = Processor.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(processor);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
