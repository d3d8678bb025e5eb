package app.messages2

import app.cachestore.CacheClearCoroutine
import kotlinx.coroutines.withContext

class DispatchEventCommand(
    private val event: BooleanCheck,
    private val state: CardSettingsState
) {
    suspend operator fun invoke() {
        // Events of any other type match no branch and do nothing.
        when (event) {
            is MessageDetailsEvent ->
                withContext(state.cacheRepository.dispatcher) {
                    CacheClearCoroutine(state.cacheRepository).invoke(this)
                }

            is ScrollCallback -> {
                state.cacheRepository.runWithDispatcher()
            }
        }
    }
}
