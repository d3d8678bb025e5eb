package com.albedor.sxb.userregistration.presentation.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.password.fragment.PasswordTextWatcher
import app.password.fragment.TortaDorViewModel
import app.password.fragment.TextState
import com.albedor.sxb.userregistration.R
import com.albedor.tpmw.ui.components.input.TpmwTextInputLayout
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.binding2.PasswordInputViews
import ui.userregistration.UserRegistrationFragment

class SxbSetPasswordFragment : UserRegistrationFragment() {

    val viewModel by viewModel<TortaDorViewModel>()

    private val binding by lazy { PasswordInputViews.inflate(layoutInflater) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        appBarLayout.visibility = View.VISIBLE
        // second is the password field and first is the confirmation field, matching the password
        // and confirmation arguments below.
        binding.second.addTextChangedListener(PasswordTextWatcher { viewModel.changePassword(it) })
        binding.first.addTextChangedListener(PasswordTextWatcher { viewModel.changeConfirmation(it) })
        primaryButton.visibility = View.VISIBLE
        primaryButton.setText(R.string.general_action_confirm)
        primaryButton.setOnClickListener {
            viewModel.apply {
                // Both values are read from the fields when the button is clicked, not taken from
                // the watcher callbacks.
                createPassword(
                    password = binding.second.text.toString(),
                    confirmation = binding.first.text.toString(),
                )
            }
        }
        secondaryButton.visibility = View.GONE
        containerLayout.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            // The inner launch lets both flows be collected at once; otherwise confirmation would
            // not be collected until password completed.
            launch {
                viewModel.password.collect {
                    // isBusy is read only when a state is emitted, so a change of isBusy alone
                    // does not enable or disable the field.
                    binding.second.applyState(it, viewModel.isBusy)
                }
            }
            viewModel.confirmation.collect {
                binding.first.applyState(it, viewModel.isBusy)
            }
        }
        return binding.container
    }

    fun TpmwTextInputLayout.applyState(state: TextState, disabled: Boolean) {
        // Only the edit text is disabled; the layout itself stays enabled.
        editText?.isEnabled = !disabled
        error = when (state.state) {
            TextState.Errors.LOADING -> null
            // a blank error keeps the error state without showing a message
            TextState.Errors.SHOWING -> " "
            TextState.Errors.NO_MATCH -> getString(
                R.string.sxb_userRegistration_errorPasswordDoesNotMatch
            )
            TextState.Errors.DOES_NOT_MATCH_CRITERIA -> getString(
                R.string.sxb_userRegistration_passwordDoesNotMatchToCriteria
            )
        }
    }
}
