/*
 * Declares transaction storage keyed by TpmwTransactionOwner: presence and count checks,
 * single-entry lookup by tid, a Flow per owner, and saving with or without a Timestamp2. Every
 * call except clear takes an owner, so an implementation keeps one set of data per owner.
 */
package app.transaction4

import app.error.ApiException
import app.syleto.TpmwTransaction
import app.syleto.TpmwTransactionList
import app.time2.Timestamp2
import com.albedor.tpmw.transaction.TpmwTransactionOwner
import kotlinx.coroutines.flow.Flow

interface TransactionStore {
    fun contains(owner: TpmwTransactionOwner): Boolean
    fun getCount(owner: TpmwTransactionOwner): Int
    fun getEntry(owner: TpmwTransactionOwner, tid: String): TpmwTransaction
    fun getFlow(owner: TpmwTransactionOwner): Flow<*>
    fun getId(owner: TpmwTransactionOwner): String
    fun getConfig(owner: TpmwTransactionOwner): Timestamp2
    fun getState(owner: TpmwTransactionOwner): TpmwTransactionList
    @Throws(ApiException::class)
    fun save(owner: TpmwTransactionOwner, transactions: TpmwTransactionList, bid: String?)
    /**
     * Takes the same arguments as save plus a Timestamp2; both may throw ApiException and accept a
     * null bid.
     */
    @Throws(ApiException::class)
    fun saveWithConfig(
        owner: TpmwTransactionOwner,
        transactions: TpmwTransactionList,
        bid: String?,
        config: Timestamp2,
    )
    fun remove(owner: TpmwTransactionOwner)
    /**
     * Takes no owner, unlike remove, which acts on a single owner's data.
     */
    fun clear()
}
