/*
 * Each time the activity reaches RESUMED, starts a new collector over its handler's events, which
 * repeatOnLifecycle cancels when the activity leaves RESUMED.
 */
package app.mellenix.enrollment2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.albedor.sxb.wallet.mellenix.presentation.visa.SxbMelleNixVisaEnrollmentActivity

class VisaEnrollmentLifecycleStarter(private val activity: SxbMelleNixVisaEnrollmentActivity) {
    suspend fun start() {
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            VisaEnrollmentStateCollector(activity).collect()
        }
    }
}
