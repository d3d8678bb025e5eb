package com.albedor.sxb.userregistration.presentation.userdata;

import static org.junit.Assert.assertEquals;

import backend.LoopbackServer;

import com.albedor.sxb.userregistration.R;
import com.albedor.sxb.userregistration.presentation.enteremail.SxbEnterEmailFragment;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.RegistrationSteps;

/** J32: the registration's personal data form (names and a picked birth date) leads on to the email. */
@RunWith(RobolectricTestRunner.class)
public class UserDataTest {
    private LoopbackServer backend;

    @Before
    public void start() throws Exception {
        backend = LoopbackServer.start(8443);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void namesAndAPickedBirthDateLeadToTheEmail() throws Exception {
        new RegistrationSteps().userData("Anna", "Muster").assertScreen(SxbEnterEmailFragment.class);
    }

    @Test
    public void aOneLetterNameIsTooShortAndTheFormStays() throws Exception {
        RegistrationSteps steps = new RegistrationSteps().userData("A", "Muster");

        steps.assertScreen(SxbUserDataFragment.class);
        assertEquals(steps.shown.getString(R.string.sxb_userRegistration_userDataFirstNameIsTooShortError),
                String.valueOf(((TextInputLayout) steps.shown.findViewById(R.id.firstnameLayout)).getError()));
    }
}
