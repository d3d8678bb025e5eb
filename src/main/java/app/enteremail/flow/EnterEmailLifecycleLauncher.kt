/*
 * Collects enter-email navigation state from the fragment's nav controller while the fragment is
 * at least STARTED.
 */
package app.enteremail.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.call.StateCollector
import com.albedor.sxb.userregistration.presentation.enteremail.SxbEnterEmailFragment

class EnterEmailLifecycleLauncher(
    private val fragment: SxbEnterEmailFragment
) {

    suspend fun launch() {
        // Collection restarts on each entry into STARTED and is cancelled on stop, so launch
        // suspends until the fragment's lifecycle is destroyed.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.sxbNavController.getEnterEmailNavigationState().collect(StateCollector(fragment, 9))
        }
    }
}
