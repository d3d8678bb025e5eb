package app.di7;

import Zl.M_2;

import app.syleto.CombinedTransactionStore;
import app.syleto.TransactionService;
import app.pagecache.ImageBlobCache;
import app.transaction4.TransactionStore;

import coredependency.TpmwCoreDependency;

import transactions.TransactionFetcher;

/**
 * Kind selects what to return. 0 is the combined store, 1 the fetcher, 2 the primary store, 3 the
 * secondary store, and any other value the transaction service.
 */
public final class ComponentProvider implements rm.a_2 {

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

                // Argument order is the prefs store, then the secondaryPrefs store.
                return new CombinedTransactionStore((TransactionStore) ((M_2) component.prefs).getValue(), (TransactionStore) ((M_2) component.secondaryPrefs).getValue());
            case 1:

                // The fetcher writes into the secondary store, not the primary one.
                return new TransactionFetcher((TpmwCoreDependency) ((M_2) component.keyValueStore).getValue(), (TransactionStore) ((M_2) component.secondaryPrefs).getValue());
            case 2:

                return (TransactionStore) ((M_2) component.prefs).getValue();
            case 3:

                return (TransactionStore) ((M_2) component.secondaryPrefs).getValue();
            default:

                return (TransactionService) ((M_2) component.transactionService).getValue();
        }
    }
}
