/*
 * Adds an info message for the signed-in user on the loopback backend, opens the inbox, taps the
 * message, and checks the details screen's text and its view model's message id. It then polls the
 * backend's copy of the message until its read flag turns true, because the read receipt is sent
 * in the background after the screen opens.
 */
package com.albedor.sxb.app.features.messages.presentation.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import backend.BackendState;
import backend.LoopbackServer;

import com.albedor.sxb.app.features.messages.presentation.list.SxbMessagesActivity;
import com.google.gson.JsonObject;

import testing.ActivityStack;
import testing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A message tapped in the inbox opens with its text and id, and MWS gets its read receipt. */
@RunWith(RobolectricTestRunner.class)
public class SxbMessageDetailsActivityTest {
    @Test
    public void tappedMessageIsShownAndMarkedRead() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.User user = SignedIn.signIn(backend);
            JsonObject message = backend.state.addMessage(user, "INFO", "Card delivered", "Your new card is on its way.");
            ActivityStack stack = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), SxbMessagesActivity.class));
            ActivityStack.clickableWithText(stack.settle().getWindow().getDecorView(), "Card delivered").performClick();

            Activity shown = stack.settle();

            // All visible texts are collected once and used as the failure message of each
            // assertion.
            String texts = ActivityStack.texts(shown.getWindow().getDecorView());
            assertTrue(texts, shown instanceof SxbMessageDetailsActivity);
            // The newline after the body makes the match end where the body ends, so a longer text
            // that only starts with it does not pass.
            assertTrue(texts, texts.contains("Your new card is on its way.\n"));
            // Opened with the whole item, the screen's arguments still name the message's id.
            assertEquals(message.get("id").getAsString(), ((SxbMessageDetailsActivity) shown).getViewModel().getArgs().messageId);
            // Polls at most 200 times at 25 ms, about five seconds in all. The loop stops as soon
            // as the backend's flag flips.
            for (int i = 0; i < 200 && !message.get("read").getAsBoolean(); i++) {
                Thread.sleep(25);
            }
            assertTrue(message.get("read").getAsBoolean());
        } finally {
            backend.stop();
        }
    }
}
