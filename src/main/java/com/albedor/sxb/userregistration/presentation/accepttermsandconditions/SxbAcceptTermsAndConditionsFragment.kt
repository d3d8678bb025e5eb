package com.albedor.sxb.userregistration.presentation.accepttermsandconditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import app.crypto.InfoScreenUtils
import app.registration.AcceptTermsClickListener
import app.registration.AcceptTermsViewModel
import app.markers6.WindowInsetsUtil
import com.albedor.sxb.userregistration.R
import infoscreen.ButtonConfig
import infoscreen.FullscreenInfoConfig
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.userregistration.UserRegistrationFragment

class SxbAcceptTermsAndConditionsFragment : UserRegistrationFragment() {

    /** The terms view model; the accept button's listener hands it the acceptance time. */
    @JvmField
    val viewModelLazy: Lazy<AcceptTermsViewModel> = viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Tying the callback to the view lifecycle removes it when the view is destroyed, so
        // recreating the view does not stack callbacks. Back leaves the registration as login does.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            AcceptTermsClickListener(this@SxbAcceptTermsAndConditionsFragment, 1).onClick(view)
        }

        // This screen draws its own full-screen layout, so the shared container and app bar from
        // the base fragment are hidden.
        containerLayout.visibility = View.GONE
        appBarLayout.visibility = View.GONE

        // Sign-up is the primary button and login the secondary one.
        val info = FullscreenInfoConfig(
            icon = R.drawable.tpmw_img_logo,
            title = getString(R.string.general_action_start),
            description = getString(R.string.sxb_userRegistration_acceptTermsAndConditionsDescription),
            primaryButton = ButtonConfig(
                text = getString(R.string.sxb_login_registerAction),
                onClick = AcceptTermsClickListener(this, 0),
            ),
            secondaryButton = ButtonConfig(
                text = getString(R.string.general_action_login),
                onClick = AcceptTermsClickListener(this, 1),
            ),
        )

        // The app bar is hidden, so the root itself takes the top inset padding to stay clear of
        // the status bar.
        return InfoScreenUtils.bindView(inflater, info).root.apply { WindowInsetsUtil.installTopInsetPadding(this) }
    }
}
