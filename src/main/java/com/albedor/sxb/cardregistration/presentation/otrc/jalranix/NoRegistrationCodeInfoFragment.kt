/*
 * Shows a full-screen warning built by InfoScreenUtils from the no-code title and description
 * strings. A customer-support button navigates to the support destination, and a close icon pops
 * this screen. Creating the view hides the activity's app bar, so the host must be a
 * CardRegistrationActivity. The returned root gets top window-inset padding.
 */
package com.albedor.sxb.cardregistration.presentation.otrc.jalranix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.albedor.sxb.cardregistration.R
import com.albedor.sxb.cardregistration.presentation.CardRegistrationActivity
import infoscreen.ButtonConfig
import infoscreen.FullscreenInfoConfig
import infoscreen.IconAction
import app.markers6.WindowInsetsUtil
import otrc.NoRegistrationCodeViewModel
import app.crypto.InfoScreenUtils

class NoRegistrationCodeInfoFragment : Fragment() {

    private val viewModel: NoRegistrationCodeViewModel by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (requireActivity() as CardRegistrationActivity).appBarLayout.visibility = View.GONE
        return InfoScreenUtils.InfoScreen(
            requireContext(),
            FullscreenInfoConfig(
                icon = R.drawable.sxb_warning,
                title = getString(R.string.sxb_cardRegistration_noOtrcCodeTitle),
                description = getString(R.string.sxb_cardRegistration_noOtrcCodeDescription),
                primaryButton = ButtonConfig(getString(R.string.general_action_customerSupport)) {
                    // Both actions go through the registration's navigation: support opens its
                    // destination, close pops this screen.
                    findNavController().navigate(R.id.customerSupport)
                },
                closeAction = IconAction(R.drawable.tpmw_ic_close) {
                    findNavController().popBackStack()
                },
            ),
        ).root.also(WindowInsetsUtil::installTopInsetPadding)
    }
}
