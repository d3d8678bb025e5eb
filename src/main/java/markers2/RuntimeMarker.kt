/*
 * Defines an annotation that can also mark constructors; default retention keeps it readable at
 * runtime.
 */
package markers2

@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.CONSTRUCTOR
)
annotation class RuntimeMarker
