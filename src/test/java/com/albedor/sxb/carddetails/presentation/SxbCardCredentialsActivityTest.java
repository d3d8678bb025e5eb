/*
 * A Robolectric test signs in against a loopback backend and marks the keyguard as secure. It
 * opens the credentials screen with arguments naming the first card and an empty map. The device
 * check is reported as passed, and the test settles until the view model's state is
 * AvailableState. It then searches the credentials view's texts for the card's number and CVV.
 */
package com.albedor.sxb.carddetails.presentation;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;

import app.auth4.AvailableState;
import app.auth4.CardCredentialsScreen;

import backend.BackendState;
import backend.LoopbackServer;

import com.albedor.tpmw.showcardcredentials.presentation.CardCredentialsActivityArguments;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ActivityStack;
import testing.SignedIn;

/** After the device check the card's full number and CVV come from the bank over S2W and show. */
@RunWith(RobolectricTestRunner.class)
public class SxbCardCredentialsActivityTest {
    @Test
    public void credentialsShowAfterTheDeviceCheck() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.Card card = SignedIn.signIn(backend).cards.get(0);
            Context app = RuntimeEnvironment.getApplication();
            // The secure keyguard is set before the screen starts, because the screen reads it
            // when it is built.
            shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(true);
            Intent open = new Intent(app, SxbCardCredentialsActivity.class)
                    .putExtra("argumentsKey", new CardCredentialsActivityArguments(card.id, Collections.emptyMap()));
            ActivityStack stack = new ActivityStack(open);
            CardCredentialsScreen shown = (CardCredentialsScreen) stack.settle();

            // The device check is reported as passed directly, with a null result and no system
            // prompt.
            shown.onAuthenticationSucceeded(null);
            // There are at most six extra settles for the background fetch. The loop ends early
            // once the state is available, and the asserts still run if it never is, printing the
            // texts they saw.
            for (int i = 0; i < 6 && !(shown.getViewModel().uiState.getValue() instanceof AvailableState); i++) {
                stack.settle();
            }

            String texts = ActivityStack.texts(shown.getBinding().cardCredentials);
            // Spaces are stripped because the number may be shown in groups, while the three-digit
            // CVV is matched as it is.
            assertTrue(texts, texts.replace(" ", "").contains(card.pan));
            assertTrue(texts, texts.contains(card.cvv));
        } finally {
            backend.stop();
        }
    }
}
