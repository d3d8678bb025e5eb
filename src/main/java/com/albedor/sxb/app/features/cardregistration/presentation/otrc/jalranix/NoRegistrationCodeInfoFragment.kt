/*
 * Builds a warning info screen from an InfoScreen description, with the no-code title and
 * description strings. Its primary button navigates to the customerSupport destination, and a
 * close icon pops the back stack. The screen's view comes from ScreenFactory, and
 * applyWindowInsets is applied to its root.
 */
package com.albedor.sxb.app.features.cardregistration.presentation.otrc.jalranix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.albedor.sxb.app.R
import infoscreen.IconAction
import infoscreen.InfoAction
import infoscreen.InfoScreen
import insets.applyWindowInsets
import navargs.NoRegistrationCodeInfoFragmentArgs
import screens.ScreenFactory

class NoRegistrationCodeInfoFragment : Fragment() {

    private val args: NoRegistrationCodeInfoFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ScreenFactory.create(
        context = requireContext(),
        screen = InfoScreen(
            drawableRes = R.drawable.sxb_warning,
            title = getString(R.string.sxb_cardRegistration_noOtrcCodeTitle),
            description = getString(R.string.sxb_cardRegistration_noOtrcCodeDescription),
            primary = InfoAction(
                text = getString(R.string.general_action_customerSupport),
                clickListener = { findNavController().navigate(R.id.customerSupport) },
            ),
            onCloseClickListener = IconAction(
                icon = R.drawable.tpmw_ic_close,
                clickListener = { findNavController().popBackStack() }
            )
        )
    ).root.apply { applyWindowInsets(this) }
}
