/*
 * Function1 that redeclares invoke as abstract, so implementers must supply the one-argument call.
 */
package app.di9

interface UnaryFunction<in P1, out R> : Function1<P1, R> {
    override fun invoke(p1: P1): R
}
