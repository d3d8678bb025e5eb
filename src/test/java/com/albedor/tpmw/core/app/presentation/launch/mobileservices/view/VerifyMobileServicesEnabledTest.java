/*
 * Robolectric test that opens the mobile services check and expects it to finish at once with
 * RESULT_OK.
 */
package com.albedor.tpmw.core.app.presentation.launch.mobileservices.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** With Google Play services available the check screen lets the launch go on at once. */
@RunWith(RobolectricTestRunner.class)
public class VerifyMobileServicesEnabledTest {
    @Test
    public void availableServicesLetTheLaunchGoOn() {
        Intent check = new Intent(RuntimeEnvironment.getApplication(), VerifyMobileServicesEnabledActivity.class);

        Activity screen = Robolectric.buildActivity(VerifyMobileServicesEnabledActivity.class, check).setup().get();
        // Idling the main looper runs the posted check result before the finishing state and the
        // result code are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.isFinishing());
        // RESULT_OK is the result code the launcher needs in order to go on to the next step.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
