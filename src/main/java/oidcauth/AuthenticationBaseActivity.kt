package oidcauth

import android.view.View
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import com.albedor.tpmw.ui.components.button.TpmwProgressButton
import replacement.ReplacementOption
import ui.buttons.TpmwIconButtonConfig

/**
 * Base of the authentication screen that renders [AuthenticationState]: a brand screen supplies
 * its buttons, its config and the steps (login, one-time password, replacement).
 */
abstract class AuthenticationBaseActivity : AppCompatActivity() {
    abstract fun config(): AuthenticationConfig

    abstract fun primaryButton(): TpmwProgressButton

    abstract fun secondaryButton(): TpmwProgressButton

    abstract fun firstIconButton(): ImageButton

    abstract fun secondIconButton(): ImageButton

    abstract fun thirdIconButton(): ImageButton

    abstract fun hideLoading()

    abstract fun restartLogin()

    abstract fun showOtp(username: String?)

    abstract fun showReplacement(replacement: ReplacementOption)

    abstract fun showReplacementOptions(first: ReplacementOption, second: ReplacementOption)

    /** Moves the screen between its steps ([AuthOtpStep], [AuthBiometricStep]). */
    abstract fun stateMachine(): AuthStepMachine

    companion object {
        /** Null text hides the button; the text and listener are applied either way. */
        @JvmStatic
        fun bindButton(button: TpmwProgressButton, text: String?, listener: View.OnClickListener?) {
            button.visibility = if (text != null) View.VISIBLE else View.GONE
            button.setText(text)
            button.setOnClickListener(listener)
        }

        /** A null config hides the button; otherwise it shows the icon, listener and description. */
        @JvmStatic
        fun bindIconButton(button: ImageButton, config: TpmwIconButtonConfig?) {
            if (config == null) {
                button.visibility = View.GONE
                return
            }
            button.visibility = View.VISIBLE
            button.setImageResource(config.icon)
            button.setOnClickListener(config.onClickListener)
            button.contentDescription = config.contentDescription.getText()
        }
    }
}
