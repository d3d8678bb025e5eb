/*
 * Builds an encrypted-store wrapper for a given preferences file name. createStore opens the named
 * SharedPreferences privately and pairs it with the service locator's cipher in a PrefsReader. It
 * then creates a SharedPrefsStore whose backing value is produced lazily from the context and the
 * second argument, and runs PrefsMigrator from reader to store before returning the store. The id
 * selects a branch, but id 0 and every other id run identical steps.
 */
package app.di.auth;

import kotlin.LazyKt;

import android.content.Context;
import android.content.SharedPreferences;

import app.core4.ServiceLocator;
import app.crypto5.StringCipher;
import app.storage.PrefsMigrator;
import app.storage.PrefsReader;
import app.storage.PreferenceStoreFactoryContract;
import app.storage.SharedPrefsStore;

import com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.LaunchDependencyProvider;

public final class PreferenceStoreFactory implements PreferenceStoreFactoryContract {
    public final int id;
    public final Context context;
    public final ServiceLocator serviceLocator;

    /**
     * Only keeps the references; nothing is opened until createStore is called.
     */
    public PreferenceStoreFactory(Context context, ServiceLocator serviceLocator, int i) {
        this.id = i;
        this.context = context;
        this.serviceLocator = serviceLocator;
    }

    @Override
    public final SharedPrefsStore createStore(String str, String str2) {
        switch (this.id) {
            case 0:
                StringCipher createStore = this.serviceLocator.getStore();
                Context context = this.context;
                // str names the preferences file. MODE_PRIVATE limits it to this app, and
                // getSharedPreferences creates the file if it does not exist.
                SharedPreferences sharedPreferences = context.getSharedPreferences(str, Context.MODE_PRIVATE);
                PrefsReader prefsReader = new PrefsReader(sharedPreferences, createStore);
                // The provider object is created now, but Kotlin's lazy runs it only on the first
                // access to the value.
                SharedPrefsStore sharedPrefsStore = new SharedPrefsStore(LazyKt.lazy(new LaunchDependencyProvider(11, context, str2)));
                // Migration runs before the return, so callers only ever receive a store that
                // PrefsMigrator has already been applied to.
                PrefsMigrator.migrate(prefsReader, sharedPrefsStore);
                return sharedPrefsStore;
            default:
                StringCipher createStore2 = this.serviceLocator.getStore();
                Context context2 = this.context;
                SharedPreferences sharedPreferences2 = context2.getSharedPreferences(str, Context.MODE_PRIVATE);
                PrefsReader prefsReader2 = new PrefsReader(sharedPreferences2, createStore2);
                SharedPrefsStore sharedPrefsStore2 = new SharedPrefsStore(LazyKt.lazy(new LaunchDependencyProvider(11, context2, str2)));
                PrefsMigrator.migrate(prefsReader2, sharedPrefsStore2);
                return sharedPrefsStore2;
        }
    }
}
