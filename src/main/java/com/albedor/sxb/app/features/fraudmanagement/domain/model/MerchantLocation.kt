/*
 * Carries a merchant's city and country, either of which may be null, as a parcelable value.
 */
package com.albedor.sxb.app.features.fraudmanagement.domain.model

import android.os.Parcelable
import app.annotation.TypeScopeMarker
import app.network.ResponseWrapper
import kotlinx.parcelize.Parcelize

/**
 * FraudMetaData holds this as its nullable merchantLocation.
 */
@TypeScopeMarker
@Parcelize
data class MerchantLocation (
    val city: String?,
    val country: String?,
) : ResponseWrapper, Parcelable
