/*
 * Builds an explicit Intent that opens TransactionListActivity with the title, owner and refresh
 * flag as extras.
 */
package app.dashboard.transaction;

import android.content.Context;
import android.content.Intent;

import com.albedor.sxb.app.features.transaction.list.TransactionListActivity;
import com.albedor.tpmw.transaction.TpmwTransactionOwner;
import com.albedor.tpmw.ui.components.util.StringConfig;

public final class TransactionListIntents {
    /**
     * The extra keys must match the names the activity reads; passing null for title or owner
     * stores a null extra rather than failing here.
     */
    public static Intent createIntent(Context context, StringConfig transactionTitle, TpmwTransactionOwner transactionOwner, boolean shouldRefreshTransactions) {
        Intent intent = new Intent(context, TransactionListActivity.class);
        intent.putExtra("transactionTitle", transactionTitle);
        intent.putExtra("transactionOwner", transactionOwner);
        intent.putExtra("shouldRefreshTransactions", shouldRefreshTransactions);
        return intent;
    }
}
