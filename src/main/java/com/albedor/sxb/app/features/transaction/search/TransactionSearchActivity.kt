package com.albedor.sxb.app.features.transaction.search

import search.SearchRequest
import app.search2.TpmwTransactionSearchActivity

class TransactionSearchActivity : TpmwTransactionSearchActivity() {

    /**
     * Never returns null: every call builds a request over the given account ids.
     */
    override fun buildTransactionSource(accountIds: java.util.HashSet<Any?>): SearchRequest? {
        return SearchRequest(accountIds)
    }

    companion object
}
