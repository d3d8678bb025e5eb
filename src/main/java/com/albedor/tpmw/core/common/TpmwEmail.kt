package com.albedor.tpmw.core.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TpmwEmail(val value: String) : Parcelable {
    companion object {
        private val EMAIL_REGEX = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{1,64}".toRegex()
    }
}
