/*
 * Shows the screen for an expired e-mail verification code and lets the user ask for a new one.
 * Koin builds the view model from InitData holding the two URLs of the navigation arguments. The
 * resend button sends KeyManager.INSTANCE to that view model. onCreateView collects the view
 * model's state for as long as the view exists and hands each emission to the effect handler. The
 * handler updates the button's loading look, dispatches any exception, and navigates on when the
 * state asks for ToStartEmailVerification.
 */
package com.albedor.sxb.userregistration.presentation.emailverification.expired

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.markers6.WindowInsetsUtil
import com.albedor.sxb.userregistration.R
import emailverification.SxbEmailVerificationCodeExpiredFragmentArgs
import emailverification.EmailVerificationExpiredViewModel
import emailverification.InitData
import emailverification.KeyManager
import emailverification.State
import emailverification.ToStartEmailVerification
import app.pay.spi.AuthenticationData
import app.password.fragment.ToStartEmailVerificationDirections
import factories.ErrorDispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.userregistration.UserRegistrationFragment
import ui.viewbinding.EmailVerificationCodeExpiredFragmentBinding

/**
 * Fragment shown when the e-mail verification code has expired.
 */
class SxbEmailVerificationCodeExpiredFragment : UserRegistrationFragment() {

    val args: SxbEmailVerificationCodeExpiredFragmentArgs by navArgs()

    /**
     * The arguments are read only when the view model is first created, so navArgs throws then if
     * the fragment has no arguments.
     */
    val viewModel: EmailVerificationExpiredViewModel by viewModel {
        parametersOf(InitData(AuthenticationData(args.authenticationUrl, args.restartAuthenticationUrl)))
    }

    /**
     * Built on first use of the binding, with the 48 spacing dimension converted to pixels as its
     * size.
     */
    private val primaryAction by lazy {
        PrimaryAction(
            resources.getDimensionPixelSize(R.dimen.tpmw_spacing_48),
            StickyButtonSupport.getStickyButtonTextColor(this),
            StickyButtonSupport.getStickyButtonBackground(this, 4),
        )
    }

    /**
     * The click listener and style are attached at first access, so every later use returns the
     * same configured views.
     */
    private val binding by lazy {
        EmailVerificationCodeExpiredFragmentBinding
            .inflate(layoutInflater)
            .apply {
                resendCodeAction.setOnClickListener { viewModel.onAction(KeyManager.INSTANCE) }
                resendCodeAction.setPrimaryActionStyle(primaryAction)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            handleUserRegistrationBackPress()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state
                .collect { effect -> handleEmailVerificationCodeExpiredEffect(effect as State) }
        }
        appBarLayout.visibility = View.GONE
        WindowInsetsUtil.installTopInsetPadding(binding.root)

        containerLayout.visibility = View.GONE

        return binding.root
    }

    /**
     * Shows the request's progress on the button, moves on to the new code entry once the
     * verification restarted, or reports the failure.
     */
    private fun handleEmailVerificationCodeExpiredEffect(state: State) {
        // Each emission either shows or resets loading, so the button leaves the loading look as
        // soon as a non-loading state arrives.
        if (state.isLoading) binding.resendCodeAction.showLoading() else binding.resendCodeAction.resetState()
        // An exception is dispatched on every emission that still carries it, not just once.
        state.exception?.let { ErrorDispatchers.from(requireContext()).dispatch(it) }
        val target = state.navigationState
        // The URLs passed on come from the target state, not from this fragment's arguments, so a
        // restarted verification continues with the new ones.
        if (target is ToStartEmailVerification) {
            navigation.navController.navigate(ToStartEmailVerificationDirections(
                target.authenticationData.authenticationUrl, target.authenticationData.restartAuthenticationUrl))
        }
    }
}
