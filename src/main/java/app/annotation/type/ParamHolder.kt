/*
 * Memberless generic interface with one type parameter T and no declared supertypes.
 */
package app.annotation.type

interface ParamHolder<T>
