/*
 * Collects the sync view model's state into a StateCollector while the activity is resumed; run
 * suspends, restarting collection each time the activity resumes.
 */
package app.carddetails

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.call.StateCollector
import app.cardstate.SyncViewModel
import com.albedor.tpmw.card.app.presentation.carddetails.CardDetailsActivity

class CardDetailsResumedCollector(
    private val activity: CardDetailsActivity
) {
    suspend fun run() {
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Read inside the block, so every restart collects from the scope's current view
            // model.
            val vm = (activity.scope.value) as SyncViewModel
            vm.syncState.collect(StateCollector(activity, 3))
        }
    }
}
