package app.googlepay2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.albedor.sxb.wallet.googlepay.presetation.SxbGooglePayProvisioningActivity

internal class CreatedLifecycleLauncher(private val activity: SxbGooglePayProvisioningActivity) {

    suspend fun observeProvisioningEvents() {
        // Collection starts each time the activity reaches CREATED and is cancelled once it is
        // destroyed.
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            ProvisioningStateCollector(activity).observe()
        }
    }
}
