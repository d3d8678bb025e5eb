/*
 * Asks for the notification permission and, when it is missing or denied, shows a screen built
 * from the NotificationEnablerConfig in the launching intent. On Android 13 and later, onCreate
 * checks POST_NOTIFICATIONS. If it is granted, the activity finishes with RESULT_OK. If a
 * rationale is due, it shows the screen. Otherwise it starts the system request, whose answer
 * returns in onRequestPermissionsResult. Older versions go straight to the screen. On every resume
 * the activity also finishes once the configured channel exists and is not muted.
 */
package com.albedor.sxb.app.features.common.jalranix.view

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.albedor.sxb.app.features.common.jalranix.config.NotificationEnablerConfig
import e1.ConfigAction
import jb.IconConfig
import jb.ScreenConfig
import jb.TextConfig
import kb.ClickAction
import t6.ScreenHost

class NotificationEnablerActivity : AppCompatActivity() {

    companion object {
        /**
         * Throws IllegalStateException when the intent has no extras or no config under
         * KEY_NOTIFICATION_ENABLER_CONFIG, so every launch must supply it; showEnablerScreen and
         * onResume both depend on this.
         */
        internal fun Intent.getConfig(): NotificationEnablerConfig =
            checkNotNull(extras?.getParcelable<NotificationEnablerConfig>(KEY_NOTIFICATION_ENABLER_CONFIG)) {
                "Required configuration was not provided."
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Below Android 13 there is no runtime notification permission to ask for, so the screen
        // is shown directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestNotificationPermission()
        } else {
            showEnablerScreen()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Only answers to this activity's own request code, on Android 13 or later, are handled
        // here; anything else goes to the default handling.
        if (requestCode != REQUEST_CODE_PERMISSIONS_NOTIFICATION || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            return
        }
        // Re-checks the current permission state instead of reading grantResults, so granting
        // finishes with RESULT_OK and a denial shows the enabler screen.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            setResult(RESULT_OK)
            this.finish()
        } else {
            showEnablerScreen()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, including right after onCreate. A null channelId skips the check
        // and yields false. An empty id, notifications turned off or a missing channel give a null
        // channel and also false. Example: enabled notifications and a channel with
        // IMPORTANCE_DEFAULT give true.
        val shouldFinishActivity = intent.getConfig().channelId?.let { channelId ->
            val notificationManager = NotificationManagerCompat.from(this)
            val channel = if (notificationManager.areNotificationsEnabled() && !TextUtils.isEmpty(channelId)) {
                notificationManager.getNotificationChannel(channelId)
            } else null
            channel != null && channel.importance != NotificationManager.IMPORTANCE_NONE
        } ?: false

        if (shouldFinishActivity) {
            // This finish does not call setResult, unlike the permission paths.
            this.finish()
        }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun requestNotificationPermission() {
        // Order matters: a granted permission is handled first. Then the rationale check, which is
        // true only after an earlier denial, routes to the enabler screen instead of asking again.
        when {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS,
            ) == PackageManager.PERMISSION_GRANTED -> {
                setResult(RESULT_OK)
                this.finish()
                return
            }

            shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) ->
                showEnablerScreen()

            else -> requestPermissions(
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                REQUEST_CODE_PERMISSIONS_NOTIFICATION,
            )
        }
    }

    /**
     * Reads the config again from the intent. The primary button is always added, while the
     * secondary button and navigate-up icon are added only when their config fields are non-null.
     */
    fun showEnablerScreen() {
        val config = intent.getConfig()
        ScreenHost.show(
            activity = this,
            screenConfig = ScreenConfig(
                logoId = config.logoId,
                title = config.title,
                description = config.description,
                primaryButton = TextConfig(
                    text = config.primaryText,
                    action = ConfigAction(activity = this, config = config, actionId = 6),
                ),
                secondaryButton = config.secondaryText?.let { text ->
                    TextConfig(
                        text = text,
                        action = ClickAction(activity = this, actionId = 0),
                    )
                },
                navigateUpIcon = config.navigateUpIcon?.let { icon ->
                    IconConfig(
                        icon = icon,
                        action = ClickAction(activity = this, actionId = 1),
                    )
                },
            ),
        )
    }
}

private const val KEY_NOTIFICATION_ENABLER_CONFIG: String =
    "KEY_NOTIFICATION_ENABLER_CONFIG"

/**
 * Must match the check in onRequestPermissionsResult, which ignores any other code.
 */
private const val REQUEST_CODE_PERMISSIONS_NOTIFICATION = 17491
