/*
 * Public, member-less interface parameterized by two types, T and V.
 */
package app.common

interface Pair2<T, V>
