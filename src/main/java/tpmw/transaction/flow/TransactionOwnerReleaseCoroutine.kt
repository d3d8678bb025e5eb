/*
 * Releases a transaction owner by refreshing the handler's scope with a TpmwTransactionPage built
 * from that owner and 1. The class wraps this call as a suspend lambda that takes a
 * CoroutineScope, so it can be launched.
 */
package tpmw.transaction.flow

import app.syleto.TpmwTransactionPage
import com.albedor.tpmw.transaction.TpmwTransactionOwner
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun TransactionSyncHandler.releaseTransactionOwner(owner: TpmwTransactionOwner) {
    scope.refresh(TpmwTransactionPage(owner, 1))
}

/** The coroutine that onResult launches for a parsed owner: it releases that owner. */
class TransactionOwnerReleaseCoroutine(
    private val handler: TransactionSyncHandler,
    private val owner: TpmwTransactionOwner,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The CoroutineScope passed in is ignored, and the refresh runs on the handler's own scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = handler.releaseTransactionOwner(owner)
}
