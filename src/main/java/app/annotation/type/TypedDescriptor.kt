package app.annotation.type

import kotlinx.coroutines.CoroutineScope
/**
 * Combines TypedHolder<T> with CoroutineScope and declares no members of its own.
 */
interface TypedDescriptor<T> :
    TypedHolder<T>,
    CoroutineScope
