/*
 * Collects the view model's readOnlyState flow into a StateCollector built with the activity and
 * 10, suspending while the collection runs.
 */
package app.oidc

import app.challenge.flow.StateCollector
import com.albedor.sxb.app.features.oidc.common.SxbOidcAskForReplacementActivity

internal class AskForReplacementStateCollector(private val activity: SxbOidcAskForReplacementActivity) {
    suspend operator fun invoke() {
        val flow = activity.viewModel.readOnlyState
        val collector = StateCollector(activity, 10)
        val collectorImpl = flow
        collectorImpl.collect(collector)
    }
}
