/*
 * Starts the app through its launcher intent against the loopback backend, with the registration
 * offer marked as shown. It pages through the tutorial's three pages by its next button and checks
 * that the launch goes on to the app-access screen. It then checks that a second launch goes
 * straight to that screen.
 */
package com.albedor.sxb.app.features.tutorial.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.ActivityStack.texts;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import backend.LoopbackServer;

import com.albedor.sxb.app.R;
import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixAppAccessActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ActivityStack;

/** After the registration offer the launcher shows the tutorial once; its last page goes on with the launch. */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest {
    @Test
    public void tutorialIsShownOnceAndItsLastPageGoesOn() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The registration was offered on an earlier start.
            app.getSharedPreferences("d64af53888dc", 0).edit().putBoolean("USER_REGISTRATION_ALREADY_SHOWN_KEY", true).commit();
            // A MAIN intent with the LAUNCHER category, limited to the app's package, resolves to
            // the app's launcher activity as a system start would.
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ActivityStack stack = new ActivityStack(launch);

            Activity tutorial = stack.settle();
            assertEquals(SxbTutorialCheckLaunchStepActivity.class, tutorial.getClass());
            View next = tutorial.findViewById(R.id.next);
            for (String page : new String[] {"Page1 title", "Page2 title", "Page3 title"}) {
                // Runs one second of main-looper work before each page's text is read, so work
                // posted by the previous click has taken effect.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                assertTrue(texts(tutorial.getWindow().getDecorView()).contains(page));
                // The third click is on the last page, and that click goes on with the launch.
                next.performClick();
            }

            // The launch goes on to the login; the next start goes there at once.
            assertEquals(SxbRendaTixAppAccessActivity.class, stack.settle().getClass());
            // The tutorial finishes once it has handed over to the next screen.
            assertTrue(tutorial.isFinishing());
            // A fresh ActivityStack with the same launch intent stands for the next start, and it
            // must skip the tutorial.
            assertEquals(SxbRendaTixAppAccessActivity.class, new ActivityStack(launch).settle().getClass());
        } finally {
            backend.stop();
        }
    }
}
