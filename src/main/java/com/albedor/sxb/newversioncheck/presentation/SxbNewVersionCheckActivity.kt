/*
 * Builds an error screen whose retry button runs VersionCheckLoader in the view model's scope,
 * places that screen in the inflated layout and sets the layout as content. It then starts
 * VersionCheckResumedLauncher in the activity's lifecycle scope. The view model is resolved
 * lazily, on first read.
 */
package com.albedor.sxb.newversioncheck.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import android.view.View
import app.newversion.VersionCheckResumedLauncher
import com.albedor.sxb.newversioncheck.R
import infoscreen.ButtonConfig
import infoscreen.FullscreenInfoConfig
import app.crypto.InfoScreenUtils
import jalberex.DependencyProvider
import kotlinx.coroutines.launch
import app.auth8.PatternMatchResult
import insets.installTopInsetPadding
import app.newversion.NewVersionCheckViewModel
import app.newversion.VersionCheckLoader

internal class SxbNewVersionCheckActivity : AppCompatActivity() {

    /**
     * Created on first read without locking (LazyThreadSafetyMode.NONE), so it must only be read
     * from one thread; the cast throws ClassCastException if the provider returns another type.
     */
    @JvmField val lazyDelegate = lazy(LazyThreadSafetyMode.NONE) {
        DependencyProvider(this, 23).invoke() as NewVersionCheckViewModel
    }
    /**
     * Delegates to lazyDelegate, so both share a single instance.
     */
    internal val viewModel: NewVersionCheckViewModel by lazyDelegate

    lateinit var binding: PatternMatchResult

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = PatternMatchResult.inflate(layoutInflater)
        // Retry launches in viewModelScope, not lifecycleScope, so its coroutine follows the view
        // model's lifetime rather than this activity's.
        val somethingWentWrongScreen = InfoScreenUtils.InfoScreen(this@SxbNewVersionCheckActivity,
            FullscreenInfoConfig(
                icon = R.drawable.sxb_error,
                title = getString(R.string.general_error_somethingWentWrong),
                description = getString(R.string.sxb_appVersionCheck_somethingWentWrongDescription),
                primaryButton = ButtonConfig(getString(R.string.general_action_retry), View.OnClickListener { _ ->
                    viewModel.viewModelScope.launch { VersionCheckLoader(viewModel)() }
                })
            ))

        binding.fullInfoViewContainer.addView(somethingWentWrongScreen.root)

        // Assigned only here; reading binding before onCreate throws
        // UninitializedPropertyAccessException.
        this.binding = binding

        binding.root.installTopInsetPadding()
        setContentView(binding.root)

        // Started after setContentView, so the launcher runs once the content view is in place;
        // lifecycleScope cancels it when the activity is destroyed.
        lifecycleScope.launch {
            VersionCheckResumedLauncher(this@SxbNewVersionCheckActivity)()
        }
    }

    private companion object {
        const val DEFAULT_VALUE = 0
    }
}
