/*
 * Builds DialerInfoActivity straight from an intent carrying a Config under "keyDialerConfig",
 * with no backend or sign-in. It taps the primary button and reads the intent Robolectric recorded
 * as started, checking its dial action and tel: URI.
 */
package com.albedor.sxb.app.features.common.dialer

import android.content.Intent
import android.widget.Button
import com.albedor.sxb.common.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The issuer's block/unblock screen opens the dialer with the bank's number filled in. */
@RunWith(RobolectricTestRunner::class)
class DialerInfoActivityTest {
    @Test
    fun customerSupportButtonDialsTheIssuer() {
        // Only the last argument, the number, is checked below; it comes back unchanged after
        // "tel:".
        val config = DialerInfoActivity.Config(R.drawable.tpmw_ic_close, R.string.general_action_customerSupport, null, "+431234567")
        val intent = Intent(RuntimeEnvironment.getApplication(), DialerInfoActivity::class.java).putExtra("keyDialerConfig", config)
        val activity = Robolectric.buildActivity(DialerInfoActivity::class.java, intent).setup().get()

        activity.findViewById<Button>(com.albedor.sxb.app.R.id.primaryButton).performClick()

        // Robolectric records the started intent without launching anything, so this answers the
        // dial intent the click produced.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+431234567", dial.data.toString())
    }
}
