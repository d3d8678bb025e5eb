/*
 * Runs the set-password screen, with one validator object serving as both the source of render
 * states and the password check. States from validator.state are collected from onCreate, and each
 * one renders itself onto this fragment. In onCreateView, each input gets a watcher that re-runs
 * validator.isValid on the current pair of texts. The continue button starts with that same result
 * and forwards clicks to validator.onConfirmClick.
 */
package com.albedor.sxb.app.features.userregistration.ui.presentation.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import com.albedor.sxb.app.R
import ga.PasswordBinding
import ge.PasswordValidator
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import zd.BaseFragment

class SxbSetPasswordFragment : BaseFragment() {

    private val binding by lazy { PasswordBinding.inflate(layoutInflater) }

    private val validator: PasswordValidator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<PasswordValidator>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each state is handed this fragment as its render target. The collection is cancelled
        // when the fragment is destroyed.
        lifecycleScope.launch { validator.state.collect { it.render(this@SxbSetPasswordFragment) } }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both inputs share the same watcher logic
        listOf(binding.passwordInput, binding.confirmPasswordInput).forEach { input ->
            input.addTextChangedListener(
                afterTextChanged = {
                    continueButton.isEnabled = validator.isValid(
                        password = binding.passwordInput.text.toString(),
                        confirmpassword = binding.confirmPasswordInput.text.toString(),
                    )
                }
            )
        }

        // The starting enable state uses the same check as the watchers. Text already in either
        // input before any edit therefore decides whether the button starts enabled.
        continueButton.apply {
            isVisible = true
            isEnabled = validator.isValid(
                password = binding.passwordInput.text.toString(),
                confirmpassword = binding.confirmPasswordInput.text.toString(),
            )
            setText(R.string.general_action_confirm)
            setOnClickListener { validator.onConfirmClick() }
        }
        progressView.isVisible = false
        contentView.isVisible = true

        return binding.root
    }
}
