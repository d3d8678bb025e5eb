package com.albedor.sxb.app.features.transaction.search

import search.SearchRequest
import app.search2.TpmwTransactionSearchActivity
import app.search.TransactionSearchIntents

class TransactionSearchActivity : TpmwTransactionSearchActivity() {

    /**
     * Never returns null: every call builds a request over the given account ids.
     */
    override fun buildTransactionSource(accountIds: java.util.HashSet<Any?>): SearchRequest? {
        return SearchRequest(accountIds)
    }

    companion object {
        /** The search menu of the transaction list opens this screen through it. */
        @JvmField
        val searchRequestFactory = TransactionSearchIntents(TransactionSearchActivity::class.java)
    }
}
