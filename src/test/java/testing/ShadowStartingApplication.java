package testing;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;

/**
 * Test stand-in for the device's process start: Android creates the content providers that the
 * manifest declares before the app's own start runs (Firebase starts from one). Robolectric
 * doesn't, so they are created here, when the app's onCreate calls Application.onCreate.
 */
@Implements(Application.class)
public class ShadowStartingApplication extends ShadowApplication {
    @RealObject
    private Application application;

    @Implementation
    protected void onCreate() throws Exception {
        // A device's app info names the app's process; Robolectric leaves it unset when the
        // application has meta-data, and WorkManager runs no work outside the app's process.
        if (application.getApplicationInfo().processName == null) {
            application.getApplicationInfo().processName = Application.getProcessName();
        }
        PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), PackageManager.GET_PROVIDERS);
        if (info.providers != null) {
            for (ProviderInfo provider : info.providers) {
                ((ContentProvider) Class.forName(provider.name).getDeclaredConstructor().newInstance()).attachInfo(application, provider);
            }
        }
    }
}
