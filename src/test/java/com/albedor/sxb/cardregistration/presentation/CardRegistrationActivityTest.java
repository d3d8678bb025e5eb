package com.albedor.sxb.cardregistration.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendState;
import backend.LoopbackServer;

import com.albedor.sxb.cardregistration.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ActivityStack;
import testing.SignedIn;

/**
 * The card list's "add card" opens the registration, whose card data the bank knows;
 * the one-time registration code that the bank sent by letter then adds the card to the user's.
 */
@RunWith(RobolectricTestRunner.class)
public class CardRegistrationActivityTest {
    private static final String PAN = "4000007777777777";

    /** Fills in the card data input and submits it; answers the screen that follows. */
    private static Activity submitCard(ActivityStack stack, String pan, String expiry) throws Exception {
        Activity shown = stack.settle();
        View root = shown.getWindow().getDecorView();
        ((TextView) root.findViewById(R.id.cardNumberEditText)).setText(pan);
        ((TextView) root.findViewById(R.id.cardDateEditText)).setText(expiry);
        ((TextView) root.findViewById(R.id.cardHolderEditText)).setText("Anna Muster");
        root.findViewById(R.id.submitCard).performClick();
        return stack.settle();
    }

    @Test
    public void onlyCardDataOfAnIssuedCardAsksForItsCode() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            SignedIn.signIn(backend);
            // As the card list's "add card" starts it (DispatchingClickListener kind 20).
            ActivityStack stack = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), CardRegistrationActivity.class));
            // Card data of no card that the bank issued is refused on the registration's error screen.
            Activity refused = submitCard(stack, PAN, "04/30");
            assertTrue(ActivityStack.texts(refused.getWindow().getDecorView()).contains("Invalid card data title"));
            assertTrue(backend.state.sentCodes.isEmpty());
            ActivityStack.clickableWithText(refused.getWindow().getDecorView(), "Back").performClick();

            Activity shown = submitCard(stack, PAN, "03/30");
            String texts = ActivityStack.texts(shown.getWindow().getDecorView());
            assertTrue(texts, texts.contains("****7777 (03/30)"));
            assertNotNull(backend.state.sentCodes.get(backend.state.issuedCards.get(PAN).id));
        } finally {
            backend.stop();
        }
    }

    /** Types the code into the OTRC fields and confirms it; answers the screen that follows. */
    private static Activity enterCode(ActivityStack stack, Activity shown, String code) throws Exception {
        ViewGroup fields = shown.findViewById(R.id.otrcInput);
        for (int i = 0; i < code.length(); i++) {
            ((TextView) fields.getChildAt(i)).setText(code.substring(i, i + 1));
        }
        shown.findViewById(R.id.submitCode).performClick();
        return stack.settle();
    }

    @Test
    public void theLettersCodeAddsTheCardAndOnlyThatCode() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.User user = SignedIn.signIn(backend);
            String cardId = backend.state.issuedCards.get(PAN).id;
            ActivityStack stack = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), CardRegistrationActivity.class));
            Activity shown = submitCard(stack, PAN, "03/30");
            String code = backend.state.sentCodes.get(cardId);

            // A wrong code is refused and said so at the code.
            shown = enterCode(stack, shown, code.equals("000000") ? "111111" : "000000");
            String texts = ActivityStack.texts(shown.getWindow().getDecorView());
            assertTrue(texts, texts.contains("Enter otrc invalid registration code error"));
            assertNull(user.card(cardId));

            shown = enterCode(stack, shown, code);
            texts = ActivityStack.texts(shown.getWindow().getDecorView());
            assertTrue(texts, texts.contains("Enter otrc success title"));
            assertEquals(PAN, user.card(cardId).pan);
        } finally {
            backend.stop();
        }
    }
}
