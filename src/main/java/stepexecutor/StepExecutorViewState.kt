package stepexecutor

import android.content.Intent

/** State of a step executor screen: StepExecutorViewModel publishes it, the screen renders it. */
interface StepExecutorViewState

/** The steps run. */
object StepRunning : StepExecutorViewState

/** Every step is done: the screen goes on to its next intent. */
object StepFinished : StepExecutorViewState

/** A step stopped the run: the screen goes on to its next intent. */
object StepFailed : StepExecutorViewState

/** A step asked for its intent to be started on top of the next intent. */
data class StepFinishedWithIntent(@JvmField val intent: Intent) : StepExecutorViewState
