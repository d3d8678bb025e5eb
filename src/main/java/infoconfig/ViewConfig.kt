package infoconfig

import com.albedor.tpmw.core.app.presentation.R
import com.google.common.base.Optional
import fullscreenconfig.ButtonAction
import fullscreenconfig.JalraNixConfig

/**
 * The builder form of a full-screen info page's content (JalraNixConfig), as the auth screens
 * (deleted app instance, mandatory update, insecure communication) write it.
 */
object ViewConfig {

    @JvmStatic
    fun builder(): Builder = Builder()

    class Builder {
        private var title: String? = null
        private var description: String? = null
        private var image: Int = R.drawable.tpmw_ic_error
        private var cancelable: Boolean = false
        private var action: ButtonAction? = null
        private var secondaryAction: ButtonAction? = null

        fun title(title: String) = apply { this.title = title }

        fun description(description: String) = apply { this.description = description }

        fun image(image: Int) = apply { this.image = image }

        /** A page that can't be cancelled has no close icon: the actions are the only way out. */
        fun cancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        fun action(action: ButtonAction) = apply { this.action = action }

        fun secondaryAction(action: ButtonAction) = apply { this.secondaryAction = action }

        fun build(): JalraNixConfig = JalraNixConfig(
            image,
            title ?: throw IllegalStateException("Missing required properties: title"),
            description ?: throw IllegalStateException("Missing required properties: description"),
            action ?: throw IllegalStateException("Missing required properties: action"),
            Optional.fromNullable(secondaryAction),
            Optional.absent<ButtonAction>(),
            Optional.absent<String>(),
            false,
            false,
        )
    }
}
