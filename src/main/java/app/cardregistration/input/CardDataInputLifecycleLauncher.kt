package app.cardregistration.input

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.call.StateCollector
import com.albedor.sxb.cardregistration.presentation.carddatainput.CardDataInputFragment

class CardDataInputLifecycleLauncher(
    private val fragment: CardDataInputFragment,
) {
    // Collects the view model events while the fragment is at least started.
    suspend fun run() = fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Collection is cancelled below STARTED and restarted on return, so a stopped fragment
        // never receives events.
        fragment.viewModel.events.collect(StateCollector(fragment))
    }
}
