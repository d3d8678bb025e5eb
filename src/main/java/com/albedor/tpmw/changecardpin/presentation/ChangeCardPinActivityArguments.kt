/*
 * Parcelable value that carries a card id and extra string parameters between screens.
 */
package com.albedor.tpmw.changecardpin.presentation

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ChangeCardPinActivityArguments(
    val cardId: String,
    val additionalParams: Map<String, String>,
) : Parcelable
