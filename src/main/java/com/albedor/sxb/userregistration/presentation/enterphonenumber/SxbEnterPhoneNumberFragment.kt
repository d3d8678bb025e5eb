/*
 * Shows one phone-number field that feeds EnterPhoneNumberViewModel through a TextWatcherAdapter
 * and a focus listener, with Continue calling submitPhoneNumber. While the view exists, a
 * PhoneNumberStateLauncher runs beside a collector of mobileNumber that disables the field and
 * Continue during loading.
 */
package com.albedor.sxb.userregistration.presentation.enterphonenumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.albedor.sxb.userregistration.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import sxb.enterphonenumber.jobs.EnterPhoneNumberViewModel
import sxb.enterphonenumber.jobs.PhoneNumberStateLauncher
import sxb.enterphonenumber.jobs.TextWatcherAdapter
import ui.binding2.TextInputLayoutViews
import ui.userregistration.UserRegistrationFragment

class SxbEnterPhoneNumberFragment : UserRegistrationFragment() {

    val phoneArgs by lazy { arguments.userMobileNumber() }

    val binding by lazy { TextInputLayoutViews.inflate(layoutInflater) }

    val state by viewModel<EnterPhoneNumberViewModel>()

    /** The binding outlives the view, so its text watcher goes on with the first view only. */
    private var watcherAdded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        appBarLayout.visibility = View.VISIBLE
        val phoneLayout = binding.inputLayout
        val onPhoneNumberChanged: (String) -> Unit = { state.changePhoneNumber(it) }
        // The adapter gets the layout as well as the callback; each change it reports reaches
        // changePhoneNumber.
        if (!watcherAdded) phoneLayout.editText?.addTextChangedListener(TextWatcherAdapter(phoneLayout, onPhoneNumberChanged))
        watcherAdded = true
        phoneLayout.editText?.setOnFocusChangeListener { _, hasFocus -> state.onFocusChanged(hasFocus) }
        primaryButton.visibility = View.VISIBLE
        primaryButton.setText(R.string.general_action_continue)
        primaryButton.setOnClickListener {
            state.submitPhoneNumber()
        }
        secondaryButton.visibility = View.GONE
        containerLayout.visibility = View.VISIBLE
        // The child launch lets the launcher run at the same time as the collect below, which
        // suspends this coroutine. Both end with the view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            // The state collector shows the check's outcome and moves on once the number is taken.
            launch { PhoneNumberStateLauncher(this@SxbEnterPhoneNumberFragment).run() }
            state.mobileNumber.collect {
                // Example: loading true gives false, so Continue and the whole input layout stay
                // disabled until an emission with loading false.
                val enableButtonAndInputs = it.loading.not()
                primaryButton.isEnabled = enableButtonAndInputs
                binding.inputLayout.isEnabled = enableButtonAndInputs
            }
        }
        return binding.container
    }

}
