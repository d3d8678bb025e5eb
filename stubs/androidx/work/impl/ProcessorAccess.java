package androidx.work.impl;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Accessor in WorkManager's own package (not a stand-in): the app's copies of Processor's
 * on-executed tasks (scheduling.DispatchTask, kind 9; app.dispatch.SwitchingTaskRunnable, kind 6)
 * tell the processor's outer listeners under the processor's lock, and the latter drops the
 * finished worker; the served library keeps these fields, methods and its log tag private.
 * It reads and calls them by reflection and does nothing else.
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

    public static String tag() {
        return (String) read(null, "TAG");
    }

    public static WorkerWrapper workerWrapper(Processor processor, String workSpecId) {
        return (WorkerWrapper) call(processor, "getWorkerWrapperUnsafe", workSpecId);
    }

    public static WorkerWrapper cleanUpWorker(Processor processor, String workSpecId) {
        return (WorkerWrapper) call(processor, "cleanUpWorkerUnsafe", workSpecId);
    }

    private static Object call(Processor processor, String name, String workSpecId) {
        try {
            Method method = Processor.class.getDeclaredMethod(name, String.class);
            method.setAccessible(true);
            return method.invoke(processor, workSpecId);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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
