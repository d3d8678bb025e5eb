package com.albedor.sxb.app.features.tutorial.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import tutorial.SxbTutorialActivityBinding

class SxbTutorialCheckLaunchStepActivity : AppCompatActivity() {
    /**
     * Lazy, so the layout is inflated on first access in onCreate, when layoutInflater is
     * available.
     */
    private val binding by lazy { SxbTutorialActivityBinding.inflate(layoutInflater) }

    private val viewModel: TutorialFeatureViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Runs in lifecycleScope, so startLaunchStep is cancelled if this activity is destroyed
        // first.
        lifecycleScope.launch { viewModel.startLaunchStep(this@SxbTutorialCheckLaunchStepActivity) }
    }

    public companion object {
        @JvmField
        public val initialStepFlags: Int = 0
    }
}
