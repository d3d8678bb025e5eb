package marker

/**
 * Marks a view container class; it has no members.
 */
@Target(AnnotationTarget.CLASS)
annotation class LayoutMarker
