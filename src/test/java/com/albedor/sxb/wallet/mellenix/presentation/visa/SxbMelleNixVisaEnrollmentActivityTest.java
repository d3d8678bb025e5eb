package com.albedor.sxb.wallet.mellenix.presentation.visa;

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

/** J73: enrolling a Visa card in Click to Pay looks up the user's profile at the bank and shows it for consent. */
@RunWith(RobolectricTestRunner.class)
public class SxbMelleNixVisaEnrollmentActivityTest {
    @Test
    public void enrollShowsTheBanksProfileForConsent() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.User user = SignedIn.signIn(backend);
            ActivityStack stack = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), SxbMelleNixVisaEnrollmentActivity.class)
                    .putExtra("cardId", user.cards.get(0).id));
            SxbMelleNixVisaEnrollmentActivity enrollment = (SxbMelleNixVisaEnrollmentActivity) stack.settle();

            enrollment.getBinding().progressButton.performClick();
            Activity overview = stack.settle();

            String shown = ActivityStack.texts(overview.getWindow().getDecorView());
            assertTrue(overview instanceof SxbMelleNixVisaOverviewActivity);
            assertTrue(shown, shown.contains(user.username) && shown.contains(user.cards.get(0).cardholderName) && shown.contains("8001 Zurich"));
        } finally {
            backend.stop();
        }
    }
}
