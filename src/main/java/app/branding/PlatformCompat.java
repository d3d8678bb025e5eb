/*
 * Static wrappers around platform APIs added in Android 13 (TIRAMISU): typed package and component
 * flags, batched component settings, back-invoked callbacks, typed Bundle and Intent getters, and
 * listener-based geocoding. Callers such as ComponentToggler check the SDK level themselves before
 * they call into this class. Most methods make exactly one platform call and pass their arguments
 * straight through. Checked exceptions from getPackageInfoOrThrow are rethrown without being
 * declared.
 */
package app.branding;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.os.Bundle;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;


import app.ui.insets.StatusBarTheme;

import com.stripe.android.stripecardscan.cardimageverification.CardImageVerificationSheetParams;

import java.io.Serializable;

public abstract class PlatformCompat {
    /**
     * 128 is the GET_META_DATA flag value, so application metadata is included.
     */
    public static PackageManager.ApplicationInfoFlags getApplicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(128L);
    }
    public static PackageManager.ComponentEnabledSetting createEnabledSetting(ComponentName componentName) {
        // State 1 is COMPONENT_ENABLED_STATE_ENABLED, and flags 0 leave out DONT_KILL_APP, as in
        // ComponentToggler's calls before TIRAMISU.
        return new PackageManager.ComponentEnabledSetting(componentName, 1, 0);
    }

    public static PackageManager.ComponentInfoFlags getComponentInfoFlags() {
        return PackageManager.ComponentInfoFlags.of(128L);
    }

    public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(8192L);
    }

    /**
     * An unchecked cast: it throws ClassCastException if obj is not an OnBackInvokedCallback.
     */
    public static OnBackInvokedCallback toBackInvokedCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static Serializable getStatusBarTheme(Bundle bundle) {
        return bundle.getSerializable("keyActivityStatusBarTheme", StatusBarTheme.class);
    }
    public static Object getRequestParameters(Intent intent) {
        return intent.getParcelableExtra("request", CardImageVerificationSheetParams.class);
    }

    public static void noop() {}

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // 1000000 is OnBackInvokedDispatcher.PRIORITY_OVERLAY, so this callback runs ahead of
        // callbacks at the default priority.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
    public static void getActivityInfoOrThrow(PackageManager packageManager, ComponentName componentName, PackageManager.ComponentInfoFlags componentInfoFlags) throws PackageManager.NameNotFoundException {
        // The result is discarded; the call only serves to throw NameNotFoundException when the
        // activity is unknown.
        packageManager.getActivityInfo(componentName, componentInfoFlags);
    }
    public static PackageManager.ComponentEnabledSetting createDisabledSetting(ComponentName componentName) {
        // State 2 is COMPONENT_ENABLED_STATE_DISABLED.
        return new PackageManager.ComponentEnabledSetting(componentName, 2, 0);
    }
    public static PackageManager.PackageInfoFlags getPackageInfoFlagsDefault() {
        // Flags 0 ask for no extra package details.
        return PackageManager.PackageInfoFlags.of(0L);
    }
    public static void getPackageInfoOrThrow(PackageManager packageManager, String str, PackageManager.PackageInfoFlags packageInfoFlags) {

        // Any throwable, including NameNotFoundException, escapes unchanged even though the method
        // declares none, so callers must catch a broad type to handle it.
        try {
            packageManager.getPackageInfo(str, packageInfoFlags);

        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
    public static void geocodeLocation(Geocoder geocoder, String str, Geocoder.GeocodeListener geocodeListener) {
        // Asks for at most one result, which is delivered asynchronously to the listener.
        geocoder.getFromLocationName(str, 1, geocodeListener);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked, so the original throwable is thrown as it
        // is. The RuntimeException return type is never produced; it only lets callers write
        // "throw rethrow(th)".
        throw (T) thrown;
    }
}
