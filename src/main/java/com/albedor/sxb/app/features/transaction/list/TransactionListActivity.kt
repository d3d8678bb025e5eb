/*
 * Transaction list screen that adds nothing to its inherited base activity.
 */
package com.albedor.sxb.app.features.transaction.list

import app.transaction.list.TpmwTransactionListActivity

public class TransactionListActivity : TpmwTransactionListActivity() {

    public companion object
}
