/*
 * Opens the unread fraud messages prompt with no extras, checks its title, clicks its primary
 * button, and checks that the activity finishes with RESULT_OK for its caller.
 */
package com.albedor.sxb.app.features.fraudmanagement.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import com.albedor.sxb.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The unread fraud messages prompt reports "go to inbox" to its caller as RESULT_OK. */
@RunWith(RobolectricTestRunner.class)
public class UnreadFraudMessagesPromptTest {
    @Test
    public void goToInboxFinishesWithResultOk() {
        Activity activity = Robolectric.buildActivity(SxbUnreadFraudMessagesInfoActivity.class).setup().get();

        assertEquals(activity.getString(R.string.sxb_fraudManagement_unreadFraudMessagesInfoScreen_title),
                ((TextView) activity.findViewById(R.id.title)).getText().toString());
        ((Button) activity.findViewById(R.id.primaryButton)).performClick();

        // Both checks are needed: a result code only reaches the caller once the activity
        // finishes.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
