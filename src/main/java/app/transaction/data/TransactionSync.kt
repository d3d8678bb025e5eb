package app.transaction.data

import app.error.ApiException
import java.util.Calendar

/** Where the transaction sync stands: its last success, the error of its last try and whether it runs now. */
class TransactionSync(val lastSync: Calendar?, val error: ApiException?, val loading: Boolean)
