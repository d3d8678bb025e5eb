/*
 * Answers owner queries from two TransactionStore instances. An owner's transaction flow always
 * comes from the main store. A single transaction lookup tries the search store first and then
 * falls back to the main store.
 */
package app.syleto;

import com.albedor.tpmw.transaction.TpmwTransactionOwner;

import kotlinx.coroutines.flow.Flow;

import app.transaction4.TransactionStore;

import kotlin.jvm.internal.Intrinsics;

public final class CachedOwnerFlowSource implements OwnerFlowSource {
    public final TransactionStore storage;
    public final TransactionStore searchStorage;

    public CachedOwnerFlowSource(TransactionStore storage, TransactionStore searchStorage) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        Intrinsics.checkNotNullParameter(searchStorage, "searchStorage");
        this.storage = storage;
        this.searchStorage = searchStorage;
    }

    @Override
    public final Flow flowFor(TpmwTransactionOwner tpmwTransactionOwner) {
        Intrinsics.checkNotNullParameter(tpmwTransactionOwner, "owner");
        // The search store is not consulted for flows.
        return this.storage.getFlow(tpmwTransactionOwner);
    }

    @Override
    public final TpmwTransaction sessionFor(TpmwTransactionOwner tpmwTransactionOwner, String id) {
        Intrinsics.checkNotNullParameter(tpmwTransactionOwner, "owner");
        Intrinsics.checkNotNullParameter(id, "id");
        // Search results take precedence over the regular storage.
        TpmwTransaction tpmwTransaction = this.searchStorage.getEntry(tpmwTransactionOwner, id);
        if (tpmwTransaction != null) {
            return tpmwTransaction;
        }
        // Whatever the main store returns, possibly null, is passed back unchanged.
        return this.storage.getEntry(tpmwTransactionOwner, id);
    }
}
