/*
 * Interface for any type that exposes a string value through getValue.
 */
package app.values

interface ValueHolder {
    fun getValue(): String
}
