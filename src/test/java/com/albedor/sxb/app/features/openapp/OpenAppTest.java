/*
 * Checks how the open-app transparent activity reacts to the shared static AuthState. With
 * REQUIRED it runs the launcher, which leads to the user registration screen; with IN_PROGRESS it
 * finishes without starting anything. The After method puts AuthState back to REQUIRED, because
 * the state outlives a single test.
 */
package com.albedor.sxb.app.features.openapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.session3.AuthState;

import backend.LoopbackServer;

import com.albedor.sxb.userregistration.presentation.UserRegistrationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ActivityStack;

/** Opening the app from outside runs the launcher, unless a launch is already under way. */
@RunWith(RobolectricTestRunner.class)
public class OpenAppTest {
    /**
     * Both tests open the same explicit intent to the transparent activity.
     */
    private final Intent open = new Intent(RuntimeEnvironment.getApplication(), SxbOpenAppTransparentActivity.class);

    @After
    public void resetAuthState() {
        AuthState.setState(AuthState.REQUIRED);
    }

    @Test
    public void openingTheAppRunsTheLauncher() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            AuthState.setState(AuthState.REQUIRED);

            // Settling follows what the transparent activity starts and returns the screen that
            // ends up shown.
            Activity shown = new ActivityStack(open).settle();

            assertEquals(UserRegistrationActivity.class, shown.getClass());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aLaunchUnderWayIsNotStartedAgain() {
        AuthState.setState(AuthState.IN_PROGRESS);

        // Built directly rather than through ActivityStack, so the shadow can show what it tried
        // to start. No backend is needed because nothing should be started.
        Activity transparent = Robolectric.buildActivity(SxbOpenAppTransparentActivity.class, open).setup().get();

        assertTrue(transparent.isFinishing());
        // A null next-started intent means the activity launched nothing at all.
        assertNull(shadowOf(transparent).getNextStartedActivity());
    }
}
