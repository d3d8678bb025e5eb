package com.albedor.tpmw.core.app.presentation.launch.launcher.view;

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

/** J1: the launcher runs its launch steps in order, up to the first one that needs the user. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    @Test
    public void newUserIsOfferedTheRegistration() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());

            Activity shown = new ActivityStack(launch).settle();

            assertEquals(UserRegistrationActivity.class, shown.getClass());
        } finally {
            backend.stop();
        }
    }
}
