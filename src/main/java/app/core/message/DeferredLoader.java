/*
 * Holds a VersionProvider; publishValue hands consumeValue a kind-0 DispatchingAdapter whose call
 * delivers valueHolder.get() to the view.
 */
package app.core.message;

import app.identity.callback.IdentityFormPresenter;
import app.version.VersionProvider;

public final class DeferredLoader extends IdentityFormPresenter {
    public VersionProvider valueHolder;

    public final void publishValue() {
        consumeValue(new DispatchingAdapter(this, 0));
    }
}
