/*
 * Function0 that redeclares invoke as abstract, so every implementer must supply it.
 */
package app.di9

interface NullaryFunction<out R> : Function0<R> {
    override fun invoke(): R
}
