/*
 * Runs RestartAllLambda on the store's limited dispatcher and waits for it to finish, then
 * collects the host's shared flow into StateCollector(store, 12).
 */
package app.state.coroutines

import app.challenge.flow.StateCollector
import kotlinx.coroutines.withContext

class StartupLoader(private val store: CardBlockingManager) {
    suspend operator fun invoke() {
        withContext(store.limitedDispatcher) { RestartAllLambda(store, null).invoke(this, null) }
        val channel = store.host.sharedFlow()
        val processorImpl = channel
        val acceptingVisitor = StateCollector(store, 12)
        processorImpl.collect(acceptingVisitor)
    }
}
