/*
 * Collects an email address and its confirmation: each text change and the continue click launch a
 * coroutine on lifecycleScope that hands the value to EnterEmailViewModel. Observation begins in
 * onCreate, and a Load event is sent every time the view is created. The form binding is inflated
 * once per fragment instance, so the returned root and its text watchers are reused when the view
 * is recreated.
 */
package com.albedor.sxb.app.features.userregistration.ui.presentation.enteremail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.albedor.sxb.app.R
import ee.EnterEmailEvent
import ee.EnterEmailViewModel
import ga.SxbEnterEmailBinding
import kotlinx.coroutines.launch
import zd.BaseFragment

internal class SxbEnterEmailFragment : BaseFragment() {
    private val bindingLazy = lazy {
        SxbEnterEmailBinding.inflate(layoutInflater)
    }

    /**
     * This is the binding whose root is returned and whose inputs are watched; it is built lazily
     * on first access in onCreateView.
     */
    private val formBindingLazy = lazy {
        SxbEnterEmailBinding.inflate(layoutInflater)
    }

    private val viewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(this)
            .get(EnterEmailViewModel::class.java)
    }

    /**
     * Stops a later onCreateView from adding a second pair of watchers to the reused formBinding,
     * which would forward each edit twice.
     */
    private var formWatchersAdded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            viewModel.observeEnterEmail()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View {
        primaryButton.run {
            visibility = View.VISIBLE
            setText(R.string.general_action_continue)

            setOnClickListener {
                with(viewModel) {
                    lifecycleScope.launch {
                        onConfirmClicked()
                    }
                }
            }
        }

        if (!formWatchersAdded) formBinding.run {
            formWatchersAdded = true
            emailTextInput.doAfterTextChanged {
                with(viewModel) {
                    lifecycleScope.launch {
                        onEmailChanged(it.toString())
                    }
                }
            }

            emailConfirmTextInput.doAfterTextChanged {
                with(viewModel) {
                    lifecycleScope.launch {
                        onConfirmEmailChanged(it.toString())
                    }
                }
            }
        }

        secondaryButton.visibility = View.GONE

        footer.visibility = View.VISIBLE

        return formBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.onEvent(EnterEmailEvent.Load)
    }

    val viewModel get() = viewModelLazy.value
    val formBinding get() = formBindingLazy.value
}
