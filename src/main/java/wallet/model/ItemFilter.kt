/*
 * Functional interface turning an untyped list into an untyped ArrayList, usable as a lambda.
 */
package wallet.model

fun interface ItemFilter {
    fun filter(data: List<*>): ArrayList<*>
}
