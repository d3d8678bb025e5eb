package com.albedor.sxb.app.features.oidc.rendatix;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ActivityStack;

/**
 * J23: the new password of the e-mail reset, on the screen that the e-mail validation opens for the
 * flow's URLs, can be confirmed only when both entries match and meet the password rules. (The
 * e-mail and code steps before it need the identity provider's client, which HeaderInterceptor
 * blocks: README.)
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {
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
