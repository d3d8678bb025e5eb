/*
 * Feeds the activity repository's state flow into a ProvisioningStateCollector, but only while the
 * activity is resumed.
 */
package app.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.albedor.sxb.wallet.samsungpay.presentation.provisioning.SxbSamsungPayProvisioningActivity

class ProvisioningResumeLauncher(private val activity: SxbSamsungPayProvisioningActivity) {

    suspend fun run() {
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Each resume builds a fresh collector.
            activity.repository.state.collect(ProvisioningStateCollector(activity))
        }
    }
}
