package com.albedor.sxb.app.features.dashboard

import androidx.fragment.app.Fragment
import app.settings.PaymentSettingsFragment

/** The dashboard's Profile tab: the profile and settings menu. */
object ProfileFragment {

    @JvmStatic
    fun newInstance(): Fragment = PaymentSettingsFragment()
}
