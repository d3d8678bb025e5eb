/*
 * Walks registration through user data, email, phone and password with RegistrationSteps, then
 * proceeds to the email verification screen. There it types the code the loopback backend recorded
 * as sent to the address. Reaching the verified screen, and finding a user under that address in
 * the backend, show the code was accepted and the account created.
 */
package com.albedor.sxb.userregistration.presentation.emailverification.verify;

import static org.junit.Assert.assertNotNull;

import backend.LoopbackServer;

import com.albedor.sxb.userregistration.R;
import com.albedor.sxb.userregistration.presentation.emailverification.jalranix.SxbEmailVerifiedFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.ActivityStack;
import testing.RegistrationSteps;

/** The code mailed for a submitted registration verifies the email, and the account exists. */
@RunWith(RobolectricTestRunner.class)
public class EmailVerificationTest {
    @Test
    public void theMailedCodeVerifiesTheEmail() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            RegistrationSteps steps = new RegistrationSteps().userData("Anna", "Muster").email("anna@example.org").phone("+491701234567");
            steps.next().password("Secret123");
            // The proceed button, found by its text, leaves the start of email verification for
            // the code entry screen.
            ActivityStack.withText(steps.shown.getWindow().getDecorView(), steps.shown.getString(R.string.general_action_proceed)).performClick();
            steps.stack.settle();
            steps.assertScreen(SxbEmailVerificationFragment.class);

            // sentCodes is keyed by email address, so this key must match the address typed above
            // exactly.
            steps.type(R.id.verificationCodeInputLayout, backend.state.sentCodes.get("anna@example.org"));
            steps.next();

            steps.assertScreen(SxbEmailVerifiedFragment.class);
            assertNotNull(backend.state.userByName("anna@example.org"));
        } finally {
            backend.stop();
        }
    }
}
