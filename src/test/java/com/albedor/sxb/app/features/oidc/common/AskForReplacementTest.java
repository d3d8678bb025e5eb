/*
 * Tests the offer of the biometric login made after the login, answering it once with OK and once
 * with Close. answerOffer makes the shadowed device report biometrics and a secure lock screen,
 * and puts a refresh token into the in-memory session. It then opens the offer screen and clicks
 * the chosen button. The assertions read the KeyManager from Koin: accepting must leave it in
 * ReadyToUseWithBiometricsOnly2 with RESULT_OK, and declining must leave it inactive in
 * ReadyToActivate.
 */
package com.albedor.sxb.app.features.oidc.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.hardware.biometrics.BiometricManager;
import android.view.View;

import app.identity6.KeyManager;
import app.identity6.ReadyToActivate;
import app.identity6.ReadyToUseWithBiometricsOnly2;
import app.identity6.TokenSession;

import backend.LoopbackServer;

import com.albedor.sxb.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

import testing.ActivityStack;
import testing.SignedIn;

/** After the login, the offer of the biometric login turns it on when accepted; declined, it is not made again. */
@RunWith(RobolectricTestRunner.class)
public class AskForReplacementTest {
    @Test
    public void acceptedOfferActivatesTheBiometricLogin() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            Activity offer = answerOffer(backend, R.string.general_action_ok);

            // The state's string form is the failure message, so a wrong state is named in the
            // report.
            assertTrue(String.valueOf(replacement().getState()), replacement().getState() instanceof ReadyToUseWithBiometricsOnly2);
            // The offer must both close and report OK, so the login screen that opened it sees the
            // acceptance.
            assertTrue(offer.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(offer).getResultCode());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void declinedOfferIsNotMadeAgain() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            Activity offer = answerOffer(backend, R.string.general_action_close);

            // isActive: whether the app still offers the biometric login.
            assertFalse(replacement().isActive());
            // Declining leaves the manager back in ReadyToActivate rather than in some other
            // state.
            assertTrue(String.valueOf(replacement().getState()), replacement().getState() instanceof ReadyToActivate);
            assertTrue(offer.isFinishing());
        } finally {
            backend.stop();
        }
    }

    /** Opens the offer as the login does on a device with biometrics and answers it with the button. */
    private static Activity answerOffer(LoopbackServer backend, int button) throws Exception {
        // The backend sign-in comes first, so the session exists before the device and token are
        // prepared.
        SignedIn.signIn(backend);
        ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        // The two shadows make the device report that biometrics can authenticate and that a
        // secure lock screen is set, the kind of device the offer is meant for.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        // The login left its refresh token in memory.
        ((TokenSession) KoinJavaComponent.get(TokenSession.class)).setInMemoryRefreshToken("refresh-token-of-the-login");
        // The offer is opened through its own IntentFactory, not an explicit class intent.
        ActivityStack stack = new ActivityStack(SxbOidcAskForReplacementActivity.IntentFactory.intent(RuntimeEnvironment.getApplication()));
        Activity offer = stack.settle();
        View decor = offer.getWindow().getDecorView();
        // Checking the title first ensures the offer itself is on top before any button is
        // searched for.
        assertTrue(ActivityStack.texts(decor).contains(offer.getString(R.string.oidc_appAccessAuth_askForReplacementTitle)));

        // The button is found by its visible label, so button must be a string resource id such as
        // OK or Close.
        ActivityStack.clickableWithText(decor, offer.getString(button)).performClick();
        // Settling lets the activation or decline finish before the caller reads the key manager's
        // state.
        stack.settle();
        return offer;
    }

    /**
     * Fetches the KeyManager from Koin on each call, so every assertion reads its current state.
     */
    private static KeyManager replacement() {
        return (KeyManager) KoinJavaComponent.get(KeyManager.class);
    }
}
