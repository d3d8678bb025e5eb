/*
 * Shows a full-screen info page with an icon, title, description, two buttons and a close icon,
 * after first storing the current time in preferences. The time comes from the injected
 * component's storage settings. It is written as an epoch-millisecond string under a fixed key
 * before any view is built. Every action sets RESULT_CANCELED and finishes, so the result code
 * does not tell the caller which one was pressed. After the layout is set, the content container
 * is tied to the scroll view's scrolling, with the branding spacing dimension as offset.
 */
package com.albedor.sxb.wallet.promotion.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import com.albedor.sxb.wallet.promotion.R
import com.albedor.tpmw.branding.R as BrandingR
import infoscreen.ButtonConfig
import infoscreen.FullscreenInfoConfig
import infoscreen.IconAction
import infoscreen.attachScrollSyncToGroup
import infoscreen.setInfoContentViewWithBinding
import org.koin.android.ext.android.inject
import app.expiry.ExpiryChecker as AppComponentInjector
import app.intent.IntentFactory as PromotionScreenViewModel
import java.util.Calendar

class SxbPromotionScreenActivity : AppCompatActivity() {

    private val viewModel: PromotionScreenViewModel by inject()

    /**
     * Resolved by Koin on first access, which happens at the start of onCreate.
     */
    private val appComponent: AppComponentInjector by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Remember when the promotion screen was shown
        val storage = appComponent.storage
        val currentTime: Calendar = storage.settings.getCurrentTime()
        val editor = storage.preferences.edit()
        // timeInMillis is stored as a decimal string, so a reader has to parse it back to a Long.
        editor.putString("434543bd-bc76-4bca-80f3-09e4b6d927aa", currentTime.timeInMillis.toString())
        editor.save()
        val screenConfig = FullscreenInfoConfig(
            icon = R.drawable.ic_wallets,
            title = getString(R.string.sxb_promotionScreen_title),
            description = getString(R.string.sxb_promotionScreen_description),
            primaryButton = ButtonConfig(
                text = getString(R.string.sxb_promotionScreen_primaryButtonText),
                onClick = {
                    setResult(RESULT_CANCELED)
                    finish()
                }
            ),
            secondaryButton = ButtonConfig(
                text = getString(R.string.general_action_close),
                onClick = {
                    setResult(RESULT_CANCELED)
                    finish()
                }
            ),
            closeAction = IconAction(
                icon = R.drawable.tpmw_ic_close,
                onClick = {
                    setResult(RESULT_CANCELED)
                    finish()
                }
            )
        )
        val binding = setInfoContentViewWithBinding(screenConfig)
        val scrollView: NestedScrollView = binding.scrollView
        // getDimensionPixelSize rounds to whole pixels before the float conversion.
        val spacing = resources.getDimensionPixelSize(BrandingR.dimen.tpmw_spacing_8).toFloat()
        binding.container.attachScrollSyncToGroup(scrollView, spacing)
    }

    companion object {
        /** Read by the Java helpers of this screen as a static. */
        const val DEFAULT_VALUE = 0
    }
}
