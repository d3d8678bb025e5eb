/*
 * A suspend function object that, once launched on the screen's coroutine scope, restarts
 * dispatcher-event collection each time the activity reaches RESUMED and cancels it when the
 * activity is paused.
 */
package app.googlepay2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.albedor.sxb.wallet.googlepay.presetation.SxbGooglePayProvisioningActivity

internal class ResumedConfigLauncher(private val activity: SxbGooglePayProvisioningActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The form the screen launches it in (activity, completion); the completion is the compiler's. */
    constructor(activity: SxbGooglePayProvisioningActivity, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(activity)

    /**
     * The scope argument is not used; all work runs inside repeatOnLifecycle.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = observeConfiguration()


    suspend fun observeConfiguration() {
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // A new collector is built on every resume.
            ConfigFlowCollector(activity).observeConfiguration()
        }
    }
}
