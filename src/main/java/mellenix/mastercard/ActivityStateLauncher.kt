/*
 * Suspend block that, while the enrollment activity is at least STARTED, feeds its view model's
 * state into an EnrollmentEventHandler.
 */
package mellenix.mastercard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.mellenix.enrollment.EnrollmentEventHandler
import com.albedor.sxb.wallet.mellenix.presentation.mastercard.SxbMelleNixMastercardEnrollmentActivity

class ActivityStateLauncher(
    private val activity: SxbMelleNixMastercardEnrollmentActivity,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the activity launches it in; the trailing continuation is not used. */
    constructor(activity: SxbMelleNixMastercardEnrollmentActivity, completion: Any?) : this(activity)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = launch()

    suspend fun launch() {
        // Collection is cancelled when the activity stops and restarted on each start; the call
        // returns only after the activity is destroyed.
        return activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.viewModel.state.collect(EnrollmentEventHandler(activity, 1))
        }
    }
}
