/*
 * Forwards each view state the host's view model emits to the host's render method.
 */
package app.login.flow

import kotlinx.coroutines.CoroutineScope

class StateObserver(
    private val host: LoginActivityBase,
) {
    suspend fun run(scope: CoroutineScope) {
        host.getViewModel().viewState.collect { state -> host.render(state) }
    }
}
