package app.transaction.sync

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core3.AppHelpers
import app.dispatch3.IndexedProvider
import app.syleto.OwnerFlowSource
import app.syleto.SyleTo
import com.albedor.tpmw.transaction.TpmwTransactionOwner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import wallet.model.ItemFilter

/**
 * View model of one owner's transaction list. The list state comes from [flow], which
 * IndexedProvider (case 8) builds from the sync status and the stored transactions; the screen's
 * intents start, refresh and page the list through the sync cache.
 */
class TransactionViewModel(
    @JvmField val owner: TpmwTransactionOwner,
    @JvmField val repository: OwnerFlowSource,
    @JvmField val syleTo: SyleTo,
    @JvmField val mapper: ItemFilter,
) : ViewModel() {
    @JvmField val cache: SyleTo = syleTo
    @JvmField val logger: Logger = LoggerFactory.getLogger(TransactionViewModel::class.java)
    @JvmField val source: String = "TransactionViewModel($owner)"
    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.IO
    @JvmField val collectDispatcher: CoroutineDispatcher = Dispatchers.Default

    /** The last state the list showed. */
    @JvmField var state: TransactionsState = Initial.INSTANCE

    @Suppress("UNCHECKED_CAST")
    val flow: Flow<TransactionsState> by lazy { IndexedProvider(this, 8).invoke() as Flow<TransactionsState> }

    /** OnStart and Refreshing load the first page (Refreshing always), Idle the next one. */
    fun handleIntent(intent: AppHelpers) {
        viewModelScope.launch {
            when (intent) {
                is OnStart -> logTransaction(intent.forceRefresh)
                is Refreshing -> logTransaction(true)
                is Idle -> cleanupTransaction()
            }
        }
    }

    fun dispatch(intent: AppHelpers) = handleIntent(intent)
}
