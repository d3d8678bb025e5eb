/*
 * Puts a fraud alert into the signed-in user's inbox on the loopback backend and syncs the user's
 * cards by opening the dashboard. It then answers the alert with the report-fraud button through
 * answerFraud, which goes from the inbox to the details screen. The first answer must open the
 * card-blocked notice carrying the bank's phone number. Running the same steps a second time
 * against the same backend must open the already-handled notice instead.
 */
package com.albedor.sxb.app.features.messages.presentation.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import backend.BackendState;
import backend.LoopbackServer;

import com.albedor.sxb.app.R;
import com.albedor.sxb.app.features.dashboard.SxbDashboardActivity;
import com.albedor.sxb.app.features.fraudmanagement.presentation.SxbFraudCaseAlreadyHandledInfoActivity;
import com.albedor.sxb.app.features.fraudmanagement.presentation.SxbFraudCaseCardBlockedInfoActivity;
import com.albedor.sxb.app.features.messages.presentation.list.SxbMessagesActivity;
import com.google.gson.JsonObject;

import testing.ActivityStack;
import testing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The answer "fraud" to a fraud alert goes to MWS and leads to the card-blocked notice; a second answer finds the case handled. */
@RunWith(RobolectricTestRunner.class)
public class FraudAlertAnswerTest {
    @Test
    public void reportedFraudShowsTheCardBlockedNotice() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.User user = SignedIn.signIn(backend);
            fraudAlert(backend, user);
            // The dashboard has synced the user's cards: the alert's card is on this device.
            new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), SxbDashboardActivity.class)).settle();

            Activity shown = answerFraud();

            // The class name is the failure message, so a wrong screen is named in the report.
            assertTrue(shown.getClass().getName(), shown instanceof SxbFraudCaseCardBlockedInfoActivity);
            // The notice receives the support number as an intent extra, the same extra
            // FraudCaseInfoScreenTest passes by hand.
            assertEquals(BackendState.BANK_PHONE, shown.getIntent().getStringExtra("supportPhoneNumber"));
            // Repeats the whole inbox path on the same backend, now that the case has been
            // answered once.
            assertTrue(answerFraud() instanceof SxbFraudCaseAlreadyHandledInfoActivity);
        } finally {
            backend.stop();
        }
    }

    /** A suspicious transaction on the user's first card, still open: the alert offers "fraud" and "it was me". */
    static JsonObject fraudAlert(LoopbackServer backend, BackendState.User user) {
        // addMessage stores the message for the user and returns its JSON; the fraud details below
        // are added to that returned object.
        JsonObject message = backend.state.addMessage(user, "FRAUD", "Suspicious payment", "Did you pay 99.00 CHF at Gadget Shop?");
        JsonObject meta = new JsonObject();
        // The hit and case ids are fixed strings. Only the card id comes from the user, so it
        // matches a card the dashboard has synced.
        meta.addProperty("fraudHitId", "hit-1");
        meta.addProperty("fraudCategory", "SUSPICIOUS_TRANSACTION");
        meta.addProperty("cardId", user.cards.get(0).id);
        meta.addProperty("merchantName", "Gadget Shop");
        meta.addProperty("fraudCaseId", "case-1");
        JsonObject info = new JsonObject();
        // The details sit two levels deep, under additionalInfo and then fraudMetaData.
        info.add("fraudMetaData", meta);
        message.add("additionalInfo", info);
        return message;
    }

    /**
     * Opens the inbox in a fresh stack, taps the alert by its title, taps the report-fraud button
     * on the details screen, and returns whatever screen is on top afterwards.
     */
    private static Activity answerFraud() throws InterruptedException {
        ActivityStack stack = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), SxbMessagesActivity.class));
        ActivityStack.clickableWithText(stack.settle().getWindow().getDecorView(), "Suspicious payment").performClick();
        Activity details = stack.settle();
        ActivityStack.clickableWithText(details.getWindow().getDecorView(),
                details.getString(R.string.sxb_fraudManagement_messageDetails_fraudCase_reportFraudButtonTitle)).performClick();
        return stack.settle();
    }
}
