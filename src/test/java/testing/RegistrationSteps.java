/*
 * Drives the user registration flow in a Robolectric test through its real views: each step fills
 * the fields of one screen, lets the activity settle, then presses the primary button and settles
 * again. Step methods return this so a test can chain userData, email, phone and password in
 * screen order. All lookups go through the one activity opened at construction; assertScreen then
 * checks which navigation destination the flow has reached.
 */
package testing;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.fragment.FragmentNavigator;

import com.albedor.sxb.userregistration.R;
import com.albedor.sxb.userregistration.presentation.UserRegistrationActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.robolectric.RuntimeEnvironment;

/** Goes through the registration's screens as a user does, from the launch step's intent on. */
public final class RegistrationSteps {
    public final ActivityStack stack = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), UserRegistrationActivity.class));
    public final UserRegistrationActivity shown;

    public RegistrationSteps() throws InterruptedException {
        // The settled activity is kept so every later lookup searches the same registration
        // activity.
        shown = (UserRegistrationActivity) stack.settle();
    }

    /** Register on the first screen, then the names and the date picker's preset birth date. */
    public RegistrationSteps userData(String firstName, String lastName) throws InterruptedException {
        // Clicks the view that shows the register action's string, as a user tapping it.
        ActivityStack.withText(shown.getWindow().getDecorView(), shown.getString(R.string.sxb_login_registerAction)).performClick();
        stack.settle();
        type(R.id.firstnameLayout, firstName);
        type(R.id.lastnameLayout, lastName);
        // Focusing the birth date field opens the date picker, which appears only after the
        // following settle.
        shown.findViewById(R.id.dateOfBirth).requestFocus();
        stack.settle();
        DialogFragment picker = (DialogFragment) shown.getSupportFragmentManager().findFragmentByTag("BIRTHDATE_DATE_PICKER_TAG");
        // Confirming without choosing a date accepts the picker's preset one; if no dialog carries
        // that tag, picker is null and this throws.
        picker.requireDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        return next();
    }

    public RegistrationSteps email(String email) throws InterruptedException {
        type(R.id.emailTextInputLayout, email);
        type(R.id.emailConfirmTextInputLayout, email);
        return next();
    }

    public RegistrationSteps phone(String phone) throws InterruptedException {
        type(R.id.phoneNumberInputLayout, phone);
        return next();
    }

    public RegistrationSteps password(String password) throws InterruptedException {
        type(R.id.passwordInputLayout, password);
        type(R.id.passwordConfirmationInputLayout, password);
        return next();
    }

    public void type(int layout, String text) throws InterruptedException {
        ((TextInputLayout) shown.findViewById(layout)).getEditText().setText(text);
        // Settling after each field lets text watchers and validation run before the next field or
        // the button.
        stack.settle();
    }

    /** The primary button of the registration (Continue, Confirm). */
    public RegistrationSteps next() throws InterruptedException {
        // Settling first lets pending input and validation finish so the button acts on the filled
        // screen.
        stack.settle();
        shown.getScrollView().getValue().performClick();
        stack.settle();
        return this;
    }

    public void assertScreen(Class<?> fragment) {
        // Compares class names, so the fragment class passed must be exactly the current
        // navigation destination's class.
        assertEquals(fragment.getName(), ((FragmentNavigator.Destination) shown.navigation.navController.getCurrentDestination()).getClassName());
    }
}
