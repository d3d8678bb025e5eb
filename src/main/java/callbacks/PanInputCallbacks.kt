package callbacks

import app.input.ActionCallbacks

/**
 * The text callback of a card number field: [onComplete] runs after a change that leaves a whole
 * card number (16 to 19 digits, group separators already removed), [onIncomplete] after any other.
 */
class PanInputCallbacks(
    private val onComplete: () -> Unit,
    private val onIncomplete: () -> Unit,
) : ActionCallbacks {

    override fun isAllowed(input: String): Boolean =
        input.length in 16..19 && input.all { it in '0'..'9' }

    override fun start() = onComplete()

    override fun stop() = onIncomplete()
}
