/*
 * Drives the app-access login against a loopback backend for a signed-in user. logIn settles the
 * first screen and collects the EditTexts under the login state layout in tree order. It fills the
 * first with the username and the second with the password, then clicks login. A correct login
 * offers the biometrics replacement setting; accepting opens the settings, and navigating up from
 * them finishes the login with RESULT_OK. A fresh launch then shows the remembered name. A wrong
 * password keeps the login open, and a fresh launch has no identifier view.
 */
package com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.ActivityStack.texts;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import backend.BackendState;
import backend.LoopbackServer;

import com.albedor.tpmw.authentication.app.R;
import com.albedor.tpmw.authentication.app.presentation.appauthentication.settings.view.AppAuthenticationSettingsActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.ActivityStack;
import testing.SignedIn;

/**
 * The TPMW app-access login takes the user's name and password at MWS, offers the app-access
 * setting of its replacement, and then greets the user by name.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchAppAccessActivityTest {
    @Test
    public void loginOffersTheReplacementSettingAndRemembersTheUser() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            // signIn supplies a user the backend knows, whose name and password feed the login
            // form.
            BackendState.User user = SignedIn.signIn(backend);
            ActivityStack stack = new ActivityStack(intent());
            Activity login = logIn(stack, user.username, user.password);

            // The device can use biometrics, so the login asks to set them up; OK opens the setting.
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppAuthenticationSettingsActivity settings = (AppAuthenticationSettingsActivity) stack.settle();
            assertTrue(texts(settings.getWindow().getDecorView()).contains("Biometrics replacement setting title"));
            // onSupportNavigateUp leaves the settings as the toolbar's up arrow would, and only
            // then does the login finish.
            settings.onSupportNavigateUp();
            stack.settle();
            assertTrue(login.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
            // The next app access is the recurrent login of the remembered user.
            Activity again = new ActivityStack(intent()).settle();
            assertEquals(user.username, ((TextView) again.findViewById(R.id.identifier)).getText().toString());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void wrongPasswordRemembersNothing() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.User user = SignedIn.signIn(backend);
            Activity login = logIn(new ActivityStack(intent()), user.username, "not-the-password");

            assertFalse(login.isFinishing());
            Activity again = new ActivityStack(intent()).settle();
            // No identifier view means the first-access form is shown again, so the failed attempt
            // stored no user.
            assertTrue(again.findViewById(R.id.identifier) == null);
        } finally {
            backend.stop();
        }
    }

    /**
     * Each call builds a new intent, so every stack starts from its own launch.
     */
    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), LaunchAppAccessActivity.class);
    }

    /** Fills the login form of a first app access and submits it. */
    private static Activity logIn(ActivityStack stack, String username, String password) throws Exception {
        // Field order comes from the layout's view tree. Index 0 must be the username and index 1
        // the password, and fewer than two EditTexts makes get throw.
        Activity login = stack.settle();
        List<EditText> fields = new ArrayList<>();
        editTexts(login.findViewById(R.id.loginStateLayout), fields);
        fields.get(0).setText(username);
        fields.get(1).setText(password);
        login.findViewById(R.id.loginButton).performClick();
        stack.settle();
        return login;
    }

    /**
     * Walks depth first and adds a view before its children, so fields come out in layout order.
     * For a view that is not a ViewGroup the loop condition fails at once, which ends the
     * recursion.
     */
    private static void editTexts(View view, List<EditText> found) {
        if (view instanceof EditText) {
            found.add((EditText) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            editTexts(((ViewGroup) view).getChildAt(i), found);
        }
    }
}
