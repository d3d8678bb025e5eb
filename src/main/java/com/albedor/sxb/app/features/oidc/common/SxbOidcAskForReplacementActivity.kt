/*
 * Shows an expanded bottom sheet and then hands control to a launcher. onCreate takes the sheet
 * container from the lazily inflated binding, makes it the content view and expands it. It then
 * routes back presses to finish and starts the launcher in the activity's lifecycle scope, so the
 * coroutine is cancelled when the activity is destroyed.
 */
package com.albedor.sxb.app.features.oidc.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ui.bottomsheet2.SheetBinding
import app.oidc.AskForReplacementStartedLauncher
import app.oidc.view.BiometricReplacementView
import session3.StateViewModel
import com.albedor.tpmw.ui.components.bottomsheet.TpmwBottomSheetViewContainer
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SxbOidcAskForReplacementActivity : AppCompatActivity() {

    val binding: SheetBinding by lazy { SheetBinding.inflate(layoutInflater) }

    var biometricReplacementView: BiometricReplacementView? = null

    lateinit var bottomSheetContainer: TpmwBottomSheetViewContainer
    /**
     * Resolved from Koin on first access without synchronization, so it must only be read from one
     * thread.
     */
    val viewModel: StateViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<StateViewModel>()
    }

    /**
     * The companion has a name so other screens, such as the app access activity, can call
     * IntentFactory.intent explicitly.
     */
    companion object IntentFactory {
        fun intent(context: Context): Intent = Intent(context, SxbOidcAskForReplacementActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bottomSheetContainer = binding.sheetContainer
        setContentView(bottomSheetContainer)
        bottomSheetContainer.expand()
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
        lifecycleScope.launch {
            AskForReplacementStartedLauncher(this@SxbOidcAskForReplacementActivity)()
        }
    }
}
