/*
 * Hosts the OTRC input screen. It inflates OtrcInputBinding, sets the description text and the
 * error text colour, and wires the code field, the no-registration-code link and the confirm
 * button to listener objects that hold this fragment. It then focuses the input view and requests
 * the soft keyboard. It also starts two coroutines tied to the view lifecycle, observeSubmitState
 * and observeInputState.
 */
package com.albedor.sxb.app.features.cardregistration.presentation.otrc

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.albedor.sxb.app.R
import com.albedor.sxb.app.features.cardregistration.presentation.otrc.custompin.OtrcInputView
import com.albedor.tpmw.branding.R.attr
import databinding.OtrcInputBinding
import extensions.setClickableText
import listeners.SubmitClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import otrcinput.OtrcChangeHandler
import otrcinput.OtrcInputFragmentArgs
import otrcinput.OtrcInputViewModel
import retrofit2.b_2
import theme.resolveColorAttribute
import ui.findActivity

class OtrcInputFragment : Fragment() {

    private val args: OtrcInputFragmentArgs by navArgs()

    private val viewModel: OtrcInputViewModel by viewModel()

    /**
     * Non-null only from onCreateView until onDestroyView; touching it outside that window sees
     * null.
     */
    private var binding: OtrcInputBinding? = null

    /**
     * requireContext throws if this is first read while the fragment is not attached.
     */
    private val phoneUtilLazy by lazy { PhoneUtil(context = requireContext()) }

    private var pendingInit = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return OtrcInputBinding
            .inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the old view hierarchy be released while the fragment instance
        // lives on.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        b_2.s(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Safe to assert here because onCreateView has just assigned the binding.
        val binding = binding!!
        binding.otrc.setOnChangeListener(
            OtrcChangeHandler(this, 1)
        )

        binding.description.setText(requireContext().resources.getText(R.string.sxb_cardRegistration_enterOtrcDescription))

        binding.noRegistrationCode.setClickableText(
            text = getString(R.string.sxb_cardRegistration_enterOtrcNoRegistrationCodeButton),
            clickListener = OtrcChangeHandler(this, 0)
        )

        binding.submitCode.apply {
            text = getString(R.string.general_action_confirm)
            // Starts disabled, so the button cannot be clicked until something else turns it on.
            isEnabled = false
            setOnClickListener(
                SubmitClickListener(
                    this@OtrcInputFragment,
                    binding.submitCode,
                    2
                )
            )
        }

        binding.errorMessage.setTextColor(
            resolveColorAttribute(
                requireContext(),
                attr.tpmwColorError
            )
        )

        b_2.o(
            findActivity(requireContext()),
            null,
            binding.buttonContainer,
            binding.scrollView
        )

        // The hard cast throws ClassCastException if the inner view is not an OtrcInputView.
        val otrcInput = binding.otrc.binding.otrcInput as OtrcInputView
        // The keyboard is requested only when focus was actually granted.
        if (otrcInput.requestFocus()) {
            val inputMethodManager =
                otrcInput.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
        }

        // Runs on the view's lifecycle, not the fragment's. The block pauses while the view is
        // below STARTED and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { observeSubmitState() }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted { observeInputState() }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
