/*
 * Keeps each owner's transaction pages in hash maps keyed by owner, and every public method is
 * synchronized on the repository. saveWithConfig replaces an owner's list and records its cursor
 * and sync time, while save only appends once a non-empty first page exists. Each write, and
 * clear, pushes a fresh snapshot from getState into the owner's state flow once getFlow has
 * created one.
 */
package inmemory;

import app.error.ApiException;
import app.error.ErrorBuilder;
import app.syleto.Available;
import app.syleto.TpmwTransaction;
import app.syleto.TpmwTransactionList;
import app.time2.Timestamp2;
import app.transaction3.TransactionError;
import app.transaction4.TransactionStore;

import com.albedor.tpmw.transaction.TpmwTransactionOwner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Transactions kept only in memory, per owner, the way TransactionRepository keeps them on disk:
 * the pages loaded so far, the cursor of the next page ("before"), the time of the last first-page
 * sync and the outdated flag. Everything is lost when the process ends.
 */
public final class InMemoryTransactionRepository implements TransactionStore {
    private final Map<TpmwTransactionOwner, List<TpmwTransaction>> transactions = new HashMap<>();
    private final Map<TpmwTransactionOwner, String> before = new HashMap<>();
    private final Map<TpmwTransactionOwner, Timestamp2> synced = new HashMap<>();
    /**
     * contains is true only for a stored TRUE, so an owner never marked reads false.
     */
    private final Map<TpmwTransactionOwner, Boolean> outdated = new HashMap<>();
    /**
     * Made lazily by getFlow and kept through clear, so subscribers receive the emptied state.
     */
    private final Map<TpmwTransactionOwner, MutableStateFlow> observers = new HashMap<>();

    @Override
    public synchronized boolean contains(TpmwTransactionOwner owner) {
        return Boolean.TRUE.equals(outdated.get(owner));
    }

    @Override
    public synchronized int getCount(TpmwTransactionOwner owner) {
        List<TpmwTransaction> list = transactions.get(owner);
        return list == null ? 0 : list.size();
    }

    @Override
    public synchronized TpmwTransaction getEntry(TpmwTransactionOwner owner, String tid) {
        List<TpmwTransaction> list = transactions.get(owner);
        if (list != null) {
            for (TpmwTransaction transaction : list) {
                // A linear scan that returns the first id match; an unknown owner or id gives
                // null.
                if (transaction.id.equals(tid)) {
                    return transaction;
                }
            }
        }
        return null;
    }

    @Override
    public synchronized Flow getFlow(TpmwTransactionOwner owner) {
        // One flow per owner, seeded with the current snapshot; later calls return the same flow,
        // which notify updates.
        return observers.computeIfAbsent(owner, key -> StateFlowKt.MutableStateFlow(new Available(getState(key))));
    }

    @Override
    public synchronized String getId(TpmwTransactionOwner owner) {
        String id = before.get(owner);
        // save and saveWithConfig store a null cursor as "", so both an unknown owner and the last
        // page give null here.
        return id == null || id.isEmpty() ? null : id;
    }

    @Override
    public synchronized Timestamp2 getConfig(TpmwTransactionOwner owner) {
        return synced.get(owner);
    }

    @Override
    public synchronized TpmwTransactionList getState(TpmwTransactionOwner owner) {
        List<TpmwTransaction> list = transactions.get(owner);
        if (list == null) {
            return new TpmwTransactionList(Collections.emptyList(), false);
        }
        // A copy, so the caller can't change the stored list; the flag is whether getId finds a
        // next cursor.
        return new TpmwTransactionList(new ArrayList<>(list), getId(owner) != null);
    }

    @Override
    public synchronized void save(TpmwTransactionOwner owner, TpmwTransactionList list, String bid) throws ApiException {
        List<TpmwTransaction> stored = transactions.get(owner);
        // Appending needs a first page from saveWithConfig; without one it fails with transaction
        // error 101000.
        if (stored == null || stored.isEmpty()) {
            ErrorBuilder builder = ApiException.builder(TransactionError.create(101000));
            builder.message = "You can't add more transactions to the repo without syncing the initial page.";
            throw builder.build();
        }
        stored.addAll(list.transactions);
        before.put(owner, bid == null ? "" : bid);
        notify(owner);
    }

    @Override
    public synchronized void saveWithConfig(TpmwTransactionOwner owner, TpmwTransactionList list, String bid, Timestamp2 config) throws ApiException {
        // Replaces any earlier pages with a copy of the first page.
        transactions.put(owner, new ArrayList<TpmwTransaction>(list.transactions));
        before.put(owner, bid == null ? "" : bid);
        synced.put(owner, config);
        notify(owner);
    }

    @Override
    public synchronized void remove(TpmwTransactionOwner owner) {
        // Only resets the outdated flag; pages, cursor and sync time stay.
        outdated.put(owner, false);
    }

    @Override
    public synchronized void clear() {
        transactions.clear();
        before.clear();
        synced.clear();
        outdated.clear();
        // Observers survive the clear, so each now receives an empty list with the flag false.
        for (TpmwTransactionOwner owner : observers.keySet()) {
            notify(owner);
        }
    }

    private void notify(TpmwTransactionOwner owner) {
        MutableStateFlow flow = observers.get(owner);
        if (flow != null) {
            flow.setValue(new Available(getState(owner)));
        }
    }
}
