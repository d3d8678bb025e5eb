/*
 * Stores a brand UUID and a feature flag in the private "branding_data" SharedPreferences file,
 * which is opened lazily on first use through LazyProvider with id 0. Reads return null for a
 * missing UUID and true for a missing flag. setSetting and clear2 write with apply, so the change
 * shows at once in memory but reaches disk asynchronously. clear2 removes every key in the file,
 * including the flag.
 */
package app.branding;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.content.SharedPreferences;

import app.settings.store.ConsentStore;

public final class BrandPreferences implements ConsentStore {
    public final Lazy prefs;

    public BrandPreferences(Context context) {
        this.prefs = LazyKt.lazy(new LazyProvider(context, 0));
    }

    @Override // app.settings.store.ConsentStore
    public final String getSetting() {
        return ((SharedPreferences)prefs.getValue()).getString("brand_uuid", null);
    }

    @Override // app.settings.store.ConsentStore
    public final boolean isEnabled() {
        return ((SharedPreferences)prefs.getValue()).getBoolean("is_feature_enabled", true);
    }

    @Override // app.settings.store.ConsentStore
    public final void setSetting(String brandUuid) {
        ((SharedPreferences)prefs.getValue()).edit().putString("brand_uuid", brandUuid).apply();
    }

    @Override // app.settings.store.ConsentStore
    public final void clear2() {
        ((SharedPreferences)prefs.getValue()).edit().clear().apply();
    }
}
