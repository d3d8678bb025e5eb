/*
 * Immutable parcelable profile of four strings, each exposed to Java as a plain field.
 */
package com.albedor.tpmw.mellenix.enrollcard.visa.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MelleNixVisaProfile(@JvmField val name: String, @JvmField val address: String, @JvmField val phoneNumber: String, @JvmField val email: String) : Parcelable
