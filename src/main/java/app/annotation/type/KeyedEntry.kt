/*
 * Coroutine context element whose default key comes from SdkRuntime.entryKey, so implementations
 * that keep this default share one key and replace one another when added to the same context.
 */
package app.annotation.type

import kotlin.coroutines.CoroutineContext

interface KeyedEntry : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = SdkRuntime.entryKey
}
