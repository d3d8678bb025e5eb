/*
 * Builds, by its int kind, the objects behind IdentityComponents' lazy values. Kind 0 builds the
 * encrypted preferences store after migrating older preferences into it, kind 1 a DatabaseProvider
 * holding the opened identity database, kind 2 the sync store, and any other kind the bare
 * database. Kind 1 also copies the stored identity once from the older CardStore into the
 * database, guarded by a boolean in a separate preferences file. Kinds other than 0 read the
 * encrypted store through the components, which runs kind 0 first if it has not run yet.
 */
package app.identity3;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.LazyKt;
import ui.CardStore;
import app.crypto5.StringCipher;
import app.di9.NullaryFunction;
import app.entity.DatabaseProvider;
import app.identity.model.IdentityBuilder;
import app.identity.model.TpmwIdentity;
import app.identity2.IdentityHelper;
import app.ralrador.IdentityEntityImpl;
import additionalinfo.AdditionalInfo;
import app.persistence.ProfileInstallerProperty;
import app.storage.PrefsMigrator;
import app.storage.PrefsReader;
import app.storage.SharedPrefsStore;
import app.util3.AppUtils;
import app.util3.AppUtils2;
import com.google.common.base.Optional;
import com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.LaunchDependencyProvider;
import com.albedor.tpmw.identity.sdk.logic.internal.TpmwIdentityDatabase;
import config.sync.EncryptedSyncStore;
import io.requery.Persistable;
import io.requery.meta.EntityModel;
import io.requery.meta.EntityModelBuilder;
import io.requery.meta.StringAttribute;
import io.requery.query.Result;
import kotlin.jvm.internal.Intrinsics;

public final class IdentityInitializer implements NullaryFunction {
    /**
     * Values 0 to 2 match the lazies in IdentityComponents, 3 is what kind 1 hands to
     * DatabaseProvider, and any value above 2 reaches the default branch.
     */
    public final int kind;
    public final IdentityComponents components;

    public IdentityInitializer(IdentityComponents identityComponents, int kind) {
        this.kind = kind;
        this.components = identityComponents;
    }

    @Override
    public final Object invoke() {
        TpmwIdentityDatabase database;
        switch (this.kind) {
            case 0:
                IdentityComponents identityComponents = this.components;
                Application application = identityComponents.context;
                StringCipher stringCipher = identityComponents.stringCryptoService;
                // Source side of the migration: the older private preferences file, read together
                // with the components' string cipher.
                PrefsReader prefsReader = new PrefsReader(application.getSharedPreferences("tpmwIdentityRepository", Context.MODE_PRIVATE), stringCipher);
                Application app2 = identityComponents.context;
                Intrinsics.checkNotNullParameter(app2, "context");
                // Target store, whose backing preferences are themselves lazy and built by
                // LaunchDependencyProvider from the context and a fixed string.
                SharedPrefsStore sharedPrefsStore = new SharedPrefsStore(LazyKt.lazy(new LaunchDependencyProvider(11, app2, "b00da963-8760-4bbd-97de-0bed4ce56182")));
                // Runs on each kind-0 call, and the store is only returned after this migration
                // call has finished.
                PrefsMigrator.migrate(prefsReader, sharedPrefsStore);
                return sharedPrefsStore;
            case 1:
                IdentityComponents identityComponents2 = this.components;
                // The provider is created first with a kind-3 initializer, and its database field
                // is filled in at the end of this branch.
                DatabaseProvider databaseProvider = new DatabaseProvider(new IdentityInitializer(identityComponents2, 3));
                Context context = identityComponents2.context;
                Intrinsics.checkNotNullParameter(context, "context");
                SharedPreferences sharedPreferences = context.getSharedPreferences("56da859a-4bd0-477a-8a40-8f16b17c4ec5", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                // The flag lives in its own private preferences file. If it is false or missing,
                // the older identity has not been copied yet; if true, the code goes straight to
                // opening the database.
                if (sharedPreferences.getBoolean("9225d620-3de6-494a-9981-5c8691430b01", false)) {
                    database = IdentityHelper.openIdentityDatabase(identityComponents2.context, identityComponents2.getEncryptedPreferences());
                } else {
                    // One-time migration of the stored identity from the legacy store into the identity database
                    Application app3 = identityComponents2.context;
                    EntityModel model = new EntityModelBuilder("TpmwIdentityEntity").addType(IdentityEntityImpl.TYPE).build();
                    Intrinsics.checkNotNullExpressionValue(model, "build(...)");
                    SharedPrefsStore sharedPrefsStore2 = identityComponents2.getEncryptedPreferences();
                    Intrinsics.checkNotNullParameter(app3, "context");
                    Intrinsics.checkNotNullParameter(sharedPrefsStore2, "encryptedSharedPreferences");
                    // The older store is opened with the entity model built above and the
                    // encrypted preferences, and the finally block closes it whether or not the
                    // copy succeeds.
                    CardStore cardStore = new CardStore(app3, "roxar", 1, model, IdentityEntityImpl.class, "8a5de231-0e7b-48a7-86a7-ece1078eb6e6", sharedPrefsStore2, new ProfileInstallerProperty(3));
                    try {
                    database = IdentityHelper.openIdentityDatabase(identityComponents2.context, identityComponents2.getEncryptedPreferences());
                    // Only the first stored entity is copied. If there is none, nothing is
                    // inserted, but the flag is still set below.
                    IdentityEntityImpl orNull = (IdentityEntityImpl) Optional.fromNullable((Persistable) ((Result) cardStore.getDataStore().select(IdentityEntityImpl.class).get()).firstOrNull()).orNull();
                    if (orNull != null) {
                        IdentityBuilder builder = TpmwIdentity.builder();
                        String id = (String) orNull.entityProxy.get(IdentityEntityImpl.ID);
                        // id, integratorIdentityId and additionalInfo are required. A null throws
                        // NullPointerException, which skips the flag update, so a later kind-1
                        // call tries the copy again.
                        if (id == null) {
                            throw new NullPointerException("Null id");
                        }
                        builder.id = id;
                        String integratorIdentityId = (String) orNull.entityProxy.get(IdentityEntityImpl.INTEGRATOR_IDENTITY_ID);
                        if (integratorIdentityId == null) {
                            throw new NullPointerException("Null integratorIdentityId");
                        }
                        builder.integratorIdentityId = integratorIdentityId;
                        String str = (String) orNull.entityProxy.get(IdentityEntityImpl.STATE);
                        Intrinsics.checkNotNullExpressionValue(str, "getState(...)");
                        // state must also be non-null, as checked just above, and AppUtils2 maps
                        // it from its stored string.
                        builder.state = AppUtils2.mapCardState(str);
                        AdditionalInfo additionalInfo = (AdditionalInfo) orNull.entityProxy.get(IdentityEntityImpl.ADDITIONAL_INFO);
                        if (additionalInfo == null) {
                            throw new NullPointerException("Null additionalInfo");
                        }
                        builder.additionalInfo = additionalInfo;
                        StringAttribute stringAttribute = IdentityEntityImpl.FIRST_NAME;
                        String str2 = (String) orNull.entityProxy.get(stringAttribute);
                        // First name, last name and searchable id are optional: a null or empty
                        // value is not copied and leaves the builder field as it was.
                        if (str2 != null && str2.length() != 0) {
                            builder.firstName = Optional.of((String) orNull.entityProxy.get(stringAttribute));
                        }
                        StringAttribute stringAttribute2 = IdentityEntityImpl.LAST_NAME;
                        String str3 = (String) orNull.entityProxy.get(stringAttribute2);
                        if (str3 != null && str3.length() != 0) {
                            builder.lastName = Optional.of((String) orNull.entityProxy.get(stringAttribute2));
                        }
                        StringAttribute stringAttribute3 = IdentityEntityImpl.SEARCHABLE_ID;
                        String str4 = (String) orNull.entityProxy.get(stringAttribute3);
                        if (str4 != null && str4.length() != 0) {
                            builder.searchableId = Optional.of((String) orNull.entityProxy.get(stringAttribute3));
                        }
                        // Converts the rebuilt identity to the database's entity type and inserts
                        // it into the database opened at the top of the try block.
                        database.getQueries().insert(AppUtils.toEntity(builder.build()));
                    }
                    } finally {
                        // Closes the older store even when reading or inserting throws.
                        cardStore.close();
                    }
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putBoolean("9225d620-3de6-494a-9981-5c8691430b01", true);
                    // commit writes synchronously, so the flag is stored before the provider is
                    // returned; this line is only reached when the copy block did not throw.
                    edit.commit();
                }
                // Both branches assign database before this line, so the provider gets an opened
                // database either way.
                databaseProvider.database = database;
                return databaseProvider;
            case 2:
                IdentityComponents identityComponents3 = this.components;
                SharedPrefsStore encryptedPreferences = identityComponents3.getEncryptedPreferences();
                // Sync state is kept in the encrypted store under two fixed keys, with the
                // components' clock passed in.
                return new EncryptedSyncStore(encryptedPreferences, identityComponents3.timeProvider, "lastSync", "tpmwIdentityIsSyncRequiredKey");
            default:
                IdentityComponents identityComponents4 = this.components;
                // Opens the database without the migration check; kind 1 hands this branch, as
                // kind 3, to its DatabaseProvider.
                return IdentityHelper.openIdentityDatabase(identityComponents4.context, identityComponents4.getEncryptedPreferences());
        }
    }
}
