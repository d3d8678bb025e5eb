package com.albedor.sxb.userregistration.presentation.accepttermsandconditions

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
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.userregistration.UserRegistrationFragment

class SxbAcceptTermsAndConditionsFragment : UserRegistrationFragment() {

    private val viewModel: SxbAcceptTermsAndConditionsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Tying the callback to the view lifecycle removes it when the view is destroyed, so
        // recreating the view does not stack callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            handleUserRegistrationBackPress(viewModel::onOpenEvent)
        }

        // This screen draws its own full-screen layout, so the shared container and app bar from
        // the base fragment are hidden.
        containerLayout.visibility = View.GONE
        appBarLayout.visibility = View.GONE

        // Sign-up is the primary button and login the secondary one. Both only forward the click
        // to the view model.
        val info = FullscreenInfoConfig(
            icon = R.drawable.tpmw_img_logo,
            title = getString(R.string.general_action_start),
            description = getString(R.string.sxb_userRegistration_acceptTermsAndConditionsDescription),
            primaryButton = ButtonConfig(
                text = getString(R.string.sxb_login_registerAction),
                onClick = { viewModel.onSignUpClick() },
            ),
            secondaryButton = ButtonConfig(
                text = getString(R.string.general_action_login),
                onClick = { viewModel.onLoginClick() },
            ),
        )

        // The app bar is hidden, so the root itself takes the top inset padding to stay clear of
        // the status bar.
        return InfoScreenUtils.bindView(inflater, info).root.apply { WindowInsetsUtil.installTopInsetPadding(this) }
    }
}
