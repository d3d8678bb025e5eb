/*
 * Holds the application, security adapter, string cipher and clock that identity storage needs,
 * plus three lazy values that IdentityInitializer builds on first access: the encrypted
 * preferences store, the database provider and the sync store. The database and sync initializers
 * read the preferences through getEncryptedPreferences, so that store is created before either of
 * them finishes.
 */
package app.identity3;

import android.app.Application;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.crypto5.StringCipher;
import app.network.monitor.ClockProvider;
import app.security.push.SecurityAdapter;
import app.storage.SharedPrefsStore;
import kotlin.jvm.internal.Intrinsics;

public final class IdentityComponents {

  public final Application context;
  public final SecurityAdapter config;
  public final StringCipher stringCryptoService;
  public final ClockProvider timeProvider;

  public final Lazy encryptedPreferences;
  public final Lazy databaseLazy;
  public final Lazy syncStorageLazy;

  public IdentityComponents(Application application,
                            SecurityAdapter securityAdapter,
                            StringCipher stringCipher,
                            ClockProvider clockProvider
  ) {
    // The application, cipher and clock must be non-null; the security adapter is stored without a
    // check.
    Intrinsics.checkNotNullParameter(application, "context");
    Intrinsics.checkNotNullParameter(stringCipher, "stringCryptoService");
    Intrinsics.checkNotNullParameter(clockProvider, "timeProvider");
    this.context = application;
    this.config = securityAdapter;
    this.stringCryptoService = stringCipher;
    this.timeProvider = clockProvider;
    // The int picks the branch in IdentityInitializer.invoke: 0 builds the preferences store, 1
    // the database provider and 2 the sync store. Nothing runs until getValue is called.
    this.encryptedPreferences = LazyKt.lazy(new IdentityInitializer(this, 0));
    this.databaseLazy = LazyKt.lazy(new IdentityInitializer(this, 1));
    this.syncStorageLazy = LazyKt.lazy(new IdentityInitializer(this, 2));
  }

  public final SharedPrefsStore getEncryptedPreferences() {
    return (SharedPrefsStore) encryptedPreferences.getValue();
  }

}
