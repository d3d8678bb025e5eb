/*
 * Joins sending and receiving of one element type; empty companion.
 */
package app.channels

public interface MutableChannel<E> : SendChannel<E>, ReceiveChannel<E> {

    companion object
}
