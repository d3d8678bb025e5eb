package com.albedor.sxb.carddetails.presentation;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.util3.AppUtils;

import backend.BackendState;
import backend.LoopbackServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ActivityStack;
import testing.SignedIn;

/** J43: a card's details screen, opened as the card carousel opens it, shows the card's masked data. */
@RunWith(RobolectricTestRunner.class)
public class SxbCardDetailsActivityTest {
    @Test
    public void showsTheCardsMaskedData() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.Card card = SignedIn.signIn(backend).cards.get(0);
            Intent details = AppUtils.createCardDetailsIntent(RuntimeEnvironment.getApplication(), card.id);
            SxbCardDetailsActivity shown = (SxbCardDetailsActivity) new ActivityStack(details).settle();

            assertEquals(card.name, shown.getBinding().cardNameText.getText().toString());
            assertEquals("**** **** **** " + card.pan.substring(card.pan.length() - 4),
                    shown.getBinding().cardNumberView.getViewHolder().getItemKeyValueValue().getText().toString());
            assertEquals(card.productName, shown.getBinding().cardTypeView.getViewHolder().getItemKeyValueValue().getText().toString());
        } finally {
            backend.stop();
        }
    }
}
