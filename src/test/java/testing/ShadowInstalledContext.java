package testing;

import android.content.pm.PackageManager;
import android.os.Process;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * Test stand-in for the device's installer: the normal (install-time) permissions that the
 * manifest requests are granted to the app from its start, as a device grants them when it
 * installs the app. Dangerous permissions (camera, location, notifications) stay with Robolectric,
 * denied until a test grants them.
 */
@Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
public class ShadowInstalledContext extends ShadowContextImpl {
    private static final Set<String> INSTALL_TIME = new HashSet<>(Arrays.asList(
            "android.permission.INTERNET",
            "android.permission.ACCESS_NETWORK_STATE",
            "android.permission.USE_BIOMETRIC",
            "android.permission.USE_FINGERPRINT"));

    @Implementation
    @Override
    protected int checkPermission(String permission, int pid, int uid) {
        if (uid == Process.myUid() && INSTALL_TIME.contains(permission)) {
            return PackageManager.PERMISSION_GRANTED;
        }
        return super.checkPermission(permission, pid, uid);
    }
}
