/*
 * Holds a group of stores under generic fields and wipes them through clear, as CacheCleaner
 * requires. The mode set by the constructor decides what each field holds and which stores clear
 * empties. Mode 0 holds identifier, key and replacement stores and registers itself with
 * AppResetManager. Mode 1 holds card and sync stores and can also read all cards through
 * loadEntities.
 */
package app.di.auth;

import io.requery.meta.QueryAttribute;
import io.requery.query.Result;
import io.requery.sql.EntityDataStore;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import app.monitor.AppResetManager;

import app.monitor.CacheCleaner;

import app.auth8.TpmKeyManager;

import app.replacement.ReplacementStore;

import app.util3.AppUtils2;

import app.identity2.CardEntity;

import signing.identifiers.IdentifierStore;

import tpmw.signeddocs.SignedDocumentRepository;

import config.sync.EncryptedSyncStore;

import ui.CardStore;

import app.fcm.TpmwHolder;

import app.biometric.auth.ComponentAdapter;

public final class ClearableDependencies implements CacheCleaner {

    /**
     * Holds an IdentifierStore in mode 0 and a CardStore in mode 1; later casts depend on that.
     */
    public final Object primary;

    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;
    /**
     * In mode 1 this holds the boxed shouldCheckJwtValidity flag, not a store.
     */
    public final Object auxiliary;
    public final int mode;


    public ClearableDependencies(
            AppResetManager cacheCleaner,
            IdentifierStore identifiersTransformer,
            TpmKeyManager credentialsEncrypterProvider,
            TpmKeyManager lockscreenPayloadProvider,
            TpmKeyManager devicePayloadProvider,
            ReplacementStore replacementStore,
            SignedDocumentRepository persistentDataCollector) {

        this.mode = 0;
        this.primary = identifiersTransformer;
        this.secondary = credentialsEncrypterProvider;
        this.tertiary = lockscreenPayloadProvider;
        this.quaternary = devicePayloadProvider;
        this.quinary = replacementStore;
        this.auxiliary = persistentDataCollector;

        // Registration happens after every field is set, so a clear reached through the manager
        // finds them all assigned.
        cacheCleaner.register(this);
    }

    public ClearableDependencies(
            EncryptedSyncStore syncHandler,
            CardStore diJsonMapping,
            ComponentAdapter cardApi,
            ComponentAdapter accountDatabase,
            TpmwHolder encryptedCredentialStore,
            boolean shouldCheckJwtValidity
    ) {
        this.mode = 1;

        this.quinary = encryptedCredentialStore;
        this.quaternary = accountDatabase;
        this.tertiary = syncHandler;
        this.primary = diJsonMapping;
        this.secondary = cardApi;
        this.auxiliary = shouldCheckJwtValidity;
    }

    /**
     * Only valid in mode 1: in mode 0 primary is an IdentifierStore, and the CardStore cast throws
     * ClassCastException.
     */
    public ArrayList loadEntities() {
        CardStore cardStore = (CardStore) this.primary;

        EntityDataStore store = cardStore.dataStore();
        QueryAttribute[] attributes = new QueryAttribute[0];
        // An empty attribute array selects whole entities of the store's entity type; toList reads
        // all rows into memory.
        Object result = store.select(cardStore.entityType, attributes).get();
        Iterable entities = ((Result) result).toList();

        // collectionSizeOrDefault uses the exact size when the result is a Collection and 10
        // otherwise; an empty table gives an empty list.
        ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));

        for (CardEntity entity : (Iterable<CardEntity>) entities) {
            destination.add(AppUtils2.mapEntityToCard(entity));
        }

        return destination;
    }

    @Override
    public final void clear() {
        // Any mode other than 0 takes the card and sync branch.
        switch (this.mode) {
            case 0: {
                ((IdentifierStore) this.primary).clear();
                ((TpmKeyManager) this.secondary).clear();
                ((TpmKeyManager) this.tertiary).clear();
                ((TpmKeyManager) this.quaternary).clear();
                ((ReplacementStore) this.quinary).clear();
                ((SignedDocumentRepository) this.auxiliary).clear();
                return;
            }

            default: {

                ((EncryptedSyncStore) this.tertiary).clear();
                ((CardStore) this.primary).clearAll();
                ((TpmwHolder) this.quinary).clearStore();
                return;
            }
        }

    }
}
