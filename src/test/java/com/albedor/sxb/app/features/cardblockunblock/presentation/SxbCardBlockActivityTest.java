/*
 * Drives the block flow end to end against a loopback backend on port 8443: a signed-in user, a
 * dashboard built through ActivityStack, a tap on "Block card", the block screen's primary button,
 * and a biometric prompt passed through Robolectric's shadow. The result is checked in two places,
 * in the backend's record of the first card and in the type of the activity in front, and then
 * once more on the dashboard the success screen closes back to.
 */
package com.albedor.sxb.app.features.cardblockunblock.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import backend.BackendState;
import backend.LoopbackServer;

import com.albedor.sxb.app.R;
import com.albedor.sxb.app.features.cardblockunblock.presentation.success.SxbCardBlockSuccessActivity;
import com.albedor.sxb.app.features.dashboard.SxbDashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBiometricPrompt;

import testing.ActivityStack;
import testing.SignedIn;

/** The dashboard's block button opens the block screen, which blocks the card at the bank once the biometric check passes; back on the dashboard the card may be unblocked. */
@RunWith(RobolectricTestRunner.class)
public class SxbCardBlockActivityTest {
    @Test
    public void blocksTheCardAfterTheBiometricCheck() throws Exception {
        // Started before the try and stopped in the finally block, so a failing assertion still
        // stops the server on the fixed port the next test starts it on.
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            // The test keeps the backend's own record of the first card and reads its state after
            // the flow, so the check sees what the server stored rather than what the screen
            // shows.
            BackendState.Card card = SignedIn.signIn(backend).cards.get(0);
            ActivityStack stack = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), SxbDashboardActivity.class));
            // Each look at the screen follows a settle, which answers the activity in front; here
            // that is the dashboard.
            ActivityStack.clickableWithText(stack.settle().getWindow().getDecorView(), "Block card").performClick();
            Activity shown = stack.settle();

            // The settle after the tap lets the block screen bring up its biometric prompt before
            // the shadow completes the session.
            shown.findViewById(R.id.primaryButton).performClick();
            stack.settle();
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
            Activity after = stack.settle();

            // This is the same state the unblock test writes by hand to start from a blocked card.
            assertEquals("BLOCKED_BY_CARDHOLDER", card.state);
            assertTrue(after instanceof SxbCardBlockSuccessActivity);
            // Close leads back to the dashboard, which offers to unblock the card in front.
            ActivityStack.clickableWithText(after.getWindow().getDecorView(), after.getString(R.string.general_action_close)).performClick();
            Activity dashboard = stack.settle();
            assertTrue(dashboard instanceof SxbDashboardActivity);
            assertNotNull(ActivityStack.withText(dashboard.getWindow().getDecorView(), "Unblock card"));
        } finally {
            backend.stop();
        }
    }
}
