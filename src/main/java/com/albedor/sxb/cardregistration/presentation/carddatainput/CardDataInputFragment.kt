/*
 * Runs the card data entry form. It inflates the views, hands edits, focus changes and clicks to
 * helper listeners and to viewModel, and starts CardDataInputLifecycleLauncher on the view
 * lifecycle. cardDateWithFullYear survives recreation through the saved state and starts one year
 * ahead of today. viewBinding and binding exist only from onCreateView until onDestroyView, so
 * every method that reads viewBinding throws outside that window.
 */
package com.albedor.sxb.cardregistration.presentation.carddatainput

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.work.impl.w_2
import app.cardregistration.input.CardDataInputLifecycleLauncher
import app.cardregistration.input.CardInputClickListener
import app.cardregistration.input.CardRegistrationViewModel
import app.cardregistration.input.CardInputFocusListener
import app.cardregistration.input.CardTextWatcher
import app.cardregistration.input.ExpiryDateCallback
import app.cardregistration.input.ExpiryDatePickerDialogFragment
import app.cardregistration.input.PanFocusListener
import app.cardregistration.input.ScanFinishedCallback
import com.google.android.material.textfield.TextInputLayout
import com.albedor.sxb.cardregistration.R
import com.albedor.sxb.cardregistration.databinding.FragmentCardDataInputBinding
import com.albedor.sxb.cardregistration.presentation.CardRegistrationActivity
import com.stripe.android.stripecardscan.cardscan.CardScanSheet
import dates.DateFormats
import dates.formatDate
import dates.parseDate
import app.input.CustomIcon
import kotlinx.coroutines.launch
import links.setClickableText
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import app.cardtoken.ScreenDependencyProvider
import app.crypto.InfoScreenUtils
import app.garrefen.ui.ViewModelInitializer
import app.dispatch3.IndexedProvider
import java.util.Calendar
import java.util.regex.Pattern
import viewbinding.FraudCaseLayoutBinding

class CardDataInputFragment : Fragment() {

    /**
     * Uses LazyThreadSafetyMode.NONE, so it must be read from one thread only. The cast throws
     * ClassCastException if the initializer returns another type.
     */
    @JvmField
    internal val lazyViewModel = lazy(
        LazyThreadSafetyMode.NONE) {
        ViewModelInitializer(this, ScreenDependencyProvider(this, 5), 22).invoke() as CardRegistrationViewModel
    }
    internal val viewModel: CardRegistrationViewModel get() = lazyViewModel.value
    @JvmField
    val logger: Logger = LoggerFactory.getLogger(javaClass.name)
    /**
     * Non-null only while the view exists, so the !! reads below throw NullPointerException after
     * onDestroyView.
     */
    private var viewBinding: FragmentCardDataInputBinding? = null
    /** The same views as the Java helpers (CardTextWatcher, CardInputClickListener, ...) read them. */
    @JvmField
    var binding: FraudCaseLayoutBinding? = null
    /**
     * Held in MM_YYYY_SLASH form and parsed back by showDatePicker. Reading it before onCreate
     * throws because it is lateinit.
     */
    lateinit var cardDateWithFullYear: String
    lateinit var cardScanSheet: CardScanSheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation there is no saved value, so the default becomes the current month
        // moved forward by one year.
        cardDateWithFullYear = savedInstanceState?.getString(KEY_CARD_DATE_WITH_FULL_YEAR)
            ?: formatDate(
                Calendar.getInstance().apply { add(Calendar.YEAR, 1) },
                DateFormats.MM_YYYY_SLASH
            )

        val scanFinishedCallback = ScanFinishedCallback(this)
        cardScanSheet = CardScanSheet.create(this, "pk_test_dummyPublishableKey", scanFinishedCallback)
    }

    /**
     * Requires the host to be CardRegistrationActivity, or the cast throws. The activity's app bar
     * is shown again each time the view is made.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (requireActivity() as CardRegistrationActivity).appBarLayout.visibility = View.VISIBLE

        return FragmentCardDataInputBinding.inflate(inflater, container, false).also {
            viewBinding = it
            // Both bindings point at one inflated hierarchy, so a change made through either one
            // is seen by the other.
            binding = FraudCaseLayoutBinding(it.root, it.buttonContainer, it.cardDateEditText, it.cardDateInputLayout, it.cardHolderEditText,
                it.cardHolderInputLayout, it.cardNumberEditText, it.cardNumberInputLayout, it.faqLink, it.scrollView, it.submitCard)
        }.root
    }

    /**
     * Clearing both references lets the old view hierarchy be collected while the fragment itself
     * lives on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
        binding = null
    }

    /**
     * The value stored here is the one onCreate reads back when the fragment is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(KEY_CARD_DATE_WITH_FULL_YEAR, cardDateWithFullYear)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = viewBinding!!

        val cameraDrawable = requireContext().getDrawable(R.drawable.ic_camera)
        val cameraIcon =
            if (cameraDrawable == null) null else CustomIcon(cameraDrawable) {
                // Opens the card scan screen through the sheet made in onCreate.
                IndexedProvider(this@CardDataInputFragment, 17).invoke()
            }

        binding.cardNumberInputLayout.let { view ->
            view.setEndIcon(cameraIcon)
            view.setPanChangeListener { s -> viewModel.panChanged(s) }
            view.setOnFocusChangeListener(PanFocusListener(this, view))
        }

        binding.cardNumberEditText.addTextChangedListener(CardTextWatcher(this, 1))
        binding.cardDateEditText.let {
            it.gravity = Gravity.CENTER
            it.addTextChangedListener(CardTextWatcher(this, 2))
            // A null key listener blocks keyboard input into the date field, so its text changes
            // only from code.
            it.setKeyListener(null)
            it.setOnClickListener(CardInputClickListener(this, 0))
        }
        binding.cardDateInputLayout.setOnFocusChangeListener(CardInputFocusListener(this, 1))
        binding.cardHolderInputLayout.setOnFocusChangeListener(CardInputFocusListener(this, 0))
        binding.cardHolderEditText.addTextChangedListener(CardTextWatcher(this, 0))
        binding.submitCard.setOnClickListener(CardInputClickListener(this, 1))
        binding.faqLink.setClickableText(
            getString(R.string.sxb_cardRegistration_manualEntryFaqButton),
            clickCallback = ExpiryDateCallback(this, 0)
        )

        InfoScreenUtils.attachScrollSync(
            w_2.Z(context, com.albedor.tpmw.branding.R.dimen.tpmw_spacing_8),
            null,
            binding.buttonContainer,
            binding.scrollView
        )

        // Uses viewLifecycleOwner's scope, so the coroutine is cancelled when the view is
        // destroyed rather than when the fragment is.
        viewLifecycleOwner.lifecycleScope.launch { CardDataInputLifecycleLauncher(this@CardDataInputFragment).run() }
    }

    /**
     * Toggles the three input layouts and the FAQ link but not submitCard, whose state is set by
     * setSubmitEnabled.
     */
    fun setInputsEnabled(enabled: Boolean) {
        val binding = viewBinding!!
        binding.cardNumberInputLayout.let { view -> view.isEnabled = enabled }
        binding.cardDateInputLayout.isEnabled = enabled
        binding.cardHolderInputLayout.isEnabled = enabled
        binding.faqLink.isEnabled = enabled
    }

    /**
     * Submit is enabled only when all three flags are true. For example, (true, true, false)
     * leaves it disabled.
     */
    fun setSubmitEnabled(isCardNumberValid: Boolean, isExpDateValid: Boolean, isFullNameValid: Boolean) {
        val binding = viewBinding!!
        binding.submitCard.isEnabled = isCardNumberValid && isExpDateValid && isFullNameValid
    }

    /**
     * Opens the picker preset to cardDateWithFullYear, with ExpiryDateCallback as
     * dateSelectedCallback. It is shown on parentFragmentManager under the tag datePicker.
     */
    fun showDatePicker() {
        val selectedDate = parseDate(cardDateWithFullYear, DateFormats.MM_YYYY_SLASH)
        val dateSelectedCallback = ExpiryDateCallback(this, 1)
        ExpiryDatePickerDialogFragment().apply {
            this.dateSelectedCallback = dateSelectedCallback
            this.selectedDate = selectedDate
        }.show(parentFragmentManager, "datePicker")
    }

    /**
     * Checks the given name, or the cardHolderEditText text when none is passed, after trimming.
     * The allowed characters are printable ASCII from space to tilde except the dollar sign, plus
     * the listed letters. The trimmed length must be 2 to 26. For example, " Al " matches, while
     * "A" and "Jo$" fail.
     */
    fun isValidCardHolder(cardHolderName: String? = null): Boolean {
        return Pattern.compile("^[ -#%-~‘ÀÂÃÄÅÆÇÈÉÊËÎÏÒÔÖŒÙÛÜŸßàáâãäæçèéêëìîïòóôöøœùúûüÿ]{2,26}$")
            .matcher(cardHolderName?.trim() ?: viewBinding!!.cardHolderEditText.text.toString().trim())
            .matches()
    }

    companion object {
        private const val KEY_CARD_DATE_WITH_FULL_YEAR = "KEY_CARD_DATE_WITH_FULL_YEAR"

        /**
         * A null error clears the message and turns the error area off. Any non-null text turns
         * the error area on.
         */
        @JvmStatic
        fun setLayoutError(inputLayout: TextInputLayout, error: String?) {
            inputLayout.error = error
            inputLayout.isErrorEnabled = error != null
        }

        /**
         * Reads the date field, so it throws outside the view lifecycle. It is true only when the
         * text has exactly 5 non-whitespace characters.
         */
        @JvmStatic
        val CardDataInputFragment.isCardDateComplete: Boolean
            get() = hasLengthIgnoringSpaces(5, viewBinding!!.cardDateEditText.text.toString())

        /**
         * Whitespace anywhere is dropped before counting, so (3, "a b c") gives true and (3, "ab")
         * gives false.
         */
        @JvmStatic
        fun hasLengthIgnoringSpaces(length: Int, text: String) = text.filter { !it.isWhitespace() }.length == length
    }
}
