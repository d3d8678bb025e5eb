/*
 * Drives the change-password flow end to end against a loopback backend on port 8443 that each
 * test gets freshly started, with a user signed in. Each step acts on the shown screen and then
 * calls settle on the ActivityStack to get the screen that follows, so every action is paired with
 * a settle. The codes come from the backend's sentCodes map: the e-mail code is keyed by the
 * user's username, the SMS code by the user's phone. submitEmail and confirmCode are the steps the
 * tests share, and confirmCode finds the code field through edits.
 */
package com.albedor.sxb.app.features.oidc.rendatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import backend.BackendState;
import backend.LoopbackServer;

import com.albedor.sxb.app.R;
import com.albedor.sxb.app.features.dashboard.SxbDashboardActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ActivityStack;
import testing.SignedIn;

/**
 * The profile's change-password item asks for the e-mail, then the code that the identity
 * provider sends to it, then the new password, which the SMS code (its link) confirms: the success
 * screen shows and the user's password is the new one. A wrong e-mail code is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {
    /**
     * Set again before each test; the tests read the backend's state and the user's stored
     * password through these two fields.
     */
    private LoopbackServer backend;
    private BackendState.User user;

    /**
     * Runs before each test, so each test starts with its own backend and a signed-in user.
     */
    @Before
    public void startBackend() throws Exception {
        backend = LoopbackServer.start(8443);
        user = SignedIn.signIn(backend);
    }

    /**
     * Runs after each test, even a failed one, and frees port 8443 for the next test's start.
     */
    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void emailCodeAndNewPasswordReachTheSuccessScreen() throws Exception {
        ActivityStack stack = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), SxbDashboardActivity.class));
        Activity shown = stack.settle();
        ((BottomNavigationView) shown.findViewById(R.id.bottomNavigation)).setSelectedItemId(1);
        // Selecting the bottom navigation's item with id 1 switches the dashboard to the tab whose
        // settingItems list holds the change-password action.
        shown = stack.settle();
        ActivityStack.clickableWithText(shown.findViewById(R.id.settingItems), shown.getString(R.string.oidc_rendaTix_changePasswordAction)).performClick();
        // submitEmail casts the shown screen, so the change-password action has to have opened the
        // e-mail validation screen.
        shown = submitEmail(stack, stack.settle());
        // The e-mail code is looked up under the username, because that is the address submitEmail
        // entered.
        shown = confirmCode(stack, shown, backend.state.sentCodes.get(user.username));

        // The cast fails the test with a ClassCastException unless the right e-mail code moved the
        // flow on to the new-password screen.
        SxbRendaTixSetNewPasswordActivity newPassword = (SxbRendaTixSetNewPasswordActivity) shown;
        newPassword.setPasswordField.getBinding().editText.setText("Changed-456");
        newPassword.confirmPasswordField.getBinding().editText.setText("Changed-456");
        // Both fields hold the same value before the progress button submits them.
        newPassword.getBinding().progressButton.performClick();
        shown = stack.settle();
        // The SMS's link hands its code to the waiting screen.
        shown.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://localhost:8443/sms?code=" + backend.state.sentCodes.get(user.phone)),
                shown, SxbRendaTixReceiveSmsActivity.class));
        // Settling after the link gives the screen the receive-SMS activity led to once it handed
        // the code over.
        shown = stack.settle();

        assertTrue(String.valueOf(shown), shown instanceof SxbRendaTixResetPasswordSuccessActivity);
        // Checks the backend's stored password, so the test proves the change reached the server
        // and not just the success screen.
        assertEquals("Changed-456", user.password);
        // Continue closes the flow: the profile shows again.
        ActivityStack.clickableWithText(shown.getWindow().getDecorView(), shown.getString(R.string.oidc_rendaTix_resetPasswordSuccessContinue)).performClick();
        assertTrue(String.valueOf(shown = stack.settle()), shown instanceof SxbDashboardActivity);
    }

    @Test
    public void wrongEmailCodeIsRefused() throws Exception {
        // Starts directly on the e-mail validation screen; the dashboard and profile are not
        // needed to test the e-mail code.
        ActivityStack stack = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), SxbRendaTixEmailValidationActivity.class));
        Activity shown = submitEmail(stack, stack.settle());
        // Picks a code that cannot equal the one sent: if the backend sent 000000 the test enters
        // 111111, otherwise 000000.
        shown = confirmCode(stack, shown, "000000".equals(backend.state.sentCodes.get(user.username)) ? "111111" : "000000");

        // Staying on the verification screen is how the refusal shows; a wrong code must not move
        // on to the new password.
        assertTrue(String.valueOf(shown), shown instanceof SxbRendaTixEmailVerificationActivity);
        String texts = ActivityStack.texts(shown.getWindow().getDecorView());
        assertTrue(texts, texts.contains(shown.getString(R.string.oidc_rendaTix_emailVerificationInvalidOtpTitle)));
    }

    @Test
    public void emailCodeSentAgainGoesOn() throws Exception {
        ActivityStack stack = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), SxbRendaTixEmailValidationActivity.class));
        Activity shown = submitEmail(stack, stack.settle());
        String first = backend.state.sentCodes.get(user.username);
        // The request-again button counts down before it takes a click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        ActivityStack.clickableWithText(shown.getWindow().getDecorView(), shown.getString(R.string.oidc_rendaTix_emailVerificationRequestAgain)).performClick();
        shown = stack.settle();
        String second = backend.state.sentCodes.get(user.username);
        // The second code must exist and differ from the first; the message shows both codes if it
        // does not.
        assertTrue(first + " / " + second, second != null && !second.equals(first));

        // Only the newer code is entered, so moving on shows the backend accepts the code it sent
        // again.
        shown = confirmCode(stack, shown, second);
        assertTrue(String.valueOf(shown), shown instanceof SxbRendaTixSetNewPasswordActivity);
    }

    /** Enters the user's e-mail on the e-mail validation screen and submits it. */
    private Activity submitEmail(ActivityStack stack, Activity shown) throws InterruptedException {
        // The cast fails unless the shown screen is the e-mail validation screen.
        SxbRendaTixEmailValidationActivity email = (SxbRendaTixEmailValidationActivity) shown;
        email.emailField.getBinding().editText.setText(user.username);
        email.getBinding().progressButton.performClick();
        return stack.settle();
    }

    /** Enters the code on the e-mail verification screen and confirms it. */
    private static Activity confirmCode(ActivityStack stack, Activity shown, String code) throws InterruptedException {
        // The code goes into the first EditText that edits finds; a screen without one fails with
        // an IndexOutOfBoundsException.
        edits(shown.getWindow().getDecorView()).get(0).setText(code);
        ActivityStack.clickableWithText(shown.getWindow().getDecorView(), shown.getString(R.string.general_action_confirm)).performClick();
        return stack.settle();
    }

    /**
     * Collects EditTexts depth-first, a view before its children, so the order follows the layout
     * tree. The loop re-checks instanceof ViewGroup on each pass, so a plain view runs it zero
     * times; for a group holding a label and one EditText the result is that single EditText.
     */
    private static List<EditText> edits(View view) {
        List<EditText> found = new ArrayList<>();
        if (view instanceof EditText) {
            found.add((EditText) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(edits(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }
}
