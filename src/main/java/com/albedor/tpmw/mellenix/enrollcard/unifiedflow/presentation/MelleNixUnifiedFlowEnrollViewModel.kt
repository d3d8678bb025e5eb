/*
 * Declares two empty parcelable sealed interface families, one for enrollment view data and one
 * for profile errors.
 */
package com.albedor.tpmw.mellenix.enrollcard.unifiedflow.presentation

import android.os.Parcelable

internal interface MelleNixUnifiedFlowEnrollViewModel {
    sealed interface EnrollmentViewData : Parcelable

    sealed interface MelleNixProfileError : Parcelable
}
