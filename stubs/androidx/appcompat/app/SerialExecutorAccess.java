package androidx.appcompat.app;

/**
 * Accessor in appcompat's own package (not a stand-in): the app's copy of appcompat's serial
 * executor task (scheduling.DispatchTask, kind 7) moves on to the next queued task, which
 * AppCompatDelegate.SerialExecutor only exposes package-privately (scheduleNext). It forwards to
 * that member and does nothing else.
 */
public final class SerialExecutorAccess {
    private SerialExecutorAccess() {
    }

    public static void scheduleNext(Object serialExecutor) {
        ((AppCompatDelegate.SerialExecutor) serialExecutor).scheduleNext();
    }
}
