/*
 * Runs the phone-number entry screen. The view model's state flow is collected from onCreate, and
 * each state is passed to action.render. Text edits and continue clicks go to the same action
 * object. onCreateView sets up the continue button, the progress and content visibility, and the
 * text watcher. onViewCreated then dispatches the Start intent.
 */
package com.albedor.sxb.app.features.userregistration.ui.presentation.enterphonenumber

import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import com.albedor.sxb.app.R
import fe.PhoneNumberAction
import fe.PhoneNumberIntent
import fe.PhoneNumberViewModel
import ga.PhoneNumberBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import zd.BaseFragment

class SxbEnterPhoneNumberFragment : BaseFragment() {

    private val action by lazy { PhoneNumberAction(this) }

    private val binding by lazy { PhoneNumberBinding.inflate(layoutInflater) }

    /**
     * Kept so a later onCreateView call can remove the earlier watcher before adding a new one.
     * The binding exists once per fragment instance, so without this the same input would get a
     * second watcher for each edit.
     */
    private var phoneNumberWatcher: TextWatcher? = null

    private val viewModel: PhoneNumberViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<PhoneNumberViewModel>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in the fragment's lifecycle scope, so collection starts in onCreate and is
        // cancelled when the fragment is destroyed, not when its view is.
        lifecycleScope.launch { viewModel.state.collect(action::render) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        continueButton.apply {
            isVisible = true
            // Starts enabled only if the input already holds non-whitespace text, e.g. "  " leaves
            // it disabled and "5" enables it. Later edits go to action.onTextChanged instead of
            // being checked here.
            isEnabled = binding.phoneNumberInput.text.toString().isNotBlank()
            setText(R.string.general_action_continue)
            setOnClickListener { action.onContinueClick() }
        }
        progressView.isVisible = false
        contentView.isVisible = true

        phoneNumberWatcher?.let { binding.phoneNumberInput.removeTextChangedListener(it) }
        phoneNumberWatcher = binding.phoneNumberInput.addTextChangedListener(
            afterTextChanged = { action.onTextChanged(it) }
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.dispatch(PhoneNumberIntent.Start)
    }
}
