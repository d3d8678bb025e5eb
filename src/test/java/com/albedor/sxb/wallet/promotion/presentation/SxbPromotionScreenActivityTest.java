package com.albedor.sxb.wallet.promotion.presentation;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import backend.LoopbackServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ActivityStack;
import testing.SignedIn;

/** The wallet promotion shows its offer to add a card to a wallet, and its button closes it. */
@RunWith(RobolectricTestRunner.class)
public class SxbPromotionScreenActivityTest {
    @Test
    public void showsTheOfferAndCloses() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            SignedIn.signIn(backend);
            // As PromotionCardCheck starts it when a wallet has a card of the user to add.
            Activity shown = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), SxbPromotionScreenActivity.class)
                    .putExtra("7844e55e-28d5-4912-b0ec-80b8ace776a2", "card")).settle();
            String texts = ActivityStack.texts(shown.getWindow().getDecorView());
            assertTrue(texts, texts.contains("Promotion screen title") && texts.contains("Promotion screen description"));

            // The progress button around the label takes the click.
            ((View) ActivityStack.withText(shown.getWindow().getDecorView(), "Primary button text").getParent()).performClick();

            assertTrue(shown.isFinishing());
        } finally {
            backend.stop();
        }
    }
}
