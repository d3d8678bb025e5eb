/*
 * A suspend function object that, once launched on the screen's coroutine scope, collects error
 * events only while the activity is RESUMED and restarts that collection after each pause and
 * resume.
 */
package app.googlepay2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.albedor.sxb.wallet.googlepay.presetation.SxbGooglePayProvisioningActivity

internal class ResumedResultLauncher(private val activity: SxbGooglePayProvisioningActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The form the screen launches it in (activity, completion); the completion is the compiler's. */
    constructor(activity: SxbGooglePayProvisioningActivity, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(activity)

    /**
     * The scope argument is not used; all work runs inside repeatOnLifecycle.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = observeProvisioningErrors()


    suspend fun observeProvisioningErrors() {
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // An exception thrown by listen for an unhandled event is not caught here.
            ResultEventCollector(activity).listen()
        }
    }
}
