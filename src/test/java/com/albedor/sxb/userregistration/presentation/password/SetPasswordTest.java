/*
 * Fills user data, email and phone through RegistrationSteps to reach the data confirmation, moves
 * on to the password screen and sets a password. Arriving at the start of email verification, with
 * a code recorded in the backend for the address, shows the data and password were submitted.
 */
package com.albedor.sxb.userregistration.presentation.password;

import static org.junit.Assert.assertTrue;

import backend.LoopbackServer;

import com.albedor.sxb.userregistration.presentation.confirmation.SxbDataConfirmationFragment;
import com.albedor.sxb.userregistration.presentation.emailverification.jalranix.SxbStartEmailVerificationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.RegistrationSteps;

/** The confirmed data and a password go to the identity provider, which mails a code. */
@RunWith(RobolectricTestRunner.class)
public class SetPasswordTest {
    @Test
    public void confirmedDataAndAPasswordAreSubmitted() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            RegistrationSteps steps = new RegistrationSteps().userData("Anna", "Muster").email("anna@example.org").phone("+491701234567");
            steps.assertScreen(SxbDataConfirmationFragment.class);
            steps.next();
            // Asserting the screen after each step pins the order: confirmation first, then the
            // password screen.
            steps.assertScreen(SxbSetPasswordFragment.class);

            steps.password("Secret123");

            steps.assertScreen(SxbStartEmailVerificationFragment.class);
            // Only the key's presence is checked; the code's value is what the email verification
            // test types in.
            assertTrue(backend.state.sentCodes.containsKey("anna@example.org"));
        } finally {
            backend.stop();
        }
    }
}
