package state

/**
 * Marker of the settings keys and entries (SettingsKey, SettingsEntry) and of ViewBinder; it has
 * no members.
 */
interface StateReader
