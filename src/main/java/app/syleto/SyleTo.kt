/*
 * Declares per-owner sync status access: a cached or fetched status, an expiry check, an
 * observable status flow, cache clearing and page refresh.
 */
package app.syleto

import app.flow3.SyncStatus
import com.albedor.tpmw.transaction.TpmwTransactionOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface SyleTo {

    suspend fun getOrFetch(owner: TpmwTransactionOwner): SyncStatus

    suspend fun isExpired(owner: TpmwTransactionOwner): Boolean

    fun flowOf(owner: TpmwTransactionOwner, coroutineScope: CoroutineScope): Flow<SyncStatus?>

    fun clear()

    suspend fun refresh(page: TpmwTransactionPage)
}
