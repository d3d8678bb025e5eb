package app.events4

import app.coroutines.EnablerResultDone
import app.coroutines.SuspendingAction
import cardsource.CardRegistrationSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * First start action after login (MainActivity): records the user-logged-in event, off the main
 * thread, then lets the next action run.
 */
class LoginEventLogger(@JvmField val store: CardRegistrationSource) : SuspendingAction {

    override suspend fun execute(): Any? {
        logUserLogin()
        return EnablerResultDone
    }

    /** Runs [LogUserLoginCoroutine] on the IO dispatcher; [SuspendContinuation] resumes it. */
    @Suppress("UNCHECKED_CAST")
    suspend fun logUserLogin(): Any? =
        withContext(Dispatchers.IO, LogUserLoginCoroutine(this, null) as suspend CoroutineScope.() -> Any?)
}
