/*
 * Holds the details of one fraud hit on a card transaction as an immutable value that @Parcelize
 * lets Android write to and read from a Parcel.
 */
package com.albedor.sxb.app.features.fraudmanagement.domain.model

import android.os.Parcelable
import app.annotation.TypeScopeMarker
import app.network.ResponseWrapper
import kotlinx.parcelize.Parcelize

@TypeScopeMarker
@Parcelize
data class FraudMetaData (
    val fraudHitId: String,
    val fraudCategory: FraudCategory,
    val fraudCaseCloseCode: FraudCaseCloseCode?,
    val fraudHint: FraudHint?,
    val cardId: String,
    val transactionCurrencyAmount: FraudCurrencyAmount?,
    val transactionTimestamp: Long?,
    val merchantName: String,
    val merchantLocation: MerchantLocation?,
    val merchantCategoryCode: String?,
    val fraudCaseId: String,
) : ResponseWrapper, Parcelable
