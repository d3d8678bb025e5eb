package app.di9

/**
 * Parameters and result are untyped: the suspend lambdas written in Java implement it raw.
 */
interface BinaryFunction : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = invoke2(p1, p2)

    /** The Java suspend lambdas implement the call under this name; each implementer overrides one of the two. */
    fun invoke2(p1: Any?, p2: Any?): Any? = invoke(p1, p2)
}
