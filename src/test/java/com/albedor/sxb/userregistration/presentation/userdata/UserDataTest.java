package com.albedor.sxb.userregistration.presentation.userdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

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

/** J32: the registration's personal data form (names and a picked birth date) leads on to the email. */
@RunWith(RobolectricTestRunner.class)
public class UserDataTest {
    private LoopbackServer backend;
    private ActivityStack stack;
    private UserRegistrationActivity shown;

    @Before
    public void openTheForm() throws Exception {
        backend = LoopbackServer.start(8443);
        // The launch step starts the registration with this intent; its first screen offers to register.
        stack = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), UserRegistrationActivity.class));
        shown = (UserRegistrationActivity) stack.settle();
        ActivityStack.withText(root(), shown.getString(R.string.sxb_login_registerAction)).performClick();
        stack.settle();
        assertEquals(R.id.userDataFragment, shown.navigation.navController.getCurrentDestination().getId());
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void namesAndAPickedBirthDateLeadToTheEmail() throws Exception {
        type(R.id.firstnameLayout, "Anna");
        type(R.id.lastnameLayout, "Muster");
        // The birth date field opens the date picker; its preset day (a past one) is taken.
        root().findViewById(R.id.dateOfBirth).requestFocus();
        stack.settle();
        DialogFragment picker = (DialogFragment) shown.getSupportFragmentManager().findFragmentByTag("BIRTHDATE_DATE_PICKER_TAG");
        assertNotNull(picker);
        picker.requireDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        stack.settle();
        // The registration's primary button is the form's Continue.
        shown.getScrollView().getValue().performClick();
        stack.settle();

        assertEquals(R.id.emailFragment, shown.navigation.navController.getCurrentDestination().getId());
    }

    @Test
    public void aOneLetterNameIsTooShortAndTheFormStays() throws Exception {
        type(R.id.firstnameLayout, "A");
        type(R.id.lastnameLayout, "Muster");

        shown.getScrollView().getValue().performClick();
        stack.settle();

        assertEquals(R.id.userDataFragment, shown.navigation.navController.getCurrentDestination().getId());
        assertEquals(shown.getString(R.string.sxb_userRegistration_userDataFirstNameIsTooShortError),
                String.valueOf(((TextInputLayout) root().findViewById(R.id.firstnameLayout)).getError()));
    }

    private void type(int layout, String text) throws InterruptedException {
        ((TextInputLayout) root().findViewById(layout)).getEditText().setText(text);
        stack.settle();
    }

    private View root() {
        return shown.getWindow().getDecorView();
    }
}
