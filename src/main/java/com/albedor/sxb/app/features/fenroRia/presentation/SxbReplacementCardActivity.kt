package com.albedor.sxb.app.features.fenroRia.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import databinding.ReplacementCardBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class SxbReplacementCardActivity : AppCompatActivity() {
    private val binding by lazy { ReplacementCardBinding.inflate(layoutInflater) }
    /**
     * The intent extras Bundle is the view model's only parameter. It is resolved on first access.
     */
    val viewModel: ReplacementCardViewModel by viewModel { parametersOf(intent.extras) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)

        // Each emitted screen state rebinds the whole card view. Collection stops when the
        // lifecycle scope is cancelled on destroy.
        lifecycleScope.launch {
            viewModel.screenState.collect { state ->
                binding.cardView.bindCard(state.title, state.card, state.newCardExpiryDate)
            }
        }
    }

    /**
     * Up behaves exactly like system back.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

}
