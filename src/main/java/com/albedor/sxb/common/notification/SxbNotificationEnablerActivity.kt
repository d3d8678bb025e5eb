package com.albedor.sxb.common.notification

import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import app.crypto.InfoScreenUtils
import infoscreen.ButtonConfig
import infoscreen.FullscreenInfoConfig as JalraNixConfig
import infoscreen.IconAction

/**
 * Activity that allows the user to enable notifications.
 * It provides the user with a screen explaining what will happen
 * if the notification is enabled and, on Android 13 and newer,
 * requests the POST_NOTIFICATIONS permission.
 */
class SxbNotificationEnablerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions go
        // straight to the explanation screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permission = android.Manifest.permission.POST_NOTIFICATIONS
            if (ContextCompat.checkSelfPermission(this, permission) != PERMISSION_GRANTED) {
                // Request the permission unless a rationale should be shown to the user
                if (!shouldShowRequestPermissionRationale(permission)) {
                    // No system prompt is shown while a rationale is due. The screen below
                    // explains the request, and its button opens the app's notification settings
                    // instead.
                    requestPermissions(arrayOf(permission), REQUEST_PERMISSION_ID)
                }
            }
            // The screen is shown whether or not the prompt was raised, so a user who declined can
            // still reach settings.
            showEnablerScreen()
        } else {
            showEnablerScreen()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only results for this activity's own request are handled here. Other request codes go to
        // the superclass.
        if (requestCode == REQUEST_PERMISSION_ID && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permission = android.Manifest.permission.POST_NOTIFICATIONS
            if (ContextCompat.checkSelfPermission(this, permission) != PERMISSION_GRANTED) {
                // Request the permission unless a rationale should be shown to the user
                if (!shouldShowRequestPermissionRationale(permission)) {
                    // If the request was interrupted without a result and no rationale is due, the
                    // user is asked again. A denial is not asked again.
                    if (grantResults.isEmpty()) {
                        requestPermissions(arrayOf(permission), REQUEST_PERMISSION_ID)
                    }
                }
            }
            showEnablerScreen()
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()

        val config = requireArgument<NotificationEnablerConfig>(KEY_NOTIFICATION_ENABLER_CONFIG)
        val manager = NotificationManagerCompat.from(this)
        // If notifications are enabled
        if (manager.areNotificationsEnabled()) {
            val channelId = config.channelId
            val channelIsBlocked = if (channelId != null && channelId.isNotBlank()) {
                val channel = manager.getNotificationChannel(channelId)
                // A channel that does not exist counts as blocked, as does importance 0
                // (NotificationManager.IMPORTANCE_NONE).
                channel == null || channel.importance == DEFAULT_VALUE
            } else {
                // With a null or blank channelId, only the app-wide switch decides.
                false
            }
            // and the desired channel is also not blocked
            if (!channelIsBlocked) {
                // Close this Activity
                finish()
            }
        }
    }

    companion object {
        const val KEY_NOTIFICATION_ENABLER_CONFIG = "KEY_NOTIFICATION_ENABLER_CONFIG"
        private const val REQUEST_PERMISSION_ID = 17491
        const val DEFAULT_VALUE = 0
    }

    /**
     * The activity cannot run without a config stored under this key. A missing extra throws
     * IllegalStateException.
     */
    private inline fun <reified T : Parcelable> requireArgument(key: String): T =
        IntentCompat.getParcelableExtra(intent, key, T::class.java)
            ?: throw IllegalStateException("Required configuration was not provided.")

    /**
     * Create the UI that shows the basic information on the notification and one or two buttons
     * ([primaryText] and [secondaryText]) that users can click to enable the notification or dismiss the screen.
     */
    fun showEnablerScreen() {
        val config = requireArgument<NotificationEnablerConfig>(KEY_NOTIFICATION_ENABLER_CONFIG)

        val primaryButton = ButtonConfig(config.primaryText) { view ->
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                // EXTRA_APP_PACKAGE makes the settings screen open on this app's page.
                putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            }.also { intent ->
                view.context.startActivity(intent)
            }
        }

        // With no secondaryText, the screen shows only the primary button.
        val secondaryButton = config.secondaryText?.let {
            ButtonConfig(it) { finish() }
        }

        val navigateUpButton = config.navigateUpIcon?.let {
            IconAction(it) { finish() }
        }

        InfoScreenUtils.setInfoContentView(
            activity = this,
            config = JalraNixConfig(
                icon = config.logoId,
                title = config.title,
                description = config.description,
                primaryButton = primaryButton,
                secondaryButton = secondaryButton,
                closeAction = navigateUpButton,
            ),
        )
    }
}
