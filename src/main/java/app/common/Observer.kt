package app.common

/**
 * Public and memberless; it only narrows Consumer of T.
 */
interface Observer<T> : Consumer<T>
