/*
 * Works out, once and at construction, whether data collection is enabled by default, reading from
 * device-protected storage. A value saved in the preferences file named after persistenceKey takes
 * priority. Otherwise the app's manifest meta-data entry with the same key is used, and with
 * neither present the setting is true. The event listener is only stored here.
 */
package app.firebase.settings;

import app.events7.EventListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Centralizes the app's data collection flag handling logic.
 */
public final class DataCollectionSettings {

    public final EventListener eventListener;
    public final boolean dataCollectionEnabled;

    public DataCollectionSettings(Context context, String persistenceKey,
                                  EventListener eventListener) {
        // Load default configurations.
        Context deviceProtectedStorageContext = context.createDeviceProtectedStorageContext();
        SharedPreferences preferences =
                deviceProtectedStorageContext.getSharedPreferences(
                        "com.google.firebase.common.prefs:" + persistenceKey, Context.MODE_PRIVATE);
        this.eventListener = eventListener;

        boolean dataCollectionEnabled = true;
        // contains is checked first so that a stored false is honoured. The default of getBoolean
        // alone could not tell a missing key apart from a stored value.
        if (preferences.contains("firebase_data_collection_default_enabled")) {
            dataCollectionEnabled =
                    preferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager pm = deviceProtectedStorageContext.getPackageManager();
                if (pm != null) {
                    ApplicationInfo appInfo =
                            pm.getApplicationInfo(
                                    deviceProtectedStorageContext.getPackageName(),
                                    PackageManager.GET_META_DATA);
                    if (appInfo != null) {
                        // Missing meta-data or a missing key leaves the default of true.
                        // Bundle.getBoolean without a default returns false for a key that holds a
                        // non-boolean value.
                        if (appInfo.metaData != null
                                && appInfo.metaData.containsKey(
                                "firebase_data_collection_default_enabled")) {
                            dataCollectionEnabled =
                                    appInfo.metaData.getBoolean(
                                            "firebase_data_collection_default_enabled");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Should show up, but if not just resort to the default for judgement.
            }
        }

        this.dataCollectionEnabled = dataCollectionEnabled;
    }
}
