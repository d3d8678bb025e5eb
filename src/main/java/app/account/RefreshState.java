/*
 * Six shared state singletons, each usable both as an InfoListener and as a SwitchState. With no
 * equals override, states compare by identity.
 */
package app.account;

public final class RefreshState implements InfoListener, SwitchState {

    public static final RefreshState done, failed, idle, loading, pending, ready;

    static {
        idle = new RefreshState();
        loading = new RefreshState();
        ready = new RefreshState();
        failed = new RefreshState();
        pending = new RefreshState();
        done = new RefreshState();
    }
}
