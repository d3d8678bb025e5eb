/*
 * Opens the account-locked notice through the intent its INSTANCE builds, checks that its title
 * and description texts appear, clicks the primary action, and expects the activity to be
 * finishing.
 */
package com.albedor.sxb.app.features.oidc.rendatix;

import static org.junit.Assert.assertTrue;
import static testing.ActivityStack.texts;

import android.app.Activity;

import com.albedor.sxb.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ActivityStack;

/** The account-locked notice shows its texts, and its primary action closes it. */
@RunWith(RobolectricTestRunner.class)
public class AccountLockedTest {
    @Test
    public void noticeShowsAndCloses() throws Exception {
        ActivityStack stack = new ActivityStack(SxbRendaTixAccountLockedActivity.INSTANCE.intent(RuntimeEnvironment.getApplication()));
        Activity shown = stack.settle();

        String texts = texts(shown.getWindow().getDecorView());
        assertTrue(texts, texts.contains(shown.getString(R.string.oidc_rendaTix_lockedAccountTitle)));
        assertTrue(texts, texts.contains(shown.getString(R.string.oidc_rendaTix_lockedAccountDescription)));
        // The view id is taken from the R class of the rendatix package, written out in full
        // because the app's own R is already imported.
        shown.findViewById(com.albedor.tpmw.oidc.rendatix.R.id.primaryAction).performClick();
        assertTrue(shown.isFinishing());
    }
}
