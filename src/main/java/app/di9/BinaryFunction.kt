package app.di9

/**
 * Parameters and result are untyped: the suspend lambdas written in Java implement it raw.
 */
interface BinaryFunction : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = invoke2(p1, p2)

    /** invoke, under the name the Java suspend lambdas implement it; one of the two is overridden. */
    fun invoke2(p1: Any?, p2: Any?): Any? = throw AbstractMethodError("invoke")
}
