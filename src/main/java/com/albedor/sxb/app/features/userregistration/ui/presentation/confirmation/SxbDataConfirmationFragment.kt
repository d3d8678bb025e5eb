/*
 * Builds a data confirmation screen with a confirm button, the secondary button hidden, the footer
 * shown and four tappable images that each pass their index, 1 to 4, to handleSelectImage. A
 * collecting coroutine starts in onCreate, before any view exists, and loading is started from
 * onViewCreated in the view model's own scope; setImagesEnabled switches all four images together.
 */
package com.albedor.sxb.app.features.userregistration.ui.presentation.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import ce.ConfirmationViewModel
import com.albedor.sxb.app.R
import ga.SxbDataConfirmationBinding
import kotlinx.coroutines.launch
import zd.BaseFragment

internal class SxbDataConfirmationFragment : BaseFragment() {
    /**
     * Inflated on first access and then kept for the fragment instance's lifetime, so every
     * onCreateView returns the same root view.
     */
    private val bindingLazy = lazy {
        SxbDataConfirmationBinding.inflate(layoutInflater)
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so the same instance comes
     * back across configuration changes.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(this)
            .get(ConfirmationViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            observeConfirmationState()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View {
        primaryButton.run {
            visibility = View.VISIBLE
            setText(R.string.general_action_confirm)

            setOnClickListener {
                handleConfirm()
            }
        }

        secondaryButton.visibility = View.GONE

        footer.visibility = View.VISIBLE

        binding.imageOne.setOnClickListener {
            handleSelectImage(1)
        }
        binding.imageTwo.setOnClickListener {
            handleSelectImage(2)
        }
        binding.imageThree.setOnClickListener {
            handleSelectImage(3)
        }
        binding.imageFour.setOnClickListener {
            handleSelectImage(4)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewModelLazy.value) {
            // viewModelScope belongs to the view model, so this launch is cancelled only when the
            // view model is cleared, not when the view is destroyed.
            viewModelScope.launch {
                loadConfirmationData()
            }
        }
    }

    val binding get() = bindingLazy.value

    fun setImagesEnabled(value: Boolean) {
        listOf(binding.imageOne, binding.imageThree, binding.imageTwo,
          binding.imageFour).forEach {
            it.isEnabled = value
        }
    }
}
