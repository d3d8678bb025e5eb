package com.albedor.sxb.app.features.viewcardpin.presentation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;

import app.flow4.AvailableState;
import app.flow4.CardPinBaseActivity;

import backend.BackendState;
import backend.LoopbackServer;

import com.albedor.tpmw.showcardpin.presentation.CardPinActivityArguments;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ActivityStack;
import testing.SignedIn;

/** J45: on a device with a secure lock screen the card's PIN comes from the bank over S2W and shows. */
@RunWith(RobolectricTestRunner.class)
public class SxbViewCardPinActivityTest {
    @Test
    public void pinShowsAfterTheDeviceCheck() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.Card card = SignedIn.signIn(backend).cards.get(0);
            Context app = RuntimeEnvironment.getApplication();
            shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(true);
            Intent open = new Intent(app, SxbViewCardPinActivity.class)
                    .putExtra("argumentsKey", new CardPinActivityArguments(card.id, Collections.emptyMap()));
            ActivityStack stack = new ActivityStack(open);
            CardPinBaseActivity shown = (CardPinBaseActivity) stack.settle();

            shown.onAuthenticationSucceeded(null);
            for (int i = 0; i < 6 && !(shown.getViewModel().stateRef.getValue() instanceof AvailableState); i++) {
                stack.settle();
            }

            assertEquals(card.pin, shown.getBinding().descriptionText.getText().toString().replace(" ", ""));
        } finally {
            backend.stop();
        }
    }
}
