/*
 * Runs one of two release actions chosen by kind, casting target and argument to the types that
 * branch needs.
 */
package app.cards;

import app.cache3.CacheListener;
import app.cache3.ResourceCache;
import app.di.definitions.ComponentDispatcher;
import app.flow3.Releasable;

public final class DeferredAction implements Releasable {

    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void release() {

        // Kind 0 expects a ComponentProvider built with the worker constructor and a type string,
        // and it notifies that provider's ImageSourceBase. Any other kind expects a ResourceCache
        // and reports argument to its CacheListener as removed.
        switch (this.kind) {

            case 0: {
                final ImageSourceBase obs = (ImageSourceBase) ((ComponentProvider) this.target).workSpec;
                final String type = (String) this.argument;

                obs.notifyObservers(new DispatchAdapter(type, 0));

                return;
            }

            default:
                ((CacheListener) ((ResourceCache) this.target).listener).onRemoved(this.argument);

                return;
        }
    }
}
