/*
 * Declares a store with single and bulk writes and a close.
 */
package app.store4

import app.meta.InterfaceMarker

@InterfaceMarker
interface KeyValueStore {

    fun put(key: Any, value: Any?)

    fun putAll(keys: Array<out Any>, values: Map<*,*>)

    fun close()
}
