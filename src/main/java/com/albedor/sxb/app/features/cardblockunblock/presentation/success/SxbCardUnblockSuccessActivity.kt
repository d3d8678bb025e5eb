/*
 * Shows a full-screen success message after a card is unblocked, with the card name inserted into
 * the title string, a description and one button labelled close. The back key is swallowed, so
 * leaving the screen depends on other routes such as that button's ClickDispatcher.
 */
package com.albedor.sxb.app.features.cardblockunblock.presentation.success

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.crypto.InfoScreenUtils
import infoscreen.ButtonConfig
import infoscreen.FullscreenInfoConfig as JalraNixConfig
import app.merchant.widget.ClickDispatcher
import presentation.DependencyProvider as SourceTypeSupplier
import com.albedor.sxb.app.R

class SxbCardUnblockSuccessActivity : AppCompatActivity() {

    companion object {
        const val noResultCode: Int = 0
    }

    /**
     * Resolved when onCreate first reads it; the cast there to String throws if the supplied value
     * has another type.
     */
    private val cardName by lazy(SourceTypeSupplier(this, 18))

    /**
     * There is no super call, so back presses are ignored.
     */
    override fun onBackPressed() {}

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        InfoScreenUtils.setInfoContentView(
            activity = this,
            config = JalraNixConfig(
                icon = R.drawable.ic_success_check,
                title = this.getString(
                    R.string.sxb_blockUnblockCard_unblockCard_successTitle,
                    this.cardName as String
                ),
                description = this.getString(R.string.sxb_blockUnblockCard_unblockCard_successMessage),
                primaryButton = ButtonConfig(
                    text = this.getString(R.string.general_action_close),
                    onClick = ClickDispatcher(this, 29)
                )
            )
        )
    }
}
