/*
 * Robolectric test that makes the app's package appear signed by a single made-up signature. It
 * runs the launcher until its first launch step starts and expects the signature check screen.
 * Closing that screen and handing its result code back to the launcher must leave the launcher
 * finishing. The polling loop handles a launcher that restarts itself by building the restarted
 * launcher and waiting again.
 */
package com.albedor.tpmw.core.app.presentation.launch.apk.trustedsignature.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static testing.ActivityStack.texts;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Looper;

import backend.LoopbackServer;

import com.albedor.tpmw.core.app.presentation.R;
import com.albedor.tpmw.core.app.presentation.launch.launcher.view.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSigningInfo;

/** An app signed with a key that is not the trusted one gets the not-trusted-signature screen and closes. */
@RunWith(RobolectricTestRunner.class)
public class ApkSignatureCheckTest {

    @Test
    public void foreignSignerStopsTheLaunch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The SigningInfo's only signature is set through its shadow, and it is placed on the
        // package info that the shadow package manager returns for this app.
        SigningInfo signingInfo = new SigningInfo();
        ((ShadowSigningInfo) Shadow.extract(signingInfo)).setSignatures(new Signature[]{new Signature("0badc0de")});
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signingInfo = signingInfo;
        // The backend is started only after the package is faked, and it is stopped in finally.
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, LauncherActivity.class);
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
            Intent step = null;
            // Up to 200 rounds of idling the main looper and sleeping 25 ms, about 5 seconds of
            // real time, waiting for the launcher to start its first step.
            for (int i = 0; i < 200 && step == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                step = shadowOf(launcher).getNextStartedActivity();
                // A launcher left in progress by an earlier launch restarts itself.
                if (step != null && step.getComponent().getClassName().equals(LauncherActivity.class.getName())) {
                    // Robolectric does not launch started activities by itself, so the restarted
                    // launcher is built from its intent and becomes the one that is polled.
                    launcher = Robolectric.buildActivity(LauncherActivity.class, step).setup().get();
                    // Clearing step keeps the loop waiting for the restarted launcher's first
                    // step.
                    step = null;
                }
                Thread.sleep(25);
            }
            if (step == null) {
                fail("no launch step started");
            }
            assertEquals(ApkSignatureCheckLaunchStepActivity.class.getName(), step.getComponent().getClassName());

            // The check screen is built by hand from the step intent, so it receives the same
            // extras the launcher put on it.
            Activity screen = Robolectric.buildActivity(ApkSignatureCheckLaunchStepActivity.class, step).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The text is matched against the literal English value of the title resource.
            assertTrue(texts(screen.getWindow().getDecorView()).contains("Not trusted signature title"));
            screen.findViewById(R.id.primaryAction).performClick();
            assertTrue(screen.isFinishing());
            // The screen's result code is delivered to the launcher as the result of the step
            // intent, and the launcher finishing shows that this result stops the launch.
            shadowOf(launcher).receiveResult(step, shadowOf(screen).getResultCode(), null);
            assertTrue(launcher.isFinishing());
        } finally {
            backend.stop();
        }
    }
}
