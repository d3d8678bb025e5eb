/*
 * Counts acquire calls against a fixed quota, keeping a current and a pending snapshot guarded by
 * one Mutex. When the snapshot a call captured exceeds the quota, a fresh current replaces it,
 * pending is cleared, the non-UNLIMITED quotas of both are released and the listener is notified.
 */
package ratelimit

import checks.ArgumentChecks
import crypto.support.CryptoUtils
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import quota.PanSnapshot
import quota.Quota
import java.util.concurrent.atomic.AtomicLong

internal class RateLimiter(name: String) {
    private val quota: Quota = ArgumentChecks.quotaOf(0x1)
    var listener: ExceededListener? = null
    private var current: PanSnapshot = CryptoUtils.secureRandomMdk()
    private var pending: PanSnapshot? = null
    private val mutex = Mutex()
    /**
     * Starts at -1, so the first acquire sees count 0 and skips the check; the second sees 1.
     */
    private val requestCount = AtomicLong(-1)
    private val resetCount = AtomicLong(0)

    suspend fun acquire() {
        val count = requestCount.incrementAndGet()
        resetCount.incrementAndGet()
        // Read outside the lock, so the check judges this call's snapshot even if another call
        // replaces current.
        val snapshot = current
        var isExceeded = false
        if (count > 0) {
            // Start a new snapshot once the captured one has gone past the quota
            mutex.withLock {
                isExceeded = snapshot.quota() > quota
                if (isExceeded) {
                    current = CryptoUtils.secureRandomMdk()
                }
            }
        }

        // A pending snapshot is created only when none exists; later calls reuse it until the quota is exceeded.
        val latest = mutex.withLock {
            (pending ?: CryptoUtils.secureRandomMdk()).also {
                pending = if (isExceeded) null else it
            }
        }

        if (isExceeded) {
            val previous = latest.quota()
            val current = snapshot.quota()
            if (previous != Quota.UNLIMITED) {
                previous.release()
            }

            if (current != Quota.UNLIMITED) {
                current.release()
            }

            listener?.onExceeded()
            resetCount.set(0)
        }
    }
}
