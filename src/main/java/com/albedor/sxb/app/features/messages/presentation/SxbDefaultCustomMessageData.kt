/*
 * Parcelable custom message data that carries only an optional icon URL.
 */
package com.albedor.sxb.app.features.messages.presentation

import com.albedor.tpmw.messages.presentation.CustomMessageData
import kotlinx.parcelize.Parcelize

@Parcelize
data class SxbDefaultCustomMessageData(
    val iconUrl: String?
) : CustomMessageData
