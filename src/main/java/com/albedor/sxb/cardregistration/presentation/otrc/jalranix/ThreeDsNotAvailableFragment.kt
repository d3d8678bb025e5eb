/*
 * Shows a full-screen warning for an unavailable 3-D Secure check. It includes an error identifier
 * made from the navigation argument errorCode. The finish button and the back key both hand off to
 * a ClickDispatcher with code 9. Creating the view hides the app bar of the hosting
 * CardRegistrationActivity and adds top inset padding to the root.
 */
package com.albedor.sxb.cardregistration.presentation.otrc.jalranix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.albedor.sxb.cardregistration.R
import com.albedor.sxb.cardregistration.presentation.CardRegistrationActivity
import infoscreen.ButtonConfig
import infoscreen.FullscreenInfoConfig
import app.markers6.WindowInsetsUtil
import otrc.ThreeDsNotAvailableViewModel
import app.crypto.InfoScreenUtils
import app.merchant.widget.ClickDispatcher

class ThreeDsNotAvailableFragment : Fragment() {

    private val viewModel: ThreeDsNotAvailableViewModel by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The back callback reads view only when back is pressed, so it receives the root returned
        // below. It stays registered for this fragment's lifecycle.
        val activity = requireActivity() as CardRegistrationActivity
        // Back behaves the same as the finish button: both close the card registration.
        activity.onBackPressedDispatcher.addCallback(this) { ClickDispatcher(this@ThreeDsNotAvailableFragment, 9).onClick(view) }
        activity.appBarLayout.visibility = View.GONE
        // For example, a prefix string "Error" and errorCode 42 give "Error: 42".
        val errorText = "${getString(R.string.general_error_identifierPrefix)}: ${viewModel.errorCode}"
        return InfoScreenUtils.InfoScreen(
            requireContext(),
            FullscreenInfoConfig(
                icon = R.drawable.sxb_warning,
                title = getString(R.string.sxb_cardRegistration_threeDsIsNotAvaiableTitle),
                description = getString(R.string.sxb_cardRegistration_threeDsIsNotAvaiableDescription),
                primaryButton = ButtonConfig(getString(R.string.general_action_finish), ClickDispatcher(this, 9)),
                errorIdentifier = errorText,
            ),
        ).root.also(WindowInsetsUtil::installTopInsetPadding)
    }
}
