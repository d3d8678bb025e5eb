/*
 * Runs FlowCollectionCoroutine each time the activity reaches STARTED; repeatOnLifecycle cancels
 * that collection when the activity drops below STARTED and restarts it later.
 */
package app.steps

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class RepeatOnStartedCoroutine(
    private val owner: StepExecutorActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, FlowCollectionCoroutine(owner))
    }
}
