/*
 * Feeds the activity's view-model state into a StateCollector, restarting collection whenever the
 * activity reaches STARTED.
 */
package app.obdalin.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.call.StateCollector
import com.albedor.tpmw.core.app.presentation.reset.view.ObdaLinActivity

class ObdaLinLifecycleLauncher(
    private val activity: ObdaLinActivity
) {

    /**
     * Suspends until the activity's lifecycle is destroyed, so run it in its own coroutine.
     */
    suspend fun launch() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.viewModel.state.collect(StateCollector(activity, 10))
        }
    }

}
