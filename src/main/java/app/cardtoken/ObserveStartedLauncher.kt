/*
 * Suspends for the fragment's lifetime while collecting the details view model's state into a
 * UiStateCollector. Collection runs only while the fragment is at least STARTED, and it is
 * cancelled and rerun as the lifecycle moves in and out of that state.
 */
package app.cardtoken

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.albedor.sxb.tokenization.presentation.details.CardTokenDetailsViewModel
import com.albedor.sxb.tokenization.presentation.details.SxbCardTokenDetailsFragment
import com.albedor.sxb.tokenization.presentation.details.UiStateCollector

internal class ObserveStartedLauncher(private val fragment: SxbCardTokenDetailsFragment) {
    suspend fun observe() {
        // collect the view model state while the fragment is at least started
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // The lazy is read inside the block, so the view model is resolved on the first entry
            // to STARTED; the cast throws if lazyViewModel is not a Lazy holding a
            // CardTokenDetailsViewModel.
            val viewModel = (fragment.lazyViewModel as Lazy<*>).value
                as CardTokenDetailsViewModel
            // Each time the lifecycle enters STARTED, a new UiStateCollector is created, and
            // collect suspends until the block is cancelled.
            viewModel.state.collect(UiStateCollector(fragment))
        }
    }
}
