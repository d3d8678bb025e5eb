package supplier

/** A value made on demand; [value] and [get] both give it. */
fun interface ValueSupplier {
    fun get(): Any?

    val value: Any?
        get() = get()
}
