/*
 * In-memory, per-owner transaction cache that also publishes each owner's list through a state
 * flow. saveWithConfig replaces an owner's page outright, while save merges a further page into an
 * existing one and throws if none exists. Both push an Available state only to a flow that getFlow
 * has already created. getFlow lazily creates a flow seeded from the current state, and clear
 * empties the caches and resets each existing flow to an empty list. A separate syncFlags map
 * answers contains, and remove only sets that flag to false.
 */
package app.transactionrepo;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.Flow;

import app.di3.HashTreeSigner;

import app.error.ApiException;

import app.error.ErrorBuilder;

import app.syleto.TpmwTransaction;

import app.syleto.TpmwTransactionList;

import app.syleto.TransactionState;

import app.syleto.Available;

import app.syleto.Failed;

import kotlinx.coroutines.flow.StateFlowKt;

import app.time2.Timestamp2;

import app.transaction3.TransactionError;

import app.transaction4.TransactionStore;

import com.albedor.tpmw.transaction.TpmwTransactionOwner;

import java.util.LinkedHashMap;
import java.util.Set;




import kotlin.jvm.internal.Intrinsics;

public final class TransactionRepository implements TransactionStore {
    /**
     * Holds one MutableStateFlow per owner, created on the first getFlow call and never removed,
     * not even by clear.
     */
    public final LinkedHashMap flows = new LinkedHashMap<>();
    /**
     * Per-owner flag read by contains; an owner without an entry counts as false.
     */
    public final LinkedHashMap syncFlags = new LinkedHashMap<>();
    /**
     * Per-owner RepositoryModel; no entry means no page has been stored since construction or the
     * last clear.
     */
    public final LinkedHashMap transactionsByOwner = new LinkedHashMap<>();

    // keyed by transaction id, keeping the list order
    public static LinkedHashMap toTransactionMap(final TpmwTransactionList transactionList) {
        final Iterable transactions = transactionList.transactions;
        // The capacity comes from the list size (10 if the list isn't a Collection) via
        // mapCapacity and is then raised to at least 16, so a three-item list still gets 16.
        final int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(transactions, 10));

        final LinkedHashMap map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (final Object transaction : transactions) {
            // On a duplicate id, the later transaction replaces the value but keeps the first
            // occurrence's position.
            map.put(((TpmwTransaction) transaction).id, transaction);
        }
        return map;
    }

    @Override
    public final Flow getFlow(final TpmwTransactionOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // A new flow, seeded with Available of the current state, is created only on the first
        // call per owner; later calls return that same flow, which save, saveWithConfig and clear
        // update.
        return (Flow) this.flows.computeIfAbsent(
                owner,
                key -> StateFlowKt.MutableStateFlow(new Available(getState(owner)))
        );
    }

    @Override
    public final TpmwTransaction getEntry(
            final TpmwTransactionOwner owner, final String id
    ) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(id, "id");
        // Linear search over a fresh snapshot, so an unknown owner or id yields null.
        for (final Object next : getState(owner).transactions) {
            if (Intrinsics.areEqual(((TpmwTransaction) next).id, id)) {
                return (TpmwTransaction) next;
            }
        }
        return null;
    }

    @Override
    public final int getCount(final TpmwTransactionOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        final var model = (RepositoryModel) transactionsByOwner.get(owner);
        if (model != null) {
            return model.transactions.size();
        }
        return 0;
    }

    @Override
    public final String getId(final TpmwTransactionOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        final var model = (RepositoryModel) transactionsByOwner.get(owner);
        if (model != null) {
            // Returns the stored nextId rather than a transaction id; it is null when the owner
            // has no model or the last save passed null.
            return model.before;
        }
        return null;
    }

    @Override
    public final Timestamp2 getConfig(final TpmwTransactionOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        final var model = (RepositoryModel) transactionsByOwner.get(owner);
        if (model != null) {
            return model.timestamp;
        }
        return null;
    }

    @Override
    public final TpmwTransactionList getState(final TpmwTransactionOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        final var model = (RepositoryModel) transactionsByOwner.get(owner);
        if (model != null) {
            // The list is a new copy of the map's values in insertion order, and the flag is true
            // exactly when a nextId was stored.
            return new TpmwTransactionList(
                    CollectionsKt.toList(model.transactions.values()),
                    model.before != null
            );
        } else {
            return new TpmwTransactionList(EmptyList.INSTANCE, false);
        }
    }

    @Override
    public final void remove(final TpmwTransactionOwner owner) {
        // Only the sync flag changes; the cached model and the flow are left untouched.
        syncFlags.put(owner, Boolean.FALSE);
    }

    @Override
    public final void save(
            final TpmwTransactionOwner owner,
            final TpmwTransactionList transactionList,
            final String nextId
    ) throws ApiException {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(transactionList, "transactionList");

        final RepositoryModel model = (RepositoryModel) transactionsByOwner.get(owner);
        // save can only extend a page first stored by saveWithConfig; otherwise it throws an
        // ApiException built from error code 101000.
        if (model == null) {
            final ErrorBuilder errorBuilder = ApiException.builder(
                    TransactionError.create(101000)
            );
            errorBuilder.message =
                    "You can't add more transactions to the repo without syncing the initial page.";
            throw errorBuilder.build();
        }

        // MapsKt.plus returns a new map in which incoming entries overwrite those with the same id
        // and new ids follow the existing ones, so {a,b} plus {b',c} gives {a,b',c}. The timestamp
        // is kept and nextId replaces the old value.
        final RepositoryModel updatedModel = new RepositoryModel(
                (LinkedHashMap) MapsKt.plus(model.transactions, toTransactionMap(transactionList)),
                model.timestamp,
                nextId
        );

        this.transactionsByOwner.put(owner, updatedModel);
        final MutableStateFlow flow = (MutableStateFlow) flows.get(owner);
        if (flow != null) {
            TransactionState state;
            try {
                if (false) {
                    throw (ApiException) null;
                }
                state = new Available(getState(owner));
            } catch (ApiException e) {
                state = new Failed(e);
            }
            flow.setValue(state);
        }
    }

    @Override
    public final void saveWithConfig(
            final TpmwTransactionOwner owner,
            final TpmwTransactionList list,
            final String nextId,
            final Timestamp2 timestamp2
    ) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(list, "list");
        // Unlike save, this needs no earlier model and discards any existing one, so it stores
        // either the initial or a refreshed page.
        transactionsByOwner.put(
                owner,
                new RepositoryModel(toTransactionMap(list), timestamp2, nextId)
        );
        final MutableStateFlow flow = (MutableStateFlow) this.flows.get(owner);
        if (flow != null) {
            // The flow gets the passed list itself, not the de-duplicated map values that getState
            // would return.
            flow.setValue(new Available(list));
        }
    }

    @Override
    public final boolean contains(final TpmwTransactionOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        return (Boolean) this.syncFlags.getOrDefault(owner, Boolean.FALSE);
    }

    @Override
    public final void clear() {
        this.transactionsByOwner.clear();
        this.syncFlags.clear();
        // Flows stay registered, and each one is reset to an empty Available list, which matches
        // what getState now returns for every owner.
        for (final TpmwTransactionOwner owner : (Set<TpmwTransactionOwner>) this.flows.keySet()) {
            final var transactionList = new TpmwTransactionList(EmptyList.INSTANCE, false);
            final var flow = (MutableStateFlow) this.flows.get(owner);
            if (flow != null) {
                flow.setValue(new Available(transactionList));
            }
        }
    }
}
