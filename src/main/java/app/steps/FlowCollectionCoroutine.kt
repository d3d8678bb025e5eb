/*
 * Collects the step executor view model's state, reading it through the activity's Lazy holder,
 * and hands each state to a StateCollector of kind 5.
 */
package app.steps

import app.call.StateCollector
import kotlinx.coroutines.CoroutineScope

class FlowCollectionCoroutine(
    private val owner: StepExecutorActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        ((owner.viewModel as Lazy<*>).value as StepExecutorViewModel).state.collect(StateCollector(owner, 5))
    }
}
