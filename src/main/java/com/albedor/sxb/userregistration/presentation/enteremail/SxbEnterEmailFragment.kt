/*
 * Shows two email fields, an entry and its confirmation, that feed EnterEmailViewModel on each
 * text and focus change, with Continue calling submitEmail. A StateCollector gathers the view
 * model's state flow in the view's lifecycle scope. afterState turns one field's TextState into
 * that layout's error: no error for initial or valid input, a blank marker for plain invalid
 * input, and a message for a bad address or a mismatch.
 */
package com.albedor.sxb.userregistration.presentation.enteremail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import app.call.StateCollector
import app.enteremail.flow.EnterEmailViewModel
import app.enteremail.flow.TextState
import app.enteremail.flow.ValidationState
import com.albedor.sxb.userregistration.R
import com.albedor.tpmw.ui.components.input.TpmwTextInputLayout
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.binding2.TextInputPairViews
import ui.userregistration.UserRegistrationFragment

class SxbEnterEmailFragment : UserRegistrationFragment() {

    val inputArgs by lazy { arguments.enterEmail() }

    val binding by lazy { TextInputPairViews.inflate(layoutInflater) }

    val state by viewModel<EnterEmailViewModel>()

    /** The binding outlives the view, so its text watchers go on with the first view only. */
    private var watchersAdded = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        appBarLayout.visibility = View.VISIBLE
        // binding.second is the email field and binding.first its confirmation; both send focus
        // changes to the same onFocusChanged.
        val emailLayout = binding.second
        val onEmailChanged: (String) -> Unit = { state.changeEmail(it) }
        if (!watchersAdded) emailLayout.editText?.doAfterTextChanged { onEmailChanged(it.toString()) }
        // Focus listeners are set on every view creation, unlike the guarded text watchers;
        // setting a new one replaces the old.
        emailLayout.editText?.setOnFocusChangeListener { _, hasFocus -> state.onFocusChanged(hasFocus) }
        val confirmationLayout = binding.first
        val onConfirmationChanged: (String) -> Unit = { state.changeEmailConfirmation(it) }
        if (!watchersAdded) confirmationLayout.editText?.doAfterTextChanged { onConfirmationChanged(it.toString()) }
        watchersAdded = true
        confirmationLayout.editText?.setOnFocusChangeListener { _, hasFocus -> state.onFocusChanged(hasFocus) }
        primaryButton.visibility = View.VISIBLE
        primaryButton.setText(R.string.general_action_continue)
        primaryButton.setOnClickListener {
            state.submitEmail()
        }
        secondaryButton.visibility = View.GONE
        containerLayout.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            // One collector shows both fields and moves on once the email is taken.
            state.state.collect(StateCollector(this@SxbEnterEmailFragment, 9))
        }
        return binding.container
    }

    /**
     * Sets the error of the layout it is called on from state.state; each listed ValidationState
     * yields the new error, and null clears it.
     */
    fun TpmwTextInputLayout.afterState(state: TextState) {
        error = when (state.state) {
            ValidationState.INITIAL -> {
                if (state.value.isNotBlank()) {
                    editText?.setText(state.value)
                }
                null
            }
            ValidationState.VALID -> null
            // a blank error keeps the error state without showing a message
            ValidationState.INVALID -> " "
            // INVALID_EMAIL and DO_NOT_MATCH show a string resource as the layout's error text.
            ValidationState.INVALID_EMAIL -> getString(R.string.sxb_userRegistration_enterEmailVerificationFailed)
            ValidationState.DO_NOT_MATCH -> getString(R.string.sxb_userRegistration_errorEmailDoesNotMatch)
        }
    }
}
