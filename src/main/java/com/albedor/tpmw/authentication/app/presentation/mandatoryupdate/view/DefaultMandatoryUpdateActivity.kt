/*
 * Shows a mandatory update screen with a title, message, image and one action taken from a
 * StringConfigHolder. A new JalraNixView becomes the content view. The action's listener is the
 * run method of one MultiActionHandler, built with this activity and 8. After the view is shown,
 * an InvalidTokenBackPressedCallback is added to the back dispatcher. As a result, back presses
 * reach it rather than the default finish while it is enabled.
 */
package com.albedor.tpmw.authentication.app.presentation.mandatoryupdate.view

import app.di.definitions.MultiActionHandler
import app.util3.AppUtils2
import mandatoryupdate.InvalidTokenBackPressedCallback
import mandatoryupdate.StringConfigHolder
import infoconfig.Action
import infoconfig.ViewConfig
import jalranix.JalraNixView
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.albedor.tpmw.authentication.app.R
import com.albedor.tpmw.ui.components.util.StringConfig

public class DefaultMandatoryUpdateActivity : AppCompatActivity() {

    /**
     * image is not given here, so the holder's own default image is used.
     */
    private val config = StringConfigHolder(
        title = StringConfig(R.string.auth_mandatoryUpdate_title),
        message = StringConfig(R.string.auth_mandatoryUpdate_message),
        action = StringConfig(R.string.auth_mandatoryUpdate_openAppStoreAction)
    )

    /** Opens the app's store page (the update button, MultiActionHandler kind 8). */
    @JvmField
    val storeNavigator = AppUtils2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The handler is created once, while the config is built, and its run method is bound as
        // the click listener.
        JalraNixView(this)
            .also { setContentView(it) }
            .showJalraNix(
                ViewConfig.builder()
                    .title(config.title.toUninitialized())
                    .description(config.message.toUninitialized())
                    .image(config.image)
                    .action(
                        Action.builder()
                            .title(config.action.toUninitialized())
                            .clickListener(MultiActionHandler(this, 8)::run)
                            .build()
                    )
                    .build()
            )

        // OnBackPressedDispatcher calls the most recently added enabled callback first. This
        // callback therefore takes priority over any that were registered earlier.
        onBackPressedDispatcher.addCallback(InvalidTokenBackPressedCallback(this, 0))
    }
}
