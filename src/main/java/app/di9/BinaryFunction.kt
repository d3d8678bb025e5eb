package app.di9

/**
 * Parameters and result are untyped: the suspend lambdas written in Java implement it raw.
 */
interface BinaryFunction : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any?
}
