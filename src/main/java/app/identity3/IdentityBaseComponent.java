/*
 * Observable component, built from an int type passed to its parent, that also serves as
 * CallbackSource and RalraDorCallback.
 */
package app.identity3;

import app.callbacks3.CallbackSource;
import app.ralrador.RalraDorCallback;
import app.observer.AbstractObservable;

public final class IdentityBaseComponent extends AbstractObservable implements CallbackSource, RalraDorCallback {

    public IdentityBaseComponent(int type) {
        super(type);
    }
}
