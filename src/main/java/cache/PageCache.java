/*
 * Serves pages of transactions for one owner and one filter set at a time, downloading them
 * through the core dependency and keeping the combined results in a TransactionStore. fetch is
 * synchronized: it clears the store whenever the page's owner or criteria differ from those of the
 * previous fetch, then calls populate, then returns the store's state for that owner. populate
 * picks the page kind with IntHashes.ordinal: 0 downloads from the start, 1 continues from the id
 * the store holds, and any other value throws. The owner and criteria fields are the state that
 * fetch and populate share.
 */
package cache;

import app.syleto.TpmwTransactionList;
import app.syleto.TpmwTransactionPage;

import kotlin.NoWhenBranchMatchedException;

import app.error.ApiException;

import app.inject.SharedUtils;

import app.meta.IntHashes;

import app.mws.model.GetTransactionResponseV2;

import app.network.monitor.ClockProvider;
import app.network.monitor.SystemClock2;

import app.time2.Timestamp2;

import app.transaction4.TransactionStore;

import com.albedor.tpmw.transaction.TpmwTransactionOwner;

import coredependency.TpmwCoreDependency;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class PageCache implements PageSource {
    public final TpmwCoreDependency downloader;
    /**
     * Owner and criteria of the previous fetch; both start null, so the first fetch sees a
     * mismatch and clears the store.
     */
    public TpmwTransactionOwner owner;
    public Set criteria;
    public final TransactionStore storage;
    public final ClockProvider clock;

    public PageCache(TpmwCoreDependency downloader, TransactionStore storage) {
        SystemClock2 clock = new SystemClock2();
        Intrinsics.checkNotNullParameter(downloader, "downloader");
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.downloader = downloader;
        this.storage = storage;
        // The clock is always a new SystemClock2. The constructor offers no way to supply another.
        this.clock = clock;
    }

    @Override
    public final void clear() {
        this.storage.clear();
    }

    @Override
    public final synchronized TpmwTransactionList fetch(TpmwTransactionPage page, Set criteria) throws ApiException {
        Intrinsics.checkNotNullParameter(criteria, "criteria");
        TpmwTransactionOwner owner = page.owner;
        Intrinsics.checkNotNullExpressionValue(owner, "owner(...)");
        // A different owner or filter invalidates everything cached so far
        if (!owner.equals(this.owner) || !criteria.equals(this.criteria)) {
            TpmwTransactionOwner owner2 = page.owner;
            Intrinsics.checkNotNullExpressionValue(owner2, "owner(...)");
            this.owner = owner2;
            this.criteria = criteria;
            // The store is cleared after the new owner and criteria are recorded, so the populate
            // call that follows downloads with the new criteria into an empty store.
            this.storage.clear();
        }
        populate(page);
        TransactionStore transactionStore = this.storage;
        TpmwTransactionOwner owner3 = page.owner;
        Intrinsics.checkNotNullExpressionValue(owner3, "owner(...)");
        // The returned state covers every page saved since the last clear, not just the page
        // downloaded by this call.
        return transactionStore.getState(owner3);
    }

    /**
     * Reads this.criteria rather than taking it as an argument, so a direct call uses whatever the
     * last fetch left there, which is null before any fetch.
     */
    public final void populate(TpmwTransactionPage page) throws ApiException {
        int ordinal = IntHashes.ordinal(page.page);
        TpmwCoreDependency tpmwCoreDependency = this.downloader;
        TpmwTransactionOwner owner = page.owner;
        TransactionStore transactionStore = this.storage;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            Intrinsics.checkNotNull(owner);
            // Continuation path: with no id stored for the owner, nothing is downloaded and the
            // store is left unchanged.
            String id = transactionStore.getId(owner);
            if (id != null) {
                int count = transactionStore.getCount(owner);
                GetTransactionResponseV2 response = tpmwCoreDependency.download(id, owner, this.criteria);
                // The stored count is passed with the response, while the first page passes 0.
                TpmwTransactionList list = SharedUtils.toTransactionList(response, count);
                // response.before is saved so that the next continuation can download from it.
                transactionStore.save(owner, list, response.before);
                return;
            }
            return;
        }
        Intrinsics.checkNotNull(owner);
        GetTransactionResponseV2 response2 = tpmwCoreDependency.download(null, owner, this.criteria);
        TpmwTransactionList list2 = SharedUtils.toTransactionList(response2, 0);
        // Only the first-page path stamps its save with the current time from the clock.
        Timestamp2 timestamp = this.clock.timestamp();
        transactionStore.saveWithConfig(owner, list2, response2.before, timestamp);
    }
}
