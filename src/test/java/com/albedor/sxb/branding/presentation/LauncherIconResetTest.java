/*
 * Two Robolectric tests check what happens to a branded launcher icon, which is an activity alias
 * enabled in the package manager. The first sets a preferences flag, enables the brand's alias and
 * starts the app through its launcher intent against a loopback backend. It checks that the
 * icon-change info screen shows the default icon and that its close button leads to the tutorial
 * check step. The second enables the same alias with no backend. It then pushes process start and
 * stop events and checks that the alias ends up disabled.
 */
package com.albedor.sxb.branding.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import backend.LoopbackServer;

import com.albedor.sxb.app.features.tutorial.presentation.SxbTutorialCheckLaunchStepActivity;
import com.albedor.sxb.branding.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ActivityStack;

/** A launch with no signed-in identity shows a branded launcher icon going back to the default one, then goes on. */
@RunWith(RobolectricTestRunner.class)
public class LauncherIconResetTest {
    @Test
    public void brandedIconGoesBackToTheDefault() throws Exception {
        // The server is stopped in the finally block, so port 8443 is free for the next test even
        // when an assertion fails.
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            Application app = RuntimeEnvironment.getApplication();
            // commit() writes synchronously, so the flag is stored before the launch below reads
            // preferences.
            app.getSharedPreferences("d64af53888dc", 0).edit().putBoolean("USER_REGISTRATION_ALREADY_SHOWN_KEY", true).commit();
            // An earlier sign-in switched the launcher to a brand's icon.
            app.getPackageManager().setComponentEnabledSetting(new ComponentName(app, "com.albedor.sxb.app.features.branding.LauncherBrand_038df7b1_50bb_490d_91d0_23ed6fd4efea"),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
            // An implicit MAIN/LAUNCHER intent limited to this package resolves to whichever
            // activity the manifest declares for launching, as a home screen tap would.
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ActivityStack stack = new ActivityStack(launch);

            Activity shown = stack.settle();

            assertEquals(SxbLauncherIconChangeInfoActivity.class, shown.getClass());
            // The preview is identified by the resource its drawable was created from, so any
            // drawable other than R.mipmap.ic_launcher fails here.
            assertEquals(R.mipmap.ic_launcher, shadowOf(((ImageView) shown.findViewById(R.id.newLauncherIcon)).getDrawable()).getCreatedFromResId());
            // Closing the screen lets the launch go on to the tutorial.
            shown.findViewById(R.id.closeButton).performClick();
            assertEquals(SxbTutorialCheckLaunchStepActivity.class, stack.settle().getClass());
            // The info screen must finish as well, so that it is not left beneath the tutorial.
            assertTrue(shown.isFinishing());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void leavingTheAppLeavesOnlyTheCurrentIconEnabled() {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager packages = app.getPackageManager();
        ComponentName brand = new ComponentName(app, "com.albedor.sxb.app.features.branding.LauncherBrand_038df7b1_50bb_490d_91d0_23ed6fd4efea");
        packages.setComponentEnabledSetting(brand, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
        // The process lifecycle is cast to LifecycleRegistry so that the test can feed it events
        // directly, without any activity running.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();

        // ON_START comes first because a registry only moves to stopped after being started; the
        // stop is the app leaving the foreground.
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);

        // Signed out, the default icon is the current one: the brand's alias goes.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, packages.getComponentEnabledSetting(brand));
    }
}
