/*
 * Starts the 3DS-auth SettingsActivity, checks its toolbar title and that a SettingsFragment fills
 * the settings container, then sends a home menu click and checks that the activity finishes.
 */
package com.albedor.tpmw.threeds.auth.ui.presentation.settings.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.Toolbar;

import com.albedor.tpmw.core.app.presentation.settings.SettingsFragment;
import com.albedor.tpmw.threeds.auth.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The 3DS-auth settings screen shows its title and its settings list (the app names no items), and Up closes it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @Test
    public void showsTheSettingsAndUpCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class);
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        // Runs pending main-looper work, such as the fragment commit, before the views are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Settings title", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString());
        // The cast fails with ClassCastException if the container holds another fragment type. If
        // it holds none, assertNotNull fails.
        assertNotNull((SettingsFragment) screen.getSupportFragmentManager().findFragmentById(R.id.settings));
        // android.R.id.home is the id that the Up button reports as a menu item.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }
}
