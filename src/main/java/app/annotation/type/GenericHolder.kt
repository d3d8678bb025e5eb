/*
 * Holder subtype whose nested GenericHolderEntry has its own independent T and does not extend
 * Holder.
 */
package app.annotation.type

interface GenericHolder<T> : Holder<T> {
    interface GenericHolderEntry<T>
}
