package app.syleto

import app.flow3.SyncStatus
import com.albedor.tpmw.transaction.TpmwTransactionOwner
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Kind 0 of [TransactionFunction]: fills the owner's status channel with its cached (or loaded)
 * sync status, in the scope the channel's creator launched it in.
 */
internal class CollectJob(
    private val channel: MutableSharedFlow<SyncStatus?>,
    private val syleTo: TransactionSyleTo,
    private val owner: TpmwTransactionOwner,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        channel.emit(syleTo.getOrFetch(owner))
    }
}
