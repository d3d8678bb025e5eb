/*
 * Executes the view model's steps one after another and publishes the outcome to its state flow:
 * StepFailed, StepFinishedWithIntent with the step's intent, or StepFinished.
 */
package app.steps

import androidx.core.os.trace
import app.coroutines.EnablerResultDone
import app.coroutines.LaunchStop
import app.coroutines.StartTargetWithIntentOnTop
import app.coroutines.SuspendingAction
import stepexecutor.StepFailed
import stepexecutor.StepFinished
import stepexecutor.StepFinishedWithIntent
import kotlinx.coroutines.CoroutineScope

// Runs the steps in order until one of them does not finish with a done result
class StepRunnerCoroutine(
    private val owner: StepExecutorViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val stateFlow = owner.stateFlow
        var i = 0
        for (step in owner.executableSteps as List<SuspendingAction>) {
            // Each step runs in a trace section named by its zero-based index and class, such as
            // "Step 0: " and the class name.
            val result: SuspendingAction.EmptyMarker = trace("Step $i: ${step.javaClass.simpleName}") {
                step.execute() as SuspendingAction.EmptyMarker
            }
            i++
            if (result is EnablerResultDone) {
                continue
            } else if (result is LaunchStop) {
                stateFlow.value = StepFailed
                // Returning skips the remaining steps and the final StepFinished.
                return
            } else if (result is StartTargetWithIntentOnTop) {
                stateFlow.value = StepFinishedWithIntent((result as StartTargetWithIntentOnTop).intent)
                return
            }
        }
        // Reached only when no step stopped the run; an empty step list publishes StepFinished at
        // once.
        stateFlow.value = StepFinished
    }
}
