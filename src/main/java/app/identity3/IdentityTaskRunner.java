/*
 * Releasable whose release posts one event to its target, chosen by kind. Kind 0 casts the target
 * to IdentityBaseComponent and sends a MessageDetailsEvent built with 1; any other kind casts it
 * to DefaultNavigationHost and sends a D_2 event. A target of the other type throws
 * ClassCastException.
 */
package app.identity3;

import app.core.event.MessageDetailsEvent;
import app.flow3.Releasable;
import app.observer.AbstractObservable;
import io.sentry.android.core.D_2;
import session.DefaultNavigationHost;

public final class IdentityTaskRunner implements Releasable {
    public final int kind;
    public final AbstractObservable target;

    public IdentityTaskRunner(AbstractObservable abstractObservable, int kind) {
        this.kind = kind;
        this.target = abstractObservable;
    }

    @Override
    public final void release() {
        switch (this.kind) {
            case 0:
                ((IdentityBaseComponent) this.target).notifyObservers(new MessageDetailsEvent(1));
                return;
            default:
                ((DefaultNavigationHost) this.target).notifyObservers(new D_2((byte) 0, 15));
                return;
        }
    }
}
