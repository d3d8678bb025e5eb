/*
 * A suspend function object that, once launched on the screen's coroutine scope, restarts
 * provisioning-state collection each time the activity reaches CREATED and cancels it when the
 * activity drops below that state.
 */
package app.googlepay2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.albedor.sxb.wallet.googlepay.presetation.SxbGooglePayProvisioningActivity

internal class CreatedLifecycleLauncher(private val activity: SxbGooglePayProvisioningActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The form the screen launches it in (activity, completion); the completion is the compiler's. */
    constructor(activity: SxbGooglePayProvisioningActivity, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(activity)

    /**
     * The scope argument is not used; all work runs inside repeatOnLifecycle.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = observeProvisioningEvents()


    suspend fun observeProvisioningEvents() {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // A fresh collector is built on each restart.
            ProvisioningStateCollector(activity).observe()
        }
    }
}
