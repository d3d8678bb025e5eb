package transactionwidget

import com.albedor.tpmw.transaction.TpmwTransactionOwner
import transactionstate.RefreshEvent

/** A widget that lists the transactions of an owner between two references. */
interface TransactionWidget {
    /** What the widget's list reloads through; null until the widget is shown. */
    val viewModel: ViewModel?

    fun load(owner: TpmwTransactionOwner, from: String, to: String)

    interface ViewModel {
        fun dispatch(event: RefreshEvent)
    }
}
