package app.syleto

import app.error.ApiException
import app.flow3.SyncStatus
import com.albedor.tpmw.transaction.TpmwTransactionOwner
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Builds the sync status TransactionSyleTo caches and publishes for one owner.
 */
internal object CacheAction {
    /**
     * The owner's status: [active] while a refresh runs, the last sync time the store recorded
     * (null if it never synced) and the error of the last failed refresh, if any.
     */
    fun passive(
        owner: TpmwTransactionOwner,
        active: Boolean,
        transactionsBranchStore: TransactionSyleTo,
        error: ApiException? = null,
    ): SyncStatus {
        val lastSync = transactionsBranchStore.repository.getConfig(owner)
        val lastSyncTime = lastSync?.let { Calendar.getInstance().apply { timeInMillis = it.milliseconds } }
        return SyncStatus(active, lastSyncTime, error)
    }
}

/**
 * The owner's status flow: it replays the latest status to new collectors and starts with the
 * cached (or loaded) status, fetched in [coroutineScope].
 */
internal fun flowFactory(
    coroutineScope: CoroutineScope,
    syleTo: SyleTo,
    owner: TpmwTransactionOwner,
): MutableSharedFlow<SyncStatus?> {
    val flow = MutableSharedFlow<SyncStatus?>(replay = 1)
    coroutineScope.launch { flow.emit(syleTo.getOrFetch(owner)) }
    return flow
}
