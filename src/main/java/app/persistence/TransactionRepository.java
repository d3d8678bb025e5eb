/*
 * Stores each owner's transaction pages in a requery store. Each owner's paging cursor, outdated
 * flag and last sync time go into key-value storage, all keyed by the owner's id from
 * OwnerIds.toId. saveWithConfig replaces an owner's rows with a first page; save then appends
 * later pages and refuses to run before that first page exists. Both saves push the new state into
 * the owner's shared flow if getFlow has created one, and clear empties everything and pushes an
 * empty list to every flow. The database, timestamp storage and logger are created lazily on first
 * use.
 */
package app.persistence;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.activity.ActivityUtils;
import app.activity.OwnerIds;
import app.crypto5.StringCipher;
import app.di.definitions.ModuleLambda;
import app.error.ApiException;
import app.error.ErrorBuilder;
import app.network.monitor.ClockProvider;
import app.syleto.Available;
import app.syleto.Failed;
import app.syleto.OwnerMappingFunction;
import app.syleto.TpmwTransaction;
import app.syleto.TpmwTransactionList;
import app.syleto.TransactionState;
import app.presentation.TypedSource;
import app.settings3.SettingsReplacer;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import app.storage.PrefsEditor;
import app.storage.SharedPrefsStore;
import app.time2.Timestamp2;
import app.transaction3.TransactionError;
import app.transaction4.TransactionStore;

import android.app.Application;

import com.google.common.base.Optional;
import com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.LaunchDependencyProvider;
import com.albedor.tpmw.transaction.TpmwTransactionOwner;

import io.requery.query.Condition;
import io.requery.query.Scalar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import org.slf4j.Logger;

import services.ServiceBinding;

public final class TransactionRepository implements TransactionStore {
    public final Lazy logger;
    /**
     * Yields a ServiceHolder; read it through getDatabase.
     */
    public final Lazy database;
    /**
     * Yields a ServiceBinding whose service holds last sync times and whose settings supply the
     * current time.
     */
    public final Lazy storage;
    /**
     * Holds each owner's next-page cursor and outdated flag.
     */
    public final SharedPrefsStore preferences;
    /**
     * Maps each owner to a MutableSharedFlow of transaction states; getFlow adds entries and
     * nothing here removes them.
     */
    public final LinkedHashMap observers;

    public TransactionRepository(Application context, StringCipher cipher, ClockProvider clock, SharedPrefsStore preferences) {
        this.preferences = preferences;
        this.logger = LazyKt.lazy(new TypedSource(this, 7));
        this.database = LazyKt.lazy(new LaunchDependencyProvider(12, context, cipher));
        this.storage = LazyKt.lazy(new LaunchDependencyProvider(13, this, clock));
        this.observers = new LinkedHashMap();
    }

    public final ServiceHolder getDatabase() {
        Object value = database.getValue();
        return (ServiceHolder) value;
    }

    /**
     * Builds the key of an owner's next-page cursor; for example, id "abc" gives
     * "beforeKeyPrefix_abc".
     */
    public static String beforeKey(String str) {
        return String.format("%s_%s", Arrays.copyOf(new Object[]{"beforeKeyPrefix", str}, 2));
    }

    @Override
    public final Flow getFlow(TpmwTransactionOwner owner) {
        // computeIfAbsent creates the flow once per owner, so later calls and the save and clear
        // methods share the same instance.
        Object computeIfAbsent = observers.computeIfAbsent(owner, new OwnerMappingFunction(4, new ModuleLambda(13, this, owner)));
        return (Flow) computeIfAbsent;
    }

    @Override
    public final TpmwTransaction getEntry(TpmwTransactionOwner owner, String transactionId) {
        String id = OwnerIds.toId(owner);
        // Row ids join the owner id and the transaction id with no separator; "A1" and "tx9" give
        // "A1tx9". The method returns null when no row has that id.
        String format = String.format("%s%s", Arrays.copyOf(new Object[]{id, transactionId}, 2));
        Optional findOne = getDatabase().service.findOne(TransactionEntity.ID, format);
        if (findOne.isPresent()) {
            TransactionEntity transactionEntity = (TransactionEntity) findOne.get();
            return ActivityUtils.toTransaction(transactionEntity);
        }
        return null;
    }

    @Override
    public final int getCount(TpmwTransactionOwner owner) {
        String id = OwnerIds.toId(owner);
        // Counts only the rows whose OWNER column equals this owner's id.
        return (Integer) ((Scalar) getDatabase().service.query().count(TransactionEntity.class).where((Condition) TransactionEntity.OWNER.eq(id)).get()).value();
    }

    @Override
    public final void clear() {
        // Removes the rows of every owner, not just one, then empties both key-value stores with
        // synchronous commits.
        getDatabase().service.deleteAll();
        PrefsEditor editor = ((ServiceBinding) this.storage.getValue()).service.openEditor();
        editor.editor.clear();
        editor.commitSync();
        PrefsEditor editor2 = this.preferences.openEditor();
        editor2.editor.clear();
        editor2.commitSync();
        // Flows stay registered, and each one receives an empty list marked as having no further
        // page.
        Iterator it = this.observers.values().iterator();
        while (it.hasNext()) {
            ((MutableSharedFlow) it.next()).tryEmit(new Available(new TpmwTransactionList(EmptyList.INSTANCE, false)));
        }
    }

    @Override // app.transaction4.TransactionStore
    public final String getId(TpmwTransactionOwner owner) {
        // A missing, empty or whitespace-only cursor reads as null.
        String value = this.preferences.getStringOrDefault(beforeKey(OwnerIds.toId(owner)), null);
        return value != null && !StringsKt.isBlank(value) ? value : null;
    }

    @Override
    public final Timestamp2 getConfig(TpmwTransactionOwner owner) {
        try {
            // The sync time is read in milliseconds from the key timestampKey_<id>; zero or a
            // negative value means no recorded sync and yields null.
            Object[] objArr = {"timestampKey", OwnerIds.toId(owner)};
            ServiceBinding binding = (ServiceBinding) this.storage.getValue();
            String format = String.format("%s_%s", Arrays.copyOf(objArr, 2));
            long storedMillis = binding.service.getLong(format);
            Optional optional;
            if (storedMillis > 0L) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(storedMillis);
                optional = Optional.of(calendar);
            } else {
                optional = Optional.absent();
            }
            if (optional.isPresent()) {
                long timeInMillis = ((Calendar) optional.get()).getTimeInMillis();
                return new Timestamp2(timeInMillis);
            }
        } catch (ApiException e) {
            // A read failure is logged and treated like a missing time.
            Logger value = (Logger) this.logger.getValue();
            value.error("Error fetching last sync timestamp.", (Throwable) e);
        }
        return null;
    }

    @Override
    public final TpmwTransactionList getState(TpmwTransactionOwner owner) {
        String id = OwnerIds.toId(owner);
        Iterable findAll = getDatabase().service.findAll(TransactionEntity.OWNER, id);
        TpmwTransactionList tpmwTransactionList;
        // A null result yields an empty list with no further page. Otherwise the flag is true
        // whenever a non-empty cursor is stored, for example after a page saved with optNextId
        // "c2".
        if (findAll != null) {
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(findAll, 10));
            Iterator it = findAll.iterator();
            while (it.hasNext()) {
                TransactionEntity transactionEntity = (TransactionEntity) it.next();
                arrayList.add(ActivityUtils.toTransaction(transactionEntity));
            }
            String beforeKey = beforeKey(id);
            String before = preferences.getStringOrDefault(beforeKey, "");
            tpmwTransactionList = new TpmwTransactionList(arrayList, !(before == null || before.length() == 0));
        } else {
            tpmwTransactionList = new TpmwTransactionList(EmptyList.INSTANCE, false);
        }
        return tpmwTransactionList;
    }

    @Override
    public final void remove(TpmwTransactionOwner owner) {
        // Writes "false" under transactionOutdatedKey_<id>, which contains reads back as false;
        // rows and cursor are kept.
        String strn = OwnerIds.toId(owner);
        Object[] objArr = {"transactionOutdatedKey", strn};
        PrefsEditor editor = preferences.openEditor();
        String key = String.format("%s_%s", Arrays.copyOf(objArr, 2));
        String value = String.valueOf(false);
        editor.putString(key, value);
        editor.commitSync();
    }

    @Override
    public final void save(TpmwTransactionOwner owner, TpmwTransactionList transactionList, String optNextId) throws ApiException {
        String id = OwnerIds.toId(owner);
        List l = getDatabase().service.findAll(TransactionEntity.OWNER, id);
        // Appending needs rows from an earlier saveWithConfig. Without any, an ApiException with
        // TransactionError 101000 is thrown before anything is written.
        if (l == null || l.isEmpty()) {
            ErrorBuilder builder = ApiException.builder(TransactionError.create(101000));
            builder.message = "You can't add more transactions to the repo without syncing the initial page.";
            throw builder.build();
        }
        // The stored rows come first and the new page follows, and the whole list is handed to the
        // store in one save.
        ArrayList items = new ArrayList();
        items.addAll(l);
        items.addAll(ActivityUtils.toEntities(owner, transactionList.transactions));
        PrefsEditor editor = preferences.openEditor();
        String key = beforeKey(id);
        // A null cursor is stored as an empty string, which getId reads as null and getState as no
        // further page.
        if (optNextId == null) {
            optNextId = "";
        }
        editor.putString(key, optNextId);
        editor.applyChanges();
        getDatabase().service.save(new SettingsReplacer(id, items, 1));
        MutableSharedFlow sink = (MutableSharedFlow) observers.get(owner);
        if (sink != null) {
            TransactionState state;
            try {
                // getState declares no checked exception; this unreachable throw keeps the catch below legal
                if (false) {
                    throw (ApiException) null;
                }
                // Observers get the state re-read from the store, not just the appended page.
                state = new Available(getState(owner));
            } catch (ApiException e) {
                state = new Failed(e);
            }
            sink.tryEmit(state);
        }
    }

    @Override
    public final void saveWithConfig(TpmwTransactionOwner owner, TpmwTransactionList transactionList, String optNextId, Timestamp2 localTimestamp) throws ApiException {
        String id = OwnerIds.toId(owner);
        Object[] objArr = {"timestampKey", id};
        ((Scalar) getDatabase().service.query().delete(TransactionEntity.class).where((Condition) TransactionEntity.OWNER.eq(id)).get()).value();
        ArrayList entities = ActivityUtils.toEntities(owner, transactionList.transactions);
        getDatabase().service.save(new SettingsReplacer(id, entities, 1));
        ServiceBinding branch = (ServiceBinding) storage.getValue();
        String key = String.format("%s_%s", Arrays.copyOf(objArr, 2));
        // The stored sync time comes from the binding's clock at save time; localTimestamp is not
        // used for it.
        Calendar currentTime = branch.settings.getCurrentTime();
        PrefsEditor editor = branch.service.openEditor();
        String value = String.valueOf(currentTime.getTimeInMillis());
        editor.putString(key, value);
        editor.commitSync();
        PrefsEditor editor2 = preferences.openEditor();
        String key2 = beforeKey(id);
        if (optNextId == null) {
            optNextId = "";
        }
        editor2.putString(key2, optNextId);
        editor2.applyChanges();
        MutableSharedFlow sink = (MutableSharedFlow) observers.get(owner);
        if (sink != null) {
            // Emits the given list directly, without re-reading the store.
            sink.tryEmit(new Available(transactionList));
        }
    }

    @Override
    public final boolean contains(TpmwTransactionOwner owner) {
        Object[] objArr = {"transactionOutdatedKey", OwnerIds.toId(owner)};
        String key = String.format("%s_%s", Arrays.copyOf(objArr, 2));
        // Returns true only for a stored string equal to "true", ignoring case; a missing key or
        // any other text gives false.
        String string = preferences.getString(key);
        if (string == null) {
            return false;
        }
        return Boolean.parseBoolean(string);
    }
}
