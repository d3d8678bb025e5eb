/*
 * Generic read-only contract exposing a single value of type T.
 */
package annotations.core

interface ValueHolder<T> {
    val value: T
}
