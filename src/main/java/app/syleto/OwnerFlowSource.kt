package app.syleto

import com.albedor.tpmw.transaction.TpmwTransactionOwner
import kotlinx.coroutines.flow.Flow

/**
 * Abstraction layer for continuously observing a given {@code owner} for changes.
 **/
interface OwnerFlowSource {
    /**
     * The flow may emit null, so collectors must handle a missing status.
     */
    fun flowFor(owner: TpmwTransactionOwner): Flow<TransactionState?>

    fun sessionFor(owner: TpmwTransactionOwner, key: String): TpmwTransaction?
}
