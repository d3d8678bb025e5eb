/*
 * Collects first name, last name and birth date for registration. The continue button is enabled
 * only when both names hold non-blank text, a date is selected and all three validity flags are
 * true. View model states go through action.render. Name watchers, focus listeners, birth-date
 * text changes and picker results are all routed to the same action object, which receives this
 * fragment along with each NameTextWatcher. The three flags are saved in the instance state and
 * read back in onCreateView; selectedDate is not saved.
 */
package com.albedor.sxb.app.features.userregistration.ui.presentation.userdata

import android.content.Context
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import co.SelectedDate
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import com.albedor.sxb.app.R
import ga.UserDataBinding
import he.DatePickerResultListener
import he.LayoutFocusListener
import he.NameTextWatcher
import he.UserDataAction
import he.UserDataIntent
import he.UserDataViewModel
import java.util.Calendar
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import t6.toMillis
import zd.BaseFragment

class SxbUserDataFragment : BaseFragment() {

    private val action by lazy { UserDataAction(this) }

    private val binding by lazy { UserDataBinding.inflate(layoutInflater) }

    private val viewModel: UserDataViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<UserDataViewModel>()
    }

    /**
     * Read by showBirthDatePicker as the picker's starting selection and by updateContinueButton.
     * No code in this class assigns it.
     */
    var selectedDate: SelectedDate? = null

    /**
     * These flags gate the continue button on top of the non-blank checks. They start false, so
     * the button stays disabled until all three are set.
     */
    var isFirstNameValid: Boolean = false
    var isLastNameValid: Boolean = false
    var isDateOfBirthValid: Boolean = false

    /**
     * Holds one watcher per name layout, so setupNameField can detach the old watcher before
     * attaching a new one when the view is created again.
     */
    private val nameTextWatchers = mutableMapOf<TextInputLayout, NameTextWatcher>()
    /**
     * Lets the birth-date watcher be swapped rather than stacked on the same binding.
     */
    private var birthDateWatcher: TextWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch { viewModel.state.collect(action::render) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Restored before updateContinueButton runs, so the first enable decision uses the saved
        // flags instead of the false defaults.
        if (savedInstanceState != null) {
            isFirstNameValid = savedInstanceState.getBoolean(IS_FIRST_NAME_VALID_KEY)
            isLastNameValid = savedInstanceState.getBoolean(IS_LAST_NAME_VALID_KEY)
            isDateOfBirthValid = savedInstanceState.getBoolean(IS_DATE_OF_BIRTH_VALID_KEY)
        }

        updateContinueButton()

        with(binding) {
            setupNameField(
                inputLayout = firstnameLayout,
                focusAction = { view, hasFocus -> action.onFirstNameFocused(view, hasFocus) },
                changeAction = { layout, isValid, error -> action.onLayoutError(layout, isValid, error) }
            )
            setupNameField(
                inputLayout = lastnameLayout,
                focusAction = { view, hasFocus -> action.onLastNameFocused(view, hasFocus) },
                changeAction = { layout, isValid, error -> action.onLayoutError(layout, isValid, error) }
            )
            // The date comes from the picker: with showSoftInputOnFocus off, focusing the field
            // raises no keyboard, and a click opens the picker.
            birthDateInput.apply {
                showSoftInputOnFocus = false
                birthDateWatcher?.let { removeTextChangedListener(it) }
                birthDateWatcher = addTextChangedListener(afterTextChanged = { action.onBirthDateTextChanged(it) })
                setOnFocusChangeListener { view, hasFocus -> action.onBirthDateFocused(view, hasFocus) }
                setOnClickListener {
                    showBirthDatePicker()
                }
            }
            continueButton.apply {
                isVisible = true
                setText(R.string.general_action_continue)
                // Repeats the check made above; both calls read the same inputs and flags.
                updateContinueButton()
                setOnClickListener { action.onContinueClick() }
            }
            progressView.isVisible = false
            contentView.isVisible = true
        }

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        with(outState) {
            putBoolean(IS_FIRST_NAME_VALID_KEY, isFirstNameValid)
            putBoolean(IS_LAST_NAME_VALID_KEY, isLastNameValid)
            putBoolean(IS_DATE_OF_BIRTH_VALID_KEY, isDateOfBirthValid)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.dispatch(UserDataIntent.Start)
    }

    /**
     * Replaces any watcher earlier registered for this layout with a new NameTextWatcher and
     * records it in nameTextWatchers. It then sets a LayoutFocusListener. If the layout has no
     * edit text, nothing is attached.
     */
    fun setupNameField(
        inputLayout: TextInputLayout,
        focusAction: (View, Boolean) -> Unit,
        changeAction: (inputLayout: TextInputLayout, isValid: Boolean?, error: Int?) -> Unit
    ) {
        inputLayout.editText?.let { editText ->
            nameTextWatchers.remove(inputLayout)?.let { editText.removeTextChangedListener(it) }
            editText.addTextChangedListener(
                NameTextWatcher(inputLayout, changeAction, this).also { nameTextWatchers[inputLayout] = it }
            )
        }
        inputLayout.editText?.setOnFocusChangeListener(
            LayoutFocusListener(inputLayout, focusAction)
        )
    }

    /**
     * Hides the keyboard for the focused view, then opens a date picker. The picker is preselected
     * at selectedDate's millis, or at the current Calendar time converted with toMillis when no
     * date is set. A positive-button click passes the chosen value to action.setBirthDate.
     */
    fun showBirthDatePicker() {
        // Hide the keyboard before the picker is shown
        val inputManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        val currentFocusedView = requireActivity().currentFocus
        // If there is no input service or no focused view, the keyboard is left as it is.
        if (inputManager != null && currentFocusedView != null) {
            inputManager.hideSoftInputFromWindow(
                currentFocusedView.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN
            )
        }
        val selected = if (selectedDate != null) {
            selectedDate!!.millis
        } else {
            val today = Calendar.getInstance()
            today.toMillis()
        }
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setSelection(selected)
            .build()
        val resultListener = DatePickerResultListener { action.setBirthDate(it) }
        datePicker.addOnPositiveButtonClickListener(resultListener)
        // Shown on the activity's fragment manager, not this fragment's child manager, under a
        // fixed tag.
        datePicker.show(requireActivity().supportFragmentManager, BIRTHDATE_DATE_PICKER_TAG)
    }

    /**
     * Needs all six conditions, and a null text counts as blank. For example, both names typed and
     * a date picked but isDateOfBirthValid still false keeps the button disabled.
     */
    fun updateContinueButton() {
        val isAllFieldsFill = binding.firstNameInput.text
            ?.isNotBlank() == true &&
            binding.lastNameInput.text
                ?.isNotBlank() == true &&
            selectedDate != null

        continueButton.isEnabled = isAllFieldsFill &&
                isFirstNameValid && isLastNameValid && isDateOfBirthValid
    }

    /**
     * Stops the button's progress indicator, re-enables the three inputs and recomputes the
     * button. A true isValid clears the layout's error. A non-null error resource id is applied
     * afterwards, so that message still shows when both are given.
     */
    fun updateValidationState(
        inputLayout: TextInputLayout,
        isValid: Boolean?,
        error: Int?
    ) {
        continueButton.stopProgressView()
        binding.firstNameInput.isEnabled = true
        binding.lastNameInput.isEnabled = true
        binding.birthDateInput.isEnabled = true

        updateContinueButton()

        if (isValid == true) {
            inputLayout.error = null
        }

        if (error != null) {
            inputLayout.error = getString(error)
        }
    }

    /**
     * Bundle keys shared by onSaveInstanceState and onCreateView, plus the picker dialog's tag.
     */
    private companion object {
        const val IS_FIRST_NAME_VALID_KEY = "IS_FIRST_NAME_VALID_KEY"
        const val IS_LAST_NAME_VALID_KEY = "IS_LAST_NAME_VALID_KEY"
        const val IS_DATE_OF_BIRTH_VALID_KEY = "IS_DATE_OF_BIRTH_VALID_KEY"
        const val BIRTHDATE_DATE_PICKER_TAG = "BIRTHDATE_DATE_PICKER_TAG"
    }
}
