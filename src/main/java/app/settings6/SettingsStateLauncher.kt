/*
 * A suspend block that, while the owner activity is resumed, collects SupportCheckViewModel's
 * state into StateCollector and restarts collection on each resume.
 */
package app.settings6

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.call.StateCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class SettingsStateLauncher(private val owner: BaseReplacementSettingsActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Reads the view model through the owner's lazy delegate; the cast throws if it holds
        // another type.
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            ((owner.`viewModel$delegate` as Lazy<*>).value as SupportCheckViewModel).stateFlow.collect(StateCollector(owner, 28))
        }
    }
}
