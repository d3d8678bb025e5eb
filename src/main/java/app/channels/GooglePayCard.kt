package app.channels

/**
 * The outcome of a send (sendElement): Unit when the element went out, else a SendFailure.
 */
class GooglePayCard(@JvmField val holder: Any?) {
    val isSuccess: Boolean get() = holder !is SendFailure
}
