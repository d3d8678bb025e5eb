/*
 * Robolectric test for the warning screen. It checks that the title and message strings appear and
 * that the primary action starts a VIEW intent aimed at a store details page.
 */
package com.albedor.tpmw.authentication.app.presentation.jalberex.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.ActivityStack.texts;

import android.app.Activity;
import android.content.Intent;

import com.albedor.tpmw.authentication.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ActivityStack;

/** The insecure-communication warning shows its notice and sends the user to the store. */
@RunWith(RobolectricTestRunner.class)
public class JalbeRexTest {
    @Test
    public void warningSendsTheUserToTheStore() throws Exception {
        Activity shown = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), DefaultJalbeRexActivity.class)).settle();

        String texts = texts(shown.getWindow().getDecorView());
        assertTrue(texts, texts.contains(shown.getString(R.string.auth_jalbeRex_tile)));
        assertTrue(texts, texts.contains(shown.getString(R.string.auth_jalbeRex_message)));
        shown.findViewById(com.albedor.tpmw.core.app.presentation.R.id.primaryAction).performClick();
        // getNextStartedActivity takes the next intent the activity started. If the click started
        // nothing, the next line fails with a NullPointerException instead of an assertion
        // message.
        Intent store = shadowOf(shown).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the details?id= part of the address is checked, so the test does not depend on the
        // host or the package id in the link.
        assertTrue(store.getDataString(), store.getDataString().contains("details?id="));
    }
}
