package app.state.coroutines

import app.challenge.flow.StateCollector
import kotlinx.coroutines.withContext

class StartupLoader(private val store: CardBlockingManager) {
    suspend operator fun invoke() {
        // The restart finishes on the work context before the shared flow is collected.
        withContext(store.workContext) { RestartAllLambda(store).invoke() }
        val channel = store.host.sharedFlow()
        val processorImpl = channel
        val acceptingVisitor = StateCollector(store, 12)
        processorImpl.collect(acceptingVisitor)
    }
}
