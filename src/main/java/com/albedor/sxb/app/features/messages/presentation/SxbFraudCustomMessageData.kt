/*
 * Parcelable custom message data that pairs an optional icon URL with fraud metadata, which cannot
 * be null and which Java code reads as a plain field.
 */
package com.albedor.sxb.app.features.messages.presentation

import com.albedor.sxb.app.features.fraudmanagement.domain.model.FraudMetaData
import com.albedor.tpmw.messages.presentation.CustomMessageData
import kotlinx.parcelize.Parcelize

@Parcelize
data class SxbFraudCustomMessageData(
    val iconUrl: String?,
    @JvmField val fraudMetaData: FraudMetaData
) : CustomMessageData
