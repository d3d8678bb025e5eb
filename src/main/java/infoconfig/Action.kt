package infoconfig

import app.task.ThrowingSupplier
import com.albedor.tpmw.ui.components.util.StringConfig
import com.google.common.base.Optional
import fullscreenconfig.ButtonAction

/** The builder form of a button of a full-screen info page (ButtonAction). */
object Action {

    @JvmStatic
    fun builder(): Builder = Builder()

    class Builder {
        private var title: String? = null
        private var contentDescription: StringConfig? = null
        private var onClick: (() -> Any?)? = null

        fun title(title: String) = apply { this.title = title }

        fun contentDescription(contentDescription: StringConfig) =
            apply { this.contentDescription = contentDescription }

        /** What a tap runs: a lambda or one of the screens' action classes. */
        fun clickListener(listener: () -> Any?) = apply { onClick = listener }

        /** The same, for an action class that runs through ThrowingSupplier.execute. */
        fun clickListener(listener: ThrowingSupplier<*>) = apply { onClick = { listener.execute() } }

        fun build(): ButtonAction {
            val text = title ?: throw IllegalStateException("Missing required properties: title")
            val run = onClick ?: throw IllegalStateException("Missing required properties: clickListener")
            return ButtonAction(text, ThrowingSupplier<Any?> { run() }, Optional.fromNullable(contentDescription))
        }
    }
}
