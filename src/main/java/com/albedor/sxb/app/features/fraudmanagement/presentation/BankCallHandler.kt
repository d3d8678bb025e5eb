package com.albedor.sxb.app.features.fraudmanagement.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Calls the bank from a fraud case info screen: the number is the screen's "supportPhoneNumber"
 * extra. The dialer only opens with the number filled in; the user places the call.
 */
internal class BankCallHandler(private val activity: Activity) {

    internal val phoneNumber: String by lazy {
        activity.intent.extras?.getString("supportPhoneNumber")
            ?: throw IllegalStateException("Required phone number is missing.")
    }

    fun callBank() {
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    }
}
