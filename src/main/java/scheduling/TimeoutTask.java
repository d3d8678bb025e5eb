package scheduling;

import com.google.common.util.concurrent.SettableFuture;

/**
 * Posted with a delay while a registration is awaited (RegistrationCallback, kind 3): when the
 * wait is over it completes the future with null, whether or not the registration has finished,
 * so the caller reads the registration state again. PendingRegistration removes it when the
 * registration completes first.
 */
public final class TimeoutTask implements Runnable {
    public final SettableFuture future;
    public final int kind;

    public TimeoutTask(SettableFuture future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void run() {
        future.set(null);
    }
}
