/*
 * Builds objects on demand from the lazy fields of an ImageBlobCache, picking what to build by the
 * kind code fixed at construction. Each invoke reads the Lazy fields it needs, so every provider
 * over the same component gets the same values once they are initialized. ServiceProvider hands
 * providers of kinds 2, 3 and 4 to SessionClearer.
 */
package app.di7;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import app.syleto.CachedOwnerFlowSource;
import app.syleto.SyleTo;
import app.pagecache.ImageBlobCache;
import app.transaction4.TransactionStore;

import coredependency.TpmwCoreDependency;

import cache.PageCache;

public final class ComponentProvider implements Function0 {

    public final int kind;

    public final ImageBlobCache component;

    public ComponentProvider(ImageBlobCache component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:

                return new CachedOwnerFlowSource((TransactionStore) ((Lazy) component.prefs).getValue(), (TransactionStore) ((Lazy) component.secondaryPrefs).getValue());
            case 1:

                return new PageCache((TpmwCoreDependency) ((Lazy) component.keyValueStore).getValue(), (TransactionStore) ((Lazy) component.secondaryPrefs).getValue());
            case 2:

                return (TransactionStore) ((Lazy) component.prefs).getValue();
            case 3:

                return (TransactionStore) ((Lazy) component.secondaryPrefs).getValue();
            default:

                // Any kind other than 0 to 3 lands here; ServiceProvider passes 4.
                return (SyleTo) ((Lazy) component.transactionService).getValue();
        }
    }
}
