package com.albedor.tpmw.core.app.presentation.settings

/**
 * Callbacks interface for [SettingsFragment]
 */
interface SettingsCallbacks {

    /**
     * Called when the view of [SettingsFragment] has been created.
     */
    fun onSettingsReady()
}
