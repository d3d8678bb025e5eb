/*
 * Waits for a connection to finish after signup returned an unregistered service.
 * RegistrationCallback adds it to the owner's tertiary listener registry, and it removes itself
 * there on either outcome; only completion settles the shared future.
 */
package app.core.event;

import scheduling.TimeoutTask;

import android.os.Handler;

import com.google.common.util.concurrent.SettableFuture;

import app.status.ConnectionObserver.Listener;

public final class PendingRegistration implements Listener {

    public final TimeoutTask callback;

    public final Handler handler;

    public final ResourceSignerHelper owner;

    public final SettableFuture future;

    public PendingRegistration(ResourceSignerHelper owner, Handler handler, TimeoutTask timeoutTask, SettableFuture future) {
        this.owner = owner;
        this.handler = handler;
        this.callback = timeoutTask;
        this.future = future;
    }

    @Override // tasks.TaskRegistry.Listener
    public final void onCompleted() {
        // The queued timeout is removed first so it does not run once the registration has
        // completed.
        this.handler.removeCallbacks(this.callback);
        ((LaunchPresenter) this.owner.tertiary).removeListener(this);
        this.future.set(null);
    }

    @Override // tasks.TaskRegistry.Listener
    public final void onCancelled() {
        ((LaunchPresenter) this.owner.tertiary).removeListener(this);
    }
}
