/*
 * Opens the card-blocked fraud notice with a support number in its intent, checks its title,
 * presses its primary button and expects a dial intent for that number. Robolectric records
 * started activities instead of launching them, so the intent can be read back and inspected.
 */
package com.albedor.sxb.app.features.fraudmanagement.presentation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.albedor.sxb.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The fraud case notice "card remains blocked" offers a call to the bank as its first button. */
@RunWith(RobolectricTestRunner.class)
public class FraudCaseInfoScreenTest {
    @Test
    public void cardBlockedNoticeDialsTheSupportNumber() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SxbFraudCaseCardBlockedInfoActivity.class)
                .putExtra("supportPhoneNumber", "+41440000000");
        // setup drives the activity through create, start and resume, so its views exist before
        // findViewById.
        Activity activity = Robolectric.buildActivity(SxbFraudCaseCardBlockedInfoActivity.class, intent).setup().get();

        assertEquals(activity.getString(R.string.sxb_fraudManagement_cardRemainsBlocked_title),
                ((TextView) activity.findViewById(R.id.title)).getText().toString());
        ((Button) activity.findViewById(R.id.primaryButton)).performClick();

        // getNextStartedActivity returns the intent the click started. Its tel: data must carry
        // the extra's number unchanged, plus sign included.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+41440000000", dial.getDataString());
    }
}
