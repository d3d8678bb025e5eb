/*
 * Robolectric test that sets an arbitrary installer package for the app, runs a launcher intent
 * through ActivityStack, and expects the registration screen.
 */
package com.albedor.tpmw.core.app.presentation.launch.apk.trustedsource.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import backend.LoopbackServer;

import com.albedor.sxb.userregistration.presentation.UserRegistrationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ActivityStack;

/** The app configures no trusted installation sources, so an app installed by any store goes on with the launch. */
@RunWith(RobolectricTestRunner.class)
public class ApkInstallationSourceCheckTest {
    @Test
    public void anyInstallerPassesTheLaunch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The installer package name is arbitrary, so reaching registration shows the installer
        // did not block the launch.
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "org.example.sideloader");
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            // The intent names only the package, the way a home-screen tap does, not a launcher
            // class.
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());

            Activity shown = new ActivityStack(launch).settle();

            // On a fresh device registration is the first screen that needs the user, so reaching
            // it means every earlier launch step passed.
            assertEquals(UserRegistrationActivity.class, shown.getClass());
        } finally {
            backend.stop();
        }
    }
}
