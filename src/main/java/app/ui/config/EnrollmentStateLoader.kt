/*
 * Feeds each state from the activity's view model into a StateCollector.
 */
package app.ui.config

import app.call.StateCollector

class EnrollmentStateLoader(private val viewModel: ChangeCardPinBaseActivity) {
    suspend fun load() {
        viewModel.viewModel.stateFlow.collect(StateCollector(viewModel, 20))
    }
}
