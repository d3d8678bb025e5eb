package app.annotations7

import kotlin.coroutines.CoroutineContext

/**
 * The context key that every KeyedAnnotation element uses.
 */
object BooleanCheck : CoroutineContext.Key<KeyedAnnotation>
