/*
 * Collects card number, expiry date and holder name, forwards each edit and focus change to
 * CardDataInputViewModel, and renders its uiState back onto the views. The expiry date cannot be
 * typed; tapping it opens DatePickerFragment, which starts from cardDateWithFullYear. That value
 * survives recreation through saved state and is refreshed from every emitted state. viewBinding
 * exists only between onCreateView and onDestroyView, and the helpers dereference it with !!, so
 * they may run only while the view exists.
 */
package com.albedor.sxb.app.features.cardregistration.presentation.carddatainput

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.albedor.sxb.app.R
import com.albedor.tpmw.ui.components.input.IconTextInputLayout
import databinding.FragmentCardDataInputBinding
import date.DateUtils
import datepicker.DatePickerFragment
import extensions.setLinkText
import format.DateFormats
import java.util.Calendar
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import o4.c_2
import org.koin.android.ext.android.inject
import retrofit2.b_2

class CardDataInputFragment : Fragment() {
    companion object {
        private const val KEY_CARD_DATE_WITH_FULL_YEAR = "KEY_CARD_DATE_WITH_FULL_YEAR"

        /**
         * This is the exact length the date text must have after hasExactLength filters it.
         */
        private const val CARD_DATE_WITHOUT_FULL_YEAR_LENGTH = 5
    }

    var viewBinding: FragmentCardDataInputBinding? = null
    lateinit var cardDateWithFullYear: String
    val viewModel: CardDataInputViewModel by inject()

    override fun onCreate(inState: Bundle?) {
        super.onCreate(inState)
        // A restored value wins; on first creation the picker defaults to the current month in
        // MM_YYYY_SLASH format.
        cardDateWithFullYear = inState?.getString(KEY_CARD_DATE_WITH_FULL_YEAR)
            ?: DateUtils.format(Calendar.getInstance(), DateFormats.MM_YYYY_SLASH)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentCardDataInputBinding.inflate(inflater, container, false)
        viewBinding = binding

        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the binding drops view references once the view is gone, and any later
        // viewBinding!! access would then throw.
        viewBinding = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(KEY_CARD_DATE_WITH_FULL_YEAR, cardDateWithFullYear)

        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onCreateView has just assigned the binding, so it is non-null here.
        val binding = viewBinding!!

        binding.cardNumberInputLayout.setClearIcon(R.drawable.tpmw_ic_close)
        // The card number reaches onCardNumberChanged from both this pan listener and the text
        // watcher below.
        binding.cardNumberInputLayout.setPanChangeListener { cardNumber ->
            viewModel.onCardNumberChanged(cardNumber)
        }
        binding.cardNumberInputLayout.setOnFocusChangeListener { _, hasFocus ->
            viewModel.onIsCardNumberFocused(hasFocus)
        }
        binding.cardNumberEditText.doAfterTextChanged { text ->
            viewModel.onCardNumberChanged(text.toString())
        }

        binding.cardDateEditText.gravity = Gravity.CENTER
        binding.cardDateEditText.doAfterTextChanged { text ->
            viewModel.onCardDateChanged(text.toString())
        }
        // With no key listener the field cannot be typed into, so its text changes only through
        // the picker result and the setText in the state collector, and the watcher above reports
        // those changes back.
        binding.cardDateEditText.keyListener = null
        binding.cardDateEditText.setOnClickListener { showDatePicker() }
        binding.cardDateInputLayout.setOnFocusChangeListener { _, hasFocus ->
            viewModel.onIsCardDateFocused(hasFocus)
        }

        binding.cardHolderInputLayout.setOnFocusChangeListener { _, hasFocus ->
            viewModel.onIsCardHolderFocused(hasFocus)
        }
        binding.cardHolderEditText.doAfterTextChanged { text ->
            viewModel.onCardHolderChanged(text.toString())
        }

        binding.submitCard.setOnClickListener { viewModel.onSubmitClicked() }

        binding.faqLink.setLinkText(
            getString(R.string.sxb_cardRegistration_manualEntryFaqButton),
            onSpanClicked = {
                findNavController().navigate(CardDataInputFragmentDirections.actionCardDataInputFragmentToManualPanEntryFaqFragment())
            }
        )

        b_2.o(
            c_2.h0(u()),
            null,
            binding.buttonContainer,
            binding.scrollView
        )

        // The collector runs in the view lifecycle's scope, so it stops when the view is destroyed
        // and never touches a null binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { viewState ->
                val isCardDateValid = viewState.isCardDateFocused || viewState.cardDateInput.isCardDateValid()
                val isCardHolderValid = viewState.isCardHolderFocused || viewState.cardHolderInput.isCardHolderValid()

                updateSubmitButton(
                    isCardNumberValid = viewState.isCardNumberValid,
                    isCardDateValid = isCardDateValid,
                    isCardHolderValid = isCardHolderValid,
                )
                updateFieldError(
                    viewBinding!!.cardDateInputLayout,
                    R.string.sxb_cardRegistration_invalidCardDateError
                ) {
                    isCardDateValid
                }
                updateFieldError(
                    viewBinding!!.cardHolderInputLayout,
                    R.string.sxb_cardRegistration_invalidCardHolderError
                ) {
                    isCardHolderValid
                }

                // Skipping equal text avoids a redundant setText, which would fire the watcher and
                // send the same date back to the view model.
                if (viewBinding!!.cardDateEditText.text.toString() != viewState.cardDateInput) {
                    viewBinding!!.cardDateEditText.setText(viewState.cardDateInput)
                }

                setInputsEnabled(viewState.isCardNumberInputAllowed)
                // This keeps the picker's starting date and the saved state in step with the view
                // model.
                cardDateWithFullYear = viewState.cardDateWithFullYearInput
            }
        }
    }

    fun setInputsEnabled(isEnabled: Boolean) {
        val binding = viewBinding!!

        binding.cardNumberInputLayout.isEnabled = isEnabled
        binding.cardDateInputLayout.isEnabled = isEnabled
        binding.cardHolderInputLayout.isEnabled = isEnabled

        // Disabling the FAQ link as well blocks navigation away while the inputs are locked.
        binding.faqLink.isEnabled = isEnabled
    }

    /**
     * Adjusts the enabled state of Submit button.
     */
    fun updateSubmitButton(
        isCardNumberValid: Boolean,
        isCardDateValid: Boolean,
        isCardHolderValid: Boolean,
    ) {
        val binding = viewBinding!!
        // A focused date or holder field arrives here as valid, so the button can be enabled while
        // the focused field still holds invalid text.
        val buttonIsEnabled =
            isCardNumberValid && isCardDateValid && isCardHolderValid
        binding.submitCard.isEnabled = buttonIsEnabled
    }

    /**
     * Shows date picker. Utilizes [DatePickerFragment].
     */
    fun showDatePicker() {
        DatePickerFragment.show(
            x(),
            listener = {
                viewModel.onCardDateSelected(it)
            },
            initialDate = DateUtils.parse(
                cardDateWithFullYear,
                DateFormats.MM_YYYY_SLASH
            ),
        )
    }

    /**
     * Sets error state of [inputLayout] with [errorText].
     */
    fun setFieldError(inputLayout: IconTextInputLayout, errorText: String?) {
        inputLayout.error = errorText
        // A null text clears both the message and the error state.
        inputLayout.isErrorEnabled = errorText != null
    }

    /**
     * Clears the error state of [inputLayout] when [error] returns `true`,
     * otherwise shows the message of [errorMessageResource].
     *
     * @param errorMessageResource The resource ID of the message to display
     *                             when [error] returns `false`.
     * @param error A block to determine whether the field is valid.
     */
    fun updateFieldError(
        inputLayout: IconTextInputLayout,
        @StringRes errorMessageResource: Int,
        error: () -> Boolean,
    ) {
        setFieldError(
            inputLayout,
            errorText = if (error()) {
                null
            } else {
                getString(errorMessageResource)
            }
        )
    }

    /**
     * Checks that [text] has exactly [length] characters left after filtering.
     */
    fun hasExactLength(length: Int, text: String): Boolean {
        // Characters for which c_2.S0 returns true are removed before counting.
        val allDigits = text.filterNot {
            c_2.S0(it)
        }
        return allDigits.length == length
    }

    /**
     * Determines whether the given [String], or the entered card date when it is `null`,
     * is a valid card date.
     */
    fun String?.isCardDateValid(): Boolean {
        // A null receiver falls back to the text currently in the date field.
        val cardDateValue = this ?: viewBinding!!.cardDateEditText.text.toString()
        return hasExactLength(CARD_DATE_WITHOUT_FULL_YEAR_LENGTH, cardDateValue)
    }

    /**
     * Determines whether the given [String], or the entered card holder when it is `null`,
     * is a valid card holder name.
     */
    fun String?.isCardHolderValid(): Boolean {
        val cardHolderValue = this ?: viewBinding!!.cardHolderEditText.text.toString()
        val trimmedInput = cardHolderValue.trim()
        // The pattern is compiled on each call. It accepts 2 to 26 characters from the printable
        // ASCII range except '$', a left single quote, and a listed set of accented Latin letters
        // and ligatures. For example, "A$B" fails on the dollar sign, and a single letter fails
        // the minimum length.
        val pattern = Pattern.compile("^[ -#%-~\u2018\u00c0\u00c2\u00c3\u00c4\u00c5\u00c6\u00c7\u00c8\u00c9\u00ca\u00cb\u00ce\u00cf\u00d2\u00d4\u00d6\u0152\u00d9\u00db\u00dc\u0178\u00df\u00e0\u00e1\u00e2\u00e3\u00e4\u00e6\u00e7\u00e8\u00e9\u00ea\u00eb\u00ec\u00ee\u00ef\u00f2\u00f3\u00f4\u00f6\u00f8\u0153\u00f9\u00fa\u00fb\u00fc\u00ff]{2,26}$")
        // Because surrounding spaces are trimmed first, they do not count toward the limit; for
        // example, "  Anna Smith  " is checked as 10 characters and matches.
        return pattern.matcher(trimmedInput.trim()).matches()
    }
}
