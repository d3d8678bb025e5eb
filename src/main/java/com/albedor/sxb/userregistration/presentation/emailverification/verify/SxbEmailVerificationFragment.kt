/*
 * Shows one text field for a verification code inside the shared registration frame. Confirm sends
 * the typed text to EmailVerificationViewModel, and the secondary button goes back up the
 * navigation stack. The view model is built from the two authentication URLs in the fragment
 * arguments. While the view exists, verificationStart runs alongside a collector of
 * state.verification that locks the field and Confirm during loading.
 */
package com.albedor.sxb.userregistration.presentation.emailverification.verify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import app.emailverification.StartEmailVerificationArgs
import app.emailverification2.EmailVerificationViewModel
import app.emailverification2.InitData
import app.pay.spi.AuthenticationData
import androidx.navigation.NavArgsLazy as TaskHolder
import com.albedor.sxb.userregistration.R
import app.emailverification2.verificationStart
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.binding2.TextInputViews
import ui.userregistration.UserRegistrationFragment

class SxbEmailVerificationFragment : UserRegistrationFragment() {

    /**
     * Read lazily from the fragment's arguments bundle; requireArguments throws
     * IllegalStateException if the fragment was created without one.
     */
    val args by TaskHolder(StartEmailVerificationArgs::class) { requireArguments() }

    /**
     * args reach the view model as a Koin parameter (its InitData), so they are first read when state is first
     * accessed.
     */
    val state by viewModel<EmailVerificationViewModel>(parameters = { parametersOf(InitData(AuthenticationData(args.authenticationUrl, args.restartAuthenticationUrl))) })

    val binding by lazy { TextInputViews.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        appBarLayout.visibility = View.VISIBLE
        // Each text change, deletions included, calls reset on the view model.
        binding.input.doAfterTextChanged { state.reset() }
        primaryButton.apply {
            visibility = View.VISIBLE
            setText(R.string.general_action_confirm)
            setOnClickListener {
                // Sends the field's text as it stands at the click, which may be empty; no check
                // is made here.
                state.verify(binding.input.text.toString())
            }
        }
        val secondary = secondaryButton
        secondaryButton.visibility = View.VISIBLE
        secondary.setText(R.string.general_action_problems)
        secondary.setOnClickListener {
            secondary.findNavController().navigateUp()
        }
        containerLayout.visibility = View.VISIBLE
        // Both coroutines run in the view's lifecycle scope, so they are cancelled when the view
        // is destroyed and started again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            // The state collector shows the outcome and moves on once the code is taken or expired.
            launch { verificationStart(this@SxbEmailVerificationFragment) }
            state.verification.collect {
                // With loading true, the field and Confirm are disabled; a later emission with
                // loading false enables them again.
                binding.input.isEnabled = !it.loading
                primaryButton.isEnabled = !it.loading
            }
        }
        return binding.container
    }
}
