package sequences

/** A sequence whose iterator can be obtained on demand. */
interface Sequence<T> {
    /**
     * Inside this package, this interface takes precedence over kotlin.sequences.Sequence.
     */
    fun iterator(): Iterator<T>
}
