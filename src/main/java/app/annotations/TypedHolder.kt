/*
 * Generic interface with no members; its type parameter T is never used.
 */
package app.annotations

interface TypedHolder<T>
