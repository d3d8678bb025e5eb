package com.albedor.sxb.app.features.fraudmanagement.domain.model

import app.network.ResponseWrapper

/**
 * Outcome recorded when a fraud case is closed.
 */
enum class FraudCaseCloseCode : ResponseWrapper {

    /** Closed as fraud confirmed */
    FRAUD_CONFIRMED,

    /** Closed as not a fraud */
    NO_FRAUD_CONFIRMED,

    /** Closed as information only */
    INFORMATION_ONLY
}
