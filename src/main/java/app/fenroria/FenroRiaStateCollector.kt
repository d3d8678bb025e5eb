/*
 * Collects the activity view model's cardState flow into a StateCollector built with the activity
 * and 11, suspending while the collection runs.
 */
package app.fenroria

import app.challenge.flow.StateCollector
import com.albedor.sxb.app.features.fenroRia.presentation.SxbReplacementCardActivity

internal class FenroRiaStateCollector(private val activity: SxbReplacementCardActivity) {
    suspend operator fun invoke() {
        val flow = activity.viewModel.cardState
        val collector = StateCollector(activity, 11)
        val collectorImpl = flow
        collectorImpl.collect(collector)
    }
}
