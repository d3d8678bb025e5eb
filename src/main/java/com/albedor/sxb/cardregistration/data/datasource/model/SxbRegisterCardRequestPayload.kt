package com.albedor.sxb.cardregistration.data.datasource.model

import app.network.ResponseWrapper

/**
 * Sxb register card request payload
 */
data class SxbRegisterCardRequestPayload(
    private val cardJwe: String
) : ResponseWrapper
