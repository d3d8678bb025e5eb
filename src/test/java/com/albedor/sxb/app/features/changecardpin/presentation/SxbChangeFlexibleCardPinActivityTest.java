package com.albedor.sxb.app.features.changecardpin.presentation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import app.ui.config.ChangeCardPinBaseActivity;

import backend.BackendState;
import backend.LoopbackServer;

import com.albedor.tpmw.changecardpin.presentation.ChangeCardPinActivityArguments;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ActivityStack;
import testing.SignedIn;

/** J46: after the device check a new PIN, entered twice, reaches the bank encrypted over S2W. */
@RunWith(RobolectricTestRunner.class)
public class SxbChangeFlexibleCardPinActivityTest {
    @Test
    public void newPinReachesTheBank() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.Card card = SignedIn.signIn(backend).cards.get(0);
            Context app = RuntimeEnvironment.getApplication();
            shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(true);
            Intent open = new Intent(app, SxbChangeFlexibleCardPinActivity.class)
                    .putExtra("argumentsKey", new ChangeCardPinActivityArguments(card.id, Collections.emptyMap()));
            ActivityStack stack = new ActivityStack(open);
            ChangeCardPinBaseActivity shown = (ChangeCardPinBaseActivity) stack.settle();
            shown.onAuthenticationSucceeded(null);
            stack.settle();

            for (int step = 0; step < 2; step++) {
                ((EditText) shown.getBinding().pinInputContainer.findViewById(com.albedor.tpmw.changecardpin.R.id.pinInputField)).setText("4711");
                shown.getBinding().progressButton.performClick();
                for (int i = 0; i < 6 && !"4711".equals(card.pin) && step == 1; i++) {
                    stack.settle();
                }
                stack.settle();
            }

            assertEquals("4711", card.pin);
        } finally {
            backend.stop();
        }
    }
}
