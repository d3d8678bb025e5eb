/*
 * Collects the owner's view-model state into a StateCollector; StateFlow collection never
 * completes.
 */
package app.flow4

import app.call.StateCollector

class LaunchedCollector(private val owner: CardPinBaseActivity) {

    suspend fun run() {
        owner.viewModel.stateRef.collect(StateCollector(owner, 25))
    }
}
