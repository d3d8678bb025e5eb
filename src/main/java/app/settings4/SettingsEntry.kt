/*
 * Marks a state reader type with a class-retained annotation.
 */
package app.settings4

import app.annotations7.ClassRetainedAnnotation
import state.StateReader

@ClassRetainedAnnotation
interface SettingsEntry : StateReader
