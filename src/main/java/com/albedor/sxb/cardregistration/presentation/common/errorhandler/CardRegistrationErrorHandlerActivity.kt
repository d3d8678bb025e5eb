/*
 * Shows a full-screen error page for a card registration failure, chosen by the error code passed
 * in the launching intent. onCreate reads the code and an optional support number, then maps the
 * code to a FullscreenInfoConfig with an icon, a title, a description, a primary button and, for
 * most codes, a close icon. Most buttons finish the screen through FinishActivityClickListener.
 * The support button for the two code-related failures goes through ErrorActionClickListener with
 * the support number. The finished config is passed to InfoScreenUtils for rendering.
 * HANDLED_ERROR_CODES has to list exactly the codes that the when branches accept, because
 * onCreate throws for any other code.
 */
package com.albedor.sxb.cardregistration.presentation.common.errorhandler

import TextUtils2.MessageFormatter
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.cardregistration.errorhandler.ErrorActionClickListener
import app.cardregistration.errorhandler.FinishActivityClickListener
import app.crypto.InfoScreenUtils
import com.albedor.sxb.cardregistration.R
import infoscreen.ButtonConfig
import infoscreen.FullscreenInfoConfig
import infoscreen.IconAction
import kotlin.text.takeLast

class CardRegistrationErrorHandlerActivity : AppCompatActivity() {

    companion object {
        // Error codes for which this screen has a dedicated info page
        @JvmField
        val HANDLED_ERROR_CODES = listOf(
            1005,
            1000430,
            1000460,
            1000470,
            1000481,
            1000482,
            1000610,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives 0, and 0 has no branch, so the screen then throws from the else
        // branch.
        val errorCode = intent.getIntExtra("errorCode", 0)
        // A missing support number becomes an empty string, and only the two customer-support
        // branches use it.
        val otrcSupportNumber = intent.getStringExtra("otrcSupportNumber") ?: ""
        // The identifier is the prefix, a space and the last three digits of the code. For
        // example, 1000430 gives "430" and 1005 gives "005". A code shorter than three digits is
        // kept whole, so 0 gives "0".
        val customIdentifier =
            MessageFormatter.concat(getString(R.string.general_error_identifierPrefix), " ", errorCode.toString().takeLast(3))

        // Each case builds a complete config. Any code without a branch ends in an
        // IllegalArgumentException before any content has been set.
        val config = when (errorCode) {
            // Both codes share one invalid-card-data page, and the two pages differ only in the
            // identifier suffix.
            1005,
            1000430 -> {
                FullscreenInfoConfig(
                    icon = R.drawable.sxb_error,
                    title = getString(R.string.sxb_cardRegistration_invalidCardDataTitle),
                    description = getString(R.string.sxb_cardRegistration_invalidCardDataDescription),
                    primaryButton = ButtonConfig(
                        text = getString(R.string.general_action_back),
                        onClick = FinishActivityClickListener(this, 3),
                    ),
                    closeAction = IconAction(
                        icon = R.drawable.tpmw_ic_close,
                        onClick = FinishActivityClickListener(this, 4),
                    ),
                    errorIdentifier = customIdentifier,
                )
            }

            // This is the only page without a closeAction, so the back button is its only way out.
            1000610 -> {
                FullscreenInfoConfig(
                    icon = R.drawable.sxb_error,
                    title = getString(R.string.sxb_cardRegistration_worldLineNotAvailableTitle),
                    description = getString(R.string.sxb_cardRegistration_worldLineNotAvailableDescription),
                    primaryButton = ButtonConfig(
                        text = getString(R.string.general_action_back),
                        onClick = FinishActivityClickListener(this, 2),
                    ),
                    errorIdentifier = customIdentifier,
                )
            }

            // This is the only page that uses the warning icon instead of the error icon.
            1000460 -> {
                FullscreenInfoConfig(
                    icon = R.drawable.sxb_warning,
                    title = getString(R.string.sxb_cardRegistration_cardAlreadyActivatedTitle),
                    description = getString(R.string.sxb_cardRegistration_cardAlreadyActivatedDescription),
                    primaryButton = ButtonConfig(
                        text = getString(R.string.general_action_back),
                        onClick = FinishActivityClickListener(this, 8),
                    ),
                    closeAction = IconAction(
                        icon = R.drawable.tpmw_ic_close,
                        onClick = FinishActivityClickListener(this, 0),
                    ),
                    errorIdentifier = customIdentifier,
                )
            }

            1000470 -> {
                FullscreenInfoConfig(
                    icon = R.drawable.sxb_error,
                    title = getString(R.string.sxb_cardRegistration_registrationFailedTitle),
                    description = getString(R.string.sxb_cardRegistration_registrationFailedDescription),
                    primaryButton = ButtonConfig(
                        text = getString(R.string.general_action_back),
                        onClick = FinishActivityClickListener(this, 6),
                    ),
                    closeAction = IconAction(
                        icon = R.drawable.tpmw_ic_close,
                        onClick = FinishActivityClickListener(this, 7),
                    ),
                    errorIdentifier = customIdentifier,
                )
            }

            // The primary button routes to customer support with the support number read from the
            // intent. The close icon only finishes the screen.
            1000481 -> {
                FullscreenInfoConfig(
                    icon = R.drawable.sxb_error,
                    title = getString(R.string.sxb_cardRegistration_otrcExpiredTitle),
                    description = getString(R.string.sxb_cardRegistration_otrcExpiredDescription),
                    primaryButton = ButtonConfig(
                        text = getString(R.string.general_action_customerSupport),
                        onClick = ErrorActionClickListener(this, otrcSupportNumber, 1),
                    ),
                    closeAction = IconAction(
                        icon = R.drawable.tpmw_ic_close,
                        onClick = FinishActivityClickListener(this, 5),
                    ),
                    errorIdentifier = customIdentifier,
                )
            }

            // This page is built the same way as the 1000481 page, but with its own strings and
            // different trailing arguments for both listeners.
            1000482 -> {
                FullscreenInfoConfig(
                    icon = R.drawable.sxb_error,
                    title = getString(R.string.sxb_cardRegistration_otrcAttemptsExhaustedTitle),
                    description = getString(R.string.sxb_cardRegistration_otrcAttemptsExhaustedDescription),
                    primaryButton = ButtonConfig(
                        text = getString(R.string.general_action_customerSupport),
                        onClick = ErrorActionClickListener(this, otrcSupportNumber, 0),
                    ),
                    closeAction = IconAction(
                        icon = R.drawable.tpmw_ic_close,
                        onClick = FinishActivityClickListener(this, 1),
                    ),
                    errorIdentifier = customIdentifier,
                )
            }

            else -> throw IllegalArgumentException("Error code: $errorCode not handled.")
        }
        // This is reached only after a branch returned a config, so an unhandled code never
        // renders a partial screen.
        InfoScreenUtils.setInfoContentView(this, config)
    }
}
