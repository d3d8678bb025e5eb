/*
 * Exercises registration's personal data form, with a loopback backend started before and stopped
 * after each test. RegistrationSteps fills the names and a birth date, and its current fragment
 * shows whether the form moved on to the email screen or stayed. openForm reaches the empty form
 * through the login screen's register action, for tests that drive the fields themselves. The last
 * test moves the default time zone west of UTC and reads the birth date picker's constraints to
 * check the validator at the year boundary.
 */
package com.albedor.sxb.userregistration.presentation.userdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backend.LoopbackServer;

import com.albedor.sxb.userregistration.R;
import com.albedor.sxb.userregistration.presentation.enteremail.SxbEnterEmailFragment;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.ActivityStack;
import testing.RegistrationSteps;

/** The registration's personal data form (names and a picked birth date) leads on to the email. */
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
        // A one-letter first name is too short, so the form keeps the user rather than moving on
        // to the email screen.
        RegistrationSteps steps = new RegistrationSteps().userData("A", "Muster");

        steps.assertScreen(SxbUserDataFragment.class);
        assertEquals(steps.shown.getString(R.string.sxb_userRegistration_userDataFirstNameIsTooShortError),
                String.valueOf(((TextInputLayout) steps.shown.findViewById(R.id.firstnameLayout)).getError()));
    }

    /** Only leaving a name field checks it: a short name gets no error while it is being edited. */
    @Test
    public void aNameIsCheckedWhenItIsLeftNotWhenItIsEntered() throws Exception {
        RegistrationSteps steps = openForm();
        steps.type(R.id.firstnameLayout, "A");
        TextInputLayout firstName = steps.shown.findViewById(R.id.firstnameLayout);
        // Focus stays on the field just typed into, so the name is still being edited and no error
        // is expected yet.
        firstName.getEditText().requestFocus();
        steps.stack.settle();
        assertNull(firstName.getError());
        ((TextInputLayout) steps.shown.findViewById(R.id.lastnameLayout)).getEditText().requestFocus();
        steps.stack.settle();
        assertEquals(steps.shown.getString(R.string.sxb_userRegistration_userDataFirstNameIsTooShortError), String.valueOf(firstName.getError()));
    }

    /** The picker's dates are UTC days: west of Greenwich too, 1 January of this year is refused and 31 December before it allowed. */
    @Test
    public void theBirthDatePickerRefusesThisYearInAnyTimeZone() throws Exception {
        // The old default zone is saved so finally can restore it; otherwise later tests in the
        // same JVM would run on New York time.
        TimeZone zone = TimeZone.getDefault();
        // New York is behind UTC, so a UTC midnight falls on the previous local day there. A
        // validator working in local days would shift the boundary by a day.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            RegistrationSteps steps = openForm();
            // Focusing the date field opens the picker, which is then found by its fragment tag.
            steps.shown.findViewById(R.id.dateOfBirth).requestFocus();
            steps.stack.settle();
            // The constraints are read from the picker fragment's arguments under the key it
            // stores them with, not through the calendar UI.
            CalendarConstraints constraints = steps.shown.getSupportFragmentManager().findFragmentByTag("BIRTHDATE_DATE_PICKER_TAG")
                    .requireArguments().getParcelable("CALENDAR_CONSTRAINTS_KEY");
            Calendar day = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            // clear zeroes every field, so the instant is exactly 00:00 UTC of the date set next.
            day.clear();
            // The year comes from the default calendar, now on New York time. For year Y this
            // gives 1 January Y 00:00 UTC, which in New York is still the evening of 31 December
            // Y-1.
            day.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.JANUARY, 1);
            assertFalse(constraints.getDateValidator().isValid(day.getTimeInMillis()));
            // One day back is 31 December Y-1 at 00:00 UTC, the last day the validator must still
            // allow.
            day.add(Calendar.DAY_OF_MONTH, -1);
            assertTrue(constraints.getDateValidator().isValid(day.getTimeInMillis()));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /**
     * Starts a fresh registration and clicks the register action, found by its text, to reach the
     * empty personal data form.
     */
    private static RegistrationSteps openForm() throws Exception {
        RegistrationSteps steps = new RegistrationSteps();
        ActivityStack.withText(steps.shown.getWindow().getDecorView(), steps.shown.getString(R.string.sxb_login_registerAction)).performClick();
        steps.stack.settle();
        return steps;
    }
}
