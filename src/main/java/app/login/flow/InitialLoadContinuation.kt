/*
 * Launched from AuthViewModel's init, it runs fetchReplacementState once in that coroutine.
 */
package app.login.flow

import kotlinx.coroutines.CoroutineScope

internal class InitialLoadContinuation(
    private val viewModel: AuthViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchReplacementState()
    }
}
