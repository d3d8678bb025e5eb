/*
 * A warning screen that ends card registration: both its finish button and the back press finish
 * the hosting activity instead of returning to an earlier screen. It reads errorIdentifier from
 * its navigation arguments and shows it after the localized identifier prefix.
 */
package com.albedor.sxb.app.features.cardregistration.presentation.otrc.jalranix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import backpress.addBackPressedCallback
import com.albedor.sxb.app.R
import infoscreen.InfoAction
import infoscreen.InfoScreen
import insets.applyWindowInsets
import navargs.ThreeDsNotAvailableFragmentArgs
import screens.ScreenFactory

class ThreeDsNotAvailableFragment : Fragment() {

    private val args: ThreeDsNotAvailableFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Back press does the same as the primary button, so the user cannot step back into the
        // registration flow from here.
        requireActivity().onBackPressedDispatcher.addBackPressedCallback(this) {
            requireActivity().finish()
        }
        return ScreenFactory.create(
            context = requireContext(),
            screen = InfoScreen(
                drawableRes = R.drawable.sxb_warning,
                title = getString(R.string.sxb_cardRegistration_threeDsIsNotAvaiableTitle),
                description = getString(R.string.sxb_cardRegistration_threeDsIsNotAvaiableDescription),
                primary = InfoAction(
                    text = getString(R.string.general_action_finish),
                    clickListener = { requireActivity().finish() }
                ),
                fullInfoErrorIdentifier = getString(R.string.general_error_identifierPrefix) + ": ${args.errorIdentifier}",
            )
        ).root.apply { applyWindowInsets(this) }
    }
}
