/*
 * Annotation for classes, kept in compiled output but not visible to reflection.
 */
package annotations.meta

@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
)
annotation class ClassMarker
