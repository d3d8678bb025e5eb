package testing;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/**
 * Test stand-in for the device's activity lookup that takes its flags as an object (API 33), which
 * Robolectric leaves out: it answers as the lookup with the same flags as an int.
 */
@Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
public class ShadowComponentInfoFlags extends ShadowApplicationPackageManager {
    @Implementation(minSdk = Build.VERSION_CODES.TIRAMISU)
    protected ActivityInfo getActivityInfo(ComponentName component, PackageManager.ComponentInfoFlags flags)
            throws PackageManager.NameNotFoundException {
        return getActivityInfo(component, (int) flags.getValue());
    }
}
