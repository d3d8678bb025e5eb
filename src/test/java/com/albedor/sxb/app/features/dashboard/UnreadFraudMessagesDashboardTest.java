/*
 * Runs one test in three phases on a single signed-in backend user. Each phase builds a fresh
 * ActivityStack on the dashboard so the messages are loaded again. An INFO message shows no dialog
 * but badges the second bottom-navigation item. With notifications turned off through the
 * NotificationManager shadow, the stack ends on the unread messages info screen. Once they are
 * back on, a FRAUD message with fraud metadata makes the dashboard show an AlertDialog, whose
 * positive button text is checked.
 */
package com.albedor.sxb.app.features.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import backend.BackendState;
import backend.LoopbackServer;

import com.albedor.sxb.app.R;
import com.albedor.sxb.app.features.fraudmanagement.presentation.SxbUnreadFraudMessagesInfoActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import testing.ActivityStack;
import testing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The dashboard prompts once about an unread fraud message in the inbox; other unread messages don't,
 * but badge the messages tab, and with notifications off the unread messages info screen opens. */
@RunWith(RobolectricTestRunner.class)
public class UnreadFraudMessagesDashboardTest {
    @Test
    public void unreadFraudMessagePromptsOnTheDashboard() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.User user = SignedIn.signIn(backend);
            // An INFO message is not a fraud message, so this phase expects a badge and no prompt.
            backend.state.addMessage(user, "INFO", "Card delivered", "Your new card is on its way.");
            Activity first = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), SxbDashboardActivity.class)).settle();
            // Robolectric resets its dialog record between tests, so null here means no dialog
            // came up on this dashboard.
            assertNull(ShadowDialog.getLatestDialog());
            BottomNavigationView tabs = first.findViewById(R.id.bottomNavigation);
            // The badge is looked up by the id of the menu's second item, so this assumes that
            // item is the messages tab.
            assertNotNull(tabs.getBadge(tabs.getMenu().getItem(1).getItemId()));
            // Turned back on right after the info screen is checked, before the fraud message is
            // added.
            shadowOf(first.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
            Activity shown = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), SxbDashboardActivity.class)).settle();
            assertTrue(shown instanceof SxbUnreadFraudMessagesInfoActivity);
            shadowOf(first.getSystemService(NotificationManager.class)).setNotificationsEnabled(true);

            // The metadata is nested as additionalInfo.fraudMetaData; cardId names the user's
            // first card, so the message refers to a card the backend knows.
            JsonObject meta = new JsonObject();
            meta.addProperty("fraudHitId", "hit-1");
            meta.addProperty("fraudCategory", "SUSPICIOUS_TRANSACTION");
            meta.addProperty("cardId", user.cards.get(0).id);
            meta.addProperty("merchantName", "Gadget Shop");
            meta.addProperty("fraudCaseId", "case-1");
            JsonObject info = new JsonObject();
            info.add("fraudMetaData", meta);
            // addMessage answers the stored message object, and additionalInfo is added to it in
            // place, before the next dashboard loads the messages.
            backend.state.addMessage(user, "FRAUD", "Suspicious payment", "Did you pay 99.00 CHF at Gadget Shop?").add("additionalInfo", info);
            Activity dashboard = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), SxbDashboardActivity.class)).settle();

            // This is the latest dialog of the test, coming from the third dashboard, since the
            // first phase left none.
            Dialog prompt = ShadowDialog.getLatestDialog();
            assertNotNull(prompt);
            Button ok = ((AlertDialog) prompt).getButton(AlertDialog.BUTTON_POSITIVE);
            assertEquals(dashboard.getString(R.string.sxb_fraud_info_actionButton), ok.getText().toString());
        } finally {
            backend.stop();
        }
    }
}
