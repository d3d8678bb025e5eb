/*
 * Runs the screen where the user types the registration code. onCreateView inflates the layout,
 * looks up eight required child views and stores them in a CalendarStyles holder kept in binding.
 * onViewCreated reads binding to set texts, colours and click handling, links scrolling to the
 * button container, focuses the input and starts two coroutines on the view lifecycle. binding is
 * set in onCreateView and cleared in onDestroyView, so it is non-null only between those two
 * calls. The soft keyboard is hidden on every pause.
 */
package com.albedor.sxb.cardregistration.presentation.otrc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.cardregistration.otrc.OtrcInputButtonHandler
import app.cardregistration.otrc.OtrcInputFragmentArgs
import app.cardregistration.otrc.OtrcInputInitializer
import app.cardregistration.otrc.OtrcRefreshJob
import app.cardregistration.otrc.OtrcStateCollector
import app.core.model.CalendarStyles
import emailverification.EmailVerificationViewModelFactory as DispatchLambda
import app.crypto.InfoScreenUtils
import app.dispatch2.ClickHandler
import app.utils.AppUtils
import com.albedor.sxb.cardregistration.R
import com.albedor.sxb.cardregistration.presentation.CardRegistrationActivity
import com.albedor.sxb.cardregistration.presentation.otrc.custompin.OtrcInputView
import com.albedor.sxb.cardregistration.presentation.otrc.custompin.OtrcWidget
import com.albedor.tpmw.branding.R.attr
import com.albedor.tpmw.branding.R.dimen
import com.albedor.tpmw.ui.components.button.TpmwProgressButton
import keyboard.KeyboardUtils
import app.cardtoken.ScreenDependencyProvider
import links.ClickableTexts as ArgumentChecks
import viewutil.ViewFinder
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class OtrcInputFragment : Fragment() {

    /**
     * Field mapping: dayStyle is the button container, daySelectedStyle the description,
     * dayTodayStyle the error message, yearStyle the no-code text, yearSelectedStyle the code
     * widget, yearTodayStyle the pan text, dayInvalidStyle the scroll view and rangePaint the
     * submit button.
     */
    @JvmField var binding: CalendarStyles? = null
    @JvmField var hasPendingFocus = false

    val args by navArgs<OtrcInputFragmentArgs>()
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must come from a single thread.
     */
    val interactor = lazy(
        LazyThreadSafetyMode.NONE,
        DispatchLambda(this, ScreenDependencyProvider(this, 7), OtrcInputInitializer(this, 0), 6)
    )
    /**
     * This uses the default lazy mode, so initialisation is synchronised and runs at most once.
     */
    val dateFormatter = lazy(OtrcInputInitializer(this, 1))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This cast throws ClassCastException if the fragment is hosted by any other activity.
        val activity = requireActivity() as CardRegistrationActivity
        activity.appBarLayout.setVisibility(View.VISIBLE)
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_otrc_input, container, false)
        // Id of the child view looked up last, reported when it is missing
        var viewId = R.id.buttonContainer
        // The lookups are nested so that the first null one falls through to the throw below, with
        // viewId still naming it. For example, a missing errorMessage view reports
        // R.id.errorMessage.
        val dayStyle = ViewFinder.findChildView(view, viewId) as FrameLayout?
        if (dayStyle != null) {
            viewId = R.id.description
            val daySelectedStyle = ViewFinder.findChildView(view, viewId) as TextView?
            if (daySelectedStyle != null) {
                viewId = R.id.errorMessage
                val dayTodayStyle = ViewFinder.findChildView(view, viewId) as TextView?
                if (dayTodayStyle != null) {
                    viewId = R.id.noRegistrationCode
                    val dayInvalidStyle = ViewFinder.findChildView(view, viewId) as TextView?
                    if (dayInvalidStyle != null) {
                        viewId = R.id.otrc
                        val yearSelectedStyle = ViewFinder.findChildView(view, viewId) as OtrcWidget?
                        if (yearSelectedStyle != null) {
                            viewId = R.id.pan
                            val yearTodayStyle = ViewFinder.findChildView(view, viewId) as TextView?
                            if (yearTodayStyle != null) {
                                viewId = R.id.scrollView
                                val dayInvalidStyle2 = ViewFinder.findChildView(view, viewId) as NestedScrollView?
                                if (dayInvalidStyle2 != null) {
                                    viewId = R.id.submitCode
                                    val rangePaint = ViewFinder.findChildView(view, viewId) as TpmwProgressButton?
                                    if (rangePaint != null) {
                                        // The layout root must be a ConstraintLayout, or this cast
                                        // throws.
                                        val constraintLayout = view as ConstraintLayout
                                        val binding2 = CalendarStyles(0).apply {
                                            this.dayStyle = dayStyle
                                            this.daySelectedStyle = daySelectedStyle
                                            this.dayTodayStyle = dayTodayStyle
                                            this.yearStyle = dayInvalidStyle
                                            this.yearSelectedStyle = yearSelectedStyle
                                            yearTodayStyle.let { this.yearTodayStyle = it }
                                            this.dayInvalidStyle = dayInvalidStyle2
                                            this.rangePaint = rangePaint
                                        }
                                        // binding must be assigned before returning, because
                                        // onViewCreated runs next and dereferences it.
                                        this.binding = binding2
                                        return constraintLayout
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when some lookup returned null. getResourceName turns the id
        // into its full resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the holder releases the destroyed views while the fragment instance itself may
        // live on in the back stack.
        this.binding = null
    }

    override fun onPause() {
        super.onPause()
        // This undoes the keyboard request made in onViewCreated whenever the screen leaves the
        // foreground.
        KeyboardUtils.hideKeyboard(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.let { binding ->
            val otrcWidget = binding!!.yearSelectedStyle as OtrcWidget
            // The handler is adapted to a (Boolean) -> Unit lambda, and every change event from
            // the widget is forwarded to it.
            otrcWidget.setOnChangeListener(OtrcInputButtonHandler(this, 1).let { handler -> { isFull: Boolean -> handler.invoke(isFull); Unit } })

            val description = requireContext().getText(R.string.sxb_cardRegistration_enterOtrcDescription)
            (binding.daySelectedStyle as TextView).setText(description)

            val noRegistrationCodeText = getString(R.string.sxb_cardRegistration_enterOtrcNoRegistrationCodeButton)
            // This makes the no-code text clickable and sends its clicks to the handler created
            // with 0.
            ArgumentChecks.setClickableText(
                binding.yearStyle as TextView,
                noRegistrationCodeText,
                null,
                false,
                OtrcInputButtonHandler(this, 0)
            )

            val submitButtonText = getString(R.string.general_action_confirm)
            (binding.rangePaint as TpmwProgressButton).apply {
                setText(submitButtonText)
                // The submit button starts disabled, and nothing in this method enables it.
                setEnabled(false)
                // The click handler receives both the fragment and the button itself.
                setOnClickListener(ClickHandler(14, this@OtrcInputFragment, this))
            }

            val dayTodayStyleTextView = binding.dayTodayStyle as TextView
            // The colour is resolved from a theme attribute, so it follows whichever theme is
            // active.
            val errorColor = AppUtils.resolveThemeValue(requireContext(), attr.tpmwColorError)
            dayTodayStyleTextView.setTextColor(errorColor)

            val dayInvalidStyleNestedScrollView = binding.dayInvalidStyle as NestedScrollView
            // This links the button container to the scroll view, passing the theme's 8-spacing
            // dimension converted to pixels.
            InfoScreenUtils.attachScrollSync(
                requireContext().resources.getDimensionPixelSize(dimen.tpmw_spacing_8),
                null,
                binding.dayStyle as FrameLayout,
                dayInvalidStyleNestedScrollView
            )

            // Focus the code input and bring up the soft keyboard
            val inputView = (binding.yearSelectedStyle as OtrcWidget).inputView
            // The keyboard is requested only when the input actually took focus. If the manager
            // lookup fails, the safe cast yields null and nothing happens.
            if (inputView.requestFocus()) {
                val imm = (inputView.context?.getSystemService("input_method") as? InputMethodManager)
                imm?.toggleSoftInput(2, 1)
            }

            // Both jobs are scoped to the view lifecycle, so they are cancelled when the view is
            // destroyed rather than when the fragment is.
            viewLifecycleOwner.lifecycleScope.launch { OtrcStateCollector(this@OtrcInputFragment) }
            viewLifecycleOwner.lifecycleScope.launch { OtrcRefreshJob(this@OtrcInputFragment) }
        }
    }
}
