/*
 * Shows a full-screen warning after invalid registration input. InfoScreenUtils builds it from a
 * FullscreenInfoConfig with a title, a subtitle, the error code from the navigation arguments and
 * one back button. The shared frame's container and app bar are hidden so the info view stands
 * alone. Both that button and system back navigate up.
 */
package com.albedor.sxb.userregistration.presentation.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import app.crypto.InfoScreenUtils
import app.markers6.WindowInsetsUtil
import androidx.navigation.NavArgsLazy as TaskHolder
import app.password.fragment.InvalidUserInputFragmentArgs
import com.albedor.sxb.userregistration.R
import infoscreen.ButtonConfig
import infoscreen.FullscreenInfoConfig
import ui.userregistration.UserRegistrationFragment

class SxbInvalidUserInputFragment : UserRegistrationFragment() {

    val args by TaskHolder(InvalidUserInputFragmentArgs::class) { requireArguments() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The callback is tied to the view's lifecycle, so it is removed when this view is
        // destroyed and added again with the next one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
        containerLayout.visibility = View.GONE
        appBarLayout.visibility = View.GONE
        // Example: with errorCode 42 the text is the prefix string followed by ": 42".
        val error = getString(R.string.general_error_identifierPrefix) + ": " + args.errorCode
        return InfoScreenUtils.bindInfoView(layoutInflater, inputFragmentInfoConfig(error)).root.apply {
            WindowInsetsUtil.installTopInsetPadding(this)
        }
    }

    private fun inputFragmentInfoConfig(
        error: String,
    ): FullscreenInfoConfig {
        return FullscreenInfoConfig(
            infoIcon = R.drawable.sxb_warning,
            title = getString(R.string.sxb_userRegistration_errorInvalidInputTitle),
            subtitle = getString(R.string.sxb_userRegistration_errorInvalidInputSubtitle),
            negative = ButtonConfig(getString(R.string.general_action_back)) { findNavController().navigateUp() },
            error = error
        )
    }

}
