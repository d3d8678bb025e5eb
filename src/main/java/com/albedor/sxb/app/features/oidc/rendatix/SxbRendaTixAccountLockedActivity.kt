/*
 * Shows an account-locked notice made of an icon, two texts, two action buttons and a close
 * button. Every button finishes the activity. The content is built into screenConfig when the
 * instance is constructed. onCreate then copies it onto the article layout, after padding the
 * scroll view under the top inset and binding the frame to that scroll view.
 */
package com.albedor.sxb.app.features.oidc.rendatix

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import app.localization2.TpmwBaseLocalization
import app.markers6.WindowInsetsUtil
import app.rendatix.AccountLockedConfig
import app.rendatix.DialogAction
import layouts.ArticleLayoutBinding
import com.albedor.sxb.app.R
import com.albedor.tpmw.core.app.presentation.elevatedframelayout.ElevatedFrameLayout
import com.albedor.tpmw.core.app.presentation.elevatedframelayout.ElevatedFrameLayout.Companion.bindScrollView
import com.albedor.tpmw.ui.components.util.StringConfig
import org.koin.android.ext.android.get

class SxbRendaTixAccountLockedActivity : AppCompatActivity() {

    companion object {
        /** The companion, as the Java helpers read it. */
        @JvmField val INSTANCE: Companion = this

        fun intent(context: Context): Intent = Intent(context, SxbRendaTixAccountLockedActivity::class.java)
    }

    private val binding by lazy { ArticleLayoutBinding.inflate(layoutInflater) }
    /**
     * Looked up from Koin only when onCreate sets the close button's description.
     */
    private val themeProvider: TpmwBaseLocalization by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<TpmwBaseLocalization>()
    }
    /**
     * Initialized during construction, before onCreate runs, so building it must not need the view
     * hierarchy. It only gathers resource ids and lambdas.
     */
    @JvmField val screenConfig = createScreenFactory()

    /**
     * Both actions carry a lambda that finishes the activity, yet onCreate sets its own listeners
     * and uses only the action titles.
     */
    private fun createScreenFactory(): AccountLockedConfig {
        return AccountLockedConfig(
            R.drawable.ic_account_locked,
            StringConfig(R.string.oidc_rendaTix_lockedAccountTitle),
            StringConfig(R.string.oidc_rendaTix_lockedAccountDescription),
            DialogAction(
                StringConfig(R.string.oidc_rendaTix_lockedAccountPrimaryButtonTitle)
            ) { finish() },
            DialogAction(
                StringConfig(R.string.oidc_rendaTix_lockedAccountSecondaryButtonTitle)
            ) { finish() }
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val scrollView = binding.scrollView
        // Keeps the scrollable content below the status bar area; the frame binding that follows
        // uses the same scroll view.
        WindowInsetsUtil.installTopInsetPadding(scrollView)
        binding.frame.bindScrollView(scrollView)

        binding.image.setImageResource(screenConfig.icon)
        binding.message.text = screenConfig.title.getText()
        binding.title.text = screenConfig.description.getText()

        // Each button gets its text from the config, and each click listener calls finish
        // directly.
        binding.progressButton.setText(screenConfig.primaryAction.title.getText())
        binding.progressButton.setOnClickListener {
            finish()
        }

        // Both optional buttons are made visible explicitly before their text and listener are
        // set.
        binding.button.isVisible = true
        binding.button.text = screenConfig.secondaryAction.title.getText()
        binding.button.setOnClickListener {
            finish()
        }

        binding.closeButton.isVisible = true
        // The close button only shows an icon, so its content description is the sole text
        // accessibility services read.
        binding.closeButton.contentDescription =
            themeProvider.generalActionClose.getText()
        binding.closeButton.setOnClickListener {
            finish()
        }
    }
}
