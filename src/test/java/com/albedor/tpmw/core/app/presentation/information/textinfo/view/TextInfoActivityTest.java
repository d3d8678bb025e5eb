/*
 * Robolectric test that starts the text info screen with a config carrying a title and a text. It
 * checks that both are shown and that the Up item finishes the activity.
 */
package com.albedor.tpmw.core.app.presentation.information.textinfo.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.ActivityStack.texts;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The generic text info screen shows its config's title and text, and Up closes it. */
@RunWith(RobolectricTestRunner.class)
public class TextInfoActivityTest {
    @Test
    public void showsTitleAndText() {
        // The config is the AutoValue-built class. Its second and fourth arguments are the strings
        // expected on screen, and the other two are left null.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextInfoActivity.class)
                .putExtra("CONFIG", new AutoValue_TextInfoActivity_Config(null, "Terms", null, "The terms of use."));
        TextInfoActivity screen = Robolectric.buildActivity(TextInfoActivity.class, intent).setup().get();
        // Idling the main looper runs posted UI work so the views hold their text before it is
        // collected.
        shadowOf(Looper.getMainLooper()).idle();

        String shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Terms") && shown.contains("The terms of use."));
        // Clicking android.R.id.home is the action bar's Up button.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }
}
