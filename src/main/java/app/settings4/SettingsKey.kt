/*
 * Declares a state reader type with no members of its own.
 */
package app.settings4

import state.StateReader

interface SettingsKey : StateReader
