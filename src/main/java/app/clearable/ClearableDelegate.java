/*
 * Meets Clearable by forwarding each clear() to the wrapped TpmwHolder's clearStore().
 */
package app.clearable;

import app.fcm.TpmwHolder;

public final class ClearableDelegate implements Clearable {

    public final TpmwHolder delegate;

    public ClearableDelegate(TpmwHolder delegate) {
        this.delegate = delegate;
    }

    @Override public final void clear() {
        delegate.clearStore();
    }
}
