package info

import app.task.ThrowingSupplier
import com.fensatia.sdk.internal.Executable
import com.google.common.base.Optional
import fullscreenconfig.ButtonAction

/**
 * Builds a button of a full-screen info page from its label and what a tap runs: a supplier
 * ([onClick]) or, as the launch steps set it, an executable ([listener]).
 */
class ButtonBuilder {
    @JvmField var label: String? = null
    @JvmField var onClick: ThrowingSupplier<*>? = null
    var listener: Executable? = null

    /** The label, as the launch steps name it. */
    var text: String?
        get() = label
        set(value) {
            label = value
        }

    fun build(): ButtonAction {
        val text = label ?: throw IllegalStateException("Missing required properties: text")
        val executable = listener
        val action = onClick ?: ThrowingSupplier<Any?> {
            executable!!.execute()
            null
        }
        return ButtonAction(text, action, Optional.absent<Any>())
    }

    companion object {
        @JvmStatic
        fun create(): ButtonBuilder = ButtonBuilderFactory.newBuilder()
    }
}
