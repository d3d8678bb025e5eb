package app.coroutines

/** Result of a step that is done: the step runner goes on with the next step. */
object EnablerResultDone : SuspendingAction.EmptyMarker

/** Result of a step that stops the run: no further step is executed. */
object LaunchStop : SuspendingAction.EmptyMarker
