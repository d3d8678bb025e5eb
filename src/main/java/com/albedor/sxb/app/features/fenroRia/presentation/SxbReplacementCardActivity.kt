package com.albedor.sxb.app.features.fenroRia.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.fenroria.FenroRiaStartedLauncher
import app.fenroria.ReplacementCardInitializer
import app.fenroria.ReplacementCardViewModel
import ui.binding.FenroRiaBinding as ReplacementCardBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder

internal class SxbReplacementCardActivity : AppCompatActivity() {
    /** Kind 0 of the initializer inflates activity_replacement_card and binds its views. */
    val bindingLazy = lazy { ReplacementCardInitializer(this, 0).invoke() as ReplacementCardBinding }
    private val binding get() = bindingLazy.value
    /**
     * The "cardId" extra is the view model's only parameter. It is resolved on first access.
     */
    val viewModel: ReplacementCardViewModel by viewModel { ReplacementCardInitializer(this, 1).invoke() as ParametersHolder }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)

        // Each emitted screen state rebinds both card views, while the screen is started.
        // Collection stops when the lifecycle scope is cancelled on destroy.
        lifecycleScope.launch {
            FenroRiaStartedLauncher(this@SxbReplacementCardActivity)()
        }
    }

    /**
     * Up behaves exactly like system back.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    companion object {
        /** Read by ReplacementCardInitializer when it loads this class. */
        const val DEFAULT_INDEX = 0
    }
}
