/*
 * Starts RegistrationManualCodeActivity and types two codes into its input to check when continue
 * is enabled. It then submits the valid code and polls the main looper until the
 * registration-failed title appears anywhere in the window. The enabled state is checked straight
 * after setText, so it must follow the text without running the looper.
 */
package com.albedor.tpmw.threeds.auth.ui.presentation.registration.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.albedor.tpmw.threeds.auth.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ActivityStack;

/**
 * Pairing by a typed code. Only a digits-only code enables continue; the push-auth SDK is
 * not connected, so the pairing fails and the screen shows the registration error in its top
 * message.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationManualCodeActivityTest {
    @Test
    public void digitCodeIsSubmittedAndThePairingErrorShows() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegistrationManualCodeActivity.class);
        RegistrationManualCodeActivity screen = Robolectric.buildActivity(RegistrationManualCodeActivity.class, intent).setup().get();
        EditText code = screen.findViewById(R.id.codeInputEditText);
        Button next = screen.findViewById(R.id.continueButton);

        // "12a4" holds a letter, so continue must stay disabled.
        code.setText("12a4");
        assertFalse(next.isEnabled());
        // "0042" is all digits, leading zeros included, so continue must be enabled.
        code.setText("0042");
        assertTrue(next.isEnabled());

        next.performClick();
        View root = screen.getWindow().getDecorView();
        // At most 200 rounds of 25 ms. The assertion below fails if the title never shows.
        for (int i = 0; i < 200 && !ActivityStack.texts(root).contains("Registration failed title"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(ActivityStack.texts(root).contains("Registration failed title"));
    }
}
