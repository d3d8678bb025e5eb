package com.albedor.sxb.wallet.samsungpay.presentation.provisioning.actionrequired;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import backend.LoopbackServer;

import com.albedor.sxb.wallet.samsungpay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.ActivityStack;

/**
 * The Samsung Pay "action required" screen asks to complete the Samsung Pay setup; on this
 * device, which has no Samsung Pay, completing it fails and the screen shows the failure.
 */
@RunWith(RobolectricTestRunner.class)
public class SxbSamsungPayRequiresActionActivityTest {
    @Test
    public void completingTheSetupWithoutSamsungPayShowsTheFailure() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            // As the Samsung Pay provisioning screen starts it for a setup that isn't complete.
            Intent action = new Intent(RuntimeEnvironment.getApplication(), SxbSamsungPayRequiresActionActivity.class).putExtra("EXTRA_KEY_CONFIG", 0);
            Activity shown = new ActivityStack(action).settle();
            assertTrue(ActivityStack.texts(shown.getWindow().getDecorView()).contains(shown.getString(R.string.samsungPay_setup_not_completed_title)));

            shown.findViewById(R.id.primaryButton).performClick();
            for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }

            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertFalse(shown.isFinishing());
        } finally {
            backend.stop();
        }
    }
}
