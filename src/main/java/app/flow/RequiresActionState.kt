package app.flow

import app.error.ApiException

/** State of the Samsung Pay "requires action" screen that SuspendActionHandler kind 0 renders. */
sealed class RequiresActionState

object RequiresActionIdle : RequiresActionState()

object RequiresActionInProgress : RequiresActionState()

object RequiresActionCompleted : RequiresActionState()

class RequiresActionFailed(val error: ApiException) : RequiresActionState()
