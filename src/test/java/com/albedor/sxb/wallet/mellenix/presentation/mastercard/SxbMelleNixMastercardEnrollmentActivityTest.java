package com.albedor.sxb.wallet.mellenix.presentation.mastercard;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import backend.BackendState;
import backend.LoopbackServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ActivityStack;
import testing.SignedIn;

/**
 * Enrolling a Mastercard in Click to Pay asks for the user's consent first. (The push of the
 * card that follows the consent runs through the Thales TPC SDK, which has no stand-in.)
 */
@RunWith(RobolectricTestRunner.class)
public class SxbMelleNixMastercardEnrollmentActivityTest {
    @Test
    public void enrollAsksForConsent() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.Card master = SignedIn.signIn(backend).cards.get(1);
            ActivityStack stack = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), SxbMelleNixMastercardEnrollmentActivity.class)
                    .putExtra("cardId", master.id).putExtra("cardName", master.name));
            SxbMelleNixMastercardEnrollmentActivity enrollment = (SxbMelleNixMastercardEnrollmentActivity) stack.settle();

            enrollment.getBinding().progressButton.performClick();
            Activity consent = stack.settle();

            assertTrue(consent instanceof SxbMelleNixMastercardConsentActivity);
            assertTrue(ActivityStack.texts(consent.getWindow().getDecorView()).contains("Consent description"));
        } finally {
            backend.stop();
        }
    }
}
