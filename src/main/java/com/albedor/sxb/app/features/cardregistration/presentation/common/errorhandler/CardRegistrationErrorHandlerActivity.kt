/*
 * Turns an integer error code from the launching intent into an ErrorScreenModel and shows it as a
 * full error screen. onCreate reads the code and a support number from the intent extras, builds a
 * short identifier from the code, and picks the icon, title, message and button listeners for that
 * code in one when expression. The finished model goes to createErrorScreen and then show.
 * HANDLED_ERROR_CODES lists exactly the codes the when accepts; any other code makes onCreate
 * throw.
 */
package com.albedor.sxb.app.features.cardregistration.presentation.common.errorhandler

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.albedor.sxb.app.R
import erroractions.CustomerSupportListener
import erroractions.ErrorActionListener
import errorscreen.ErrorActionButton
import errorscreen.ErrorIconButton
import errorscreen.ErrorScreenModel
import extensions.show
import screens.createErrorScreen

/**
 * Screen is shown whenever error [HANDLED_ERROR_CODES] occurs
 */
class CardRegistrationErrorHandlerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra yields 0, which matches no branch below, so launching without
        // "errorCode" ends in the IllegalArgumentException.
        val errorCode = intent.getIntExtra("errorCode", 0)
        // Falls back to an empty string when the extra is absent; it is only read by the two
        // CustomerSupportListener branches.
        val customerSupportNumber = intent.getStringExtra("otrcSupportNumber") ?: ""
        // Keeps only the last three digits of the code, after the localized prefix and a space.
        // For example, 1000470 gives "470" and 1005 gives "005".
        val identifier =
            "${getString(R.string.general_error_identifierPrefix)} ${errorCode.toString().takeLast(3)}"
        // Every branch shares the identifier and the same model shape; adding a code means adding
        // a branch here and the same code to HANDLED_ERROR_CODES.
        val errorScreenModel = when (errorCode) {
            1005, 1000430 -> ErrorScreenModel(
                icon = R.drawable.sxb_error,
                title = getString(R.string.sxb_cardRegistration_invalidCardDataTitle),
                message = getString(R.string.sxb_cardRegistration_invalidCardDataDescription),
                primaryAction = ErrorActionButton(
                    text = getString(R.string.general_action_back),
                    onButtonClick = ErrorActionListener(this, 4)
                ),
                closeAction = ErrorIconButton(
                    icon = R.drawable.tpmw_ic_close,
                    onIconClick = ErrorActionListener(this, 5)
                ),
                identifier = identifier
            )

            1000470 -> ErrorScreenModel(
                icon = R.drawable.sxb_error,
                title = getString(R.string.sxb_cardRegistration_registrationFailedTitle),
                message = getString(R.string.sxb_cardRegistration_registrationFailedDescription),
                primaryAction = ErrorActionButton(
                    text = getString(R.string.general_action_back),
                    onButtonClick = ErrorActionListener(this, 0)
                ),
                closeAction = ErrorIconButton(
                    icon = R.drawable.tpmw_ic_close,
                    onIconClick = ErrorActionListener(this, 1)
                ),
                identifier = identifier
            )

            1000460 -> ErrorScreenModel(
                icon = R.drawable.sxb_warning,
                title = getString(R.string.sxb_cardRegistration_cardAlreadyActivatedTitle),
                message = getString(R.string.sxb_cardRegistration_cardAlreadyActivatedDescription),
                primaryAction = ErrorActionButton(
                    text = getString(R.string.general_action_back),
                    onButtonClick = ErrorActionListener(this, 2)
                ),
                closeAction = ErrorIconButton(
                    icon = R.drawable.tpmw_ic_close,
                    onIconClick = ErrorActionListener(this, 3)
                ),
                identifier = identifier
            )

            // This branch and 1000482 are the only ones whose primary button is a
            // CustomerSupportListener, which receives customerSupportNumber.
            1000481 -> ErrorScreenModel(
                icon = R.drawable.sxb_error,
                title = getString(R.string.sxb_cardRegistration_otrcExpiredTitle),
                message = getString(R.string.sxb_cardRegistration_otrcExpiredDescription),
                primaryAction = ErrorActionButton(
                    text = getString(R.string.general_action_customerSupport),
                    onButtonClick = CustomerSupportListener(this, customerSupportNumber, 0)
                ),
                closeAction = ErrorIconButton(
                    icon = R.drawable.tpmw_ic_close,
                    onIconClick = ErrorActionListener(this, 7)
                ),
                identifier = identifier
            )

            1000482 -> ErrorScreenModel(
                icon = R.drawable.sxb_error,
                title = getString(R.string.sxb_cardRegistration_otrcAttemptsExhaustedTitle),
                message = getString(R.string.sxb_cardRegistration_otrcAttemptsExhaustedDescription),
                primaryAction = ErrorActionButton(
                    text = getString(R.string.general_action_customerSupport),
                    onButtonClick = CustomerSupportListener(this, customerSupportNumber, 1)
                ),
                closeAction = ErrorIconButton(
                    icon = R.drawable.tpmw_ic_close,
                    onIconClick = ErrorActionListener(this, 8)
                ),
                identifier = identifier
            )

            // The only branch without a closeAction, so this screen offers just the primary
            // button.
            1000610 -> ErrorScreenModel(
                icon = R.drawable.sxb_error,
                title = getString(R.string.sxb_cardRegistration_worldLineNotAvailableTitle),
                message = getString(R.string.sxb_cardRegistration_worldLineNotAvailableDescription),
                primaryAction = ErrorActionButton(
                    text = getString(R.string.general_action_back),
                    onButtonClick = ErrorActionListener(this, 6)
                ),
                identifier = identifier
            )

            else -> throw IllegalArgumentException("Error code: $errorCode not handled.")
        }
        // Runs only when the when produced a model, since the else branch throws first.
        show(createErrorScreen(this, errorScreenModel))
    }

    companion object {
        @JvmField
        val HANDLED_ERROR_CODES = listOf(
            1005,
            1000430,
            1000460,
            1000470,
            1000481,
            1000482,
            1000610
        )
    }
}
