package binding

/**
 * The binding of a fragment's view, built by [initializer] on first use and kept for the
 * fragment's lifetime.
 */
fun <T> viewBinding(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
