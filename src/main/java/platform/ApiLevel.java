package platform;

import android.os.Build;

/**
 * The Android API level the app runs on; RandomSource picks its Random provider by it.
 */
public final class ApiLevel {
    public static final Integer value = Build.VERSION.SDK_INT;

    private ApiLevel() {}
}
