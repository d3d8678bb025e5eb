package com.albedor.sxb.wallet.mellenix.presentation.common;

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
 * Once a card is enrolled in Click to Pay, the success screen (opened as the enrollment
 * screens open it) shows that card and the user's other cards that may still enrol.
 */
@RunWith(RobolectricTestRunner.class)
public class SxbMelleNixSuccessActivityTest {
    @Test
    public void showsTheEnrolledCardAndTheEligibleOnes() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.User user = SignedIn.signIn(backend);
            BackendState.Card visa = user.cards.get(0);
            visa.melleNixState = "ENROLLED";
            Activity success = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), SxbMelleNixSuccessActivity.class)
                    .putExtra("extraKeyCardId", visa.id)).settle();

            String shown = ActivityStack.texts(success.getWindow().getDecorView());
            assertTrue(shown, shown.contains("\u2022\u2022\u2022\u2022 7899") && shown.contains("Eligible cards label") && shown.contains("\u2022\u2022\u2022\u2022 3210"));
        } finally {
            backend.stop();
        }
    }
}
