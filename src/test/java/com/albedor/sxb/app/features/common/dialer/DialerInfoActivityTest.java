package com.albedor.sxb.app.features.common.dialer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.blocking.model.BlockViaIssuer;
import app.cardblock.CardActionIntents;

import com.albedor.sxb.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ActivityStack;

/** J49: a card that only its issuer blocks opens the dialer with the issuer's number. */
@RunWith(RobolectricTestRunner.class)
public class DialerInfoActivityTest {
    @Test
    public void supportButtonDialsTheIssuer() throws Exception {
        Intent info = CardActionIntents.toIntent(new BlockViaIssuer("+41440000000"), RuntimeEnvironment.getApplication());
        Activity shown = new ActivityStack(info).settle();

        shown.findViewById(R.id.primaryButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent dial = shadowOf(shown).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+41440000000", dial.getDataString());
    }
}
