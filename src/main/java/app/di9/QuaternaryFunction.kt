/*
 * Four-parameter function type that declares its own invoke because it extends only Function.
 */
package app.di9

interface QuaternaryFunction<in P1, in P2, in P3, in P4, out R> : Function<R> {
    fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R
}
