/*
 * dialog passes the user's choice to the view model and show maps the model's state back onto the
 * screen, so the reset advances only through SoftResetEvent. show uses the dialog in the
 * activity's dialog property, which must be set before show runs.
 */
package com.albedor.tpmw.core.app.presentation.reset.view

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.core3.AppHelpers
import app.reset.events.AppResetFailed
import app.reset.events.ResetConfirmation
import app.reset.events.ResetDone
import app.reset.events.Resetting
import app.reset.events.SoftResetEvent
import com.albedor.tpmw.core.app.presentation.R
import kotlinx.coroutines.flow.StateFlow
import org.slf4j.LoggerFactory

/**
 * The app reset screen: asks for confirmation, runs the soft reset through the view model while
 * the progress shows, and restarts the app at its launcher once the reset is done. Cancelling, or
 * a failed reset, closes the screen.
 */
class ObdaLinScreen(private val activity: ObdaLinActivity) {
    private val logger = LoggerFactory.getLogger(ObdaLinScreen::class.java)

    /**
     * Cancel and a cancelled dialog both call close.
     */
    fun dialog(dependencies: ObdaLinProvider): AlertDialog =
        AlertDialog.Builder(activity, R.style.Tpmw_AlertDialogTheme)
            .setTitle(AppHelpers.getLocalizedString(R.string.core_reset_title))
            .setMessage(AppHelpers.getLocalizedString(R.string.core_reset_message))
            .setPositiveButton(dependencies.localization.generalActionOk.getText()) { _, _ ->
                dependencies.viewModel.handleEvent(SoftResetEvent)
            }
            .setNegativeButton(dependencies.localization.generalActionCancel.getText()) { _, _ -> close() }
            .setOnCancelListener { close() }
            .create()

    suspend fun show(dependencies: ObdaLinProvider) {
        val progress = activity.findViewById<View>(R.id.progressBar)
        val dialog = activity.dialog.value
        // Cast to StateFlow<Any> so one when matches the unrelated event types; other values
        // change nothing.
        @Suppress("UNCHECKED_CAST")
        val state = dependencies.viewModel.state as StateFlow<Any>
        // Collection restarts each time the activity returns to STARTED, and the StateFlow replays
        // its current value, so that branch runs again.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            state.collect { resetState ->
                when (resetState) {
                    ResetConfirmation -> {
                        dialog.show()
                        // findViewById gives null without a progressBar, and ?. then skips it.
                        progress?.visibility = View.INVISIBLE
                    }
                    Resetting -> {
                        // hide, not dismiss, keeps the dialog for a later ResetConfirmation.
                        dialog.hide()
                        progress?.visibility = View.VISIBLE
                    }
                    is AppResetFailed -> {
                        logger.error("Error occurred during app reset.", resetState.exception)
                        activity.finish()
                    }
                    ResetDone -> {
                        val launch = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
                        // No launcher activity means no restart, only finish; NEW_TASK with
                        // CLEAR_TASK starts the app in a fresh task.
                        if (launch != null) {
                            activity.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                        }
                        activity.finish()
                    }
                }
            }
        }
    }

    private fun close() {
        activity.finish()
        // overridePendingTransition after finish gives the closing a fade.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
