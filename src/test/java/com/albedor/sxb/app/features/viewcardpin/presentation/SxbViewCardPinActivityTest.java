package com.albedor.sxb.app.features.viewcardpin.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;

import app.flow4.AvailableState;
import app.flow4.CardPinBaseActivity;
import app.flow4.DeviceNotSecureState;

import backend.BackendState;
import backend.LoopbackServer;

import com.albedor.tpmw.showcardpin.presentation.CardPinActivityArguments;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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
            ActivityStack stack = open(card, true);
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

    /** Without a secure lock screen no PIN is asked for: a dialog offers the device's settings. */
    @Test
    public void noPinWithoutASecureLockScreen() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.Card card = SignedIn.signIn(backend).cards.get(0);
            CardPinBaseActivity shown = (CardPinBaseActivity) open(card, false).settle();

            assertTrue(shown.getViewModel().stateRef.getValue() instanceof DeviceNotSecureState);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertEquals("", shown.getBinding().descriptionText.getText().toString());
        } finally {
            backend.stop();
        }
    }

    /** The PIN screen for the card as the card settings open it, on a device with or without a secure lock screen. */
    private static ActivityStack open(BackendState.Card card, boolean secure) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(secure);
        return new ActivityStack(new Intent(app, SxbViewCardPinActivity.class)
                .putExtra("argumentsKey", new CardPinActivityArguments(card.id, Collections.emptyMap())));
    }
}
