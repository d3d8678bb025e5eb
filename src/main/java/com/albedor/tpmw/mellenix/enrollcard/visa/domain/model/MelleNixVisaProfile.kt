package com.albedor.tpmw.mellenix.enrollcard.visa.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelable so a profile can be passed whole between screens.
 */
@Parcelize
data class MelleNixVisaProfile(val name: String, val address: String, val phoneNumber: String, val email: String) : Parcelable
