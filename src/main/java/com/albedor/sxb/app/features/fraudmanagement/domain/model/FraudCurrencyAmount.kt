package com.albedor.sxb.app.features.fraudmanagement.domain.model

import android.os.Parcelable
import app.network.ResponseWrapper
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/** Represents monetary amount along with its currency code. */
@Parcelize
data class FraudCurrencyAmount(val amount: BigDecimal, val currency: String) : ResponseWrapper, Parcelable
