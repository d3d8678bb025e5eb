/*
 * Waits one second, then calls sync only if the whole app process is no longer at least STARTED.
 */
package app.session

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.delay

suspend fun delayedStop(activityOwner: OnlyEnabledSynchronizer) {
    delay(1000L)
    if (ProcessLifecycleOwner.get().lifecycle.currentState < Lifecycle.State.STARTED) {
        activityOwner.sync()
    }
}
