package com.albedor.sxb.cardregistration.data.datasource.model

import app.network.ResponseWrapper

/**
 * Sxb verify otrc request payload
 */
data class SxbVerifyOtrcRequestPayload(
    val otrc: String,
    val integratorCardId: String
) : ResponseWrapper
