/*
 * Generic interface over a value type V, declaring no members.
 */
package annotations.meta

interface TypedValue<V> {
}
