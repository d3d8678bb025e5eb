/*
 * Feeds the provisioning activity's event flow into a StateCollector with selector 1, but only
 * while the activity is resumed.
 */
package app.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.challenge.flow.StateCollector
import com.albedor.sxb.wallet.samsungpay.presentation.provisioning.SxbSamsungPayProvisioningActivity

class ProvisioningEventLauncher(private val activity: SxbSamsungPayProvisioningActivity) {

    suspend fun run() {
        // The block is cancelled when the activity drops below RESUMED and starts again on every
        // resume, and run suspends until the lifecycle is destroyed.
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // the second argument selects the collector's behaviour
            activity.eventViewModel.eventFlow.collect(StateCollector(activity, 1))
        }
    }
}
