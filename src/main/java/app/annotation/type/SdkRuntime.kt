package app.annotation.type

import kotlin.coroutines.CoroutineContext

/**
 * Holds the context key that every KeyedEntry uses by default.
 */
object SdkRuntime {
    val entryKey: CoroutineContext.Key<KeyedEntry> = object : CoroutineContext.Key<KeyedEntry> {}
}
