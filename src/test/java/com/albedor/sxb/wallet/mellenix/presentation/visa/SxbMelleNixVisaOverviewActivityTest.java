/*
 * Signs in, opens the Visa enrollment screen for the first card and presses its progress button to
 * reach the profile overview. Pressing back there must return to the same enrollment activity. It
 * must also leave that activity's view model in the EnrollmentSkipped state and the card's state
 * in the loopback backend at NOT_ENROLLED.
 */
package com.albedor.sxb.wallet.mellenix.presentation.visa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import app.enrollment.EnrollmentSkipped;
import app.enrollment.EnrollmentViewModel;

import backend.BackendState;
import backend.LoopbackServer;

import kotlin.Lazy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ActivityStack;
import testing.SignedIn;

/** Leaving the Click to Pay profile without confirming enrolls nothing and offers the enrollment again. */
@RunWith(RobolectricTestRunner.class)
public class SxbMelleNixVisaOverviewActivityTest {
    @Test
    public void backWithoutConsentEnrollsNothing() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.Card visa = SignedIn.signIn(backend).cards.get(0);
            ActivityStack stack = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), SxbMelleNixVisaEnrollmentActivity.class)
                    .putExtra("cardId", visa.id));
            SxbMelleNixVisaEnrollmentActivity enrollment = (SxbMelleNixVisaEnrollmentActivity) stack.settle();
            enrollment.getBinding().progressButton.performClick();
            // Here settle answers the overview that the enrollment screen opened.
            Activity overview = stack.settle();

            ((ComponentActivity) overview).getOnBackPressedDispatcher().onBackPressed();
            Activity after = stack.settle();

            // assertSame shows the original enrollment instance is back on top, not a new one.
            assertSame(enrollment, after);
            // viewModel holds a Kotlin Lazy, whose getValue yields the EnrollmentViewModel whose
            // current state is read.
            assertSame(EnrollmentSkipped.INSTANCE, ((EnrollmentViewModel) ((Lazy) enrollment.viewModel).getValue()).getStateFlow().getValue());
            // visa is the backend's own card object, so this reads what the backend holds after
            // the back press.
            assertEquals("NOT_ENROLLED", visa.melleNixState);
        } finally {
            backend.stop();
        }
    }
}
