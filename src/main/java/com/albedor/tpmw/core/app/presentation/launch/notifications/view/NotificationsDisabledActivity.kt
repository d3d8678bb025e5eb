/*
 * Decides on creation how to get notification permission and always ends by finishing the
 * activity. On Android 13 and later, an existing grant finishes at once with RESULT_OK. If a
 * rationale is due, a dialog is shown. Otherwise the system permission prompt is requested, and
 * its callback finishes with RESULT_OK. Below Android 13 the dialog is the only path. The dialog's
 * buttons pass this activity to NotificationSettingsClickListener, with 0 for the positive button
 * and 1 for the negative one.
 */
package com.albedor.tpmw.core.app.presentation.launch.notifications.view

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.albedor.tpmw.core.app.presentation.R.string
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import app.core3.AppHelpers
import app.localization2.TpmwBaseLocalization
import app.flow2.SdkVersion
import app.bellemex.NotificationSettingsClickListener

/**
 * Activity asking the user to allow notifications. On Android 13+ the notifications permission is
 * requested, or a dialog is shown when a rationale is needed; on older versions the dialog is shown.
 */
class NotificationsDisabledActivity : AppCompatActivity() {

    /**
     * Built lazily on first read, which happens only when the dialog builds its button labels.
     */
    private val viewModel: TpmwBaseLocalization by lazy {
        TpmwBaseLocalization(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (SdkVersion.isAtLeast(Build.VERSION_CODES.TIRAMISU)) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS,
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Returning right after finish() keeps neither the dialog nor a permission request
                // from starting on a closing activity.
                setResult(RESULT_OK)
                finish()
                return
            }
            // Android reports true here after the user has denied the permission before, so the
            // dialog is shown instead of the system prompt.
            if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                showPermissionDialog()
            } else {
                // The answer comes back in onRequestPermissionsResult, which does not check this
                // request code.
                requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 10421)
            }
        } else {
            // Below Android 13 there is no runtime notifications permission to request.
            showPermissionDialog()
        }
    }

    private fun showPermissionDialog() {
        AlertDialogBuilder(this).apply {
            setTitle(AppHelpers.getLocalizedString(string.core_launch_notificationsPermissionsTitle))
            setMessage(AppHelpers.getLocalizedString(string.core_launch_notificationsPermissionsMessage))
            setPositiveButton(viewModel.generalActionOk.getText(), NotificationSettingsClickListener(this@NotificationsDisabledActivity, 0))
            setNegativeButton(viewModel.generalActionCancel.getText(), NotificationSettingsClickListener(this@NotificationsDisabledActivity, 1))
            // Back presses and outside taps cannot dismiss the dialog, so it leaves only through
            // one of its two buttons.
            setCancelable(false)
        }.show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // RESULT_OK is reported for every outcome, granted or denied, so callers learn only that
        // this step finished.
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        /** Read by NotificationSettingsClickListener when it loads this class. */
        const val stable = 0
    }
}
