/*
 * Shows a full-screen success screen with a continue button and no close action, built by
 * InfoScreenUtils. While it is shown, back presses are swallowed. Continue passes the click to
 * ClickDispatcher with code 8 and then finishes the activity. Creating the view hides the app bar
 * of the hosting CardRegistrationActivity and adds top inset padding to the root.
 */
package com.albedor.sxb.cardregistration.presentation.otrc.jalranix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.albedor.sxb.cardregistration.R
import com.albedor.sxb.cardregistration.presentation.CardRegistrationActivity
import infoscreen.ButtonConfig
import infoscreen.FullscreenInfoConfig
import app.markers6.WindowInsetsUtil
import app.crypto.InfoScreenUtils
import app.merchant.widget.ClickDispatcher

class OtrcInfoFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val activity = requireActivity() as CardRegistrationActivity
        // A callback that does nothing, tied to this fragment's lifecycle, consumes back presses
        // while the screen exists, so the button is the only way out. It is removed when the
        // fragment is destroyed.
        activity.onBackPressedDispatcher.addCallback(this) { Unit }
        activity.appBarLayout.visibility = View.GONE
        return InfoScreenUtils.InfoScreen(
            requireContext(),
            FullscreenInfoConfig(
                icon = R.drawable.sxb_ok,
                title = getString(R.string.sxb_cardRegistration_enterOtrcSuccessTitle),
                description = getString(R.string.sxb_cardRegistration_enterOtrcSuccessDescription),
                primaryButton = ButtonConfig(getString(R.string.general_action_continue)) {
                    // Goes on to the steps after a card registration, and finishes the whole
                    // activity rather than popping this screen.
                    ClickDispatcher(this, 8).onClick(it)
                    requireActivity().finish()
                },
            ),
        ).root.also(WindowInsetsUtil::installTopInsetPadding)
    }
}
