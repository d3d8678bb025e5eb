package com.albedor.sxb.cardregistration.presentation.carddatainput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import backend.LoopbackServer;

import com.albedor.sxb.cardregistration.presentation.CardRegistrationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ActivityStack;
import testing.SignedIn;

/** J40: the card number's camera icon opens the card scan, which on a device without a camera fails back to the input. */
@RunWith(RobolectricTestRunner.class)
public class CardDataInputFragmentTest {
    @Test
    public void scanWithoutCameraReportsTheFailure() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            SignedIn.signIn(backend);
            ActivityStack stack = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), CardRegistrationActivity.class));
            Activity input = stack.settle();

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
}
