/*
 * Subtype of Mapper with the same type parameters, adding no members.
 */
package app.mapping

interface SubMapper<T, V> : Mapper<T, V>
