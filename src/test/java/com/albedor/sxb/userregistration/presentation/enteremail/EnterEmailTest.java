/*
 * Before each test, starts a loopback backend, opens the registration activity and navigates
 * straight to the email screen; the backend is stopped after each test. The test types two
 * different addresses and submits. The screen must stay on the email destination and show the
 * mismatch error on the confirmation field. The type helper sets a field's text and settles, so
 * the screen reacts to each input before the next step.
 */
package com.albedor.sxb.userregistration.presentation.enteremail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import backend.LoopbackServer;

import com.albedor.sxb.userregistration.R;
import com.albedor.sxb.userregistration.presentation.UserRegistrationActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ActivityStack;

/** The registration's email screen takes an email only when it is typed twice alike. */
@RunWith(RobolectricTestRunner.class)
public class EnterEmailTest {
    private LoopbackServer backend;
    private ActivityStack stack;
    private UserRegistrationActivity shown;

    @Before
    public void openTheEmailScreen() throws Exception {
        backend = LoopbackServer.start(8443);
        stack = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), UserRegistrationActivity.class));
        shown = (UserRegistrationActivity) stack.settle();
        // The route the data confirmation takes back to the email screen.
        shown.navigation.navController.navigate(R.id.action_global_emailFragment);
        stack.settle();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void emailsThatDifferStayWithAnError() throws Exception {
        type(R.id.emailTextInputLayout, "anna@example.org");
        type(R.id.emailConfirmTextInputLayout, "anna@example.com");

        // In this test, clicking the view from getScrollView is what submits the two entered
        // emails.
        shown.getScrollView().getValue().performClick();
        stack.settle();

        // Comparing destination ids shows that no navigation happened after the submit.
        assertEquals(R.id.emailFragment, shown.navigation.navController.getCurrentDestination().getId());
        assertEquals(shown.getString(R.string.sxb_userRegistration_errorEmailDoesNotMatch),
                String.valueOf(((TextInputLayout) shown.findViewById(R.id.emailConfirmTextInputLayout)).getError()));
    }

    /**
     * Finds the TextInputLayout by id and writes into its EditText, so callers pass layout ids,
     * not field ids.
     */
    private void type(int layout, String text) throws InterruptedException {
        ((TextInputLayout) shown.findViewById(layout)).getEditText().setText(text);
        stack.settle();
    }
}
