/*
 * Declares an empty generic interface whose type parameter must be non-null.
 */
package contracts2

interface ElementHolder<E : Any>
