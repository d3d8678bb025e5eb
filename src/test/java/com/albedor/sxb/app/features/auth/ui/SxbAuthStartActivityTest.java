package com.albedor.sxb.app.features.auth.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.error.ApiException;
import app.session4.ErrorCode;
import app.threeds.ThreeDsError;

import auth.config.AuthConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The 3-D Secure request screen as the app opens it (its AuthConfig intent): the start checks
 * pass and it opens the approval screen with the service name shown. That screen's presenter
 * registers for the request's signature with the push-auth SDK, which is not connected here: it
 * fails with the SDK's disconnected error.
 */
@RunWith(RobolectricTestRunner.class)
public class SxbAuthStartActivityTest {
    @Test
    public void checksPassAndTheApprovalScreenNeedsTheSdk() throws Exception {
        AuthConfig config = KoinJavaComponent.get(AuthConfig.class);
        SxbAuthStartActivity start = Robolectric.buildActivity(SxbAuthStartActivity.class, config.intent).setup().get();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(start).getNextStartedActivity();
            Thread.sleep(25);
        }

        assertEquals(SxbAuthActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("SHOW_SERVICE_NAME", false));
        try {
            Robolectric.buildActivity(SxbAuthActivity.class, next).setup();
            fail("the approval screen came up without the SDK");
        } catch (Exception e) {
            // Thrown as it is (the SDK's calls don't declare it).
            assertEquals(ThreeDsError.fromSdkStatus(ErrorCode.SDK_DISCONNECTED).getIdentifier(), ((ApiException) e).error.getIdentifier());
        }
    }
}
