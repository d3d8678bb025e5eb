/*
 * Shows the terms-and-conditions entry step of registration as an info screen. The screen has a
 * logo, a title, and a description with a hyperlink that calls openTermsAndConditions. A continue
 * button confirms the terms through the view model, and a login button calls performLogin. The
 * view model is created lazily, so nothing builds it until one of those buttons is tapped. Back
 * presses go to an h_2 callback registered against the view's lifecycle owner.
 */
package com.albedor.sxb.app.features.userregistration.ui.presentation.accepttermsandconditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.h_2

import com.albedor.sxb.app.R

import common.BaseFragment

import di.PhoneNumberFactory

import infoscreen.ActionButton
import infoscreen.Hyperlink
import infoscreen.InfoScreenContent

import infoview.InfoScreenViews

import insets.applyWindowInsets

import uiextensions.UiExtensions

class SxbAcceptTermsAndConditionsFragment : BaseFragment() {
    /**
     * SYNCHRONIZED: whichever thread reads it first creates the instance, and every later read,
     * including from either button, gets that same view model.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED, PhoneNumberFactory(this, null, 24))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Uses viewLifecycleOwner instead of the fragment itself, so each newly created view
        // registers its callback against its own lifecycle.
        UiExtensions.addOnBackPressedCallback(requireActivity().onBackPressedDispatcher, viewLifecycleOwner, h_2(this, 26))
        // GONE: the header takes no space and the info screen shows its own logo and
        // title.
        headerView().setVisibility(View.GONE)
        // The root of the inflated info screen is the fragment's view; insets are applied to it
        // before it is returned.
        return InfoScreenViews.inflate(
            inflater,
            InfoScreenContent(
                logo = R.drawable.tpmw_img_logo,
                title = getString(R.string.general_action_start),
                description = getString(R.string.sxb_userRegistration_acceptTermsAndConditionsDescription),
                hyperlink = Hyperlink(
                    text = getString(R.string.sxb_userRegistration_acceptTermsAndConditionsHyperlinkInDescription),
                    onClick = { openTermsAndConditions() }
                ),
                primaryButton = ActionButton(
                    text = getString(R.string.general_action_continue),
                    onClick = { viewModel.performTermsConfirmation() }
                ),
                secondaryButton = ActionButton(
                    text = getString(R.string.general_action_login),
                    onClick = { viewModel.performLogin() }
                )
            )
        ).root
            .apply { applyWindowInsets(null, 15) }
    }
}
