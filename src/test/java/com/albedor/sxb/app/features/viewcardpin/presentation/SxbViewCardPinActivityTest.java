package com.albedor.sxb.app.features.viewcardpin.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Context;

import app.flow4.AvailableState;
import app.flow4.CardPinBaseActivity;
import app.flow4.DeviceNotSecureState;

import backend.BackendState;
import backend.LoopbackServer;

import com.albedor.sxb.app.features.cardsettings.presentation.CardSettingsActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.ActivityStack;
import testing.SignedIn;

/** On a device with a secure lock screen the card settings' view-PIN row shows the card's PIN, which comes from the bank over S2W. */
@RunWith(RobolectricTestRunner.class)
public class SxbViewCardPinActivityTest {
    @Test
    public void pinShowsAfterTheDeviceCheck() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.Card card = SignedIn.signIn(backend).cards.get(0);
            ActivityStack stack = open(true);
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
            SignedIn.signIn(backend);
            CardPinBaseActivity shown = (CardPinBaseActivity) open(false).settle();

            assertTrue(shown.getViewModel().stateRef.getValue() instanceof DeviceNotSecureState);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertEquals("", shown.getBinding().descriptionText.getText().toString());
        } finally {
            backend.stop();
        }
    }

    /** The PIN screen for the card in front, opened with the card settings' view-PIN row, on a device with or without a secure lock screen. */
    private static ActivityStack open(boolean secure) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(secure);
        return CardSettingsActivityTest.tapRow("Item view pin title");
    }
}
