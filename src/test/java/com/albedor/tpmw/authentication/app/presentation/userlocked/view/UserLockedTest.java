/*
 * Robolectric test that opens the user-locked screen, checks that its title and message strings
 * are shown, and checks that its button starts the help activity.
 */
package com.albedor.tpmw.authentication.app.presentation.userlocked.view;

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

import com.albedor.sxb.app.features.help.view.HelpActivity;

/** The user-locked screen, as the error handler opens it, shows its notice and offers help. */
@RunWith(RobolectricTestRunner.class)
public class UserLockedTest {
    @Test
    public void lockedUserIsOfferedHelp() throws Exception {
        Activity shown = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), UserLockedActivity.class)).settle();

        String texts = texts(shown.getWindow().getDecorView());
        assertTrue(texts, texts.contains(shown.getString(R.string.auth_userLocked_title)));
        assertTrue(texts, texts.contains(shown.getString(R.string.auth_userLocked_message)));
        shown.findViewById(R.id.button).performClick();
        // The started intent's component class name is compared, so this only passes if the button
        // started an explicit intent for HelpActivity.
        assertEquals(HelpActivity.class.getName(), shadowOf(shown).getNextStartedActivity().getComponent().getClassName());
    }
}
