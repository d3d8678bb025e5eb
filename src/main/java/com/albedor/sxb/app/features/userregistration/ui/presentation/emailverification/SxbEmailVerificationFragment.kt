/*
 * Drives entry of the email code: text changes and confirm clicks are forwarded to
 * EmailVerificationViewModel, each in its own coroutine on lifecycleScope, and a Load event is
 * sent once the view exists. Observation of the view model starts in onCreate, before the view is
 * built, and lasts until the fragment is destroyed. The confirm button starts disabled, and a
 * problems button is shown beside it.
 */
package com.albedor.sxb.app.features.userregistration.ui.presentation.emailverification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.albedor.sxb.app.R
import de.EmailVerificationEvent
import de.EmailVerificationViewModel
import ga.SxbEmailVerificationBinding
import kotlinx.coroutines.launch
import zd.BaseFragment

internal class SxbEmailVerificationFragment : BaseFragment() {
    private val bindingLazy = lazy {
        SxbEmailVerificationBinding.inflate(layoutInflater)
    }

    private val viewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(this)
            .get(EmailVerificationViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            viewModel.observeEmailVerification()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View {
        primaryButton.run {
            visibility = View.VISIBLE
            setText(R.string.general_action_confirm)
            // Starts disabled; this fragment never enables it itself.
            isEnabled = false

            setOnClickListener {
                with(viewModel) {
                    lifecycleScope.launch {
                        onConfirmClicked()
                    }
                }
            }
        }

        // it is the current Editable, and toString turns a null one into the text null; every
        // change launches a separate coroutine.
        binding.verificationCodeEditText.doAfterTextChanged {
            with(viewModel) {
                lifecycleScope.launch {
                    onVerificationCodeChanged(it.toString())
                }
            }
        }

        secondaryButton.run {
            visibility = View.VISIBLE
            setText(R.string.general_action_problems)

            // the listener only works with the button itself
            setOnClickListener {
                onProblemsClicked(this)
            }
        }

        footer.visibility = View.VISIBLE

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sent on every view creation, so coming back from the back stack loads again.
        viewModel.onEvent(EmailVerificationEvent.Load)
    }

    val binding get() = bindingLazy.value

    private val viewModel get() = viewModelLazy.value
}
