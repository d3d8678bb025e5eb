package sequences

/**
 * Nothing is generated until the first hasNext or next; a null value ends iteration for good.
 */
internal class GeneratorIterator(private val generator: GeneratorSequence) : Iterator<Any> {
    private var nextValue: Any? = null
    private var state = -2 // -2 before the initial value, -1 when the next value must be computed, 1 with a value, 0 for done

    private fun computeNext() {
        // The initial function runs only once; after that, the previous non-null value feeds the
        // next function.
        nextValue = if (state == -2) generator.getInitialValue().invoke()
        else generator.getNextFunction().invoke(nextValue!!)
        state = if (nextValue == null) {
            0 // we finished the generation, there is no next value
        } else {
            1 // we have a next value
        }
    }

    override fun hasNext(): Boolean {
        // Repeated calls compute at most once, since state then stays 0 or 1.
        if (state < 0) computeNext()

        return state == 1
    }

    override fun next(): Any {
        if (state < 0) computeNext()

        if (state == 0) throw NoSuchElementException()

        val result = nextValue as Any
        // Do not clean nextValue to null here, so if iterator.next() will be called without hasNext() nextValue
        // would not jump over the not-null values
        state = -1 // we expect new value to be computed on the next call

        return result
    }
}
