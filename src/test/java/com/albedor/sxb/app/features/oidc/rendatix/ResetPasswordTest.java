package com.albedor.sxb.app.features.oidc.rendatix;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ActivityStack;

/**
 * J23: the e-mail reset's first screen (the profile's change-password item) takes only an e-mail
 * address; the new password, on the screen that the e-mail validation opens for the flow's URLs,
 * can be confirmed only when both entries match and meet the password rules. (The identity
 * provider's steps between them go through its client, which HeaderInterceptor blocks: README.)
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {
    @Test
    public void emailScreenSubmitsOnlyAnEmailAddress() throws Exception {
        SxbRendaTixEmailValidationActivity screen = (SxbRendaTixEmailValidationActivity) new ActivityStack(
                new Intent(RuntimeEnvironment.getApplication(), SxbRendaTixEmailValidationActivity.class)).settle();

        screen.emailField.getBinding().editText.setText("anna.muster");
        assertFalse(screen.getBinding().progressButton.isEnabled());
        screen.emailField.getBinding().editText.setText("anna.muster@example.com");
        assertTrue(screen.getBinding().progressButton.isEnabled());
    }

    @Test
    public void newPasswordIsConfirmedOnlyWhenItMeetsTheRules() throws Exception {
        SxbRendaTixSetNewPasswordActivity screen = (SxbRendaTixSetNewPasswordActivity) new ActivityStack(SxbRendaTixSetNewPasswordActivity.INTENT_CREATOR
                .createIntent(RuntimeEnvironment.getApplication(), "https://localhost:8443/step", "https://localhost:8443/restart")).settle();

        enter(screen, "secret-123", "secret-123");
        assertFalse(screen.getBinding().progressButton.isEnabled());
        assertTrue(screen.confirmPasswordField.getBinding().inputLayout.getError() != null);

        enter(screen, "Secret-123", "Secret-124");
        assertFalse(screen.getBinding().progressButton.isEnabled());

        enter(screen, "Secret-123", "Secret-123");
        assertTrue(screen.getBinding().progressButton.isEnabled());
    }

    private static void enter(SxbRendaTixSetNewPasswordActivity screen, String password, String confirmation) {
        screen.setPasswordField.getBinding().editText.setText(password);
        screen.confirmPasswordField.getBinding().editText.setText(confirmation);
    }
}
