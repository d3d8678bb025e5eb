package com.albedor.sxb.app.features.fraudmanagement.domain.model

import app.network.ResponseWrapper

/**
 * Used to indicate to which category a certain fraud case belongs.
 */
enum class FraudCategory : ResponseWrapper {
    /** Category for fraud cases where the transactions were not yet confirmed as fraudulent
     * transactions. */
    SUSPICIOUS_TRANSACTION,

    /** Category for fraud cases where the transactions were confirmed as fraudulent transactions.
     */
    FRAUD_PROVEN
}
