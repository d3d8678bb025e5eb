/*
 * Picks a dialog from the Arguments supplied to the activity. A RecoverableError asks Play
 * services for its resolution dialog, tagged with REQUEST_CODE, and falls back to the
 * informational dialog if none is returned. A NonRecoverableError goes straight to the
 * informational dialog, which shows the error code. When the resolution flow returns with
 * REQUEST_CODE, SecurityProviderCheck runs again: Success finishes with RESULT_OK and any other
 * result with RESULT_CANCELED. Every close or cancel path also ends in RESULT_CANCELED.
 */
package com.albedor.tpmw.core.app.presentation.launch.securityprovider.view

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import app.ui.securityprovider.SecurityProviderArgsSupplier
import playservices.Availability
import com.albedor.tpmw.core.app.presentation.R.string
import com.albedor.tpmw.core.app.presentation.R.style
import command.SecurityProviderCheck
import command.Success
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import kotlinx.parcelize.Parcelize
import app.localization2.TpmwBaseLocalization
import ui.ActivityUtils

/**
 * Shows dialogs for Google Play services errors. For recoverable errors the resolution dialog of
 * Google Play services is shown; otherwise an informational dialog is displayed.
 */
class SecurityProviderErrorHandlingActivity : AppCompatActivity() {

    private val viewModel: TpmwBaseLocalization by lazy {
        TpmwBaseLocalization(this)
    }

    /**
     * The cast throws ClassCastException if the supplier yields anything other than an Arguments.
     * The first read happens in onCreate.
     */
    private val arguments: Arguments by lazy {
        SecurityProviderArgsSupplier(this, 0).invoke() as Arguments
    }

    /**
     * Created only when a resolution result returns, so the check is not built for the
     * non-recoverable path.
     */
    private val resolveUseCase: SecurityProviderCheck by lazy {
        SecurityProviderCheck(this)
    }

    /**
     * Because the interface is sealed, the when in onCreate covers both cases without an else
     * branch.
     */
    sealed interface Arguments : Parcelable {
        @Parcelize
        data class RecoverableError(val connectionStatusCode: Int) : Arguments

        @Parcelize
        data class NonRecoverableError(val errorCode: Int) : Arguments
    }

    companion object {
        /**
         * Request code of the Google Play services error dialog.
         */
        private const val REQUEST_CODE = 2151780

        @JvmField
        val initialState: Int = 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with other request codes are ignored and the activity stays open.
        if (requestCode == REQUEST_CODE) {
            // resultCode is not consulted; the outcome rests only on running the check again.
            when (resolveUseCase.execute()) {
                is Success -> {
                    setResult(RESULT_OK)
                    finish()
                }
                else -> {
                    setResult(RESULT_CANCELED)
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copying the lazy property into a local val lets the when smart-cast it to each subtype.
        when (val arguments = arguments) {
            is Arguments.RecoverableError -> {
                val connectionStatusCode = arguments.connectionStatusCode
                // The argument labelled listener finishes with RESULT_CANCELED, so leaving the
                // resolution dialog without resolving reports failure.
                val errorDialog = Availability.instance.getErrorDialog(
                    /* activity= */ this,
                    /* errorCode= */ connectionStatusCode,
                    /* requestCode= */ REQUEST_CODE,
                    /* listener= */ { finishWithNotOkResult() },
                )
                // A null dialog means no resolution UI for this code, so the informational dialog
                // is shown instead and the user always sees one of the two.
                if (errorDialog != null) {
                    errorDialog.show()
                } else {
                    showGoogleServicesErrorDialog(connectionStatusCode)
                }
            }
            is Arguments.NonRecoverableError -> {
                showGoogleServicesErrorDialog(arguments.errorCode)
            }
        }
    }

    /**
     * Dialog to inform the user that Google Play services are not available.
     */
    private fun showGoogleServicesErrorDialog(errorCode: Int) {
        AlertDialogBuilder(this, style.Tpmw_AlertDialogTheme).apply {
            setTitle(ActivityUtils.getText(string.general_error_googleMobileServicesTitle).value)
            // The description text is used as a format pattern that takes the error code; for
            // example, code 9 is inserted as 9.
            setMessage(
                String.format(
                    ActivityUtils.getText(string.general_error_googleMobileServicesDescription).value,
                    errorCode,
                ),
            )
            // The button and the cancel listener share one exit. Since this dialog stays
            // cancelable, a back press also ends with RESULT_CANCELED.
            setPositiveButton(viewModel.generalActionCloseApp.getText()) { _, _ -> finishWithNotOkResult() }
            setOnCancelListener { finishWithNotOkResult() }
        }.show()
    }

    /**
     * The single failure exit, used by both dialogs' buttons and cancel paths.
     */
    private fun finishWithNotOkResult() {
        setResult(RESULT_CANCELED)
        finish()
    }
}
