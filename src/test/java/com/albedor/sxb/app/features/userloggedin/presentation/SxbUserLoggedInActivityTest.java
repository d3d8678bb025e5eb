package com.albedor.sxb.app.features.userloggedin.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.ActivityStack.clickableWithText;
import static testing.ActivityStack.texts;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.albedor.sxb.app.R;
import com.albedor.tpmw.core.app.presentation.launch.launcher.view.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ActivityStack;

/**
 * The notice that the user is logged in on another device (nothing in the app starts it, so
 * it is started directly) shows its texts; its primary action starts the app anew from its
 * launcher, its secondary action closes the notice.
 */
@RunWith(RobolectricTestRunner.class)
public class SxbUserLoggedInActivityTest {
    @Test
    public void noticeRestartsTheAppOrCloses() throws Exception {
        Activity shown = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), SxbUserLoggedInActivity.class)).settle();
        View root = shown.getWindow().getDecorView();

        String texts = texts(root);
        assertTrue(texts, texts.contains(shown.getString(R.string.sxb_userLoggedIn_userLoggedInFailedTitle)));
        assertTrue(texts, texts.contains(shown.getString(R.string.sxb_userLoggedIn_userLoggedInFailedDescription)));

        clickableWithText(root, shown.getString(R.string.sxb_userLoggedIn_userLoggedInPrimaryButtonText)).performClick();
        assertEquals(LauncherActivity.class.getName(), shadowOf(shown).getNextStartedActivity().getComponent().getClassName());

        clickableWithText(root, shown.getString(R.string.sxb_userLoggedIn_userLoggedInSecondaryButtonText)).performClick();
        assertTrue(shown.isFinishing());
    }
}
