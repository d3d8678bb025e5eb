package app.annotation.type

/**
 * Marks a type as a stable state holder (app.ui.StableState); it has no members.
 */
@Target(AnnotationTarget.CLASS)
annotation class StateHolderMarker
