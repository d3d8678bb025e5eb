/*
 * Robolectric test that only creates the termination activity and checks it is already finishing.
 */
package com.albedor.tpmw.core.app.presentation.apptermination;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app-termination screen ends itself as soon as it is created. */
@RunWith(RobolectricTestRunner.class)
public class AppTerminationActivityTest {
    @Test
    public void finishesRightAfterCreation() {
        // Only create runs, with no start or resume, so a finishing activity shows that finish is
        // called during onCreate.
        AppTerminationActivity activity = Robolectric.buildActivity(AppTerminationActivity.class).create().get();

        assertTrue(activity.isFinishing());
    }
}
