/*
 * Documented annotation for classes, functions and constructors; kept in bytecode, not
 * reflectively visible.
 */
package annotations.core

@MustBeDocumented
@Retention(
    AnnotationRetention.BINARY
)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.CONSTRUCTOR
)
@CoreMarker
annotation class ApiAnnotation
