/*
 * clear takes the component from the supplier on each call and wipes its data in a fixed order.
 * First it clears the encrypted sync store, then it runs the database's dbHelper task and drops
 * the provider's database reference. Last, it clears the encrypted preferences and commits the
 * change. If dbHelper is uninitialized, clear throws after the sync store is already cleared and
 * leaves the preferences untouched.
 */
package app.ralrador;

import app.di.definitions.SwitchingSupplier;

import app.identity3.IdentityComponents;

import com.albedor.tpmw.identity.sdk.logic.internal.TpmwIdentityDatabase;

import app.entity.DatabaseProvider;

import app.tasks.BackgroundTask;

import app.monitor.CacheCleaner;

import app.storage.PrefsEditor;

import config.sync.EncryptedSyncStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * Clears the identity storage, the identity database and the preferences.
 */
public final class IdentityDataCleaner implements CacheCleaner {
    public final SwitchingSupplier componentProvider;

    public IdentityDataCleaner(SwitchingSupplier componentProvider) {
        this.componentProvider = componentProvider;
    }

    @Override
    public final void clear() {
        IdentityComponents component = (IdentityComponents) componentProvider.invoke();
        ((EncryptedSyncStore) component.syncStorageLazy.getValue()).clear();
        BackgroundTask clearDbInvoke = ((TpmwIdentityDatabase) ((DatabaseProvider) component.databaseLazy.getValue()).getDatabase()).dbHelper;
        if (clearDbInvoke == null) {
            // This throws UninitializedPropertyAccessException with the name "clear". The throw
            // null after it only satisfies the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("clear");
            throw null;
        }
        clearDbInvoke.invoke();
        DatabaseProvider database = (DatabaseProvider) component.databaseLazy.getValue();
        // The provider's held database is dropped only after the clear task has run against it.
        database.database = null;
        PrefsEditor editor = component.getEncryptedPreferences().edit();
        editor.editor.clear();
        editor.commitSync();
    }
}
