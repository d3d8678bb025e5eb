package com.albedor.sxb.cardregistration.data.datasource.model

import app.network.ResponseWrapper

/**
 * Sxb register card response payload
 */
data class SxbRegisterCardResponsePayload(
    val integratorCardId: String,
    val otrcOrderPhoneNumber: String
) : ResponseWrapper
