package app.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.albedor.tpmw.transaction.TpmwTransactionOwner

/** Builds the intent that opens a transaction search screen for one owner (its "owner" extra). */
class TransactionSearchIntents(private val activityClass: Class<out Activity>) {
    fun create(context: Context, owner: TpmwTransactionOwner): Intent =
        Intent(context, activityClass).putExtra("owner", owner)
}
