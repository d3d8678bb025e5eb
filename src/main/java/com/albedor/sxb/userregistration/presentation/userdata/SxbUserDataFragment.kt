/*
 * Runs the registration step that collects first name, last name and birth date. It uses the
 * header, buttons and container from UserRegistrationFragment. Typing and loss of focus in each
 * field go to the view model, and Continue calls onContinue. While the view lives, a
 * UserDataStartCollector runs against this fragment. applyState and applyTextState write a state
 * back into the fields and their error messages.
 */
package com.albedor.sxb.userregistration.presentation.userdata

import ui.userregistration.UserRegistrationFragment

import sxb.enterphonenumber.jobs.TextWatcherAdapter

import app.landenex.viewmodel.BirthdateFocusListener
import app.landenex.viewmodel.RenameCardViewModel
import app.landenex.viewmodel.TextState
import app.landenex.viewmodel.UserDataStartCollector
import app.landenex.viewmodel.CardSettingsState as InputStatusState
import app.landenex.viewmodel.State as UserDataState

import ui.binding2.UserDataFragmentBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import com.google.android.material.textfield.TextInputLayout
import com.albedor.sxb.userregistration.R

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class SxbUserDataFragment : UserRegistrationFragment() {

	private val args by lazy { requireArguments() }
	private val viewModel: RenameCardViewModel by viewModel()
	/**
	 * Inflated once per fragment instance, so every onCreateView returns the same root and the
	 * views keep their text when the view is recreated.
	 */
	val binding by lazy { UserDataFragmentBinding.inflate(layoutInflater) }

	/** The binding outlives the view, so the form's watchers go on with the first view only. */
	private var formSetUp = false

	/** The view model, for the state collector (own JVM name: the delegate's getter holds getViewModel). */
	@JvmName("userDataViewModel")
	fun getViewModel(): RenameCardViewModel = viewModel

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		headerView.visibility = View.VISIBLE
		if (!formSetUp) setupLandeNexForm()
		// Set only after setup, so a later onCreateView on the same binding adds no second set of
		// watchers and focus listeners.
		formSetUp = true

		primaryButton.run {
			visibility = View.VISIBLE
			setText(R.string.general_action_continue)
			setOnClickListener {
				viewModel.onContinue()
			}
		}

		secondaryButton.visibility = View.GONE
		containerLayout.visibility = View.VISIBLE

		// Scoped to viewLifecycleOwner, so this collection is cancelled when the view is destroyed
		// and started again by the next onCreateView.
		viewLifecycleOwner.lifecycleScope.launch {
			UserDataStartCollector(this@SxbUserDataFragment).collect()
		}

		return binding.root
	}

	private fun setupLandeNexForm() {
		binding.firstNameInputLayout.apply {
			// editText is nullable on a TextInputLayout, so without a child edit text no watcher
			// or focus listener is added.
			editText?.addTextChangedListener(
				TextWatcherAdapter(this) {
					viewModel.onFirstNameChanged(it.toString())
				},
			)
			// The focus listener reports finishing only when the field loses focus.
			editText?.setOnFocusChangeListener { _, hasFocus ->
				if (!hasFocus) viewModel.onFirstNameFinishEditing()
			}
		}

		binding.lastNameInputLayout.apply {
			editText?.addTextChangedListener(
				TextWatcherAdapter(this) {
					viewModel.onLastNameChanged(it.toString())
				},
			)
			editText?.setOnFocusChangeListener { _, hasFocus ->
				if (!hasFocus) viewModel.onLastNameFinishEditing()
			}
		}

		binding.birthDateInput.apply {
			// The birth date is picked, not typed
			showSoftInputOnFocus = false
			// Every focus change goes to BirthdateFocusListener first; only losing focus also
			// reports to the view model.
			setOnFocusChangeListener { view, hasFocus ->
				BirthdateFocusListener(this@SxbUserDataFragment, 0).onFocusChange(view, hasFocus)
				if (!hasFocus) viewModel.onBirthDateFinishEditing()
			}
		}
	}

	private fun applyState(state: UserDataState) {
		binding.run {
			applyTextState(firstNameInputLayout, state.firstName)
			applyTextState(lastNameInputLayout, state.lastName)
			// The birth date text is always overwritten, whatever its state, unlike the name
			// fields.
			birthDateInput.setText(state.birtDate.value)
		}
	}

	fun applyTextState(
		inputLayout: TextInputLayout,
		textState: TextState,
	) {
		when (textState.state) {
			InputStatusState.INITIAL -> {
				inputLayout.error = null
				// A blank initial value leaves the user's text alone, and setText fires the text
				// watcher, which sends the value to the view model again.
				if (textState.value.isNotBlank()) {
					inputLayout.editText?.setText(textState.value)
				}
			}
			InputStatusState.VALID -> {
				inputLayout.error = null
			}
			// INVALID and TOO_SHORT set an error message, while INITIAL and VALID clear any shown
			// error.
			InputStatusState.INVALID -> {
				inputLayout.error = getString(
					R.string.sxb_userRegistration_userDataFirstNameInvalidError,
				)
			}
			InputStatusState.TOO_SHORT -> {
				inputLayout.error = getString(
					R.string.sxb_userRegistration_userDataFirstNameIsTooShortError,
				)
			}
		}
	}
}
