/*
 * Feeds every event from the activity's handler flow into a StateCollector built with the activity
 * and the value 5.
 */
package app.mellenix.enrollment2

import app.challenge.flow.StateCollector
import com.albedor.sxb.wallet.mellenix.presentation.visa.SxbMelleNixVisaEnrollmentActivity

class VisaEnrollmentStateCollector(private val activity: SxbMelleNixVisaEnrollmentActivity) {
    suspend fun collect() {
        activity.lazyHandler.value.eventFlow.collect(StateCollector(activity, 5))
    }
}
