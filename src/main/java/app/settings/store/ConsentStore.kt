/*
 * Contract for a consent setting: read it, set it or clear it, and check whether it is enabled.
 */
package app.settings.store

internal interface ConsentStore {
    fun clear2()
    val setting: String?
    val isEnabled: Boolean
    fun setSetting(key: String?)
}
