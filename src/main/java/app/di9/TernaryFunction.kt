/*
 * Function3 that redeclares invoke as abstract, so implementers must supply the three-argument
 * call.
 */
package app.di9

interface TernaryFunction<in P1, in P2, in P3, out R> : Function3<P1, P2, P3, R> {
    override fun invoke(p1: P1, p2: P2, p3: P3): R
}
