package app.di9

/**
 * Both parameters are contravariant and the result is covariant, matching Kotlin's function types.
 */
interface BinaryFunction<in P1, in P2, out R> : Function2<P1, P2, R> {
    override fun invoke(p1: P1, p2: P2): R
}
