/*
 * Declares an empty generic interface whose type parameter must be self-comparable.
 */
package app.core.model2

interface Ranked<T : Comparable<T>>
