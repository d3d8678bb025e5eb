package ui;

import android.content.Context;

import com.google.common.base.Optional;

import java.util.List;
import java.util.UUID;

import app.storage.PrefsEditor;
import app.storage.SharedPrefsStore;
import io.requery.Persistable;
import io.requery.android.sqlcipher.SqlCipherDatabaseSource;
import io.requery.meta.EntityModel;
import io.requery.meta.QueryAttribute;
import io.requery.query.Condition;
import io.requery.query.Result;
import io.requery.query.Scalar;
import io.requery.sql.EntityDataStore;
import io.requery.sql.TableCreationMode;
import kotlin.jvm.functions.Function1;

/**
 * Encrypted database of one entity type. The database password is kept in the given encrypted
 * preferences under passwordKey and made once, at random, when it is absent.
 */
public final class CardStore {
    public final Class entityClass;
    /** Same class as entityClass. */
    public final Class entityType;
    public final Object migration;
    private final EntityDataStore<Persistable> dataStore;

    public CardStore(Context context, String name, int version, EntityModel model, Class entityClass, String passwordKey, SharedPrefsStore preferences, Object migration) {
        this.entityClass = entityClass;
        this.entityType = entityClass;
        this.migration = migration;
        SqlCipherDatabaseSource source = new SqlCipherDatabaseSource(context, model, name, password(preferences, passwordKey), version);
        source.setTableCreationMode(TableCreationMode.CREATE_NOT_EXISTS);
        this.dataStore = new EntityDataStore<>(source.getConfiguration());
    }

    private static String password(SharedPrefsStore preferences, String passwordKey) {
        try {
            String password = preferences.getStringOrDefault(passwordKey, null);
            if (password == null) {
                password = UUID.randomUUID().toString();
                PrefsEditor editor = preferences.openEditor();
                editor.putString(passwordKey, password);
                editor.commitSync();
            }
            return password;
        } catch (Exception e) {
            throw new IllegalStateException("Cannot obtain the database password.", e);
        }
    }

    public final EntityDataStore<Persistable> getDataStore() {
        return dataStore;
    }

    public final EntityDataStore<Persistable> dataStore() {
        return dataStore;
    }

    public final EntityDataStore<Persistable> writer() {
        return dataStore;
    }

    /** The stored entities whose attribute equals value. */
    public final List findAll(QueryAttribute attribute, Object value) {
        return ((Result) dataStore.select(entityClass).where((Condition) attribute.eq(value)).get()).toList();
    }

    /** The first stored entity whose attribute equals value, if any. */
    public final Optional findBy(QueryAttribute attribute, Object value) {
        return Optional.fromNullable(((Result) dataStore.select(entityClass).where((Condition) attribute.eq(value)).get()).firstOrNull());
    }

    /** findBy, under the name the transaction repository calls. */
    public final Optional findOne(QueryAttribute attribute, Object value) {
        return findBy(attribute, value);
    }

    /** The data store, for queries the repository builds itself (counts). */
    public final EntityDataStore<Persistable> query() {
        return dataStore;
    }

    /** Runs operation on the data store in one transaction. */
    public final void save(StoreOperation operation) {
        dataStore.runInTransaction(() -> {
            operation.apply(dataStore);
            return null;
        });
    }

    /** Runs block with the data store in one transaction and returns its result. */
    public final Object runInTransaction(Function1 block) {
        return dataStore.runInTransaction(() -> block.invoke(dataStore));
    }

    /** save, under the name the 3DS card state repository calls. */
    public final void execute(StoreOperation operation) {
        save(operation);
    }

    public final Object submit(Function1 block) {
        return runInTransaction(block);
    }

    public final Object write(Function1 block) {
        return runInTransaction(block);
    }

    /** Deletes every stored entity of this store's type. */
    public final void deleteAll() {
        ((Scalar) dataStore.delete(entityClass).get()).value();
    }

    public final void clear() {
        deleteAll();
    }

    public final void clearAll() {
        deleteAll();
    }

    public final void close() {
        dataStore.close();
    }
}
