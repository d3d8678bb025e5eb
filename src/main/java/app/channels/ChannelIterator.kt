/*
 * Iterates elements: hasNext may suspend while waiting, but next never suspends.
 */
package app.channels

public interface ChannelIterator<out E> {

    public operator fun next(): E

    public suspend operator fun hasNext(): Boolean
}
