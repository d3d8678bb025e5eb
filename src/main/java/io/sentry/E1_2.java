package io.sentry;

import java.util.Timer;
import java.util.TimerTask;

/**
 * R8-merged class group of the app (invented name), chosen by kind:
 * 1: an in-memory value holder (e) whose value expires after an optional lifetime (DebugMetaStore);
 * 10: the view binding of a layout whose root (d) is also its label (e).
 */
public final class E1_2 {
    public final int a;
    public Object d;
    public Object e;
    private Timer timer;
    private TimerTask expiry;

    public E1_2(int kind) {
        this.a = kind;
    }

    public E1_2(int kind, Object root, Object label) {
        this.a = kind;
        this.d = root;
        this.e = label;
    }

    /** Kind 1: drops the held value and any pending expiry. */
    public synchronized void i() {
        cancelExpiry();
        this.e = null;
    }

    /** Kind 1: holds value; with a lifetime in milliseconds, drops it once that has passed. */
    public synchronized void p(Object value, Long lifetime) {
        cancelExpiry();
        this.e = value;
        if (value != null && lifetime != null) {
            if (this.timer == null) {
                this.timer = new Timer(true);
            }
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    synchronized (E1_2.this) {
                        if (expiry == this) {
                            expiry = null;
                            e = null;
                        }
                    }
                }
            };
            this.expiry = task;
            this.timer.schedule(task, lifetime);
        }
    }

    private void cancelExpiry() {
        if (this.expiry != null) {
            this.expiry.cancel();
            this.expiry = null;
        }
    }
}
