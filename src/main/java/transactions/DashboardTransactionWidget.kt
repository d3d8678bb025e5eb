package transactions

import androidx.fragment.app.Fragment
import transactionwidget.TransactionWidget

/** The dashboard's transactions widget (a child fragment of the card overview). */
abstract class DashboardTransactionWidget : Fragment(), TransactionWidget
