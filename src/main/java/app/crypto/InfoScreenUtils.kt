package app.crypto

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import infoscreen.ButtonConfig
import infoscreen.FullscreenInfoConfig
import infoscreen.InfoScreenBinding

/**
 * Helpers of the info screens and of the values they show.
 */
object InfoScreenUtils {

    /** Text of an auth code, as its value class prints it. */
    @JvmStatic
    fun authCodeToString(authCode: String): String = "AuthCode(it=$authCode)"

    /** [urls.UrlParser.parseTpmwUrl], under the name the merchant converter calls. */
    @JvmStatic
    fun parseTpmwUrl(value: String): com.albedor.tpmw.core.common.TpmwUrlV2? = urls.UrlParser.parseTpmwUrl(value)

    /** Inflates a full-screen info page showing [config]; the caller places its root. */
    @JvmStatic
    fun InfoScreen(context: Context, config: FullscreenInfoConfig): InfoScreenBinding {
        val binding = InfoScreenBinding.inflate(LayoutInflater.from(context))
        binding.logo.setImageResource(config.icon)
        binding.title.text = config.title
        binding.description.text = config.description
        config.errorIdentifier?.let {
            binding.errorIdentifier.text = it
            binding.errorIdentifier.visibility = View.VISIBLE
        }
        bindButton(binding.primaryButton, config.primaryButton)
        bindButton(binding.secondaryButton, config.secondaryButton)
        config.closeAction?.let { action ->
            binding.closeIcon.setImageResource(action.icon)
            binding.closeIcon.setOnClickListener(action.onClick)
            binding.closeIcon.visibility = View.VISIBLE
        }
        return binding
    }

    /** Inflates a full-screen info page showing [config] with [inflater]; the caller places its root. */
    @JvmStatic
    fun bindView(inflater: LayoutInflater, config: FullscreenInfoConfig): InfoScreenBinding =
        InfoScreen(inflater.context, config)

    /** Makes a full-screen info page showing [config] the content of [activity]. */
    @JvmStatic
    fun setInfoContentView(activity: Activity, config: FullscreenInfoConfig): InfoScreenBinding {
        val binding = InfoScreen(activity, config)
        activity.setContentView(binding.root)
        return binding
    }

    private fun bindButton(button: Button, config: ButtonConfig?) {
        if (config == null) {
            button.visibility = View.GONE
            return
        }
        button.text = config.text
        button.setOnClickListener(config.onClick)
        button.visibility = View.VISIBLE
    }
}

/** Makes a full-screen info page showing [config] the content of this activity. */
fun Activity.setInfoContentView(config: FullscreenInfoConfig): InfoScreenBinding =
    InfoScreenUtils.setInfoContentView(this, config)
