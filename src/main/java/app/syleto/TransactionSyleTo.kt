/*
 * Tracks a sync status per transaction owner, caching each SyncStatus and pushing updates into a
 * shared flow per owner. Statuses come from CacheAction.passive on the IO dispatcher, while cache
 * writes and emissions go through a single-parallelism view of it. refresh stores an active
 * status, downloads and saves transactions under a lock, then stores an inactive status, with the
 * ApiException attached on failure.
 */
package app.syleto

import coredependency.TpmwCoreDependency
import app.error.ApiException
import app.inject.SharedUtils
import app.network.monitor.ClockProvider
import app.flow3.SyncStatus
import app.transaction4.TransactionStore
import com.albedor.tpmw.transaction.TpmwTransactionOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

internal class TransactionSyleTo(
    internal val repository: TransactionStore,
    private val downloader: TpmwCoreDependency,
    private val timeProvider: ClockProvider,
    private val maxAgeMillis: Long
) : SyleTo {

    private val ioDispatcher = Dispatchers.IO
    private val lock = Any()
    private val tokenCache = LinkedHashMap<TpmwTransactionOwner, SyncStatus>()
    private val flows = LinkedHashMap<TpmwTransactionOwner, MutableSharedFlow<SyncStatus?>>()

    // Single-lane view of the IO dispatcher, used for cache and flow updates
    private val limitedDispatcher = ioDispatcher.limitedParallelism(1)

    /**
     * A miss builds a status with active set to false and caches it until refresh or clear
     * replaces it.
     */
    override suspend fun getOrFetch(owner: TpmwTransactionOwner) = tokenCache.getOrLoad(owner) {
        withContext(ioDispatcher) {
            CacheAction.passive(owner, false, this@TransactionSyleTo)
        }
    }

    override suspend fun isExpired(owner: TpmwTransactionOwner): Boolean {
        return withContext(ioDispatcher) {
            when {
                // An owner the repository contains counts as expired without looking at the sync
                // status.
                repository.contains(owner) -> true
                else -> {
                    val syncStatus = getOrFetch(owner)
                    val lastSyncTime = syncStatus.lastSyncTime
                    when {
                        syncStatus.inProgress -> false
                        lastSyncTime == null -> false
                        else -> {
                            // The cutoff is now minus maxAgeMillis: with 60000 and now 12:00:00, a
                            // sync at 11:58:30 is expired and one at 11:59:30 is not.
                            val currentTime = timeProvider.getCurrentTime().apply {
                                timeInMillis -= maxAgeMillis
                            }
                            lastSyncTime.before(currentTime)
                        }
                    }
                }
            }
        }
    }

    override fun flowOf(
        owner: TpmwTransactionOwner,
        coroutineScope: CoroutineScope
    ): Flow<SyncStatus?> {
        // The first call per owner builds the flow in its scope; later calls reuse it and ignore
        // their scope.
        return flows.computeIfAbsent(owner) { flowFactory(coroutineScope, this, owner) }
    }

    override fun clear() {
        // Collectors of dropped flows get no further updates, because saveToCache looks the owner
        // up in the map again.
        tokenCache.clear()
        flows.clear()
    }

    override suspend fun refresh(page: TpmwTransactionPage) {
        // A page without an owner fails here before any status is stored.
        val owner = page.owner!!
        val syncStatus = withContext(ioDispatcher) {
            CacheAction.passive(owner, true, this@TransactionSyleTo)
        }
        // Stored and emitted before downloading so observers see the active status during the
        // fetch.
        saveToCache(owner, syncStatus)

        try {
            // Held for the whole download so repository reads and writes from concurrent refresh
            // calls do not interleave.
            synchronized(lock) {
                when (page.type) {
                    TpmwTransactionPage.Type.PAGINATED -> {
                        // Paginated pages are fetched only when the repository already has an id
                        // for the owner, and the stored count is passed to the conversion.
                        repository.getId(owner)?.let { id ->
                            val count = repository.getCount(owner)
                            downloader.fetchTransactions(id, owner, null)
                                .also { metaList ->
                                    repository.save(owner, SharedUtils.toTransactionList(metaList, count), metaList.before)
                                }
                            repository.remove(owner)
                        }
                    }

                    TpmwTransactionPage.Type.SIMPLE -> {
                        // Simple pages fetch without an id and convert starting from a count of 0.
                        downloader.fetchTransactions(null, owner, null)
                            .also { metaList ->
                                repository.saveWithConfig(
                                    owner,
                                    SharedUtils.toTransactionList(metaList, 0),
                                    metaList.before,
                                    timeProvider.timestamp()
                                )
                            }
                        repository.remove(owner)
                    }
                }.also {}
            }
            val currentStatus = withContext(ioDispatcher) {
                CacheAction.passive(owner, active = false, transactionsBranchStore = this@TransactionSyleTo)
            }
            saveToCache(owner, currentStatus)

        } catch (exception: ApiException) {
            val currentStatus = withContext(ioDispatcher) {
                CacheAction.passive(owner, false, this@TransactionSyleTo, exception)
            }
            saveToCache(owner, currentStatus)
        }
    }

    private suspend fun LinkedHashMap<TpmwTransactionOwner, SyncStatus>.getOrLoad(
        owner: TpmwTransactionOwner,
        load: suspend () -> SyncStatus
    ): SyncStatus {
        return withContext(limitedDispatcher) { this@getOrLoad[owner] ?: load().also { this@getOrLoad[owner] = it } }
    }

    private suspend fun saveToCache(owner: TpmwTransactionOwner, currentStatus: SyncStatus) {
        return withContext(limitedDispatcher) {
            tokenCache[owner] = currentStatus
            // Owners without a flow from flowOf are only cached.
            val flow = flows[owner] ?: return@withContext
            flow.emit(currentStatus)
        }
    }
}
