/*
 * Runs the password step: two password fields whose PasswordTextWatcher instances report to
 * TortaDorViewModel, and a Confirm button that sends OnSubmitClicked. Each state emission sets
 * both fields' errors and enabled state and the button's enabled state. It also hands any
 * exception to the error dispatcher and follows a navigation target to the invalid-input screen or
 * to email verification. Events go back to the view model in order: OnErrorDismissed after an
 * error is dispatched, OnReset after a navigation.
 */
package com.albedor.sxb.userregistration.presentation.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.password.fragment.PasswordTextWatcher
import app.password.fragment.TortaDorViewModel
import app.password.fragment.TextState
import app.di.definitions.SwitchingSupplier
import app.password.fragment.InputValidity
import app.password.fragment.OnErrorDismissed
import app.password.fragment.OnReset
import app.password.fragment.OnSubmitClicked
import app.password.fragment.ToInvalidUserDataInput
import app.password.fragment.ToInvalidUserInputDirections
import app.password.fragment.ToStartEmailVerification
import app.password.fragment.ToStartEmailVerificationDirections
import app.ui.binding2.SetPasswordBinding
import androidx.navigation.fragment.findNavController
import factories.ErrorDispatchers
import com.albedor.sxb.userregistration.R
import com.albedor.tpmw.ui.components.input.TpmwTextInputLayout
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.userregistration.UserRegistrationFragment

class SxbSetPasswordFragment : UserRegistrationFragment() {

    val viewModel by viewModel<TortaDorViewModel>()

    /**
     * SwitchingSupplier's result is cast to SetPasswordBinding; a result of any other type throws
     * ClassCastException on first access of binding.
     */
    val binding by lazy { SwitchingSupplier(this, 15).invoke() as SetPasswordBinding }

    /** The binding outlives the view, so its text watchers go on with the first view only. */
    private var watchersAdded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        appBarLayout.visibility = View.VISIBLE
        if (!watchersAdded) {
            binding.passwordEditText.addTextChangedListener(PasswordTextWatcher(this, 0))
            binding.passwordConfirmationEditText.addTextChangedListener(PasswordTextWatcher(this, 1))
            watchersAdded = true
        }
        primaryButton.visibility = View.VISIBLE
        primaryButton.setText(R.string.general_action_confirm)
        primaryButton.setOnClickListener {
            // The view model compares the two values that the watchers put in its state.
            viewModel.onEvent(OnSubmitClicked())
        }
        secondaryButton.visibility = View.GONE
        containerLayout.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect {
                // The cast throws ClassCastException for any other state type, and smart-casts it
                // for the lines below.
                it as app.password.fragment.SetPasswordState
                // isLoading disables both edit texts; each layout takes its error from its own
                // TextState.
                binding.passwordLayout.applyState(it.password, it.isLoading)
                binding.confirmPasswordLayout.applyState(it.confirmPassword, it.isLoading)
                primaryButton.isEnabled = it.isPrimaryButtonEnabled
                // The exception is dispatched first and OnErrorDismissed is sent after, so the
                // dispatcher gets it before the view model is told.
                it.exception?.let { error ->
                    ErrorDispatchers.from(requireContext()).dispatch(error)
                    viewModel.onEvent(OnErrorDismissed())
                }
                // A navigation is done once: the form starts anew for a return to this screen.
                when (val target = it.navigationState) {
                    is ToInvalidUserDataInput -> findNavController().navigate(ToInvalidUserInputDirections(target.errorCode))
                    is ToStartEmailVerification -> findNavController().navigate(ToStartEmailVerificationDirections(
                        target.authenticationData.authenticationUrl, target.authenticationData.restartAuthenticationUrl))
                    else -> return@collect
                }
                // Reached only after one of the two navigate calls, because the else branch ends
                // this emission early.
                viewModel.onEvent(OnReset())
            }
        }
        return binding.root
    }

    /**
     * Unlike the email screen's mapping, this one also sets the edit text's enabled state, and
     * VALID clears the error with null. Example: CRITERIA_NOT_MET with disabled false enables the
     * field and shows the criteria message.
     */
    fun TpmwTextInputLayout.applyState(state: TextState, disabled: Boolean) {
        editText?.isEnabled = !disabled
        error = when (state.state) {
            InputValidity.VALID -> null
            // a blank error keeps the error state without showing a message
            InputValidity.INVALID -> " "
            InputValidity.DOES_NOT_MATCH -> getString(
                R.string.sxb_userRegistration_errorPasswordDoesNotMatch
            )
            InputValidity.CRITERIA_NOT_MET -> getString(
                R.string.sxb_userRegistration_passwordDoesNotMatchToCriteria
            )
        }
    }
}
