/*
 * Signs a user in and gets them an access token on the loopback backend, then opens the logout
 * screen and confirms its dialog. It keeps settling until the screen finishes. The test then
 * checks that the backend lists no sessions and that the value read through the left action of the
 * DialogActions instance taken from Koin is null.
 */
package com.albedor.sxb.userlogout.presentation;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import app.dialog.DialogActions;

import backend.LoopbackServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.ActivityStack;
import testing.SignedIn;

/** The profile's logout, once confirmed, ends the user's session at the bank, forgets the tokens and closes. */
@RunWith(RobolectricTestRunner.class)
public class SxbLogoutActivityTest {
    @Test
    public void confirmedLogoutEndsTheSession() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            // The user must hold an access token before logout, so there is something for logout
            // to end and forget.
            SignedIn.accessToken(backend, SignedIn.signIn(backend));
            DialogActions tokens = KoinJavaComponent.get(DialogActions.class);
            ActivityStack stack = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), SxbLogoutActivity.class));
            Activity shown = stack.settle();

            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Logout waits on the backend, so one settle may not be enough. Settling repeats up to
            // 100 times until the screen is finishing.
            for (int waited = 0; !shown.isFinishing() && waited < 100; waited++) {
                stack.settle();
            }

            assertTrue(shown.isFinishing());
            // The sessions list's text is the failure message, so a failing run shows which
            // sessions remained.
            assertTrue(backend.state.sessions.toString(), backend.state.sessions.isEmpty());
            assertNull(tokens.getLeftAction().read());
        } finally {
            backend.stop();
        }
    }
}
