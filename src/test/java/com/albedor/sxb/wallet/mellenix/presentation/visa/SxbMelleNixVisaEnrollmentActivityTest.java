package com.albedor.sxb.wallet.mellenix.presentation.visa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import app.enrollment.EnrollmentEffect;
import app.enrollment.EnrollmentViewModel;
import app.enrollment.FinishEnrollmentFailed;

import backend.BackendState;
import backend.LoopbackServer;

import kotlin.Lazy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ActivityStack;
import testing.SignedIn;

/**
 * Enrolling a Visa card in Click to Pay looks up the user's profile at the bank and shows it
 * for consent; with consent, the card's provisioning data goes to the wallet SDK.
 */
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

            // Consent given: the bank's provisioning data for the card reaches the wallet SDK (TPC), which
            // takes the app's config; its push to Visa is as far as the enrolment goes here: the SDK's request
            // stops at the strings it hides (403005), past its own checks (403009) and the data (403011).
            ((SxbMelleNixVisaOverviewActivity) overview).getBinding().confirmButton.performClick();
            stack.settle();
            EnrollmentEffect state = ((EnrollmentViewModel) ((Lazy<?>) enrollment.viewModel).getValue()).getStateFlow().getValue();
            assertEquals(403005, ((FinishEnrollmentFailed) state).exception.error.getCode());
        } finally {
            backend.stop();
        }
    }
}
