package androidx.appcompat.app

import app.flow3.FlowStep
import app.flow3.SyncStatus
import app.network.monitor.ClockProvider
import kotlin.time.Duration

/**
 * The app's sync request with a minimum age (R8 put it in this package; not AppCompat's): a sync
 * starts when none runs and the last one is at least [minAge] old (or none is recorded); with
 * [forced] (a refresh that the user asks for) it starts whatever the last one's age, or runs again
 * once the running sync ends. ScanTimeoutEffect schedules it on a card settings refresh.
 */
class MinAgeSyncRequest : FlowStep {
    var minAge: Duration = Duration.ZERO
    var forced: Boolean = false

    override fun check(clock: ClockProvider, syncStatus: SyncStatus): Boolean {
        if (forced) return true
        if (syncStatus.inProgress) return false
        val lastSync = syncStatus.lastSyncTime ?: return true
        return clock.currentMillis() - lastSync.timeInMillis >= minAge.inWholeMilliseconds
    }

    override fun isReady(): Boolean = forced
}
