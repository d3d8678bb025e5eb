package info

import com.google.common.base.Optional
import fullscreenconfig.ButtonAction
import fullscreenconfig.JalraNixConfig

/** The launch steps' name of the same builder: title, message and button. */
typealias DialogBuilder = InfoBuilder

/**
 * Builds the content of a full-screen info page: a title, a description and its button, on the
 * logo and flags the builder starts with.
 */
class InfoBuilder(
    @JvmField var logoResId: Int,
    @JvmField var showHelpIcon: Boolean,
    @JvmField var showVersion: Boolean,
) {
    @JvmField var title: String? = null
    @JvmField var description: String? = null
    @JvmField var button: ButtonAction? = null

    /** The description, as the launch steps name it. */
    var message: String?
        get() = description
        set(value) {
            description = value
        }

    fun build(): JalraNixConfig = JalraNixConfig(
        logoResId,
        title ?: throw IllegalStateException("Missing required properties: title"),
        description ?: throw IllegalStateException("Missing required properties: description"),
        button ?: throw IllegalStateException("Missing required properties: primaryAction"),
        Optional.absent<ButtonAction>(), Optional.absent<ButtonAction>(), Optional.absent<String>(),
        showHelpIcon, showVersion,
    )

    companion object {
        @JvmStatic
        fun create(): InfoBuilder = InfoBuilderFactory.newBuilder()
    }
}
