package com.albedor.sxb.userregistration.presentation.enterphonenumber;

import static org.junit.Assert.assertEquals;

import backend.LoopbackServer;

import com.albedor.sxb.userregistration.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.RegistrationSteps;

/** The identity provider checks the phone number; one it rejects keeps the screen with an error. */
@RunWith(RobolectricTestRunner.class)
public class EnterPhoneNumberTest {
    @Test
    public void aNumberWithoutCountryCodeIsRejected() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            RegistrationSteps steps = new RegistrationSteps();
            // The route the data confirmation takes back to the phone number.
            steps.shown.navigation.navController.navigate(R.id.action_global_enterPhoneFragment);
            steps.stack.settle();
            steps.phone("01701234567");

            steps.assertScreen(SxbEnterPhoneNumberFragment.class);
            assertEquals(steps.shown.getString(R.string.sxb_userRegistration_invalidCountryCode),
                    String.valueOf(((TextInputLayout) steps.shown.findViewById(R.id.phoneNumberInputLayout)).getError()));
        } finally {
            backend.stop();
        }
    }
}
