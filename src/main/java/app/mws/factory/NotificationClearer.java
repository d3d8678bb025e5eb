/*
 * Adapts one of two targets to CacheCleaner, with kind choosing the branch in clear. Kind 0 clears
 * a RefCountable; any other kind cancels every notification on a NotificationManager. Only the
 * RefCountable constructor registers with AppResetManager.
 */
package app.mws.factory;

import android.app.NotificationManager;

import app.monitor.AppResetManager;
import app.monitor.CacheCleaner;
import app.refcount.RefCountable;

public final class NotificationClearer implements CacheCleaner {

    // Selects which kind of target clear() acts on.
    public final int kind;
    public final Object target;

    public NotificationClearer(AppResetManager appResetManager, RefCountable refCountable) {
        this.kind = 0;
        this.target = refCountable;
        // kind and target are assigned before this registers the object, so a clear triggered
        // during registration already sees both.
        appResetManager.register(this);
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((RefCountable) this.target).clear();
                return;
            default:
                ((NotificationManager) this.target).cancelAll();
                return;
        }
    }

    public NotificationClearer(NotificationManager notificationManager) {
        this.kind = 1;
        this.target = notificationManager;
    }
}
