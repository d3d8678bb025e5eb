/*
 * Captures the host app's identity from PackageManager, and device and platform details from Build
 * and the default Locale, once at construction, then serves them through getters. The app fields
 * are not final and remain null when the package lookup fails, because that exception is
 * swallowed. getAppName goes through the static dispatch, which picks between the app label and
 * the locale. The later alias getters read the fields directly and leave the shared static
 * counters untouched.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.fensatia.sdk.internal.SdkCallbacks.SdkCallback;

import java.util.Locale;

public final class DeviceInfo implements Tag {
    public static int cycle;
    public static int flowCounter;
    public static int flowIndex;
    public static int opState;
    public static int opStateAlt;
    public static int phase;
    /**
     * Stored only; nothing in this class calls it.
     */
    public final SdkCallback listener;

    // App identity
    public String appPackage;
    /**
     * These stay null when the package lookup fails; appLabel is also null when applicationInfo is
     * null.
     */
    public String appVersionName;
    public String appVersionCode;
    public String appLabel;

    // Hardware / system
    public final String manufacturer;
    public final String model;
    public final String locale;

    // Platform
    public final String platform;
    public final String osVersion;

    // SDK
    public final String sdkVersion;

    // Fixed constants
    public final String serverHost;
    public final String serverPath;
    public final String clientType;

    public DeviceInfo(Context paramContext, SdkCallback sdkCallback) {
        listener = sdkCallback;

        // Process to get application details
        String packageName = paramContext.getPackageName();
        // A NameNotFoundException leaves the app fields unset, and construction still fills in the
        // hardware and platform fields below.
        try {
            // Obtain a PackageManager to fetch application details
            PackageManager localPackageManager = paramContext.getPackageManager();
            PackageInfo localPackageInfo = localPackageManager.getPackageInfo(packageName, 0);
            appPackage = localPackageInfo.packageName;
            appVersionName = localPackageInfo.versionName;
            // The integer version code becomes its decimal text, for example 42 becomes "42".
            appVersionCode = String.valueOf(localPackageInfo.versionCode);
            ApplicationInfo localApplicationInfo = localPackageInfo.applicationInfo;
            if (localApplicationInfo != null) {
                CharSequence localCharSequence = localPackageManager.getApplicationLabel(localApplicationInfo);
                appLabel = localCharSequence.toString();
            }
        }
        catch (PackageManager.NameNotFoundException localNameNotFoundException) {}

        // Process to get hardware/system details
        manufacturer = Build.MANUFACTURER;
        model = Build.MODEL;
        // Locale.toString form, such as "en_US" for language en and country US.
        locale = Locale.getDefault().toString();

        // "bb10" when ByteHasher.isWindows() is true, otherwise "android".
        platform = ByteHasher.isWindows() ? "bb10" : "android";
        // The API level as text, for example 30 becomes "30".
        osVersion = Integer.toString(Build.VERSION.SDK_INT);
        sdkVersion = "3.9.2";

        serverHost = "gateway.example:443";
        serverPath = "certs.gateway.example/ecert17/index.php";
        clientType = "sdk";
    }

    // Branch-selection state shared by all instances
    public static int guardSeed = 1;
    public static int guardCounter;

    /**
     * Element 0 must be a DeviceInfo, since both branches cast it; the branch is chosen only from
     * the three int arguments, never from the object's fields.
     */
    public static String dispatch(Object[] paramArrayOfObject, int i, int i1, int i2) {
        int i3 = ~i1;
        int i4 = ~i2;
        String result;
        // Arithmetic selector chooses between the app label and the locale
        if ((~(i | i4) | ~(i3 | i2)) * 979 + ((i | i2) * -979 + (~(i3 | i4) * 979 + (i1 * -978 + i * 980))) != 1) {
            DeviceInfo info = (DeviceInfo) paramArrayOfObject[0];
            int i5 = guardSeed = (guardCounter + 7) % 128;
            result = info.appLabel;
            guardCounter = (i5 + 73) % 128;
        } else {
            DeviceInfo info = (DeviceInfo) paramArrayOfObject[0];
            int i5 = guardSeed + 75;
            guardCounter = i5 % 128;
            int i6 = i5 % 2;
            result = info.locale;
            if (i6 != 0) {
                throw null;
            }
        }
        return result;
    }

    public final String getManufacturer() {
        int i = (guardCounter = (guardSeed + 61) % 128) + 123;
        guardSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return manufacturer;
    }

    public final String getPlatform() {
        int i = guardCounter + 11;
        guardSeed = i % 128;
        if (i % 2 == 0) {
            int i1 = 42 / 0;
        }
        return platform;
    }

    /**
     * Passes itself and its identity hash to dispatch, so which field comes back is decided there
     * rather than here.
     */
    public final String getAppName() {
        return dispatch(new Object[]{this}, -1687954912, 1687954912, System.identityHashCode(this));
    }

    public final String getSdkVersion() {
        int i = guardCounter + 99;
        guardSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return sdkVersion;
    }

    public final String getOsVersion() {
        int r = (guardCounter = (guardSeed + 9) % 128) + 65;
        guardSeed = r % 128;
        int c = r % 2;
        String tmp = osVersion;
        if (c == 0) {
            int i3 = 29 / 0;
        }
        return tmp;
    }

    /**
     * Returns the fixed client type after moving the shared guardSeed.
     */
    public final String getClientType() {
        guardSeed = (guardCounter + 57) % 128;
        return clientType;
    }

    public final String getModel() {
        int i = guardCounter + 79;
        guardSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return model;
    }

    public final String getPackageName() {
        int i = guardSeed + 35;
        guardCounter = i % 128;
        if (i % 2 != 0) {
            int i1 = 74 / 0;
        }
        return appPackage;
    }

    /** The names the handshake and session callers use for these values. */
    public final String getLanguage() {
        return locale;
    }

    public final String getPlatformName() {
        return platform;
    }

    public final String getPlatformVersion() {
        return osVersion;
    }

    public final String getDeviceModel() {
        return model;
    }

    public final String getApplicationName() {
        return getAppName();
    }
}
