/*
 * Shows a full-screen info page built from a Config read out of the launching intent's extras
 * under "keyDialerConfig". The page shows the config's logo, title and optional description. Its
 * customer-support button opens the phone dialer with the config's number, and its close icon
 * finishes the activity.
 */
package com.albedor.sxb.app.features.common.dialer

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import com.albedor.sxb.common.R
import infoscreen.ButtonConfig
import infoscreen.FullscreenInfoConfig
import infoscreen.IconAction
import app.crypto.setInfoContentView
import kotlinx.parcelize.Parcelize

class DialerInfoActivity : AppCompatActivity() {

    companion object {
        /** Extra intent flags the click handlers start this screen with: none. */
        const val NO_EXTRA = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both missing extras and a missing config end in an IllegalStateException from error().
        // Every caller must therefore put a Config under this key before starting the screen.
        val config = intent.extras
            ?.getParcelable<Config>("keyDialerConfig")
            ?: error("The dialer config is required.")

        setInfoContentView(
            FullscreenInfoConfig(
                icon = config.logo,
                title = getString(config.title),
                description = config.description?.let(this::getString),
                primaryButton = ButtonConfig(getString(R.string.general_action_customerSupport)) {
                    // ACTION_DIAL only fills the number into the dialer, and the user still places
                    // the call, so no call permission is needed. For example, phoneNumber
                    // "0441234" becomes the URI tel:0441234.
                    startActivity(Intent(Intent.ACTION_DIAL, "tel:${config.phoneNumber}".toUri()))
                },
                closeAction = IconAction(
                    icon = R.drawable.tpmw_ic_close,
                    onClick = { finish() }
                )
            )
        )
    }

    /**
     * Parcelable, so the whole config travels inside the intent extras and survives process
     * recreation with the intent.
     */
    @Parcelize
    data class Config(
        @DrawableRes val logo: Int,
        @StringRes val title: Int,
        @StringRes val description: Int?,
        val phoneNumber: String
    ) : Parcelable
}
