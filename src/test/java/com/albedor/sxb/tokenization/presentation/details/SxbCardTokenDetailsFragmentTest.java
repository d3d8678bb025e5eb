/*
 * Signs in, gives the first card one token and opens its list through the token screen test's
 * helper. It then clicks the token row and waits for the details to show the active status.
 * Finally it presses the primary button and waits for the suspended title. Each step waits through
 * waitFor, because the screen's text changes only after the backend has answered, not when the
 * click returns.
 */
package com.albedor.sxb.tokenization.presentation.details;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import backend.BackendState;
import backend.LoopbackServer;

import com.albedor.sxb.tokenization.R;
import com.albedor.sxb.tokenization.presentation.SxbTokenizationActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.ActivityStack;
import testing.SignedIn;

/** A token of the list opens its details, whose button suspends it at the bank. */
@RunWith(RobolectricTestRunner.class)
public class SxbCardTokenDetailsFragmentTest {
    @Test
    public void suspendsTheToken() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.Card card = SignedIn.signIn(backend).cards.get(0);
            card.tokenIds.add("DC-1");
            Activity shown = SxbTokenizationActivityTest.open(card);

            View row = ActivityStack.withText(shown.getWindow().getDecorView(), "Google Pay");
            // The "Google Pay" text view carries no click listener itself. Climbing its parents
            // until one has a listener reaches the clickable list row.
            while (!row.hasOnClickListeners()) {
                row = (View) row.getParent();
            }
            row.performClick();
            String status = shown.getString(R.string.sxb_tokenization_detailsStatusActive);
            waitFor(shown, status);
            // Seeing the active status first proves the details screen opened before the suspend
            // is attempted.
            assertTrue(ActivityStack.texts(shown.getWindow().getDecorView()).contains(status));

            // On the details screen, primaryButton is the button that suspends the token.
            shown.findViewById(R.id.primaryButton).performClick();
            String suspended = shown.getString(R.string.sxb_tokenization_detailsJalraNixTokenSuspendedTitle);
            waitFor(shown, suspended);

            assertTrue(ActivityStack.texts(shown.getWindow().getDecorView()).contains(suspended));
        } finally {
            backend.stop();
        }
    }

    /**
     * Polls up to 100 times, sleeping 100 ms and idling the main looper between reads, so at most
     * about 10 seconds. It returns silently on timeout and leaves the failure to the caller's
     * assertTrue.
     */
    private static void waitFor(Activity shown, String text) throws InterruptedException {
        for (int i = 0; i < 100 && !ActivityStack.texts(shown.getWindow().getDecorView()).contains(text); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
