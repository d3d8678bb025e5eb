/*
 * Contract for getting component state by a string key and storing a linked set under a key.
 */
package app.settings.store

import branding.ComponentState
import java.util.LinkedHashSet

internal interface StoreRegistry {
    fun getSettings(k: String): ComponentState?
    fun store(k: String, v: LinkedHashSet<*>)
}
