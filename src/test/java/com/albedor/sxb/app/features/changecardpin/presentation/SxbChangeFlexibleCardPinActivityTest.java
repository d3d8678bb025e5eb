package com.albedor.sxb.app.features.changecardpin.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Context;
import android.widget.EditText;

import app.ui.config.ChangeCardPinBaseActivity;
import app.ui.config.PinDoesNotMatch;
import app.ui.config.SubmittingState;

import backend.BackendState;
import backend.LoopbackServer;

import com.albedor.sxb.app.features.cardsettings.presentation.CardSettingsActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ActivityStack;
import testing.SignedIn;

/** The card settings' change-PIN row opens the PIN entry; after the device check a new PIN, entered twice, reaches the bank encrypted over S2W, and the success screen shows. */
@RunWith(RobolectricTestRunner.class)
public class SxbChangeFlexibleCardPinActivityTest {
    @Test
    public void newPinReachesTheBank() throws Exception {
        assertEquals("4711", changePin("4711", "4711"));
        // The success screen replaces the PIN entry.
        assertTrue(shown.findViewById(com.albedor.tpmw.changecardpin.R.id.successTitle).isShown());
    }

    /** The PIN typed to confirm differs: nothing goes to the bank, the screen says so. */
    @Test
    public void pinsThatDifferChangeNothing() throws Exception {
        String pin = changePin("4711", "4712");

        assertTrue(shown.getViewModel().stateFlow.getValue() instanceof PinDoesNotMatch);
        assertEquals(pinBefore, pin);
    }

    private ChangeCardPinBaseActivity shown;
    private String pinBefore;

    /** Changes the first card's PIN on the screen, entering then confirming; answers the PIN at the bank. */
    private String changePin(String entered, String confirmed) throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.Card card = SignedIn.signIn(backend).cards.get(0);
            pinBefore = card.pin;
            Context app = RuntimeEnvironment.getApplication();
            shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(true);
            ActivityStack stack = CardSettingsActivityTest.tapRow("Item change pin title");
            shown = (ChangeCardPinBaseActivity) stack.settle();
            shown.onAuthenticationSucceeded(null);
            stack.settle();

            for (String pin : new String[]{entered, confirmed}) {
                ((EditText) shown.getBinding().pinInputContainer.findViewById(com.albedor.tpmw.changecardpin.R.id.pinInputField)).setText(pin);
                shown.getBinding().progressButton.performClick();
                stack.settle();
            }
            for (int i = 0; i < 6 && shown.getViewModel().stateFlow.getValue() instanceof SubmittingState; i++) {
                stack.settle();
            }
            return card.pin;
        } finally {
            backend.stop();
        }
    }
}
