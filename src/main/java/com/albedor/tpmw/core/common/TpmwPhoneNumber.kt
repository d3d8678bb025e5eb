/*
 * A parcelable phone number that keeps the parsed libphonenumber value together with the raw text,
 * plus a logger for the class.
 */
package com.albedor.tpmw.core.common

import android.os.Parcelable
import com.google.i18n.phonenumbers.Phonenumber
import kotlinx.parcelize.Parcelize
import org.slf4j.LoggerFactory

@Parcelize
data class TpmwPhoneNumber(val parsedValue: Phonenumber.PhoneNumber, val rawValue: String) : Parcelable {
    private companion object {
        val logger = LoggerFactory.getLogger(TpmwPhoneNumber::class.java)
    }
}
