package sequences

/** A [sequences.Sequence] that can skip leading elements. */
interface DroppableSequence<T> : Sequence<T> {
    /**
     * The result is a plain Sequence, so drop cannot be chained on it.
     */
    fun drop(items: Int): Sequence<T>
}
