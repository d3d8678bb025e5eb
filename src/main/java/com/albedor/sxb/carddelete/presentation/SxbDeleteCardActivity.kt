/*
 * Card removal screen. It sets up a toolbar and places the view built by DeleteCardScreenProvider
 * inside its container. It then starts two lifecycle-scoped coroutines in which the view model
 * observes the delete confirmation and the delete result. Back navigation, from the system back
 * press or the toolbar up button, is honoured only while backNavigationEnabled is true.
 */
package com.albedor.sxb.carddelete.presentation

import toolbar.setUpActionBar
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.messaging.ActivityUserDeleteBinding
import com.albedor.sxb.carddelete.R
import app.ui.binding4.FragmentBinding
import sxb.carddelete.ui.DeleteCardScreenProvider
import sxb.carddelete.ui.DeleteCardViewModel
import insets.installTopInsetPadding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.crypto.attachScrollSyncToGroup

public class SxbDeleteCardActivity : AppCompatActivity() {
    /**
     * The card id of the intent extras is handed to the view model as its InitData.
     */
    val viewModel: DeleteCardViewModel by viewModel(parameters = DeleteCardScreenProvider(this, 0) as () -> org.koin.core.parameter.ParametersHolder)
    /**
     * Lazy, so the provider builds the binding on first access in onCreate, and later accesses
     * reuse the same instance.
     */
    @JvmField val bindingHolder = lazy { DeleteCardScreenProvider(this, 1).invoke() as FragmentBinding }

    /**
     * Starts true, and nothing in this class changes it.
     */
    @JvmField var backNavigationEnabled = true

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        if (backNavigationEnabled) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bindings = ActivityUserDeleteBinding.inflate(layoutInflater)
        setContentView(bindings.root)
        // Links the provided container with its scroll view, passing the tpmw 8 spacing dimension
        // converted to pixels.
        bindingHolder.value.container.attachScrollSyncToGroup(bindingHolder.value.scrollView, resources.getDimensionPixelSize(com.albedor.tpmw.branding.R.dimen.tpmw_spacing_8), 1)

        setUpActionBar(R.string.sxb_cardSetting_itemRemoveCardTitle, bindings.toolbar)
        bindings.toolbar.installTopInsetPadding()
        bindings.container.addView(bindingHolder.value.root)
        // Separate coroutines let both observations run at once, and lifecycleScope cancels them
        // when the activity is destroyed.
        lifecycleScope.launch { viewModel.observeDeleteConfirmation(this@SxbDeleteCardActivity) }
        lifecycleScope.launch { viewModel.observeDeleteResult(this@SxbDeleteCardActivity) }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routes up navigation through onBackPressed so the same backNavigationEnabled check
        // applies. True is returned even when the press is ignored.
        onBackPressed()
        return true
    }

    public companion object {
        public const val DEFAULT_FLAG: Int = 0
    }
}
