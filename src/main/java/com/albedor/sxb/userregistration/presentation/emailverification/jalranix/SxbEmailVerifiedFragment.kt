/*
 * Shows the full-screen message that the e-mail address was verified. Back goes to
 * handleUserRegistrationBackPress, and the host's container and app bar are hidden so the info
 * screen stands alone. The single Continue button finishes the whole activity instead of
 * navigating inside the graph, which ends the registration flow.
 */
package com.albedor.sxb.userregistration.presentation.emailverification.jalranix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import app.crypto.InfoScreenUtils
import app.markers6.WindowInsetsUtil
import com.albedor.sxb.userregistration.R
import infoscreen.ButtonConfig
import infoscreen.FullscreenInfoConfig
import ui.userregistration.UserRegistrationFragment

class SxbEmailVerifiedFragment : UserRegistrationFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Registered against the view lifecycle owner, the callback is active only while this view
        // is started.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            handleUserRegistrationBackPress()
        }

        containerLayout.visibility = View.GONE
        appBarLayout.visibility = View.GONE

        val info = FullscreenInfoConfig(
            icon = R.drawable.sxb_ok,
            title = getString(R.string.sxb_userRegistration_emailValidatedTitle),
            description = getString(R.string.sxb_userRegistration_emailValidatedDescription),
            primaryButton = ButtonConfig(
                text = getString(R.string.general_action_continue),
                onClick = { requireActivity().finish() },
            ),
        )

        // The top inset padding goes on the info screen's root because the hidden app bar no
        // longer takes that space.
        return InfoScreenUtils.bindView(layoutInflater, info).root.apply { WindowInsetsUtil.installTopInsetPadding(this) }
    }
}
