package testing;

import app.activity.AppVisibilityTracker;
import app.polling.Poller;
import app.session3.AuthState;
import app.topmessage.ActivityTopMessageProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.security.KeyStore;
import java.security.Security;
import java.security.cert.CertificateFactory;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.lifecycle.LifecycleDispatcher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;

import kotlinx.coroutines.CoroutineScopeKt;

import org.koin.core.context.GlobalContext;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Runs before Robolectric creates the app for a test: a fresh device keystore stand-in, and no
 * Koin, activity top messages, app-visibility tracker, authentication state (a login) or process lifecycle (its counted activities,
 * observers and startup) left from the test before (the app starts one Koin; on a device a process
 * holds one app).
 */
public final class AppTestEnvironment implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        GlobalContext.INSTANCE.stopKoin();
        ActivityTopMessageProvider.instance = null;
        stopPollers(AppVisibilityTracker.instance);
        AppVisibilityTracker.instance = null;
        AuthState.state = AuthState.REQUIRED;
        AuthState.listener = null;
        resetProcessLifecycle();
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new AndroidKeyStoreStandIn());
        // The card registry's stand-in runs beside the backend's on this machine (LoopbackServer).
        System.setProperty("sxb.cardRegistryUrl", "https://localhost:8443/cardregistry/api/mobile-app/v1/");
        trustLoopbackCertificate();
    }

    /**
     * The test before's app still shows its screens, so its pollers go on: each poll would read that
     * app's tokens with the keys of the next test's keystore, and on failing delete them there.
     * Its process ends with the test, and its pollers with it.
     */
    private static void stopPollers(AppVisibilityTracker tracker) {
        if (tracker == null) {
            return;
        }
        synchronized (tracker.observers) {
            for (Object observer : (Set<?>) tracker.observers) {
                if (observer instanceof Poller) {
                    CoroutineScopeKt.cancel(((Poller) observer).scope, null);
                }
            }
        }
    }

    /**
     * The process lifecycle outlives the test's app: it still counts the activities that the test
     * before left started, holds that test's observers, and androidx.startup has it attached to the
     * app before, so the new app's activities would not start the process. A new process starts
     * with none of these: the new app's startup attaches it again.
     */
    private static void resetProcessLifecycle() {
        try {
            Object owner = ProcessLifecycleOwner.get();
            for (String name : new String[] {"startedCounter", "resumedCounter", "pauseSent", "stopSent", "registry"}) {
                Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
                field.setAccessible(true);
                if (field.getType() == int.class) {
                    field.setInt(owner, 0);
                } else if (field.getType() == boolean.class) {
                    field.setBoolean(owner, true);
                } else {
                    field.set(owner, new LifecycleRegistry((LifecycleOwner) owner));
                }
            }
            Field startup = AppInitializer.class.getDeclaredField("sInstance");
            startup.setAccessible(true);
            startup.set(null, null);
            Field dispatcher = LifecycleDispatcher.class.getDeclaredField("initialized");
            dispatcher.setAccessible(true);
            ((AtomicBoolean) dispatcher.get(null)).set(false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Adds the loopback backend's certificate to the JVM's trust store, for the OkHttp clients that
     * the app builds without its pinned trust store (the card registry's).
     */
    private static void trustLoopbackCertificate() {
        if (System.getProperty("javax.net.ssl.trustStore") != null) {
            return;
        }
        try {
            KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
            try (InputStream in = new FileInputStream(System.getProperty("java.home") + "/lib/security/cacerts")) {
                ks.load(in, null);
            }
            try (InputStream in = AppTestEnvironment.class.getResourceAsStream("/assets/loopback-backend.pem")) {
                ks.setCertificateEntry("loopback-backend", CertificateFactory.getInstance("X.509").generateCertificate(in));
            }
            File file = File.createTempFile("truststore", ".p12");
            file.deleteOnExit();
            try (OutputStream out = new FileOutputStream(file)) {
                ks.store(out, "changeit".toCharArray());
            }
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
            System.setProperty("javax.net.ssl.trustStore", file.getPath());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
