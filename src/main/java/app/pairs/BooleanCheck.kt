package app.pairs

/**
 * The most counted key of a TaggedHolder counter and its count: first (also key, component1) is
 * the key, second (component2) the count.
 */
class BooleanCheck(val second: Int, val first: Any?) {
    val key: Any?
        get() = first

    operator fun component1(): Any? = first

    operator fun component2(): Int = second
}
