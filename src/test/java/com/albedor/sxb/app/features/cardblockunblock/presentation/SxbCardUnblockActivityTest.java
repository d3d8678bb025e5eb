/*
 * Runs the unblock flow against a loopback backend on port 8443. The first card's backend record
 * is set to blocked before the dashboard is built, so the dashboard offers "Unblock card". After
 * the biometric prompt, the app stops on AuthNavigatorActivity. The test fills that screen's
 * password field from the backend user and taps login. It then checks the card's state in the
 * backend and the success screen in front.
 */
package com.albedor.sxb.app.features.cardblockunblock.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import backend.BackendState;
import backend.LoopbackServer;

import com.albedor.sxb.app.R;
import com.albedor.sxb.app.features.cardblockunblock.presentation.success.SxbCardUnblockSuccessActivity;
import com.albedor.sxb.app.features.dashboard.SxbDashboardActivity;
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthNavigatorActivity;
import com.albedor.tpmw.authentication.app.presentation.tortador.view.TortaDorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBiometricPrompt;

import testing.ActivityStack;
import testing.SignedIn;

/** The dashboard's unblock button opens the unblock screen, which unblocks the card at the bank once the biometric check and the bank's step-up pass. */
@RunWith(RobolectricTestRunner.class)
public class SxbCardUnblockActivityTest {
    @Test
    public void unblocksTheCardAfterTheBiometricCheck() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.User user = SignedIn.signIn(backend);
            BackendState.Card card = user.cards.get(0);
            // Written before the dashboard's ActivityStack is built, so the dashboard loads the
            // card already blocked.
            card.state = "BLOCKED_BY_CARDHOLDER";
            ActivityStack stack = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), SxbDashboardActivity.class));
            ActivityStack.clickableWithText(stack.settle().getWindow().getDecorView(), "Unblock card").performClick();
            Activity shown = stack.settle();

            shown.findViewById(R.id.primaryButton).performClick();
            stack.settle();
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
            // The bank asks for its step-up (the password step) before it unblocks.
            AuthNavigatorActivity navigator = (AuthNavigatorActivity) stack.settle();
            // The step is found by the tag "AUTH_FRAGMENT"; if no fragment has that tag the lookup
            // answers null and the next line fails with a NullPointerException.
            TortaDorFragment step = (TortaDorFragment) navigator.getSupportFragmentManager().findFragmentByTag("AUTH_FRAGMENT");
            // The password comes from the same backend user record the sign-in returned, so it is
            // the value the server holds for this user.
            step.binding.passwordEditText.setText(user.password);
            step.binding.loginButton.performClick();
            Activity after = stack.settle();

            // Read from the backend's record after the last settle, so it reflects what the server
            // stored, not the screen.
            assertEquals("ACTIVE", card.state);
            assertTrue(after instanceof SxbCardUnblockSuccessActivity);
        } finally {
            backend.stop();
        }
    }
}
