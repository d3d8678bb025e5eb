/*
 * Two tests cover the card data input of the registration, each signing in against a loopback
 * backend first. The first taps the card number field's end icon to start a card scan, which has
 * no camera here. It checks that the same input activity comes back showing an error title. The
 * second opens the expiry picker, recreates the activity through an ActivityController and checks
 * that the picker is showing again with next year selected. The local settle drains the main
 * looper with short sleeps so that work from background threads can post back and run.
 */
package com.albedor.sxb.cardregistration.presentation.carddatainput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.NumberPicker;

import backend.LoopbackServer;

import com.albedor.sxb.cardregistration.R;
import com.albedor.sxb.cardregistration.presentation.CardRegistrationActivity;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import testing.ActivityStack;
import testing.SignedIn;

/** The card number's camera icon opens the card scan, which on a device without a camera fails back to the input. */
@RunWith(RobolectricTestRunner.class)
public class CardDataInputFragmentTest {
    @Test
    public void scanWithoutCameraReportsTheFailure() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            SignedIn.signIn(backend);
            ActivityStack stack = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), CardRegistrationActivity.class));
            Activity input = stack.settle();

            // The end icon is found by the material library's id for a text field's trailing icon,
            // here on the card number field.
            input.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
            Activity shown = stack.settle();

            // Back on the input, the card scanner's error is told.
            assertEquals(input, shown);
            String texts = ActivityStack.texts(shown.getWindow().getDecorView());
            assertTrue(texts, texts.contains("Error title"));
        } finally {
            backend.stop();
        }
    }

    /** The expiry date's picker, open while the screen is built again (a rotation), shows again with its year. */
    @Test
    public void expiryPickerOutlivesARotation() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            SignedIn.signIn(backend);
            // A controller is used instead of ActivityStack because the test needs recreate();
            // setup() runs the activity through create, start and resume.
            ActivityController<CardRegistrationActivity> controller = Robolectric.buildActivity(CardRegistrationActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), CardRegistrationActivity.class)).setup();
            settle();
            controller.get().findViewById(R.id.cardDateEditText).performClick();
            settle();

            // recreate() destroys the activity and builds it again from its saved state, so the
            // dialog can only reappear if that state carries it.
            controller.recreate();
            settle();

            Dialog picker = ShadowDialog.getLatestDialog();
            assertTrue(picker.isShowing());
            // The expected year is computed at run time as the current year plus one, so the test
            // does not depend on the date it runs.
            assertEquals(Calendar.getInstance().get(Calendar.YEAR) + 1, ((NumberPicker) picker.findViewById(R.id.yearPicker)).getValue());
        } finally {
            backend.stop();
        }
    }

    /**
     * Forty rounds of idling with 25 ms sleeps give about one second of waiting. idle() alone runs
     * only what is already queued, and the sleeps let background threads post more.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }
}
