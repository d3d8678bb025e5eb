package com.albedor.sxb.newversioncheck.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.input.DispatchingClickListener
import app.newversion.VersionCheckResumedLauncher
import com.albedor.sxb.newversioncheck.R
import infoconfig.ButtonConfig
import infoconfig.FullscreenInfoConfig
import app.crypto.InfoScreenUtils
import jalberex.DependencyProvider
import kotlinx.coroutines.launch
import app.auth8.PatternMatchResult
import viewutils.ArgumentChecks

internal class SxbNewVersionCheckActivity : AppCompatActivity() {

    private val lazyDelegate = lazy(LazyThreadSafetyMode.NONE) {
        DependencyProvider(context = this)
    }

    private lateinit var binding: PatternMatchResult

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = PatternMatchResult.inflate(layoutInflater)
        val somethingWentWrongScreen = InfoScreenUtils.inflateInfoView(this@SxbNewVersionCheckActivity,
            FullscreenInfoConfig(
                icon = R.drawable.sxb_error,
                titleText = getString(R.string.general_error_somethingWentWrong),
                descriptionText = getString(R.string.sxb_appVersionCheck_somethingWentWrongDescription),
                buttonConfig = ButtonConfig(getString(R.string.general_action_retry), DispatchingClickListener { _ ->

                })
            ))

        // The error screen is attached to its container before the layout is shown, so it is in
        // place from the first frame.
        binding.fullInfoViewContainer.addView(somethingWentWrongScreen.view)

        // The field is assigned only after the error view is added, so later readers of binding
        // always see the full layout.
        this.binding = binding

        ArgumentChecks.prepareRootView(binding.root, null, 15)
        setContentView(binding.root)

        // The launcher runs in lifecycleScope, so it is cancelled when this activity is destroyed
        // and never outlives it.
        lifecycleScope.launch {
            VersionCheckResumedLauncher(this@SxbNewVersionCheckActivity).launch()
        }
    }

    private companion object {
        const val DEFAULT_VALUE = 0
    }
}
