package com.albedor.tpmw.core.app.presentation.launch.launcher.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import backend.LoopbackServer;

import com.albedor.sxb.app.features.tutorial.presentation.SxbTutorialCheckLaunchStepActivity;
import com.albedor.sxb.userregistration.presentation.UserRegistrationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ActivityStack;

/**
 * The launcher runs its launch steps in order, up to the first one that needs the user: on a
 * fresh device the registration offer, whose Login goes on with the launch (tutorial, then login).
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    @Test
    public void newUserIsOfferedTheRegistrationAndLoginGoesOn() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());

            ActivityStack stack = new ActivityStack(launch);
            Activity shown = stack.settle();

            assertEquals(UserRegistrationActivity.class, shown.getClass());
            ActivityStack.clickableWithText(shown.getWindow().getDecorView(), "Login").performClick();
            assertEquals(SxbTutorialCheckLaunchStepActivity.class, stack.settle().getClass());
            assertTrue(shown.isFinishing());
        } finally {
            backend.stop();
        }
    }
}
