/*
 * Sending side: suspending send, trySend returning Any?, close handlers, closed check.
 */
package app.channels

public interface SendChannel<in E> {
    public fun invokeOnClose(handler: CardManager2)

    public suspend fun send(element: E)

    public fun trySend(
        element: E
    ): Any?

    public fun isClosedForSend(): Boolean
}
