/*
 * Builds an info screen from a JalbeRexActivityConfig holding a title, message, image, main action
 * and secondary action. A new JalraNixView becomes the content view and then receives the
 * ViewConfig. Both buttons click into JalbeRexAction with this activity, and the two listeners
 * differ only in the integer, 0 or 1. Unlike the mandatory update screen, this config is marked
 * not cancelable.
 */
package com.albedor.tpmw.authentication.app.presentation.jalberex.view

import jalberex.JalbeRexAction
import jalberex.JalbeRexActivityConfig
import infoconfig.Action
import infoconfig.ViewConfig
import jalranix.JalraNixView
import app.localization2.TpmwBaseLocalization
import com.albedor.tpmw.authentication.app.R
import com.albedor.tpmw.ui.components.util.StringConfig
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.koin.android.ext.android.inject

public class DefaultJalbeRexActivity : AppCompatActivity() {

    private val localization: TpmwBaseLocalization by inject()

    /**
     * This initializer reads localization during construction, before onCreate. The injected
     * delegate must therefore be declared above it, and Koin must already be started. Otherwise
     * the first access fails.
     */
    private val config = JalbeRexActivityConfig(
        StringConfig(R.string.auth_jalbeRex_tile),
        StringConfig(R.string.auth_jalbeRex_message),
        StringConfig(R.string.auth_jalbeRex_openAppStoreAction),
        localization.closeActionTextResId
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The secondary action's title is the fourth config value, the localized close text. The
        // same value is also set as its content description.
        JalraNixView(this)
            .also { setContentView(it) }
            .showJalraNix(
                ViewConfig.builder()
                    .title(config.title.toUninitialized())
                    .description(config.message.toUninitialized())
                    .image(config.image)
                    .cancelable(false)
                    .action(
                        Action.builder()
                            .title(config.action.toUninitialized())
                            .clickListener(JalbeRexAction(this, 0))
                            .build()
                    )
                    .secondaryAction(
                        Action.builder()
                            .title(config.secondaryAction.toUninitialized())
                            .contentDescription(localization.closeActionTextResId)
                            .clickListener(JalbeRexAction(this, 1))
                            .build()
                    )
                    .build()
            )
    }

    companion object {
        /** The class's stability marker (always 0) that JalbeRexAction reads. */
        @JvmField
        val NO_VALUE: Int = 0
    }
}
