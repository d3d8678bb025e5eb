/*
 * Robolectric tests with a loopback backend started before each test and stopped after it. One
 * test installs a root app package and expects the first launch step to be the rooted-device
 * screen, whose close button returns RESULT_CANCELED and makes the launcher finish. The other
 * expects any other first step on an unchanged device. firstStep builds the launcher, follows
 * self-restarts and keeps the launcher field on the latest one.
 */
package com.albedor.tpmw.core.app.presentation.launch.root.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static testing.ActivityStack.texts;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import backend.LoopbackServer;

import com.albedor.tpmw.core.app.presentation.R;
import com.albedor.tpmw.core.app.presentation.launch.launcher.view.LauncherActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rootcheck.RootConstants;

/** On a rooted device the launcher shows the device-rooted screen, and closing it stops the launch. */
@RunWith(RobolectricTestRunner.class)
public class RootCheckTest {
    private LoopbackServer backend;
    /**
     * firstStep sets this and replaces it when the launcher restarts itself, so results are
     * delivered to the current one.
     */
    private LauncherActivity launcher;

    @Before
    public void startBackend() throws Exception {
        backend = LoopbackServer.start(8443);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void rootAppInstalledStopsTheLaunch() throws Exception {
        PackageInfo rootApp = new PackageInfo();
        // The first entry of RootConstants.ROOT_APPS is used as the package name, so installing it
        // is enough for the root check to flag the device.
        rootApp.packageName = RootConstants.ROOT_APPS[0];
        // Installing only needs a PackageInfo with a package name for the shadow package manager
        // to list the package.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(rootApp);
        Intent step = firstStep();
        assertEquals(RootCheckLaunchStepActivity.class.getName(), step.getComponent().getClassName());

        Activity screen = Robolectric.buildActivity(RootCheckLaunchStepActivity.class, step).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(screen.getWindow().getDecorView()).contains("Device rooted title"));
        screen.findViewById(R.id.primaryAction).performClick();
        assertTrue(screen.isFinishing());
        // RESULT_CANCELED is the result code the launcher receives on the next line.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        // After receiving the canceled result the launcher finishes, which is how the launch
        // stops.
        shadowOf(launcher).receiveResult(step, shadowOf(screen).getResultCode(), null);
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void cleanDeviceGoesOn() throws Exception {
        // No root app is installed here, so any first step other than the root check passes.
        assertNotEquals(RootCheckLaunchStepActivity.class.getName(), firstStep().getComponent().getClassName());
    }

    /** Starts the launcher and returns the first screen that its launch steps start. */
    private Intent firstStep() throws InterruptedException {
        // The launch intent names the launcher class explicitly and carries the MAIN action and
        // LAUNCHER category.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LauncherActivity.class);
        launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        // Polls up to 200 rounds, idling the main looper and sleeping 25 ms each time, about 5
        // seconds of real time.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(launcher).getNextStartedActivity();
            // A launcher left in progress by an earlier launch restarts itself.
            if (next != null && next.getComponent().getClassName().equals(LauncherActivity.class.getName())) {
                // Robolectric does not start activities by itself, so the restarted launcher is
                // built from its intent.
                launcher = Robolectric.buildActivity(LauncherActivity.class, next).setup().get();
            } else if (next != null) {
                return next;
            }
            Thread.sleep(25);
        }
        fail("no launch step started");
        // fail always throws; the return statement is only there so the method compiles.
        return null;
    }
}
