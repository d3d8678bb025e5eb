package sequences

/**
 * The values of nextFunction applied to the previous value, starting from the value of
 * initialValue, up to the first null.
 */
class GeneratorSequence(
    private val initialValue: () -> Any?,
    private val nextFunction: (Any) -> Any?,
) : Sequence<Any> {
    fun getInitialValue(): () -> Any? = initialValue

    fun getNextFunction(): (Any) -> Any? = nextFunction

    override fun iterator(): Iterator<Any> = GeneratorIterator(this)
}
